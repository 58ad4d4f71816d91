/*
 * A subclass of the platform ScrollView with the same simple name that passes every scroll offset
 * change to an optional listener. The three constructors mirror the platform ones, so it can be
 * created in code or inflated from layout XML.
 */
package br.com.cynorel.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ScrollView that reports scroll changes to a listener.
 */
public class ScrollView extends android.widget.ScrollView {
    private OnScrollViewListener onScrollViewListener;

    public ScrollView(Context context) {
        super(context);
    }

    public ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The listener is called before the platform handling, with the new and previous scroll
        // offsets in pixels. When no listener is set, nothing extra happens.
        if (onScrollViewListener != null) {
            onScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }

        super.onScrollChanged(x, y, oldx, oldy);
    }

    public void setOnScrollViewListener(OnScrollViewListener onScrollViewListener) {
        this.onScrollViewListener = onScrollViewListener;
    }

    /**
     * Receives the view itself, so one listener can serve several scroll views and tell them
     * apart.
     */
    public interface OnScrollViewListener {
        void onScrollChanged(ScrollView v, int x, int y, int oldx, int oldy);
    }
}
