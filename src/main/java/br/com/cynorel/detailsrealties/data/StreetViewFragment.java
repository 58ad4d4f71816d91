/*
 * Shows a Street View panorama. onCreate asks for the panorama asynchronously with this fragment
 * as the callback, and once it is ready the panorama is moved to the latitude and longitude read
 * from the fragment arguments.
 */
package br.com.cynorel.detailsrealties.data;

import android.os.Bundle;
import android.support.annotation.Nullable;

import br.com.cynorel.detailsrealties.details.StreetViewActivity;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;

/**
 * Street view panorama at the realty's position. The coordinates come from the arguments that
 * StreetViewActivity forwards from its extras.
 */
public class StreetViewFragment extends SupportStreetViewPanoramaFragment implements OnStreetViewPanoramaReadyCallback {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This request is the only route to onStreetViewPanoramaReady, so the position is set only
        // after the panorama exists.
        getStreetViewPanoramaAsync(this);
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
        // The arguments bundle must be set before this runs; a missing key reads as 0.0,
        // Bundle.getDouble's default.
        panorama.setPosition(new LatLng(getArguments().getDouble(StreetViewActivity.ARG_LATITUDE),
                getArguments().getDouble(StreetViewActivity.ARG_LONGITUDE)));
    }
}
