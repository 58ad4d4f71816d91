/*
 * Realm-persisted address record keyed by zip_code as its primary key, with plain getters and
 * setters for each column. Equality and hashing use only the zip code, city, neighborhood,
 * latitude and longitude. Address and state are left out, so two records that differ only in those
 * fields count as equal.
 */
package br.com.cynorel.listrealties.data;

import com.google.common.base.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Reference extends RealmObject {

    @PrimaryKey
    private String zip_code;
    private String address;
    private String neighborhood;
    private String city;
    private String state;
    private double latitude;
    private double longitude;

    /**
     * Realm needs a public no-argument constructor to create instances when reading objects back.
     */
    public Reference() { }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipCode() {
        return zip_code;
    }

    public void setZipCode(String zipCode) {
        this.zip_code = zipCode;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the five fields that equals compares, so equal References always produce
        // the same hash. The doubles are boxed to Double for this.
        return Objects.hashCode(
                zip_code, city, neighborhood, latitude, longitude
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact same runtime class, so an instance of any subclass never equals a
        // plain Reference.
        if (other == null || getClass() != other.getClass())
            return false;

        Reference that = (Reference) other;

        // Reads the other side through its getters rather than its fields. Doubles are compared by
        // boxed Double equality, so NaN equals NaN, while 0.0 and -0.0 are unequal.
        return Objects.equal(this.zip_code, that.getZipCode())
                && Objects.equal(this.city, that.getCity())
                && Objects.equal(this.neighborhood, that.getNeighborhood())
                && Objects.equal(this.latitude, that.getLatitude())
                && Objects.equal(this.longitude, that.getLongitude());

    }

}
