/*
 * Guava Function that turns one HeatMapResponse.Record into a WeightedLatLng, using its latitude
 * and longitude as the position and its int weight, widened to double, as the intensity.
 */
package br.com.cynorel.listrealties.data;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Function;
import com.google.maps.android.heatmaps.WeightedLatLng;

public class ToHeatMapPoints implements Function<HeatMapResponse.Record, WeightedLatLng> {

    @Override
    public WeightedLatLng apply(HeatMapResponse.Record record) {

        LatLng latLng = new LatLng(record.getLat(), record.getLng());

        return new WeightedLatLng(latLng, record.getWeight());

    }

}
