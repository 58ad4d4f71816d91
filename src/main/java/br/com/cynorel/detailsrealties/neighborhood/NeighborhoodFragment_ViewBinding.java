/*
 * Fills the annotated fields of a NeighborhoodFragment from a root view. The bottom layout is
 * looked up as a required view, and the two category arrays and the progress message are read from
 * the view's resources. unbind clears only the view field and the stored target, so a second
 * unbind throws IllegalStateException.
 */
package br.com.cynorel.detailsrealties.neighborhood;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NeighborhoodFragment_ViewBinding implements Unbinder {
  private NeighborhoodFragment target;

  @UiThread
  public NeighborhoodFragment_ViewBinding(NeighborhoodFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view is not a LinearLayout.
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.foursquareCategories = res.getStringArray(R.array.foursquare_categories);
    target.foursquareCategoriesValues = res.getStringArray(R.array.foursquare_categories_values);
    target.progressBarMessage = res.getString(R.string.message_progress_bar);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighborhoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomLayout = null;
  }
}
