/*
 * Binds the companies fragment's progress bar, recycler, hint layout and hint label by id from its
 * root view, and clears those four fields on unbind.
 */
package br.com.cynorel.listrealties.companies;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListCompaniesFragment_ViewBinding implements Unbinder {
  private ListCompaniesFragment target;

  @UiThread
  public ListCompaniesFragment_ViewBinding(ListCompaniesFragment target, View source) {
    this.target = target;

    // Each view is required: a missing id or another view type throws with the field name in the
    // message, so the fragment layout must contain all four.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.real_estate_recycler, "field 'mRecycler'", RecyclerView.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hintLayout, "field 'hintLayout'", LinearLayout.class);
    target.labelHint = Utils.findRequiredViewAsType(source, R.id.lbl_real_estate, "field 'labelHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCompaniesFragment target = this.target;
    // A second unbind throws, since the first already cleared target. CallSuper obliges subclass
    // overrides to call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields read null, so fragment code may touch them only between binding
    // and unbind.
    target.progressBar = null;
    target.mRecycler = null;
    target.hintLayout = null;
    target.labelHint = null;
  }
}
