// Stand-in for com.google.android.gms.maps.Projection (Google Maps Android API): converts between
// screen pixels of the map view and LatLng with a Web-Mercator projection. The world is
// 256 dp * 2^zoom wide and the camera target sits at the centre of the view. Like the real one it
// is a snapshot: it does not follow later camera moves.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    /** Latitude where the Mercator world becomes square; the map shows nothing beyond it. */
    static final double MAX_LATITUDE = 85.05112877980659;

    private final double worldSize;
    private final double centerX;
    private final double centerY;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.worldSize = worldSize(camera.zoom, density);
        this.centerX = mercatorX(camera.target.longitude) * worldSize;
        this.centerY = mercatorY(camera.target.latitude) * worldSize;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng location) {
        double dx = mercatorX(location.longitude) * worldSize - centerX;
        // The nearest copy of the world, as the map repeats east and west.
        if (dx > worldSize / 2) {
            dx -= worldSize;
        } else if (dx < -worldSize / 2) {
            dx += worldSize;
        }
        double dy = mercatorY(location.latitude) * worldSize - centerY;
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    /**
     * The bounds of the view's four corners. Once the view is wider than the world every longitude
     * is visible.
     */
    public VisibleRegion getVisibleRegion() {
        LatLng northWest = fromScreen(0, 0);
        LatLng southEast = fromScreen(width, height);
        double west = northWest.longitude;
        double east = southEast.longitude;
        if (width >= worldSize) {
            west = -180.0;
            east = Math.nextDown(180.0);
        }
        return new VisibleRegion(new LatLngBounds(new LatLng(southEast.latitude, west),
                new LatLng(northWest.latitude, east)));
    }

    private LatLng fromScreen(double x, double y) {
        double worldX = centerX + x - width / 2.0;
        double worldY = centerY + y - height / 2.0;
        return new LatLng(latitude(worldY / worldSize), worldX / worldSize * 360.0 - 180.0);
    }

    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    /** Longitude as a fraction of the world's width, 0 at -180. */
    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a fraction of the world's height, 0 at the top (north). */
    static double mercatorY(double latitude) {
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /** Inverse of mercatorY; fractions beyond the world's edge give its edge latitude. */
    static double latitude(double fractionY) {
        double y = Math.max(0.0, Math.min(1.0, fractionY));
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
