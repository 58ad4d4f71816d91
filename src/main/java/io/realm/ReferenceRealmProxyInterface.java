/*
 * Accessor pairs Realm uses for a reference location record. It has two double coordinates and
 * five String address parts, and declares no id accessor.
 */
package io.realm;

public interface ReferenceRealmProxyInterface {
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$neighborhood();
    public void realmSet$neighborhood(String value);
    /**
     * The field is named with an underscore, so its accessors are realmGet$zip_code and
     * realmSet$zip_code.
     */
    public String realmGet$zip_code();
    public void realmSet$zip_code(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
}
