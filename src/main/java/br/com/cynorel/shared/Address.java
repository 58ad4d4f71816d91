/*
 * Gson holder that reads a GeoAddress from the JSON "data" field.
 */
package br.com.cynorel.shared;

import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName("data")
    public GeoAddress geoAddress;

    public Address(GeoAddress geoAddress) {
        this.geoAddress = geoAddress;
    }
}
