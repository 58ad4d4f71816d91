/*
 * Mutable holder filled field by field as the person moves through the registration steps. Number
 * fields default to zero and text fields to null until set. The three validators check only the
 * contact data, and each answers false for null or empty input except email, whose rule is left to
 * ValidateUtils.
 */
package br.com.cynorel.registerrealty.source;

import android.text.TextUtils;

import br.com.cynorel.realty.Entity;
import br.com.cynorel.utils.ValidateUtils;

/**
 * What the person typed across both registration steps. The category is kept by its title (the
 * value sent); its numeric value is kept as well.
 */
public class RealtyRegister {

    private String address;
    private double latitude;
    private double longitude;
    private Entity entity;
    /**
     * The title shown and sent for the chosen category.
     */
    private String category;
    /**
     * Has a setter but no getter, so nothing outside this class reads it back.
     */
    private Integer categoryValue;
    /**
     * Zero until the first step sets it.
     */
    private int bedrooms;
    private int area;
    private double price;

    /**
     * Contact fields from the second step, checked by the validators below.
     */
    private String name;
    private String telephone;
    private String email;
    private String message;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryValue(Integer categoryValue) {
        this.categoryValue = categoryValue;
    }

    public int getBedrooms() {
        return bedrooms;
    }

    public void setBedrooms(int bedrooms) {
        this.bedrooms = bedrooms;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * At least three characters besides surrounding spaces.
     */
    public boolean isValidName() {
        // Example: "  ab  " trims to "ab", length 2, so it fails; "abc" passes.
        return !TextUtils.isEmpty(name) && name.trim().length() > 2;
    }

    /**
     * At least eight digits (a number without area code); any formatting is ignored.
     */
    public boolean isValidTelephone() {
        // Example: "(11) 9876-5432" keeps 10 digits and passes; "123-4567" keeps 7 and fails.
        return !TextUtils.isEmpty(telephone) && telephone.replaceAll("\\D", "").length() >= 8;
    }

    public boolean isValidEmail() {
        // The rule, including the answer for null, comes from ValidateUtils.
        return ValidateUtils.checkIsEmail(email);
    }
}
