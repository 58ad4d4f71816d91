/*
 * Looks up the title, entity and checkbox views of a saved-search row and assigns them to the
 * holder's fields, and clears those fields again on unbind.
 */
package br.com.cynorel.savedsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ResearchesAdapter$ResearcheViewHolder_ViewBinding implements Unbinder {
  private ResearchesAdapter.ResearcheViewHolder target;

  @UiThread
  public ResearchesAdapter$ResearcheViewHolder_ViewBinding(ResearchesAdapter.ResearcheViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has
    // another type, and the quoted field name goes into that error.
    target.searchTitle = Utils.findRequiredViewAsType(source, R.id.searchTitle, "field 'searchTitle'", TextView.class);
    target.searchEntity = Utils.findRequiredViewAsType(source, R.id.searchEntity, "field 'searchEntity'", TextView.class);
    target.searchCheckBox = Utils.findRequiredViewAsType(source, R.id.searchCheckBox, "field 'searchCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResearchesAdapter.ResearcheViewHolder target = this.target;
    // The target reference is dropped on the first call, so a second unbind finds null and throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTitle = null;
    target.searchEntity = null;
    target.searchCheckBox = null;
  }
}
