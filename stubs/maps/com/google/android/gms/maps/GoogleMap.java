// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps Android API). The real map needs
// Google Play services on the device; this one draws nothing. It keeps what is added to it
// (markers, polylines, polygons, circles, tile overlays), the style, the padding, the UI settings
// and the camera, moves the camera at once on moveCamera/animateCamera (no animation) and then,
// posted on the main looper, calls the camera move and idle listeners (one pair for moves made in
// the same turn of the looper). Projections come from the camera and the MapView's size.
//
// Stand-in only (what a person's taps or the renderer would do), for tests: performMarkerClick,
// performInfoWindowClick and the getters getMarkers, getPolylines, getPolygons, getCircles,
// getTileOverlays, getMapStyle, getPadding, getInfoWindowMarker, getInfoWindowView. The model
// objects call showInfoWindow, hideInfoWindow and remove.
package com.google.android.gms.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private int nextMarkerId;

    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private boolean cameraEventPending;
    private MapStyleOptions mapStyle;
    private boolean myLocationEnabled;
    private int[] padding = new int[4];

    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMapLoadedCallback onMapLoadedCallback;
    private InfoWindowAdapter infoWindowAdapter;

    private Marker infoWindowMarker;
    private View infoWindowView;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    // region Camera

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, mapView.getWidth(), mapView.getHeight(), density());
        cameraMoved();
    }

    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public final Projection getProjection() {
        return new Projection(camera, mapView.getWidth(), mapView.getHeight(), density());
    }

    /** Kept only: the camera target stays at the centre of the whole view. */
    public final void setPadding(int left, int top, int right, int bottom) {
        padding = new int[]{left, top, right, bottom};
    }

    public final int[] getPadding() {
        return padding.clone();
    }

    private float density() {
        return mapView.getResources().getDisplayMetrics().density;
    }

    private void cameraMoved() {
        if (cameraEventPending) {
            return;
        }
        cameraEventPending = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                cameraEventPending = false;
                if (onCameraMoveListener != null) {
                    onCameraMoveListener.onCameraMove();
                }
                if (onCameraIdleListener != null) {
                    onCameraIdleListener.onCameraIdle();
                }
            }
        });
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    // endregion

    // region Loading

    /**
     * The map counts as loaded once its view has a size: the callback is posted then (or at once
     * if it already has one), a single time.
     */
    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (callback != null && mapView.getWidth() > 0 && mapView.getHeight() > 0) {
            postMapLoaded();
        }
    }

    /** Called by MapView when it gets a size. */
    void onLaidOut() {
        if (onMapLoadedCallback != null) {
            postMapLoaded();
        }
    }

    private void postMapLoaded() {
        final OnMapLoadedCallback callback = onMapLoadedCallback;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onMapLoadedCallback == callback) {
                    onMapLoadedCallback = null;
                    callback.onMapLoaded();
                }
            }
        });
    }

    // endregion

    // region Settings

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Kept when the JSON is a list of styles, as the map would apply it; false otherwise. */
    public final boolean setMapStyle(MapStyleOptions style) {
        if (style != null) {
            try {
                new JSONArray(style.getJson());
            } catch (JSONException e) {
                return false;
            }
        }
        mapStyle = style;
        return true;
    }

    public final MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * The my-location layer takes its fix from Google Play services, which this stand-in has not:
     * there is none, and callers fall back to the location providers.
     */
    @Deprecated
    public final Location getMyLocation() {
        return null;
    }

    // endregion

    // region Shapes

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "m" + nextMarkerId++, options);
        markers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        return polyline;
    }

    public final Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        polygons.add(polygon);
        return polygon;
    }

    public final Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    public final TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options);
        tileOverlays.add(overlay);
        return overlay;
    }

    /** Removes every marker, polyline, polygon, circle and tile overlay. */
    public final void clear() {
        hideInfoWindow(infoWindowMarker);
        markers.clear();
        polylines.clear();
        polygons.clear();
        circles.clear();
        tileOverlays.clear();
    }

    /** Called by a marker, polyline or polygon's remove(). */
    public final void remove(Object shape) {
        if (shape == infoWindowMarker) {
            hideInfoWindow(infoWindowMarker);
        }
        markers.remove(shape);
        polylines.remove(shape);
        polygons.remove(shape);
    }

    public final List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public final List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    public final List<Polygon> getPolygons() {
        return Collections.unmodifiableList(new ArrayList<>(polygons));
    }

    public final List<Circle> getCircles() {
        return Collections.unmodifiableList(new ArrayList<>(circles));
    }

    public final List<TileOverlay> getTileOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(tileOverlays));
    }

    // endregion

    // region Markers and info windows

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /**
     * A tap on the marker. Unless the listener returns true (handled), the map does its default:
     * centres the marker (keeping the zoom) and opens its info window.
     */
    public final void performMarkerClick(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return;
        }
        moveCamera(new CameraUpdate(marker.getPosition(), Float.NaN));
        marker.showInfoWindow();
    }

    /** A tap on the open info window of the marker. */
    public final void performInfoWindowClick(Marker marker) {
        if (marker == infoWindowMarker && onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /**
     * Closes any open window, then asks the adapter for the window, or else for its contents.
     * The markers here have no title, so with no view from the adapter no window opens.
     */
    public final void showInfoWindow(Marker marker) {
        if (!markers.contains(marker)) {
            return;
        }
        hideInfoWindow(infoWindowMarker);
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (view != null) {
            infoWindowMarker = marker;
            infoWindowView = view;
        }
    }

    public final void hideInfoWindow(Marker marker) {
        if (marker != null && marker == infoWindowMarker) {
            infoWindowMarker = null;
            infoWindowView = null;
        }
    }

    public final Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    public final View getInfoWindowView() {
        return infoWindowView;
    }

    // endregion
}
