/*
 * Shows a toast with a custom view inflated from simple_toast, putting the message in its text1
 * view. One overload takes a string, the other a string resource id, and duration is passed
 * straight to Toast.setDuration.
 */
package br.com.cynorel.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import br.com.cynorel.lib.R;

public class ToastHelper {

    /**
     * Exibir Toast
     */
    public static void show(Activity activity, String text, int duration) {

        LayoutInflater inflater = activity.getLayoutInflater();
        // The toast_layout_root view, when present in the activity, is used as the parent for
        // inflation. text1 must exist in simple_toast, or setText throws a NullPointerException.
        View layout = inflater.inflate(R.layout.simple_toast, (ViewGroup) activity.findViewById(R.id.toast_layout_root));
        TextView label = (TextView) layout.findViewById(android.R.id.text1);
        label.setText(text);
        Toast toast = new Toast(activity);
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Exibir Toast
     */
    public static void show(Activity activity, int id, int duration) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.simple_toast, (ViewGroup) activity.findViewById(R.id.toast_layout_root));
        TextView label = (TextView) layout.findViewById(android.R.id.text1);
        label.setText(id);
        Toast toast = new Toast(activity);
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();
    }
}
