/*
 * Binds the six card views of a ListRealtiesAdapter.RealtiesViewHolder by id when ButterKnife.bind
 * runs in the holder's constructor, and clears them again in unbind.
 */
package br.com.cynorel.listrealties.realties;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListRealtiesAdapter$RealtiesViewHolder_ViewBinding implements Unbinder {
  private ListRealtiesAdapter.RealtiesViewHolder target;

  @UiThread
  public ListRealtiesAdapter$RealtiesViewHolder_ViewBinding(ListRealtiesAdapter.RealtiesViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, throws instead of leaving
    // the field null.
    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.bgImageView, "field 'mBgImageView'", ImageView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'mPriceTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'mTitleTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.addressText, "field 'mAddressTextView'", TextView.class);
    target.mInfoTextView = Utils.findRequiredViewAsType(source, R.id.infoText, "field 'mInfoTextView'", TextView.class);
    target.mPriceMeterText = Utils.findRequiredViewAsType(source, R.id.priceMeterText, "field 'mPriceMeterText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListRealtiesAdapter.RealtiesViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the inflated views.
    target.mBgImageView = null;
    target.mPriceTextView = null;
    target.mTitleTextView = null;
    target.mAddressTextView = null;
    target.mInfoTextView = null;
    target.mPriceMeterText = null;
  }
}
