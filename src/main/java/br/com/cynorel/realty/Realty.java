package br.com.cynorel.realty;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Joiner;
import com.google.common.base.Objects;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class Realty extends RealmObject implements Serializable {

    private static final String PRICE_ON_REQUEST = "Sob consulta";
    /**
     * Separator for the joined picture and video strings; its value is a semicolon. String.split
     * reads it as a regular expression, and ';' has no special meaning there, so it splits on each
     * literal semicolon. An entry that itself contains ';' comes back as two entries.
     */
    public static final String COMMA = ";";
    /**
     * Realm primary key. The field-by-field constructor turns a null id into 0, so every record
     * built that way without an id shares key 0.
     */
    @PrimaryKey
    private long id;
    private String title;

    private String description, contactOnlineUrl, contactPhone, tourVirtualUrl;
    private String reference, categoryName, goalName;
    private int category, status, entity;
    private String area, areaLand, rooms, bedrooms, vacancies, areaTotal;
    private double priceCondominium, priceTax;
    private String toilets, suites;
    /**
     * Boxed so it can hold null; getFeatures reports null as 0.
     */
    private @Nullable Long features;
    private String address, addressNumber, addressCompl;
    private String neighborhood;
    private String city;
    private String state;
    /**
     * Two coordinate pairs are kept side by side. getAnyLatitude and getAnyLongitude try lat/lng
     * first and fall back to latitude/longitude. Only latitude and longitude take part in equals
     * and hashCode.
     */
    private double latitude, longitude, lat, lng;
    private String perFloor, floor, floors, year;
    private String data;
    private String schedule;
    private String picturesPlan;
    private String towers, units;
    private String recordUrl;
    private String legal;
    /**
     * Primitive doubles, so an absent price reads as 0.0; the constructor maps a null price or
     * priceMeter to 0.0.
     */
    private double price, priceMeter, priceRent, priceSale;
    private double priceSeason;
    private String unitSeason;
    /**
     * Boxed, so unlike the price fields it can stay null.
     */
    private Integer hostSeason;

    private String thumbUrl;
    private String statusName;
    private @Nullable Company company;
    // Lists are kept in memory only; their persisted form is the ';'-joined string
    private String picturesString;
    /**
     * Filled lazily by getPictures or explicitly by picturesToList; until then it can be null even
     * when picturesString holds data.
     */
    private @Ignore List<String> pictures;
    private String videosString;
    /**
     * Same mirrored pair as pictures, but getVideos does no lazy split. After loading, videos
     * stays null until videosToList or setVideos runs.
     */
    private @Ignore List<String> videos;

    private boolean isNotified;
    /**
     * Stored as a double; getIntRating truncates it.
     */
    private double rating;
    private String visitDate;
    private String observation;
    private boolean isVisited;
    private long visitMillis;
    private boolean removed;

    /**
     * Realm needs this public no-argument constructor to create instances; all fields start at
     * Java defaults (null, 0, false).
     */
    public Realty() {}


    /**
     * Copies a partial set of fields from nullable boxed values. Strings and features are stored
     * as given. The id and the four prices passed here become 0 when their argument is null, since
     * unboxing null into the primitive setters would throw NullPointerException. Fields outside
     * this list, such as address, coordinates and the picture lists, keep their defaults.
     */
    public Realty(@Nullable String area, @Nullable String areaLand, @Nullable String areaTotal
            , @Nullable String bedrooms, @Nullable String categoryName, @Nullable String city
            , @Nullable Long features, @Nullable String floor, @Nullable String floors
            , @Nullable Long id, @Nullable String neighborhood, @Nullable String perFloor

            , @Nullable Double price, @Nullable Double priceCondominium
            , @Nullable Double priceMeter, @Nullable Double priceTax
            , @Nullable String reference, @Nullable String rooms, @Nullable String schedule
            , @Nullable String statusName, @Nullable String thumbUrl, @Nullable String title
            , @Nullable String toilets, @Nullable String towers, @Nullable String vacancies
            , @Nullable String year, @Nullable String suites
    ){
        setArea(area);
        setAreaLand(areaLand);
        setAreaTotal(areaTotal);
        setBedrooms(bedrooms);
        setCategoryName(categoryName);
        setCity(city);
        setFeatures(features);
        setFloor(floor);
        setFloors(floors);
        setId(id != null ? id : 0L);
        setNeighborhood(neighborhood);
        setPerFloor(perFloor);

        setPrice(price != null ? price : 0.0);
        setPriceCondominium(priceCondominium != null ? priceCondominium : 0.0);
        setPriceMeter(priceMeter != null ? priceMeter : 0.0);
        setPriceTax(priceTax != null ? priceTax : 0.0);
        setReference(reference);
        setRooms(rooms);
        setSchedule(schedule);
        setStatusName(statusName);
        setThumbUrl(thumbUrl);
        setTitle(title);
        setToilets(toilets);
        setTowers(towers);
        setVacancies(vacancies);
        setYear(year);
        setSuites(suites);
    }

    @Nullable
    public int getEntity() {
        return entity;
    }

    public void setEntity(int entity) {
        this.entity = entity;
    }

    @Nullable
    public String getAreaLand() {
        return areaLand;
    }

    @Nullable
    public int getCategory() {
        return category;
    }

    @Nullable
    public String getCity() {
        return city;
    }

    @Nullable
    public Company getCompany() {
        return company;
    }

    @Nullable
    public String getContactOnlineUrl() {
        if(contactOnlineUrl != null && (contactOnlineUrl.contains("http://") || contactOnlineUrl.contains("https://"))){
            return contactOnlineUrl;
        }else if(contactOnlineUrl != null){
            return "http://"+contactOnlineUrl;
        }else{
            return null;
        }
    }

    @Nullable
    public String getContactPhone() {
        return contactPhone;
    }

    @Nullable
    public String getData() {
        return data;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    /**
     * Never returns null: a missing features value reads as 0L, and both the constructor and
     * setFeatures accept null.
     */
    public Long getFeatures() {
        return features != null ? features : 0L;
    }

    @Nullable
    public String getFloors() {
        return floors;
    }

    @Nullable
    public String getNeighborhood() {
        return neighborhood;
    }

    @Nullable
    public String getPerFloor() {
        return perFloor;
    }

    @Nullable
    public List<String> getPictures() {
        // Splits picturesString on the first access only. After that the cached list is returned
        // even if setPicturesString changes the string, unless picturesToList is called again. A
        // null string leaves the result null.
        if(pictures == null && picturesString != null){
            picturesToList();
        }
        return pictures;
    }

    @Nullable
    public String getRecordUrl() {
        return recordUrl;
    }

    @Nullable
    public String getReference() {
        return reference;
    }

    @Nullable
    public String getRooms() {
        return rooms;
    }

    @Nullable
    public String getState() {
        return state;
    }

    @Nullable
    public String getSuites() {
        return suites;
    }

    @Nullable
    public String getToilets() {
        return toilets;
    }

    @Nullable
    public String getTourVirtualUrl() {
        if(tourVirtualUrl != null && (tourVirtualUrl.contains("http://") || tourVirtualUrl.contains("https://"))){
            return tourVirtualUrl;
        }else if(tourVirtualUrl != null){
            return "http://"+tourVirtualUrl;
        }else{
            return null;
        }
    }

    @Nullable
    public List<String> getVideos() {
        // Unlike getPictures, this returns the field as it is, so after loading from Realm it is
        // null until videosToList has run.
        return videos;
    }

   @Nullable
    public String getCategoryName() {
        return categoryName;
    }

    @Nullable
    public String getLegal() {
        return legal;
    }

    @Nullable
    public String getPicturesPlan() {
        return picturesPlan;
    }

    @Nullable
    public String getSchedule() {
        return schedule;
    }

    @Nullable
    public String getStatusName() {
        return statusName;
    }

    @Nullable
    public int getStatus() {
        return status;
    }

    @Nullable
    public String getTowers() {
        return towers;
    }

    @Nullable
    public String getUnits() {
        return units;
    }

    @Nullable
    public String getGoalName() {
        return goalName;
    }

    @Nullable
    public String getAddressNumber() {
        return addressNumber;
    }

    @Nullable
    public String getAddressCompl() {
        return addressCompl;
    }

    @Nullable
    public String getAreaTotal() {
        return areaTotal;
    }

    @Nullable
    public String getAnyArea() {
        // Returns the first non-null of area, areaLand and areaTotal, in that order. An empty
        // string counts as present and stops the search. For example, area "" with areaLand "120"
        // returns "".
        if(area != null){
            return area;
        }else if(areaLand != null){
            return areaLand;
        }else if(areaTotal != null){
            return areaTotal;
        }else{
            return null;
        }

    }

    @Nullable
    public String getFloor() {
        return floor;
    }

    @Nullable
    public double getPriceCondominium() {
        return priceCondominium;
    }

    @Nullable
    public double getPriceTax() {
        return priceTax;
    }

    @Nullable
    public String getYear() {
        return year;
    }

    @Nullable public double getPriceRent(){
        return priceRent;
    }

    @Nullable public double getPriceSale(){
        return priceSale;
    }

    @Nullable public double getPriceSeason(){
        return priceSeason;
    }

    @Nullable public String getUnitSeason(){
        return unitSeason;
    }

    @Nullable public Integer getHostSeason(){
        return hostSeason;
    }

    @NonNull
    public Long getId() {
        // The primitive id is boxed on return, so the result is never null; a record built with a
        // null id reports 0.
        return id;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getThumbUrl() {
        return thumbUrl;
    }

    @Nullable
    public String getAddress() {
        return address;
    }

    @NonNull
    public Double getLatitude() {
        return latitude;
    }

    /**
     * Boxed overload beside setLatitude(double). A null Double throws NullPointerException on
     * unboxing; a plain double argument selects the primitive overload instead.
     */
    public void setLatitude(Double latitude){this.latitude = latitude;}

    @NonNull
    public Double getLongitude() {
        return longitude;
    }

    /**
     * Same boxed overload pattern as setLatitude(Double): a null argument throws on unboxing.
     */
    public void setLongitude(Double longitude){this.longitude = longitude;}

    @NonNull
    public Double getLat() {
        return lat;
    }

    /**
     * Same boxed overload pattern as setLatitude(Double): a null argument throws on unboxing.
     */
    public void setLat(Double lat){this.lat = lat;}

    // Prefers lat, falls back to latitude, else 0
    @NonNull
    public Double getAnyLatitude(){
        // A value of exactly 0.0 counts as unset, whether or not it is a real coordinate. Example:
        // lat 0.0 and latitude -23.5 give -23.5. When both are 0.0 the result is 0.0, because the
        // int literal is promoted to double before boxing.
        return lat != 0.0 ? lat : latitude != 0.0 ? latitude : 0;
    }

    // Prefers lng, falls back to longitude, else 0
    @NonNull
    public Double getAnyLongitude(){
        // Same rule as getAnyLatitude, applied to lng and longitude. For example, lng 0.0 and
        // longitude -46.6 give -46.6.
        return lng != 0.0 ? lng : longitude != 0.0 ? longitude : 0;
    }

    @NonNull
    public Double getLng() {
        return lng;
    }

    /**
     * Same boxed overload pattern as setLatitude(Double): a null argument throws on unboxing.
     */
    public void setLng(Double lng){this.lng = lng;}

    @Nullable
    public double getPrice() {
        return price;
    }

    @Nullable
    public Double getPriceMeter() {
        return priceMeter;
    }

    @Nullable
    public String getArea() {
        return area;
    }

    @Nullable
    public String getBedrooms() {
        return bedrooms;
    }

    @Nullable
    public String getVacancies() {
        return vacancies;
    }

    public String getPicturesString(){
        return picturesString;
    }

    public double getRating(){
        return rating;
    }

    public int getIntRating(){
        // The cast truncates toward zero, so a rating of 3.7 gives 3 and -0.5 gives 0.
        return (int)rating;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getObservation() {
        return observation;
    }

    /**
     * Must run before saving for picture changes to reach Realm, because only picturesString is
     * persisted. A null list leaves the string untouched. An empty list produces "", which
     * picturesToList later turns into a one-element list holding "". Joiner throws
     * NullPointerException if any element is null.
     */
    public void picturesToString(){
        if(pictures != null){
            picturesString =  Joiner.on(COMMA).join(pictures);
        }
    }

    public void picturesToList(){
        if(picturesString != null){
            // String.split drops trailing empty entries, so "a;b;" yields [a, b], while "a;;b"
            // keeps the empty middle entry. Arrays.asList returns a fixed-size list backed by the
            // array: set works, but add or remove throw UnsupportedOperationException.
            pictures =  Arrays.asList(picturesString.split(COMMA));
        }
    }

    public String getVideosString(){
        return videosString;
    }

    public void videosToString(){
        // Same join rules as picturesToString, applied to videos and videosString.
        if(videos != null){
            videosString =  Joiner.on(COMMA).join(videos);
        }
    }

    public void videosToList(){
        // Same split rules and fixed-size result as picturesToList, applied to videosString.
        if(videosString != null){
            videos =  Arrays.asList(videosString.split(COMMA));
        }
    }

    public boolean isNotified(){
        return isNotified;
    }

    public void setNotified(boolean notified){
        isNotified = notified;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public void setPrice(double price){
        this.price = price;
    }

    public void setAddress(String address){
        this.address = address;
    }

    public void setNeighborhood(String neighborhood){
        this.neighborhood = neighborhood;
    }

    public void setBedrooms(String bedrooms){
        this.bedrooms = bedrooms;
    }

    public void setVacancies(String vacancies){this.vacancies = vacancies;}

    public void setArea(String area){this.area = area;}

    public void setPriceMeter(double priceMeter){this.priceMeter = priceMeter;}

    public void setId(long id){this.id = id;}

    public void setThumbUrl(String thumbUrl){this.thumbUrl = thumbUrl;}

    public void setReference(String reference){this.reference = reference;}

    public void setCompany(@Nullable Company company){this.company = company;}

    public void setRating(double rating){this.rating = rating;}

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public boolean isVisited(){
       return isVisited;
    }

    public void setVisited(boolean visited){
        this.isVisited = visited;
    }

    public void setAreaLand(String areaLand){
        this.areaLand = areaLand;
    }

    public void setCategory(int category){
        this.category = category;
    }

    public void setCity(String city){
        this.city = city;
    }

    public void setContactOnlineUrl(String contactOnlineUrl){
        this.contactOnlineUrl = contactOnlineUrl;
    }

    public void setContactPhone(String contactPhone){this.contactPhone = contactPhone;}

    public void setData(String data){this.data = data;}

    public void setDescription(String description){this.description = description;}

    public void setFeatures(@Nullable Long features){this.features = features;}

    public void setFloors(String floors){this.floors = floors;}

    public void setLat(double lat){this.lat = lat;}

    public void setLatitude(double latitude){this.latitude = latitude;}

    public void setLng(double lng){this.lng = lng;}

    public void setLongitude(double longitude){this.longitude = longitude;}

    public void setPerFloor(String perFloor){this.perFloor = perFloor;}

    /**
     * Replaces only the in-memory list; picturesString changes only when picturesToString runs.
     */
    public void setPictures(List<String> pictures){this.pictures = pictures;}

    /**
     * Does not clear a list that getPictures has already cached.
     */
    public void setPicturesString(String picturesString){this.picturesString = picturesString;}

    public void setRecordUrl(String recordUrl){this.recordUrl = recordUrl;}

    public void setRooms(String rooms){this.rooms = rooms;}

    public void setState(String state){this.state = state;}

    public void setSuites(String suites){this.suites = suites;}

    public void setToilets(String toilets){this.toilets = toilets;}

    public void setTourVirtualUrl(String tourVirtualUrl){this.tourVirtualUrl = tourVirtualUrl;}

    /**
     * Replaces only the in-memory list; videosString changes only when videosToString runs.
     */
    public void setVideos(List<String> videos){this.videos = videos;}

    public void setVideosString(String videosString){this.videosString = videosString;}

    public void setCategoryName(String categoryName){this.categoryName = categoryName;}

    public void setLegal(String legal){this.legal = legal;}

    public void setPicturesPlan(String picturesPlan){this.picturesPlan = picturesPlan;}

    public void setSchedule(String schedule){this.schedule = schedule;}

    public void setStatusName(String statusName){this.statusName = statusName;}

    public void setStatus(int status){this.status = status;}

    public void setTowers(String towers){this.towers = towers;}

    public void setUnits(String units){this.units = units;}

    public void setGoalName(String goalName){this.goalName = goalName;}

    public void setAddressNumber(String addressNumber){this.addressNumber = addressNumber;}

    public void setAddressCompl(String addressCompl){this.addressCompl = addressCompl;}

    public void setAreaTotal(String areaTotal){this.areaTotal = areaTotal;}

    public void setFloor(String floor){this.floor = floor;}

    public void setPriceCondominium(double priceCondominium){this.priceCondominium = priceCondominium;}

    public void setPriceTax(double priceTax){this.priceTax = priceTax;}

    public void setYear(String year){this.year = year;}

    public void setPriceRent(double priceRent){this.priceRent = priceRent;}

    public void setPriceSale(double priceSale){this.priceSale = priceSale;}

    public void setPriceSeason(double priceSeason){this.priceSeason = priceSeason;}

    public void setUnitSeason(String unitSeason){this.unitSeason = unitSeason;}

    public void setHostSeason(Integer hostSeason){this.hostSeason = hostSeason;}

    public long getVisitMillis() {
        return visitMillis;
    }

    public void setVisitMillis(long visitMillis) {
        this.visitMillis = visitMillis;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        // Requires exactly the same runtime class, so an instance of any subclass never equals a
        // plain Realty.
        if (o == null || getClass() != o.getClass()) return false;

        Realty realty = (Realty) o;

        // Equal only when all eleven listed fields match; negating an OR of inequalities is the
        // same as an AND of equalities. Primitive fields are boxed for Objects.equal, so
        // Double.equals rules apply: NaN equals NaN, and 0.0 differs from -0.0. Other fields, such
        // as lat/lng, description, rating or the visit data, do not affect the result.
        return !(!Objects.equal(id, realty.id)
                || !Objects.equal(title, realty.title)
                || !Objects.equal(thumbUrl, realty.thumbUrl)
                || !Objects.equal(address, realty.address)
                || !Objects.equal(latitude, realty.latitude)
                || !Objects.equal(longitude, realty.longitude)
                || !Objects.equal(price, realty.price)
                || !Objects.equal(priceMeter, realty.priceMeter)
                || !Objects.equal(area, realty.area)
                || !Objects.equal(bedrooms, realty.bedrooms)
                || !Objects.equal(vacancies, realty.vacancies));
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal objects always get equal
        // hash codes.
        return Objects.hashCode(id, title, thumbUrl, address, latitude, longitude, price, priceMeter, area, bedrooms, vacancies);
    }

}
