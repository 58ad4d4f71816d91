/*
 * Finds the device's location and centers a Google map on it. A caller passes a request type to
 * getAsyncLocation, which hands the fine-location check to PermissionUtils with this object as the
 * listener. A grant walks a fallback chain: last-known GPS, then last-known network, then the same
 * pair again, then a short listener-based read. It then reports the result, which may be null,
 * together with the stored request type through LocationCallback. Denial paths call
 * onLocationDenied, while a first request only opens the system dialog. The static moveToLocation
 * overloads animate the camera and need no instance.
 */
package br.com.cynorel.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public final class LocationUtils implements PermissionUtils.PermissionAskListener {

    /**
     * Default request type, kept until a caller picks another one through getAsyncLocation.
     */
    final public static int LOCATION_REQUEST_CLICK = 0;

    /**
     * Request code sent with the permission dialog; the activity receives the user's answer under
     * this code.
     */
    final public static int LOCATION_REQUEST_CODE = 1;

    /**
     * Set on each getAsyncLocation call and echoed back in onLocationReady, so a caller can tell
     * which request a location answers; a later call overwrites it.
     */
    private int mLocationRequest = LOCATION_REQUEST_CLICK;

    private final Activity mActivity;

    private final LocationCallback mLocationCallback;

    private LocationUtils(Activity activity, LocationCallback callback) {
        mActivity = activity;
        mLocationCallback = callback;
    }

    public static LocationUtils newInstance(Activity activity, LocationCallback callback) {
        return new LocationUtils(activity, callback);
    }

    public static void moveToLocation(GoogleMap googleMap, Location location) {
        moveToLocation(googleMap, new LatLng(location.getLatitude(), location.getLongitude()));
    }

    public static void moveToLocation(GoogleMap googleMap, LatLng latLng) {
        // If the map is centered in a cluster OR in a massive area
        // Get the current zoom to not loose the current focus
        final float currentZoom = googleMap.getCameraPosition().zoom;

        // A zoom above 13 is kept, and anything lower zooms in to 16: at zoom 10 the camera goes
        // to 16, at zoom 15 it stays at 15.
        if (currentZoom > 13)
            LocationUtils.moveToLocation(googleMap, latLng, currentZoom);
        else
            LocationUtils.moveToLocation(googleMap, latLng, 16);
    }

    public static void moveToLocation(GoogleMap googleMap, LatLng latLng, float zoom) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    public static Location getUserPhysicalLocation(Context context, GoogleMap googleMap) {
        // The map's own my-location fix is preferred; when the map has none, the device's last
        // known location comes from AppUtils.
        Location userLocation = googleMap.getMyLocation();

        if (userLocation == null)
            userLocation = AppUtils.getUserPhysicalLocation(context);
        
        return userLocation;
    }

    public void getAsyncLocation(int requestType) {

        // This is stored before the check because checkPermission may call onPermissionGranted
        // synchronously, and that method reads it.
        mLocationRequest = requestType;

        PermissionUtils.checkPermission(
                mActivity,
                Manifest.permission.ACCESS_FINE_LOCATION,
                this);
    }

    // "PermissionsListener" Itemns
    // ----------------------------------------------------------
    @Override
    public void onPermissionAsk() {
        // Five permissions are requested in one dialog. Nothing here waits for the answer, so this
        // path reports no location.
        ActivityCompat.requestPermissions(
                mActivity,
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CALL_PHONE,
                        "android.permission.GET_ACCOUNTS"
                },

                LOCATION_REQUEST_CODE);
    }

    @Override
    public void onPermissionPreviouslyDenied() {
        mLocationCallback.onLocationDenied();
    }

    @Override
    public void onPermissionDisabled() {
        mLocationCallback.onLocationDenied();
    }

    @Override
    public void onPermissionGranted() {

        LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        if (lastKnownLocation == null)
            lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        // The same GPS-then-network lookups run again through the instance helper before
        // getLocation's listener-based read is tried.
        if (lastKnownLocation == null)
            lastKnownLocation = getUserPhysicalLocation(mActivity);

        if (lastKnownLocation == null) {
            Location l = getLocation(mActivity);
            if (l != null) {
                lastKnownLocation = l;
            }
        }

        // This is reached on every grant, even when every source gave null, so the callback must
        // accept a null location.
        mLocationCallback.onLocationReady(lastKnownLocation, mLocationRequest);
    }

    // Location
    // ------------------------------------------------------------------------

    public Location getUserPhysicalLocation(Context context) {

        // Returns the first non-null last-known fix, GPS before network, or null when neither
        // provider has one.
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Check permission
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        // Get GPS last known location
        Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        if (lastKnownLocation != null) {
            return lastKnownLocation;
        }

        // Get Network last known location
        lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        if (lastKnownLocation != null) {
            return lastKnownLocation;
        }

        return null;
    }

    /**
     * The single-element array lets the anonymous listener write to a local. The listener is
     * removed before this returns, so the returned value comes only from getLastKnownLocation.
     */
    public Location getLocation(Context context) {

        final Location[] mlocGPS = {null};

        try {

            final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            final boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            final boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers disabled, nothing is requested and the method returns null.
            if (isGPSEnabled || isNetworkEnabled) {

                LocationListener locationListener = new LocationListener() {

                    public void onLocationChanged(Location location) {
                        mlocGPS[0] = location;
                    }

                    public void onStatusChanged(String provider, int status, Bundle extras) { }

                    public void onProviderEnabled(String provider) { }

                    public void onProviderDisabled(String provider) { }
                };

                // Network is tried first; its last known fix fills the slot and decides whether
                // GPS is tried at all.
                if (isNetworkEnabled) {
                    if (ActivityCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
                    }

                    // Updates are asked for at most every 1000 ms or every 1 m of movement.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, locationListener);

                    if (locationManager != null)
                        mlocGPS[0] = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }

                if (isGPSEnabled) {
                    // GPS is tried only when the network step left the slot empty, which includes
                    // the case where the network provider is disabled.
                    if (mlocGPS[0] == null) {

                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, locationListener);

                        if (locationManager != null)
                            mlocGPS[0] = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    }
                }

                locationManager.removeUpdates(locationListener);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mlocGPS[0];
    }

    public interface LocationCallback {

        /**
         * location may be null; locationRequest is the value given to getAsyncLocation.
         */
        void onLocationReady(Location location, int locationRequest);

        void onLocationDenied();
    }
}
