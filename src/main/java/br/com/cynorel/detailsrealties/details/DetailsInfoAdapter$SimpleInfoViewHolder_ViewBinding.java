/*
 * Connects each view field of DetailsInfoAdapter.SimpleInfoViewHolder to a view in an inflated
 * item layout, and later clears those fields. The constructor runs one optional lookup per field
 * against the source view, so a card layout that lacks an id leaves that field null instead of
 * failing. unbind then nulls the same twenty-one fields and drops the holder reference, after
 * which a second unbind throws.
 */
package br.com.cynorel.detailsrealties.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife.bind, called from the holder's constructor, finds this class by the holder's binary
 * name plus the _ViewBinding suffix, which is why the name keeps the $ of the nested class.
 */
public class DetailsInfoAdapter$SimpleInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null in unbind, and that null is what marks the bindings as
   * cleared.
   */
  private DetailsInfoAdapter.SimpleInfoViewHolder target;

  /**
   * Must run on the UI thread, as annotated. Each findOptionalViewAsType call looks up the id
   * under source and casts the result to the given class. It returns null when the id is absent,
   * and the quoted field description is used only in the error raised when the found view has the
   * wrong type.
   */
  @UiThread
  public DetailsInfoAdapter$SimpleInfoViewHolder_ViewBinding(DetailsInfoAdapter.SimpleInfoViewHolder target,
      View source) {
    this.target = target;

    // The ids are grouped by the adapter method that reads them: priceText through
    // otherPricesTable for the price card, then the description, address, more-information
    // buttons, advertiser and feature cards.
    target.mPriceText = Utils.findOptionalViewAsType(source, R.id.priceText, "field 'mPriceText'", TextView.class);
    target.mMeterPriceText = Utils.findOptionalViewAsType(source, R.id.meterPriceText, "field 'mMeterPriceText'", TextView.class);
    target.squareMetersText = Utils.findOptionalViewAsType(source, R.id.squareMetersText, "field 'squareMetersText'", TextView.class);
    target.bedroomsText = Utils.findOptionalViewAsType(source, R.id.bedroomsText, "field 'bedroomsText'", TextView.class);
    target.garageText = Utils.findOptionalViewAsType(source, R.id.garageText, "field 'garageText'", TextView.class);
    target.toiletsText = Utils.findOptionalViewAsType(source, R.id.toiletsText, "field 'toiletsText'", TextView.class);
    target.otherPricesTable = Utils.findOptionalViewAsType(source, R.id.otherPricesTable, "field 'otherPricesTable'", TableLayout.class);
    // The field is a CardView but its id is descriptionLayout, and the lookup casts to CardView,
    // so the view carrying that id must be a CardView; addressLayout below follows the same rule.
    target.descriptionCardView = Utils.findOptionalViewAsType(source, R.id.descriptionLayout, "field 'descriptionCardView'", CardView.class);
    target.descriptionText = Utils.findOptionalViewAsType(source, R.id.descriptionText, "field 'descriptionText'", TextView.class);
    target.addressCardView = Utils.findOptionalViewAsType(source, R.id.addressLayout, "field 'addressCardView'", CardView.class);
    target.addressText = Utils.findOptionalViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
    target.neighborhoodText = Utils.findOptionalViewAsType(source, R.id.neighborhoodText, "field 'neighborhoodText'", TextView.class);
    target.moreInfoTable = Utils.findOptionalViewAsType(source, R.id.moreInfoTable, "field 'moreInfoTable'", TableLayout.class);
    target.videoButton = Utils.findOptionalViewAsType(source, R.id.buttonWatchVideo, "field 'videoButton'", Button.class);
    target.tourButton = Utils.findOptionalViewAsType(source, R.id.buttonTourVirtual, "field 'tourButton'", Button.class);
    target.agentButton = Utils.findOptionalViewAsType(source, R.id.buttonAgentOnline, "field 'agentButton'", Button.class);
    target.titleAdvertiser = Utils.findOptionalViewAsType(source, R.id.titleAdvertiser, "field 'titleAdvertiser'", TextView.class);
    target.advertiserImage = Utils.findOptionalViewAsType(source, R.id.advertiserImage, "field 'advertiserImage'", ImageView.class);
    target.advertiserCreci = Utils.findOptionalViewAsType(source, R.id.advertiserCreci, "field 'advertiserCreci'", TextView.class);
    target.advertiserName = Utils.findOptionalViewAsType(source, R.id.advertiserName, "field 'advertiserName'", TextView.class);
    target.featureTable = Utils.findOptionalViewAsType(source, R.id.featureTable, "field 'featureTable'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsInfoAdapter.SimpleInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPriceText = null;
    target.mMeterPriceText = null;
    target.squareMetersText = null;
    target.bedroomsText = null;
    target.garageText = null;
    target.toiletsText = null;
    target.otherPricesTable = null;
    target.descriptionCardView = null;
    target.descriptionText = null;
    target.addressCardView = null;
    target.addressText = null;
    target.neighborhoodText = null;
    target.moreInfoTable = null;
    target.videoButton = null;
    target.tourButton = null;
    target.agentButton = null;
    target.titleAdvertiser = null;
    target.advertiserImage = null;
    target.advertiserCreci = null;
    target.advertiserName = null;
    target.featureTable = null;
  }
}
