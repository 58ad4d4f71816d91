/*
 * Binds a company card's card, title and thumbnail views by id onto a
 * ListCompaniesAdapter.MyViewHolder, and nulls them again on unbind.
 */
package br.com.cynorel.listrealties.companies;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListCompaniesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ListCompaniesAdapter.MyViewHolder target;

  @UiThread
  public ListCompaniesAdapter$MyViewHolder_ViewBinding(ListCompaniesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the item layout or has another view type, so
    // the card layout must define all three views.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleView'", TextView.class);
    target.thumbView = Utils.findRequiredViewAsType(source, R.id.thumbView, "field 'thumbView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCompaniesAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call. CallSuper requires any
    // subclass that overrides unbind to call this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.titleView = null;
    target.thumbView = null;
  }
}
