/*
 * Finds the six views of a highlights card inside the holder's item view and stores them in the
 * holder's fields; unbind clears them again. A missing id or a view of the wrong type makes the
 * constructor fail with a message naming the field involved.
 */
package br.com.cynorel.highlights;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HighlightsAdapter$HighlightsViewHolder_ViewBinding implements Unbinder {
  private HighlightsAdapter.HighlightsViewHolder target;

  @UiThread
  public HighlightsAdapter$HighlightsViewHolder_ViewBinding(HighlightsAdapter.HighlightsViewHolder target,
      View source) {
    this.target = target;

    // All six views are required, so each of these ids must be present in the card layout.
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
    HighlightsAdapter.HighlightsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind throw IllegalStateException
    // at the check above.
    this.target = null;

    target.mBgImageView = null;
    target.mPriceTextView = null;
    target.mTitleTextView = null;
    target.mAddressTextView = null;
    target.mInfoTextView = null;
    target.mPriceMeterText = null;
  }
}
