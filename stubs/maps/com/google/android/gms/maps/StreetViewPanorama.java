// Stand-in for com.google.android.gms.maps.StreetViewPanorama (Google Maps Android API): keeps the
// position it was set to; no imagery is loaded or drawn.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class StreetViewPanorama {

    private LatLng position;

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
