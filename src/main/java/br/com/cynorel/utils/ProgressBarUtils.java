/*
 * Shows and hides one app-wide busy indicator held in static fields. The white_label boolean
 * resource picks either a non-cancelable ProgressDialog or a MovingProgressBar fragment placed in
 * the activity's contentFrame. hide must read the same resource value as show in order to find the
 * indicator.
 */
package br.com.cynorel.utils;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import br.com.cynorel.MovingProgressBar;
import br.com.cynorel.lib.R;

public final class ProgressBarUtils {

    private static MovingProgressBar progressBar;
    private static ProgressDialog mProgressBar;

    public static boolean show(FragmentActivity activity) {
        if (activity.getResources().getBoolean(R.bool.white_label)) {
            // A new dialog replaces the old reference whenever none is showing.
            if (mProgressBar == null || (mProgressBar != null && !mProgressBar.isShowing())) {
                mProgressBar = new ProgressDialog(activity);
                mProgressBar.setCancelable(false);
                mProgressBar.setMessage(activity.getString(R.string.message_progress_bar));
                mProgressBar.show();
            }
        } else {
            // The fragment is created once and reused across activities; its showing flag stops it
            // from being added twice.
            if (progressBar == null)
                progressBar = new MovingProgressBar();
            // Activities without a contentFrame view get no indicator, yet show still returns
            // true.
            if (activity.findViewById(R.id.contentFrame) != null && !progressBar.isShowing()) {
                ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), progressBar, R.id.contentFrame);
                progressBar.setShowing(true);
            }
        }
        return true;
    }

    public static void hide(FragmentActivity activity) {
        try {
            if (activity.getResources().getBoolean(R.bool.white_label)) {
                if (mProgressBar != null && mProgressBar.isShowing()) {
                    mProgressBar.cancel();
                    // Dropping the reference makes the next show build a fresh dialog.
                    mProgressBar = null;
                }
            } else {
                if (progressBar != null && progressBar.isShowing()) {
                    progressBar.stop();
                    progressBar.setShowing(false);
                    ActivityUtils.removeFragmentFromActivity(activity, progressBar);
                }
            }
        } catch (Exception e){
            // Failures while hiding are logged, not thrown.
            Log.e("Progress Bar Error ", e.toString());
        }
    }
}
