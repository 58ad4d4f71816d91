/*
 * Base for fragments that host a Google MapView: it inflates the layout, passes lifecycle events
 * to the MapView, and requests the map asynchronously. When the map is ready, it applies a gray
 * style, listeners, padding and the subclass info window adapter. It then either centers on the
 * subclass coordinates with a circle in the company color or, when those are zero, waits for the
 * first map load to fit the company's stored map bounds. Camera and marker callbacks are empty
 * hooks for subclasses, and helpers move and zoom the camera and read the visible region.
 */
package br.com.cynorel;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.cynorel.lib.R;
import br.com.cynorel.utils.LocationUtils;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;

public abstract class AbstractMapFragment<T> extends AbstractFragment<T> implements BaseView<T>, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnMarkerClickListener, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {

    protected MapView mMapView;
    protected GoogleMap mGoogleMap;
    protected Location mLocation;
    /**
     * Read once when the map becomes ready; it is not updated as the camera moves.
     */
    protected float mMapZoom;

    /**
     * Runs once, because it removes itself after the first load. Unless the stored
     * current-location flag is set, it fits the camera to the stored northeast and southwest
     * corners with zero padding.
     */
    private GoogleMap.OnMapLoadedCallback mapLoadedFisrtTimeCallback = new GoogleMap.OnMapLoadedCallback() {

        @Override
        public void onMapLoaded() {
            if (mManager.getCurrentLocation() == false) {
                LatLngBounds bounds = LatLngBounds.builder()
                        .include(new LatLng(mManager.getMapNeLatitude(), mManager.getMapNeLongitude()))
                        .include(new LatLng(mManager.getMapSwLatitude(), mManager.getMapSwLongitude()))
                        .build();
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
            }
            mGoogleMap.setOnMapLoadedCallback(null);
        }
    };

    public abstract double getLatitude();

    public abstract double getLongitude();

    public abstract GoogleMap.InfoWindowAdapter getMapInfoAdapter();

    public abstract int getPaddingBottom();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Does not call the parent onCreateView, so map fragments attach no keyboard listener.
        View view = inflater.inflate(getLayoutRes(), container, false);
        mUnBinder = ButterKnife.bind(this, view);
        onCustomCreateView(view, container);
        mMapView = (MapView) view.findViewById(R.id.mapView);
        // The MapView needs its own onCreate with the saved state before the map is requested.
        mMapView.onCreate(savedInstanceState);
        mMapView.getMapAsync(this);
        MapsInitializer.initialize(getActivity().getApplicationContext());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mGoogleMap = googleMap;
        // Returns early if no manager has been set yet; reloadMap can run this setup again later.
        if (mGoogleMap == null || mManager == null) {
            return;
        }

        if (getActivity() != null) {
            mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.map_style_gray));
        }

        // The my-location dot is enabled with either fine or coarse permission, while the map's
        // own location button stays hidden below.
        if (getContext() != null && (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            mGoogleMap.setMyLocationEnabled(true);
        }

        mGoogleMap.setOnInfoWindowClickListener(this);
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
        mGoogleMap.setInfoWindowAdapter(getMapInfoAdapter());
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.setOnCameraIdleListener(this);
        mGoogleMap.setOnCameraMoveListener(this);
        // Padding is 50 px left and right and 200 px top, and the bottom value comes from the
        // subclass.
        mGoogleMap.setPadding(50, 200, 50, getPaddingBottom());
        mMapZoom = googleMap.getCameraPosition().zoom;
        // A value of exactly 0 on either axis counts as missing. For example, latitude -23.5 with
        // longitude 0 still takes the stored-bounds branch.
        if (getLatitude() != 0 && getLongitude() != 0) {
            ColorDrawable circleColor = new ColorDrawable();
            circleColor.setColor(mManager.getPrimaryColor());
            // The drawable's alpha starts as the color's own alpha, so an opaque 255 becomes 51
            // (20%). The fill is therefore translucent around a 300 m circle with an opaque
            // stroke.
            circleColor.setAlpha((int) (circleColor.getAlpha() * 0.20));
            LatLng latLng = new LatLng(getLatitude(), getLongitude());
            LocationUtils.moveToLocation(mGoogleMap, latLng);
            mGoogleMap.addCircle(new CircleOptions()
                    .center(latLng)
                    .radius(300)
                    .strokeWidth(4)
                    .strokeColor(mManager.getPrimaryColor())
                    .fillColor(circleColor.getColor()));
        } else {
            mGoogleMap.setOnMapLoadedCallback(mapLoadedFisrtTimeCallback);
        }
    }

    /**
     * Reruns the whole setup on the current map, so the style and listeners are set again and
     * another circle is added.
     */
    public void reloadMap() {
        onMapReady(mGoogleMap);
    }

    @Override
    public void onCameraIdle() {
        //to override
    }

    @Override
    public void onCameraMove() {
        //to override
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        //to override
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        //to override
    }

    public void moveMapToLocation(Location location) {
        if (mGoogleMap != null) {
            mLocation = location;
            LocationUtils.moveToLocation(mGoogleMap, location);
        }
    }

    /**
     * Zooms relative to the current level around the visible region's center; for example, zoom 12
     * with a zoomDif of 1.5 animates to 13.5.
     */
    public void zoomAfterAnimation(float zoomDif) {
        float cameraZoom = mGoogleMap.getCameraPosition().zoom;
        LatLng center = getBounds().getCenter();
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(center, cameraZoom + zoomDif));
    }

    public float getMapZoom() {
        return mMapZoom;
    }

    /**
     * Returns null when the map or its projection cannot be read, because any exception is
     * swallowed.
     */
    public LatLngBounds getBounds() {
        LatLngBounds bounds = null;
        try {
            bounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
        } catch (Exception ex) {
        }
        return bounds;
    }
}
