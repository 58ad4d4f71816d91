/*
 * Declares the realmGet$ and realmSet$ pair that Realm uses to read and write each stored field of
 * a company record, one pair per field. The names are the field name after the dollar sign, so
 * renaming a model field changes the accessor names here too. Numbers, flags and coordinates use
 * primitives, which cannot hold null. Every text field is a String, which can.
 */
package io.realm;

/**
 * Implemented by the Realm proxy for the Company model, which RealtyRealmProxyInterface returns
 * from its company accessor.
 */
public interface CompanyRealmProxyInterface {
    /**
     * id is a long, while companyId further down is a separate int field. Setting one does not
     * change the other.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$version();
    public void realmSet$version(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$contactEmail();
    public void realmSet$contactEmail(String value);
    public String realmGet$contactPhone();
    public void realmSet$contactPhone(String value);
    public String realmGet$navForSale();
    public void realmSet$navForSale(String value);
    public String realmGet$navForRent();
    public void realmSet$navForRent(String value);
    public String realmGet$navForCommercial();
    public void realmSet$navForCommercial(String value);
    public String realmGet$navForRentSeason();
    public void realmSet$navForRentSeason(String value);
    public String realmGet$navForReleases();
    public void realmSet$navForReleases(String value);
    /**
     * Four separate double fields. Nothing here relates them to each other or limits their range.
     */
    public double realmGet$latitudeNe();
    public void realmSet$latitudeNe(double value);
    public double realmGet$longitudeNe();
    public void realmSet$longitudeNe(double value);
    public double realmGet$latitudeSw();
    public void realmSet$latitudeSw(double value);
    public double realmGet$longitudeSw();
    public void realmSet$longitudeSw(double value);
    /**
     * Two int fields. Being primitives, an unset value is a number rather than null.
     */
    public int realmGet$mainEntity();
    public void realmSet$mainEntity(int value);
    public int realmGet$openEntity();
    public void realmSet$openEntity(int value);
    /**
     * Colors are kept as String values, not as parsed color ints.
     */
    public String realmGet$primaryColor();
    public void realmSet$primaryColor(String value);
    public String realmGet$secondaryColor();
    public void realmSet$secondaryColor(String value);
    public String realmGet$backgroundMenuColor();
    public void realmSet$backgroundMenuColor(String value);
    /**
     * A boolean flag only. The image addresses are the String fields such as logoUrl.
     */
    public boolean realmGet$backgroundImage();
    public void realmSet$backgroundImage(boolean value);
    public boolean realmGet$isMelhorTaxa();
    public void realmSet$isMelhorTaxa(boolean value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public String realmGet$logoAppUrl();
    public void realmSet$logoAppUrl(String value);
    public String realmGet$iconAppUrl();
    public void realmSet$iconAppUrl(String value);
    public String realmGet$about();
    public void realmSet$about(String value);
    public String realmGet$pinUrl();
    public void realmSet$pinUrl(String value);
    public String realmGet$urlGooglePlay();
    public void realmSet$urlGooglePlay(String value);
    public String realmGet$urlAppStore();
    public void realmSet$urlAppStore(String value);
    public String realmGet$urlSite();
    public void realmSet$urlSite(String value);
    /**
     * Link titles and link addresses are four numbered fields each, not a list, so adding a fifth
     * link means adding a new accessor pair for both its title and its URL.
     */
    public String realmGet$linkTitle1();
    public void realmSet$linkTitle1(String value);
    public String realmGet$linkTitle2();
    public void realmSet$linkTitle2(String value);
    public String realmGet$linkTitle3();
    public void realmSet$linkTitle3(String value);
    public String realmGet$linkTitle4();
    public void realmSet$linkTitle4(String value);
    public String realmGet$linkUrl1();
    public void realmSet$linkUrl1(String value);
    public String realmGet$linkUrl2();
    public void realmSet$linkUrl2(String value);
    public String realmGet$linkUrl3();
    public void realmSet$linkUrl3(String value);
    public String realmGet$linkUrl4();
    public void realmSet$linkUrl4(String value);
    /**
     * Two boolean flags stored as primitives.
     */
    public boolean realmGet$gps();
    public void realmSet$gps(boolean value);
    public boolean realmGet$exactLocation();
    public void realmSet$exactLocation(boolean value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public String realmGet$heatMap();
    public void realmSet$heatMap(String value);
    public String realmGet$appName();
    public void realmSet$appName(String value);
    public int realmGet$companyId();
    public void realmSet$companyId(int value);
    public String realmGet$agentConnected();
    public void realmSet$agentConnected(String value);
    public String realmGet$creci();
    public void realmSet$creci(String value);
}
