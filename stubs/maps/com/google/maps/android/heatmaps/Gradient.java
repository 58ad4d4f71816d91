// Stand-in for com.google.maps.android.heatmaps.Gradient (Google Maps Android utility library):
// heat-map colours, each paired with the intensity fraction (0..1) where it starts.
package com.google.maps.android.heatmaps;

public class Gradient {

    public final int[] colors;
    public final float[] startPoints;

    public Gradient(int[] colors, float[] startPoints) {
        if (colors.length != startPoints.length) {
            throw new IllegalArgumentException("colors and startPoints should be same length");
        }
        this.colors = colors.clone();
        this.startPoints = startPoints.clone();
    }
}
