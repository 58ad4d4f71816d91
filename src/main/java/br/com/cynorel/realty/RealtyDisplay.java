/*
 * Display model holding already-formatted strings for one property. ToRealtyDisplay builds it
 * positionally from a Realty and FormatUtils output. Every field is final except checked, a
 * selection flag that the UI can toggle. equals and hashCode look at only nine fields (id, title,
 * thumbUrl, address, lat, lng, price, priceMeter, informations). Two displays that differ only in,
 * say, rent price or checked state are therefore equal and hash alike.
 */
package br.com.cynorel.realty;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Objects;

import java.io.Serializable;

public class RealtyDisplay implements Serializable {

    /**
     * Defaults to false. It is left out of equals and hashCode, so toggling it does not move an
     * instance within a HashSet or HashMap.
     */
    private boolean checked;

    private final Long id;
    private final String title;
    private final String thumbUrl;
    private final String address;
    private final Double lat;
    private final Double lng;
    private final String price;
    private final String priceSale;
    private final String priceRent;
    private final String priceMeter;
    private final String informations;
    private final String pinPrice;
    private final String toilets;
    private final String iptu;
    private final String condominium;
    private final String guests;
    private final String squareMeters;
    private final String bedroom;
    private final String vacancies;
    private final String neighborhood;
    private final String constructionStatus;
    private final String units;
    private final String towers;
    private final String scheduleDelivery;
    private final String areaLand;
    private final String areaTotal;
    private final String suites;
    private final String rooms;
    private final String floor;
    private final String floors;
    private final String perFloor;
    private final String year;
    private final String reference;
    private final String creci;
    private final String area;
    private final String city;
    private final String statusName;
    /**
     * A primitive int, so it is never null.
     */
    private final int entity;

    /**
     * The annotations only document intent and nothing here enforces them. Arguments are
     * positional and almost all Strings, so a swapped pair compiles silently. For example,
     * ToRealtyDisplay passes the formatted getAnyArea value as squareMeters and the formatted
     * getArea value as area. It also passes getStatusName as both constructionStatus and
     * statusName.
     */
    public RealtyDisplay(@NonNull Long id, @NonNull int entity, @NonNull String title, @Nullable String thumbUrl, @Nullable String address,
                         @NonNull Double lat, @NonNull Double lng, @Nullable String price, @Nullable String priceSale,
                         @Nullable String priceRent, @Nullable String priceMeter, @Nullable String informations, @Nullable String pinPrice,
                         @Nullable String toilets, @Nullable String iptu, @Nullable String condominium, @Nullable String guests,
                         @Nullable String squareMeters, @Nullable String bedroom, @Nullable String vacancies, @Nullable String neighborhood,
                         @Nullable String constructionStatus, @Nullable String units, @Nullable String towers, @Nullable String scheduleDelivery,
                         @Nullable String areaLand, @Nullable String areaTotal, @Nullable String suites, @Nullable String rooms,
                         @Nullable String floor, @Nullable String floors, @Nullable String perFloor, @Nullable String year,
                         @Nullable String reference, @Nullable String creci, @Nullable String area, @Nullable String city,
                         @Nullable String statusName) {
        this.id = id;
        this.title = title;
        this.thumbUrl = thumbUrl;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        this.price = price;
        this.priceSale = priceSale;
        this.priceRent = priceRent;
        this.priceMeter = priceMeter;
        this.informations = informations;
        this.pinPrice = pinPrice;
        this.toilets = toilets;
        this.iptu = iptu;
        this.condominium = condominium;
        this.guests = guests;
        this.squareMeters = squareMeters;
        this.bedroom = bedroom;
        this.vacancies = vacancies;
        this.neighborhood = neighborhood;
        this.constructionStatus = constructionStatus;
        this.units = units;
        this.towers = towers;
        this.scheduleDelivery = scheduleDelivery;
        this.areaLand = areaLand;
        this.areaTotal = areaTotal;
        this.suites = suites;
        this.rooms = rooms;
        this.floor = floor;
        this.floors = floors;
        this.perFloor = perFloor;
        this.year = year;
        this.reference = reference;
        this.creci = creci;
        this.area = area;
        this.city = city;
        this.statusName = statusName;
        this.entity = entity;
    }

    @NonNull
    public Long getId() {
        return id;
    }

    public int getEntity() {
        return entity;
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
    public Double getLat() {
        return lat;
    }

    @NonNull
    public Double getLng() {
        return lng;
    }

    @Nullable
    public String getPrice() {
        return price;
    }

    @Nullable
    public String getPriceSale() {
        return priceSale;
    }

    @Nullable
    public String getPriceRent() {
        return priceRent;
    }

    @Nullable
    public String getPriceMeter() {
        return priceMeter;
    }

    /**
     * Text that ToRealtyDisplay joins from area, bedroom and vacancy strings. Its value takes part
     * in equality.
     */
    @Nullable
    public String getInformations() {
        return informations;
    }

    /**
     * Formatted from the same raw price as getPrice, but by FormatUtils.formatPriceToPin.
     */
    public String getPinPrice() {
        return pinPrice;
    }

    @Nullable
    public String getToilets() {
        return toilets;
    }

    /**
     * Holds the formatted property-tax price (getPriceTax in Realty).
     */
    @Nullable
    public String getIptu() {
        return iptu;
    }

    @Nullable
    public String getCondominium() {
        return condominium;
    }

    @Nullable
    public String getGuests() {
        return guests;
    }

    /**
     * Filled from the formatted getAnyArea value, which can differ from getArea.
     */
    @Nullable
    public String getSquareMeters() {
        return squareMeters;
    }

    @Nullable
    public String getBedroom() {
        return bedroom;
    }

    @Nullable
    public String getVacancies() {
        return vacancies;
    }

    @Nullable
    public String getNeighborhood() {
        return neighborhood;
    }

    @Nullable
    public String getConstructionStatus() {
        return constructionStatus;
    }

    @Nullable
    public String getUnits() {
        return units;
    }

    @Nullable
    public String getTowers() {
        return towers;
    }

    @Nullable
    public String getScheduleDelivery() {
        return scheduleDelivery;
    }

    @Nullable
    public String getAreaLand() {
        return areaLand;
    }

    @Nullable
    public String getAreaTotal() {
        return areaTotal;
    }

    @Nullable
    public String getSuites() {
        return suites;
    }

    @Nullable
    public String getRooms() {
        return rooms;
    }

    @Nullable
    public String getFloor() {
        return floor;
    }

    @Nullable
    public String getFloors() {
        return floors;
    }

    @Nullable
    public String getPerFloor() {
        return perFloor;
    }

    @Nullable
    public String getYear() {
        return year;
    }

    @Nullable
    public String getReference() {
        return reference;
    }

    @Nullable
    public String getCreci() {
        return creci;
    }

    /**
     * Filled from the formatted getArea value.
     */
    @Nullable
    public String getArea() {
        return area;
    }

    @Nullable
    public String getCity() {
        return city;
    }

    @Nullable
    public String getStatusName() {
        return statusName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The getClass comparison means an instance never equals a subclass instance. Objects.equal is
     * null-safe for every nullable field. lat and lng compare through Double.equals, so 0.0 and
     * -0.0 differ while NaN equals NaN.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RealtyDisplay that = (RealtyDisplay) o;
        return Objects.equal(id, that.id) &&
                Objects.equal(title, that.title) &&
                Objects.equal(thumbUrl, that.thumbUrl) &&
                Objects.equal(address, that.address) &&
                Objects.equal(lat, that.lat) &&
                Objects.equal(lng, that.lng) &&
                Objects.equal(price, that.price) &&
                Objects.equal(priceMeter, that.priceMeter) &&
                Objects.equal(informations, that.informations);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals, so equal objects hash equally. Change both
        // methods together.
        return Objects.hashCode(id, title, thumbUrl, address, lat, lng, price, priceMeter, informations);
    }
}
