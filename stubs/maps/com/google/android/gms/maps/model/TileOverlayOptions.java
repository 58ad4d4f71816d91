// Stand-in for com.google.android.gms.maps.model.TileOverlayOptions (Google Maps Android API).
package com.google.android.gms.maps.model;

/**
 * Keeps only the tile provider; the real class also holds visibility, z-index and transparency.
 */
public final class TileOverlayOptions {

    private TileProvider tileProvider;

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }
}
