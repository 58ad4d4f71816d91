package br.com.cynorel.detailsrealties.data;

import android.text.TextUtils;

/**
 * An address found for the route origin. The name is built from parts added in order.
 */
public class RouteAddress {

    private String name;
    private double latitude;
    private double longitude;

    /**
     * Appends a part to the name, separated by ", ".
     */
    public void addName(String part) {
        name = TextUtils.isEmpty(name) ? part : name + ", " + part;
    }

    public String getName() {
        return name;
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
}
