/*
 * Holds an optional average price-per-square-meter string and three entries for the most
 * expensive, median and cheaper property. Each entry pairs a long id with a string value. There
 * are no setters, and the outer class has no explicit constructor, so values are filled in from
 * outside. Every object getter can return null.
 */
package br.com.cynorel.realty;

import android.support.annotation.Nullable;

public class Statistics {

    @Nullable
    private String averageM2;

    @Nullable
    private Expensive expensive;
    @Nullable
    private Median median;
    @Nullable
    private Cheaper cheaper;

    @Nullable
    public Expensive getExpensive() {
        return expensive;
    }

    @Nullable
    public Median getMedian() {
        return median;
    }

    @Nullable
    public Cheaper getCheaper() {
        return cheaper;
    }

    @Nullable
    public String getAverageM2() {
        return averageM2;
    }

    /**
     * An inner, non-static class, so creating one with new needs an enclosing Statistics instance.
     */
    public class Expensive {

        /**
         * A primitive long, never null. When unset it reads 0.
         */
        @Nullable
        public long id;

        @Nullable
        public String value;

        public Expensive(long id, String value) {
            this.id = id;
            this.value = value;
        }

        @Nullable
        public long getId() {
            return id;
        }

        @Nullable
        public String getValue() {
            return value;
        }
    }

    public class Median {

        @Nullable
        public long id;

        @Nullable
        public String value;

        public Median(long id, String value) {
            this.id = id;
            this.value = value;
        }

        @Nullable
        public long getId() {
            return id;
        }

        @Nullable
        public String getValue() {
            return value;
        }
    }

    public class Cheaper {

        @Nullable
        public long id;

        @Nullable
        public String value;

        public Cheaper(long id, String value) {
            this.id = id;
            this.value = value;
        }

        @Nullable
        public long getId() {
            return id;
        }

        @Nullable
        public String getValue() {
            return value;
        }
    }
}
