/*
 * Fills a TextView from a string or an int. When the string is null or empty, the view is hidden
 * with GONE instead of showing blank text.
 */
package br.com.cynorel.utils;

import android.view.View;
import android.widget.TextView;

public class TextViewHelper {

    public static void setText(TextView textView, String str) {
        if (str != null && str.length() > 0) {
            textView.setText(str);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public static void setText(TextView textView, int value) {
        String str = Integer.toString(value);
        if (str != null && str.length() > 0) {
            textView.setText(str);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
