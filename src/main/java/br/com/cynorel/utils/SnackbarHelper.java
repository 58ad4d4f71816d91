/*
 * Shows a snackbar in a given container of an activity, with white message text and an optional
 * accent-colored action. It also toggles the touchable children of a view subtree on or off. The
 * resource-id overload resolves the string and delegates to the text overload.
 */
package br.com.cynorel.utils;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import br.com.cynorel.lib.R;

public class SnackbarHelper {

    public static void show(Activity activity, @IdRes int containerId, @StringRes int strResId, @NonNull int duration, String strAction, View.OnClickListener actionListener) {
        // A null activity shows nothing, since the string could not be resolved.
        if (activity != null) {
            String text = activity.getString(strResId);
            show(activity, containerId, text, duration, strAction, actionListener);
        }
    }

    public static void show(Activity activity, @IdRes int containerId, String text, @NonNull int duration, String strAction, View.OnClickListener actionListener) {
        // Any exception, such as a missing container or message view, is swallowed, so a failure
        // just means no snackbar appears.
        try {
            Snackbar snackbar = Snackbar
                    .make(activity.findViewById(containerId), text, duration);
            // The action button is added only when the label is non-empty and a listener is given;
            // otherwise the snackbar shows text only.
            if (strAction != null && !strAction.isEmpty() && actionListener != null) {
                snackbar.setAction(strAction, actionListener);
                snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
            }
            TextView textView = (TextView) snackbar.getView().findViewById(android.support.design.R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);

            snackbar.show();
        } catch (Exception ignored) {}
    }

    public static void disableFields(View v)  {
        // getTouchables collects the touchable views in v's subtree; each one gets focusable,
        // clickable and enabled set together.
        ArrayList<View> touchables = v.getTouchables();
        for (View item: touchables) {
            item.setFocusable(false);
            item.setClickable(false);
            item.setEnabled(false);
        }
    }


    public static void enableFields(View v)  {
        ArrayList<View> touchables = v.getTouchables();
        for (View item: touchables) {
            item.setFocusable(true);
            item.setClickable(true);
            item.setEnabled(true);
        }
    }
}
