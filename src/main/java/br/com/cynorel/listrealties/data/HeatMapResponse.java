/*
 * Read-only holder for heat map data: a count, nine integer fields named v0 through v100, and a
 * list of Record points. Nothing here sets a field, so unless they are filled from outside these
 * methods, the ints stay 0 and the list stays null.
 */
package br.com.cynorel.listrealties.data;

import java.util.List;

public class HeatMapResponse {

    private int count;
    private int v0;
    private int v12;
    private int v25;
    private int v37;
    private int v50;
    private int v62;
    private int v75;
    private int v87;
    private int v100;
    private List<Record> records;

    public int getCount() {
        return count;
    }

    public int getV0() {
        return v0;
    }

    public int getV12() {
        return v12;
    }

    public int getV25() {
        return v25;
    }

    public int getV37() {
        return v37;
    }

    public int getV50() {
        return v50;
    }

    public int getV62() {
        return v62;
    }

    public int getV75() {
        return v75;
    }

    public int getV87() {
        return v87;
    }

    public int getV100() {
        return v100;
    }

    /**
     * Returns the stored list itself, possibly null, not a copy.
     */
    public List<Record> getRecords() {
        return records;
    }

    /**
     * A non-static inner class, so each Record belongs to an enclosing HeatMapResponse.
     * ToHeatMapPoints turns each one into a weighted map point.
     */
    public class Record {

        private double lat;
        private double lng;
        private int weight;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getWeight() {
            return weight;
        }

    }

}
