package br.com.cynorel.shared;

import com.google.common.base.Objects;

import java.io.Serializable;

/**
 * Geo address of a point.
 */
public class GeoAddress implements Serializable {

    private Bounds bounds;

    private String formattedAddress;

    /**
     * Coordinates are kept as strings, as received.
     */
    private String latitude;

    private String longitude;

    /**
     * Class to define a limit of LatLng.
     */
    public class Bounds implements  Serializable {
        /**
         * Box given by its north-east and south-west corners.
         */
        public double latNe;
        public double latSw;
        public double lngNe;
        public double lngSw;
    }

    /**
     * Standard constructor.
     */
    public GeoAddress() {}

    /**
     * Method to retrieve a limit of a polygon.
     * @return A instance of <code>Bounds</code>.
     */
    public Bounds getBounds() {
        return bounds;
    }

    /**
     * Method to retrieve the formatted address has a String.
     * @return Instance of <code>String</code> the address of the point.
     */
    public String getFormattedAddress() {
        return formattedAddress;
    }

    /**
     * Method to retrieve the latitude coordinate has a String.
     * @return Instance of <code>String</code> the latitude of the point.
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * Method to retrieve the longitude coordinate has a String.
     * @return Instance of <code>String</code> the longitude of the point.
     */
    public String getLongitude() {
        return longitude;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields that equals compares, so equal objects hash alike.
        return Objects.hashCode(bounds, formattedAddress, latitude, longitude);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        // Exact class match: an instance of a subclass never equals a plain GeoAddress.
        if(o == null || getClass() != o.getClass()) {
            return false;
        }
        GeoAddress address = (GeoAddress) o;
        // Equal only when all four fields match, with null matching null.
        return !(!Objects.equal(this.bounds, address.getBounds())
                || !Objects.equal(this.formattedAddress, address.getFormattedAddress())
                || !Objects.equal(this.latitude, address.getLatitude())
                || !Objects.equal(this.longitude, address.getLongitude()));
    }
}
