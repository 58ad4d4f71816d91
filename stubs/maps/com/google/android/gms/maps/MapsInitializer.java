// Stand-in for com.google.android.gms.maps.MapsInitializer (Google Maps Android API). The stand-in
// map needs no Google Play services, so there is nothing to set up; 0 is ConnectionResult.SUCCESS.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        return 0;
    }
}
