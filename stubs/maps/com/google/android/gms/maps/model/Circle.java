// Stand-in for com.google.android.gms.maps.model.Circle (Google Maps Android API): a circle kept by
// a GoogleMap stand-in until the map is cleared.
package com.google.android.gms.maps.model;

public final class Circle {

    private final LatLng center;
    private final double radius;

    public Circle(CircleOptions options) {
        this.center = options.getCenter();
        this.radius = options.getRadius();
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
