// Stand-in for com.google.maps.android.heatmaps.HeatmapTileProvider (Google Maps Android utility
// library): keeps the weighted points and gradient a heat map would be drawn from. Nothing is
// drawn.
package com.google.maps.android.heatmaps;

import com.google.android.gms.maps.model.TileProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HeatmapTileProvider implements TileProvider {

    private List<WeightedLatLng> weightedData;
    private Gradient gradient;

    private HeatmapTileProvider(Builder builder) {
        this.weightedData = new ArrayList<>(builder.weightedData);
        this.gradient = builder.gradient;
    }

    public void setWeightedData(Collection<WeightedLatLng> data) {
        weightedData = new ArrayList<>(data);
    }

    public List<WeightedLatLng> getWeightedData() {
        return new ArrayList<>(weightedData);
    }

    public void setGradient(Gradient gradient) {
        this.gradient = gradient;
    }

    public Gradient getGradient() {
        return gradient;
    }

    public static class Builder {

        private Collection<WeightedLatLng> weightedData;
        /**
         * Stays null unless set, unlike the real Builder, which starts with a default gradient.
         */
        private Gradient gradient;

        /**
         * An empty collection is accepted here; the real Builder rejects it with
         * IllegalArgumentException.
         */
        public Builder weightedData(Collection<WeightedLatLng> data) {
            this.weightedData = data;
            return this;
        }

        public Builder gradient(Gradient gradient) {
            this.gradient = gradient;
            return this;
        }

        public HeatmapTileProvider build() {
            if (weightedData == null) {
                throw new IllegalStateException("No input data: use weightedData before building");
            }
            return new HeatmapTileProvider(this);
        }
    }
}
