// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maps Android API).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Works without maps initialization, unlike the real factory, which throws first.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) {
            throw new IllegalArgumentException("bitmap is null");
        }
        return new BitmapDescriptor(image, 0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }
}
