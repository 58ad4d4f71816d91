/*
 * Assigns the fragment's RecyclerView field from its inflated layout and clears it on unbind. A
 * second unbind throws IllegalStateException.
 */
package br.com.cynorel.savedsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SavedSearchFragment_ViewBinding implements Unbinder {
  private SavedSearchFragment target;

  @UiThread
  public SavedSearchFragment_ViewBinding(SavedSearchFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks researchesRecycler or that view is not a RecyclerView.
    target.researchesRecycler = Utils.findRequiredViewAsType(source, R.id.researchesRecycler, "field 'researchesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.researchesRecycler = null;
  }
}
