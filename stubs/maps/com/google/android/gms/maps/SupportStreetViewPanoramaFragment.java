// Stand-in for com.google.android.gms.maps.SupportStreetViewPanoramaFragment (Google Maps Android
// API): an empty support Fragment that hands its panorama stand-in to the callback once its view
// exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportStreetViewPanoramaFragment extends Fragment {

    private final StreetViewPanorama panorama = new StreetViewPanorama();
    private OnStreetViewPanoramaReadyCallback callback;

    /**
     * Only keeps the latest callback and never calls it if the view already exists, unlike the
     * real fragment, which still delivers the panorama once ready.
     */
    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (callback != null) {
            callback.onStreetViewPanoramaReady(panorama);
        }
    }

    public StreetViewPanorama getStreetViewPanorama() {
        return panorama;
    }
}
