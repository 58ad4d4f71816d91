// Stand-in for com.google.android.gms.maps.model.TileOverlay (Google Maps Android API): an overlay
// kept by a GoogleMap stand-in until the map is cleared. It counts how often its tiles were thrown
// away, which on a device makes the provider draw them again.
package com.google.android.gms.maps.model;

public final class TileOverlay {

    private final TileProvider tileProvider;
    private boolean visible = true;
    private int tileCacheClears;

    public TileOverlay(TileOverlayOptions options) {
        this.tileProvider = options.getTileProvider();
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void clearTileCache() {
        tileCacheClears++;
    }

    public int getTileCacheClears() {
        return tileCacheClears;
    }
}
