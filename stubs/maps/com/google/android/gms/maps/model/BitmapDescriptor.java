// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps Android API): the
// image a marker shows, kept as the bitmap or drawable resource it was made from. Nothing is drawn.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
