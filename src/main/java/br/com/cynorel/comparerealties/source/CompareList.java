/*
 * Holds a comparison result as parallel lists, one list per attribute, where the entry at a given
 * index in every list describes the same realty. The no-argument constructor leaves every list
 * null, and the full constructor just stores the references it receives. Every getter returns its
 * field as is and is marked @Nullable, so readers such as CompareToRealty must check for null
 * before indexing.
 */
package br.com.cynorel.comparerealties.source;

import android.support.annotation.Nullable;

import java.util.List;

public class CompareList {

    private List<String> area;

    private List<String> areaLand;

    private List<String> areaTotal;

    private List<String> bedrooms;

    private List<String> categoryName;

    private List<String> city;

    /**
     * Holds Longs, unlike most attributes, which are strings. CompareToRealty passes each element
     * on unchanged.
     */
    private List<Long> features;

    private List<String> floor;

    private List<String> floors;

    /**
     * Drives iteration in CompareToRealty: its size sets how many realties are built. Every other
     * non-null list therefore needs at least that many entries, and a null here makes that
     * conversion fail.
     */
    private List<Long> id;

    private List<String> neighborhood;

    private List<String> perFloor;

    /**
     * Prices are kept as Doubles, as are the condominium, per-meter and tax prices below.
     */
    private List<Double> price;

    private List<Double> priceCondominium;

    private List<Double> priceMeter;

    private List<Double> priceTax;

    private List<String> reference;

    private List<String> rooms;

    private List<String> schedule;

    private List<String> statusName;

    /**
     * Declared after statusName here, but CompareToRealty passes it as the last Realty argument,
     * after year.
     */
    private List<String> suites;

    private List<String> thumbUrl;

    private List<String> title;

    private List<String> toilets;

    private List<String> towers;

    private List<String> vacancies;

    private List<String> year;

    /**
     * Leaves all 27 lists null, so every getter returns null for an object made this way.
     */
    public CompareList(){

    }

    /**
     * Arguments follow field order, with suites between statusName and thumbUrl. The references
     * are stored without copying, so later changes to the caller's lists show through the getters.
     * No length or null checks are made, so lists of unequal size are accepted here and fail only
     * when indexed.
     */
    public CompareList(List<String> area,
                       List<String> areaLand,
                       List<String> areaTotal,
                       List<String> bedrooms,
                       List<String> categoryName,
                       List<String> city,
                       List<Long> features,
                       List<String> floor,
                       List<String> floors,
                       List<Long> id,
                       List<String> neighborhood,
                       List<String> perFloor,
                       List<Double> price,
                       List<Double> priceCondominium,
                       List<Double> priceMeter,
                       List<Double> priceTax,
                       List<String> reference,
                       List<String> rooms,
                       List<String> schedule,
                       List<String> statusName,
                       List<String> suites,
                       List<String> thumbUrl,
                       List<String> title,
                       List<String> toilets,
                       List<String> towers,
                       List<String> vacancies,
                       List<String> year){

        this.area = area;
        this.areaLand = areaLand;
        this.areaTotal = areaTotal;
        this.bedrooms = bedrooms;
        this.categoryName = categoryName;
        this.city = city;
        this.features = features;
        this.floor = floor;
        this.floors = floors;
        this.id = id;
        this.neighborhood = neighborhood;
        this.perFloor = perFloor;
        this.price = price;
        this.priceCondominium = priceCondominium;
        this.priceMeter = priceMeter;
        this.priceTax = priceTax;
        this.reference = reference;
        this.rooms = rooms;
        this.schedule = schedule;
        this.statusName = statusName;
        this.suites = suites;
        this.thumbUrl = thumbUrl;
        this.title = title;
        this.toilets = toilets;
        this.towers = towers;
        this.vacancies = vacancies;
        this.year = year;

    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object.
     */
    @Nullable
    public List<String> getArea() {
        return area;
    }

    @Nullable
    public List<String> getAreaLand() {
        return areaLand;
    }

    @Nullable
    public List<String> getAreaTotal() {
        return areaTotal;
    }

    @Nullable
    public List<String> getBedrooms() {
        return bedrooms;
    }

    @Nullable
    public List<String> getCategoryName() {
        return categoryName;
    }

    @Nullable
    public List<String> getCity() {
        return city;
    }

    @Nullable
    public List<Long> getFeatures() {
        return features;
    }

    @Nullable
    public List<String> getFloor() {
        return floor;
    }

    @Nullable
    public List<String> getFloors() {
        return floors;
    }

    /**
     * Unlike the other getters, a null result here is not tolerated by CompareToRealty, which
     * sizes its loop from this list.
     */
    @Nullable
    public List<Long> getId() {
        return id;
    }

    @Nullable
    public List<String> getNeighborhood() {
        return neighborhood;
    }

    @Nullable
    public List<String> getPerFloor() {
        return perFloor;
    }

    @Nullable
    public List<Double> getPrice() {
        return price;
    }

    @Nullable
    public List<Double> getPriceCondominium() {
        return priceCondominium;
    }

    @Nullable
    public List<Double> getPriceMeter() {
        return priceMeter;
    }

    @Nullable
    public List<Double> getPriceTax() {
        return priceTax;
    }

    @Nullable
    public List<String> getReference() {
        return reference;
    }

    @Nullable
    public List<String> getRooms() {
        return rooms;
    }

    @Nullable
    public List<String> getSchedule() {
        return schedule;
    }

    @Nullable
    public List<String> getStatusName() {
        return statusName;
    }

    @Nullable
    public List<String> getSuites() {
        return suites;
    }

    @Nullable
    public List<String> getThumbUrl() {
        return thumbUrl;
    }

    @Nullable
    public List<String> getTitle() {
        return title;
    }

    @Nullable
    public List<String> getToilets() {
        return toilets;
    }

    @Nullable
    public List<String> getTowers() {
        return towers;
    }

    @Nullable
    public List<String> getVacancies() {
        return vacancies;
    }

    @Nullable
    public List<String> getYear() {
        return year;
    }

}
