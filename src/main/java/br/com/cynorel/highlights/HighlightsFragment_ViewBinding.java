/*
 * Butter Knife binding for HighlightsFragment. The constructor finds the recycler view and the
 * swipe-refresh layout in the given view and writes them into the fragment's fields. unbind nulls
 * those fields so the fragment stops pointing at views it has dropped.
 */
package br.com.cynorel.highlights;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Links HighlightsFragment's fields to views in the inflated layout and clears them again on
 * unbind.
 */
public class HighlightsFragment_ViewBinding implements Unbinder {
  private HighlightsFragment target;

  @UiThread
  public HighlightsFragment_ViewBinding(HighlightsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.eachDetails, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighlightsFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
