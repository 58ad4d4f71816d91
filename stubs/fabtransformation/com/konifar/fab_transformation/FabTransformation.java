/*
 * Stand-in for com.konifar.fab_transformation.FabTransformation: swaps a floating action button
 * and the view it turns into, without animation, and tells the listener when the swap starts and
 * ends.
 */
package com.konifar.fab_transformation;

import android.view.View;

public class FabTransformation {

    private final View fab;

    private OnTransformListener listener;

    private FabTransformation(View fab) {
        this.fab = fab;
    }

    public static FabTransformation with(View fab) {
        return new FabTransformation(fab);
    }

    public FabTransformation setListener(OnTransformListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Hides the button and shows the view in its place.
     */
    public void transformTo(View transformView) {
        swap(fab, transformView);
    }

    /**
     * Hides the view and shows the button again.
     */
    public void transformFrom(View transformView) {
        swap(transformView, fab);
    }

    private void swap(View hidden, View shown) {
        if (listener != null) {
            listener.onStartTransform();
        }
        hidden.setVisibility(View.INVISIBLE);
        shown.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onEndTransform();
        }
    }

    public interface OnTransformListener {

        void onStartTransform();

        void onEndTransform();
    }
}
