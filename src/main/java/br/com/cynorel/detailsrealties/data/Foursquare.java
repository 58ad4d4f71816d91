/*
 * Holds one venue from the neighborhood response: its name, a Location with address, coordinates
 * and distance, and Stats with the check-in count. Values are filled from the response and read
 * through getters; only the coordinates can be replaced afterwards.
 */
package br.com.cynorel.detailsrealties.data;

/**
 * A venue near the realty, as rest/neighborhood returns it (Foursquare's venue shape).
 */
public class Foursquare {

    private String name;
    private Location location;
    private Stats stats;

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    public Stats getStats() {
        return stats;
    }

    /**
     * Distance is in metres from the searched point.
     */
    public static class Location {
        private String address;
        private double lat;
        private double lng;
        /**
         * Whole metres.
         */
        private int distance;

        public String getAddress() {
            return address;
        }

        public double getLat() {
            return lat;
        }

        /**
         * Setters let the coordinates be changed after parsing; the address and distance stay as
         * received.
         */
        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public int getDistance() {
            return distance;
        }
    }

    public static class Stats {
        /**
         * Kept as a long.
         */
        private long checkinsCount;

        public long getCheckinsCount() {
            return checkinsCount;
        }
    }
}
