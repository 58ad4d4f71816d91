// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps Android API): a camera move,
// either to a target (keeping or setting the zoom) or to fit bounds into the map view.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    /** Moves to target; a NaN zoom keeps the current one. */
    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = null;
        this.padding = 0;
    }

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.target = null;
        this.zoom = Float.NaN;
        this.bounds = bounds;
        this.padding = padding;
    }

    /**
     * The camera after this move on a view of the given size. Bounds are centred and given the
     * greatest zoom at which they fit inside the view less the padding on each side; a view not
     * yet laid out has no size to fit into.
     */
    CameraPosition apply(CameraPosition current, int width, int height, float density) {
        if (bounds == null) {
            float newZoom = Float.isNaN(zoom) ? current.zoom : zoom;
            return new CameraPosition(target, GoogleMap.clampZoom(newZoom));
        }
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("Map size is 0: the map view has not been laid out yet");
        }
        double west = bounds.southwest.longitude;
        double east = bounds.northeast.longitude;
        if (east < west) {
            east += 360.0;
        }
        double south = Projection.mercatorY(bounds.southwest.latitude);
        double north = Projection.mercatorY(bounds.northeast.latitude);
        double spanX = (east - west) / 360.0;
        double spanY = south - north;
        double tile = Projection.worldSize(0, density);
        double fitWidth = Math.max(1, width - 2 * padding);
        double fitHeight = Math.max(1, height - 2 * padding);
        double zoomX = spanX > 0 ? log2(fitWidth / (tile * spanX)) : Double.POSITIVE_INFINITY;
        double zoomY = spanY > 0 ? log2(fitHeight / (tile * spanY)) : Double.POSITIVE_INFINITY;
        LatLng center = new LatLng(Projection.latitude((south + north) / 2), (west + east) / 2);
        return new CameraPosition(center, GoogleMap.clampZoom((float) Math.min(zoomX, zoomY)));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
