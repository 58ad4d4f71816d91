// Stand-in for com.google.android.gms.maps.model.VisibleRegion (Google Maps Android API): the part
// of the world a map view shows, as the bounds of its four corners.
package com.google.android.gms.maps.model;

public final class VisibleRegion {

    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
