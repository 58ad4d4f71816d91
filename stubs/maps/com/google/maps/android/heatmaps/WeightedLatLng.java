// Stand-in for com.google.maps.android.heatmaps.WeightedLatLng (Google Maps Android utility
// library): a heat-map point and its intensity.
package com.google.maps.android.heatmaps;

import com.google.android.gms.maps.model.LatLng;

public class WeightedLatLng {

    private final LatLng latLng;
    private final double intensity;

    public WeightedLatLng(LatLng latLng, double intensity) {
        this.latLng = latLng;
        this.intensity = intensity;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public double getIntensity() {
        return intensity;
    }
}
