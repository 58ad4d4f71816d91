/*
 * Connects the seven view fields of a compare card holder to the views with the matching ids
 * inside the card layout, and clears them on unbind. The constructor looks up every view at once
 * and keeps the holder, so unbind can null them all. Once unbound, the object cannot be used
 * again.
 */
package br.com.cynorel.comparerealties;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompareAdapter$RealtiesViewHolder_ViewBinding implements Unbinder {
  private CompareAdapter.RealtiesViewHolder target;

  @UiThread
  public CompareAdapter$RealtiesViewHolder_ViewBinding(CompareAdapter.RealtiesViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws right away if the id is missing or the view has another type. The quoted
    // name identifies the field in the error.
    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.thumbView, "field 'mBgImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'mTitleTextView'", TextView.class);
    target.mSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.info1Text, "field 'mSubtitleTextView'", TextView.class);
    target.mInfoTextView = Utils.findRequiredViewAsType(source, R.id.info2Text, "field 'mInfoTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'mPriceTextView'", TextView.class);
    target.mPriceMeterText = Utils.findRequiredViewAsType(source, R.id.priceMeterText, "field 'mPriceMeterText'", TextView.class);
    target.compareCheckBox = Utils.findRequiredViewAsType(source, R.id.compareCheckBox, "field 'compareCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompareAdapter.RealtiesViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop the card's views.
    target.mBgImageView = null;
    target.mTitleTextView = null;
    target.mSubtitleTextView = null;
    target.mInfoTextView = null;
    target.mPriceTextView = null;
    target.mPriceMeterText = null;
    target.compareCheckBox = null;
  }
}
