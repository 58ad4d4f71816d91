/*
 * Models the route response as nested lists: each Route has a bounding box and legs, each leg has
 * steps, and each step has start and end points, display texts for distance and duration, and HTML
 * instructions. All values are read through getters; no class here has setters.
 */
package br.com.cynorel.detailsrealties.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Route between two points, as rest/traceroute returns it (directions shape): status, then routes
 * made of legs made of steps.
 */
public class TraceRoute {

    /**
     * Kept as the raw string from the response.
     */
    private String status;
    /**
     * Gson leaves a field null when its key is absent from the JSON, so this list and the lists
     * below can be null.
     */
    private List<Route> routes;

    public String getStatus() {
        return status;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    public static class Route {
        private Bounds bounds;
        private List<Legs> legs;

        public Bounds getBounds() {
            return bounds;
        }

        public List<Legs> getLegs() {
            return legs;
        }
    }

    /**
     * The two corners that enclose the route.
     */
    public static class Bounds {
        private Point northeast;
        private Point southwest;

        public Point getNortheast() {
            return northeast;
        }

        public Point getSouthwest() {
            return southwest;
        }
    }

    public static class Legs {
        private List<Steps> steps;

        public List<Steps> getSteps() {
            return steps;
        }
    }

    public static class Steps {
        /**
         * SerializedName maps the snake_case JSON keys onto these camelCase fields; without it
         * Gson would leave them null.
         */
        @SerializedName("start_location")
        private Point startLocation;
        @SerializedName("end_location")
        private Point endLocation;
        private Text distance;
        private Text duration;
        @SerializedName("html_instructions")
        private String htmlInstructions;

        public Point getStartLocation() {
            return startLocation;
        }

        public Point getEndLocation() {
            return endLocation;
        }

        public Text getDistance() {
            return distance;
        }

        public Text getDuration() {
            return duration;
        }

        public String getHtmlInstructions() {
            return htmlInstructions;
        }
    }

    /**
     * A primitive double left unset by the JSON reads as 0.0.
     */
    public static class Point {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    /**
     * Distance or duration already written for display, e.g. "1,2 km" or "5 min".
     */
    public static class Text {
        private String text;

        public String getText() {
            return text;
        }
    }
}
