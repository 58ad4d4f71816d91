/*
 * Routes one runtime permission check to exactly one of four listener methods, calling it
 * synchronously before returning.
 */
package br.com.cynorel.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import br.com.cynorel.content.preferences.MovingPreferences;

/**
 * {@link android.Manifest.permission}
 */
public class PermissionUtils {

    public static void checkPermission(Activity activity, String permission, PermissionAskListener callback) {

        // Below Android M, or when the permission is already granted, the listener hears
        // onPermissionGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ActivityCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                callback.onPermissionPreviouslyDenied();

            } else {

                // A stored per-permission flag separates a first request from later ones: the
                // first request clears the flag and asks, and later ones report
                // onPermissionDisabled.
                if (MovingPreferences.getInstance(activity).isFirstTimeAskingPermission(permission)) {
                    MovingPreferences.getInstance(activity).firstTimeAskingPermission(permission, false);
                    callback.onPermissionAsk();

                } else
                    callback.onPermissionDisabled();
            }

        } else {
            callback.onPermissionGranted();
        }
    }

    /**
     * Same value as LocationUtils.LOCATION_REQUEST_CODE.
     */
    final public static int PERMISSION_ACCESS_FINE_LOCATION = 1;

    public interface PermissionAskListener {
        void onPermissionAsk();

        void onPermissionPreviouslyDenied();

        void onPermissionDisabled();

        void onPermissionGranted();
    }

}
