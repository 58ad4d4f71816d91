/*
 * Declares the realmGet$ and realmSet$ pair that Realm uses for every stored field of a realty
 * record, named after the field it reads and writes. One accessor returns a linked Company object
 * rather than a plain value, which joins each realty record to a company record. Most descriptive
 * and count-like values are Strings, prices and coordinates are primitive doubles, and only
 * hostSeason and features use boxed types, so these two are the only numeric fields that can hold
 * null.
 */
package io.realm;

import br.com.cynorel.realty.Company;

/**
 * Implemented by the Realm proxy of the realty model, so any field added to that model adds a
 * matching pair here.
 */
public interface RealtyRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$entity();
    public void realmSet$entity(int value);
    /**
     * Returns the linked Company object, whose own accessors are declared in
     * CompanyRealmProxyInterface.
     */
    public Company realmGet$company();
    public void realmSet$company(Company value);
    public boolean realmGet$isVisited();
    public void realmSet$isVisited(boolean value);
    /**
     * The visit time is held as a long here and, separately, as the String visitDate further down.
     * No accessor here keeps the two in step.
     */
    public long realmGet$visitMillis();
    public void realmSet$visitMillis(long value);
    public boolean realmGet$isNotified();
    public void realmSet$isNotified(boolean value);
    /**
     * Flags are primitive booleans, so they read as true or false and never as null.
     */
    public boolean realmGet$removed();
    public void realmSet$removed(boolean value);
    /**
     * Category is stored twice, as an int code and as a categoryName String. The same pattern
     * holds for status and statusName.
     */
    public int realmGet$category();
    public void realmSet$category(int value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public String realmGet$goalName();
    public void realmSet$goalName(String value);
    public String realmGet$reference();
    public void realmSet$reference(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$neighborhood();
    public void realmSet$neighborhood(String value);
    /**
     * Room counts, areas, floors, units, towers and year are Strings, so they can hold any text,
     * including empty. Comparing them as numbers needs parsing first.
     */
    public String realmGet$suites();
    public void realmSet$suites(String value);
    public String realmGet$area();
    public void realmSet$area(String value);
    public String realmGet$areaTotal();
    public void realmSet$areaTotal(String value);
    public String realmGet$areaLand();
    public void realmSet$areaLand(String value);
    public String realmGet$rooms();
    public void realmSet$rooms(String value);
    public String realmGet$toilets();
    public void realmSet$toilets(String value);
    public String realmGet$bedrooms();
    public void realmSet$bedrooms(String value);
    public String realmGet$vacancies();
    public void realmSet$vacancies(String value);
    public String realmGet$floor();
    public void realmSet$floor(String value);
    public String realmGet$floors();
    public void realmSet$floors(String value);
    public String realmGet$perFloor();
    public void realmSet$perFloor(String value);
    public String realmGet$units();
    public void realmSet$units(String value);
    public String realmGet$towers();
    public void realmSet$towers(String value);
    public String realmGet$year();
    public void realmSet$year(String value);
    public String realmGet$thumbUrl();
    public void realmSet$thumbUrl(String value);
    /**
     * Pictures and videos are each one String value. The interface has no list form for them.
     */
    public String realmGet$picturesString();
    public void realmSet$picturesString(String value);
    public String realmGet$videosString();
    public void realmSet$videosString(String value);
    public String realmGet$data();
    public void realmSet$data(String value);
    public String realmGet$picturesPlan();
    public void realmSet$picturesPlan(String value);
    public String realmGet$tourVirtualUrl();
    public void realmSet$tourVirtualUrl(String value);
    public String realmGet$contactPhone();
    public void realmSet$contactPhone(String value);
    public String realmGet$visitDate();
    public void realmSet$visitDate(String value);
    public String realmGet$schedule();
    public void realmSet$schedule(String value);
    public String realmGet$legal();
    public void realmSet$legal(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$statusName();
    public void realmSet$statusName(String value);
    public String realmGet$recordUrl();
    public void realmSet$recordUrl(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$addressCompl();
    public void realmSet$addressCompl(String value);
    public String realmGet$addressNumber();
    public void realmSet$addressNumber(String value);
    /**
     * Two coordinate pairs exist, latitude and longitude and also lat and lng, as separate fields.
     * Writing one pair leaves the other unchanged.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
    /**
     * Every price and the rating are primitive doubles, so an unset value cannot be told from one
     * stored as zero.
     */
    public double realmGet$priceRent();
    public void realmSet$priceRent(double value);
    public double realmGet$priceSale();
    public void realmSet$priceSale(double value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public double realmGet$priceSeason();
    public void realmSet$priceSeason(double value);
    public double realmGet$priceCondominium();
    public void realmSet$priceCondominium(double value);
    public double realmGet$priceTax();
    public void realmSet$priceTax(double value);
    public double realmGet$priceMeter();
    public void realmSet$priceMeter(double value);
    public double realmGet$rating();
    public void realmSet$rating(double value);
    public String realmGet$contactOnlineUrl();
    public void realmSet$contactOnlineUrl(String value);
    public String realmGet$unitSeason();
    public void realmSet$unitSeason(String value);
    /**
     * A boxed Integer, unlike the int fields, so it can be null.
     */
    public Integer realmGet$hostSeason();
    public void realmSet$hostSeason(Integer value);
    public String realmGet$observation();
    public void realmSet$observation(String value);
    /**
     * A boxed Long that, like hostSeason, can be null.
     */
    public Long realmGet$features();
    public void realmSet$features(Long value);
}
