/*
 * Fills a RecyclerView of property detail cards from one Realty. The caller supplies, through
 * setDataSource, an ordered list of layout resource ids. Each id is both the view type and the
 * layout inflated for that position, and onBindViewHolder routes the holder to the filler written
 * for that layout. Fillers read two shared fields set together in setDataSource: the raw Realty
 * for numbers, lists and URLs, and its RealtyDisplay for formatted text. setDataSource must run
 * before the adapter is queried, since getItemCount and getItemViewType read the layout list, and
 * the three button listeners read the current realty when clicked.
 */
package br.com.cynorel.detailsrealties.details;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import br.com.cynorel.MovingApplication;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Features;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.realty.RealtyDisplay;
import br.com.cynorel.realty.ToRealtyDisplay;
import br.com.cynorel.utils.LazyImageLoader;
import br.com.cynorel.utils.TableViewHelper;
import br.com.cynorel.utils.TextViewHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * A layout id may appear more than once in the list; each occurrence is filled the same way from
 * the same realty.
 */
public class DetailsInfoAdapter extends RecyclerView.Adapter<DetailsInfoAdapter.SimpleInfoViewHolder>  {

    /**
     * Row and column padding handed to every TableViewHelper row call here, so the price,
     * more-information and feature tables share one spacing.
     */
    private static final int TABLE_ROW_PADDING = 5;
    private static final int TABLE_COLUMN_PADDING = 10;

    /**
     * Ordered layout resource ids, one per list item: its size is the item count and each entry is
     * that item's view type.
     */
    private List<Integer> mLayouts;
    private Context mContext;
    private Realty mRealty;
    /**
     * Formatted counterpart of mRealty, rebuilt by setDataSource whenever mRealty is replaced, so
     * binding itself does no formatting.
     */
    private RealtyDisplay mRealtyDisplay;


    /**
     * Supplies the primary color applied to the price text and the advertiser texts.
     */
    private final CompanyPreferencesManager mManager;

    DetailsInfoAdapter(Context context, CompanyPreferencesManager manager) {
        mContext = context;
        mManager = manager;
    }

    /**
     * Replaces the realty and the layout list together and rebuilds mRealtyDisplay with the
     * adapter's context. Nothing here notifies the adapter, so the caller has to trigger a refresh
     * for an already attached list to show the new data.
     */
    void setDataSource(List<Integer> layouts, Realty realty) {
        mRealty = realty;

        mRealtyDisplay = new ToRealtyDisplay(mContext).apply(mRealty);

        this.mLayouts = layouts;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout id itself keeps view types distinct per layout. RecyclerView
        // therefore reuses a holder only for a position with the same layout, which
        // onCreateViewHolder relies on when it inflates the type directly.
        return mLayouts.get(position);
    }

    @Override
    public DetailsInfoAdapter.SimpleInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is the layout id returned by getItemViewType.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(viewType, viewGroup, false);
        return new SimpleInfoViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(SimpleInfoViewHolder holder, int position) {
        // Picks the filler by the layout at the position argument, the same entry the holder was
        // inflated from. A layout id not listed here is inflated but left unfilled.
        if (mLayouts.get(position) == R.layout.card_details_simple_info) {
            createContenteSimploInfo(holder);
        } else if (mLayouts.get(position) == R.layout.card_details_description) {
            createContentDescription(holder);
        } else if (mLayouts.get(position) == R.layout.card_details_address) {
            createContentAddress(holder);
        } else if (mLayouts.get(position) == R.layout.card_details_more_information) {
            createContentMoreInformations(holder);
        } else if (mLayouts.get(position) == R.layout.card_detail_advertiser) {
            createContentAdvertiser(holder);
        } else if (mLayouts.get(position) == R.layout.card_details_features) {
            createContentFeature(holder);
        }
    }

    /**
     * Adds one table row per string decoded from the realty's feature value. Clearing the table
     * first keeps a rebound holder from stacking duplicate rows. When the raw feature value is 0,
     * the whole item view is hidden.
     */
    private void createContentFeature(SimpleInfoViewHolder holder) {

        Features features = new Features();

        List<String> listFeatures = features.decodeFeatures(mRealty.getFeatures());

        holder.featureTable.removeAllViews();

        for (String feature : listFeatures) {
            TableViewHelper.addFeatureTableRow(holder.featureTable, feature, TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        }

        if (mRealty.getFeatures() == 0) {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the company logo, the Creci text and the company name, and tints those texts and the
     * section title with the company primary color. The logo URL and the target view are handed to
     * LazyImageLoader, which does the loading; the FIT_CENTER scale type is set after that call.
     */
    private void createContentAdvertiser(SimpleInfoViewHolder holder) {

        LazyImageLoader.getInstance(mContext)
                .displayImage(mRealty.getCompany().getLogoUrl(), holder.advertiserImage);
        holder.advertiserImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        TextViewHelper.setText(holder.advertiserCreci, mRealtyDisplay.getCreci());
        TextViewHelper.setText(holder.advertiserName, mRealty.getCompany().getName());

        holder.advertiserCreci.setTextColor(mManager.getPrimaryColor());
        holder.advertiserName.setTextColor(mManager.getPrimaryColor());
        holder.titleAdvertiser.setTextColor(mManager.getPrimaryColor());
    }

    /**
     * Rebuilds the table from scratch with fourteen rows in a fixed order, each pairing a label
     * resource with a formatted value from mRealtyDisplay. Whether an empty value still yields a
     * row is left to TableViewHelper.
     */
    private void createContentMoreInformations(SimpleInfoViewHolder holder) {
        holder.moreInfoTable.removeAllViews();
        TableViewHelper.addTableRow(holder.moreInfoTable, R.string.Construction_Status, mRealtyDisplay.getConstructionStatus(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        TableViewHelper.addTableRow(holder.moreInfoTable, R.string.units, mRealtyDisplay.getUnits(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        TableViewHelper.addTableRow(holder.moreInfoTable, R.string.towers, mRealtyDisplay.getTowers(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);

        TableViewHelper.addTableRow(holder.moreInfoTable, R.string.scheduled_delivery, mRealtyDisplay.getScheduleDelivery(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        TableViewHelper.addTableRow(holder.moreInfoTable, R.string.area_land, mRealtyDisplay.getAreaLand(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        TableViewHelper.addTableRow(holder.moreInfoTable, R.string.area_total, mRealtyDisplay.getAreaTotal(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);

        TableViewHelper.addTableRow(holder.moreInfoTable, R.string.suites, mRealtyDisplay.getSuites(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        TableViewHelper.addTableRow(holder.moreInfoTable, R.string.Rooms, mRealtyDisplay.getRooms(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);

        TableViewHelper.addTableRow(holder.moreInfoTable, R.string.floor, mRealtyDisplay.getFloor(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        TableViewHelper.addTableRow(holder.moreInfoTable, R.string.floors, mRealtyDisplay.getFloors(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        TableViewHelper.addTableRow(holder.moreInfoTable, R.string.per_floor, mRealtyDisplay.getPerFloor(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);

        TableViewHelper.addTableRow(holder.moreInfoTable, R.string.year, mRealtyDisplay.getYear(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        TableViewHelper.addTableRow(holder.moreInfoTable, R.string.type_realty, mRealtyDisplay.getTitle(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        TableViewHelper.addTableRow(holder.moreInfoTable, R.string.reference, mRealtyDisplay.getReference(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);

        holder.videoButton.setOnClickListener(videoAction);
        holder.tourButton.setOnClickListener(tourAction);
        holder.agentButton.setOnClickListener(agentAction);

        // All three listeners are set first. A button is hidden only when its source value is
        // null, or for videos also when the list is empty.
        if (mRealty.getVideos() == null || mRealty.getVideos().isEmpty()) {
            // videoAction calls getVideos().size() and get(0) on click, so hiding the button here
            // is what keeps a click from meeting a null or empty list.
            holder.videoButton.setVisibility(View.GONE);
        }
        if (mRealty.getTourVirtualUrl() == null) {
            holder.tourButton.setVisibility(View.GONE);
        }
        if (mRealty.getContactOnlineUrl() == null) {
            // agentAction passes this URL to Uri.parse on click, which is why the button goes away
            // when the URL is null.
            holder.agentButton.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses among three outcomes. With both values present, each goes to its own text. With only
     * the neighborhood, it is shown in the address text and the neighborhood text is hidden. In
     * every other case the whole card is hidden, and that includes a non-null address with a null
     * neighborhood.
     */
    private void createContentAddress(SimpleInfoViewHolder holder) {
        if (mRealtyDisplay.getAddress() != null && mRealtyDisplay.getNeighborhood() != null) {
            TextViewHelper.setText(holder.addressText, mRealtyDisplay.getAddress());
            TextViewHelper.setText(holder.neighborhoodText, mRealtyDisplay.getNeighborhood());
        } else if (mRealtyDisplay.getAddress() == null && mRealtyDisplay.getNeighborhood() != null) {
            TextViewHelper.setText(holder.addressText, mRealtyDisplay.getNeighborhood());
            holder.neighborhoodText.setVisibility(View.GONE);
        } else {
            holder.addressCardView.setVisibility(View.GONE);
        }

    }

    /**
     * The text is assigned before the null check, so TextViewHelper.setText also receives a null
     * description; only then is the card hidden.
     */
    private void createContentDescription(SimpleInfoViewHolder holder) {
        TextViewHelper.setText(holder.descriptionText, mRealty.getDescription());
        if (mRealty.getDescription() == null) {
            holder.descriptionCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the price card. The table is cleared first so that rebinding does not stack rows. Sale
     * and rent rows are added only for raw prices above zero: a realty with sale 0 and rent 1500
     * gets a rent row but no sale row. The guests, IPTU and condominium rows are always requested.
     */
    private void createContenteSimploInfo(SimpleInfoViewHolder holder) {

        holder.mPriceText.setTextColor(mManager.getPrimaryColor());

        holder.otherPricesTable.removeAllViews();

        if (mRealty.getPriceSale() > 0) {
            TableViewHelper.addTableRow(holder.otherPricesTable, R.string.sale, mRealtyDisplay.getPriceSale(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        }
        if (mRealty.getPriceRent() > 0) {
            TableViewHelper.addTableRow(holder.otherPricesTable, R.string.rent, mRealtyDisplay.getPriceRent(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        }

        TableViewHelper.addTableRow(holder.otherPricesTable, R.string.guests, mRealtyDisplay.getGuests(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);

        TableViewHelper.addTableRow(holder.otherPricesTable, R.string.IPTU, mRealtyDisplay.getIptu(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        TableViewHelper.addTableRow(holder.otherPricesTable, R.string.condominium, mRealtyDisplay.getCondominium(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);

        // The headline price, the price per meter and the four counters go into fixed text views
        // rather than the table; garageText takes the vacancies value.
        TextViewHelper.setText(holder.mMeterPriceText, mRealtyDisplay.getPriceMeter());
        TextViewHelper.setText(holder.mPriceText, mRealtyDisplay.getPrice());

        TextViewHelper.setText(holder.squareMetersText, mRealtyDisplay.getSquareMeters());
        TextViewHelper.setText(holder.bedroomsText, mRealtyDisplay.getBedroom());
        TextViewHelper.setText(holder.garageText, mRealtyDisplay.getVacancies());
        TextViewHelper.setText(holder.toiletsText, mRealtyDisplay.getToilets());
    }

    @Override
    public int getItemCount() {
        // Throws if setDataSource has not run yet, because mLayouts is still null.
        return mLayouts.size();
    }


    static class SimpleInfoViewHolder extends RecyclerView.ViewHolder {

        //Simple Info

        @Nullable
        @BindView(R.id.priceText)
        TextView mPriceText;

        @Nullable
        @BindView(R.id.meterPriceText)
        TextView mMeterPriceText;

        @Nullable
        @BindView(R.id.squareMetersText)
        TextView squareMetersText;

        @Nullable
        @BindView(R.id.bedroomsText)
        TextView bedroomsText;

        @Nullable
        @BindView(R.id.garageText)
        TextView garageText;

        @Nullable
        @BindView(R.id.toiletsText)
        TextView toiletsText;

        @Nullable
        @BindView(R.id.otherPricesTable)
        TableLayout otherPricesTable;


        //Description

        @Nullable
        @BindView(R.id.descriptionLayout)
        CardView descriptionCardView;

        @Nullable
        @BindView(R.id.descriptionText)
        TextView descriptionText;

        //address

        @Nullable
        @BindView(R.id.addressLayout)
        CardView addressCardView;

        @Nullable
        @BindView(R.id.addressText)
        TextView addressText;

        @Nullable
        @BindView(R.id.neighborhoodText)
        TextView neighborhoodText;

        //More Information

        @Nullable
        @BindView(R.id.moreInfoTable)
        TableLayout moreInfoTable;

        @Nullable
        @BindView(R.id.buttonWatchVideo)
        Button videoButton;
        @Nullable
        @BindView(R.id.buttonTourVirtual)
        Button tourButton;
        @Nullable
        @BindView(R.id.buttonAgentOnline)
        Button agentButton;

        //Advertiser

        @Nullable
        @BindView(R.id.titleAdvertiser)
        TextView titleAdvertiser;

        @Nullable
        @BindView(R.id.advertiserImage)
        ImageView advertiserImage;

        @Nullable
        @BindView(R.id.advertiserCreci)
        TextView advertiserCreci;

        @Nullable
        @BindView(R.id.advertiserName)
        TextView advertiserName;

        //Features

        @Nullable
        @BindView(R.id.featureTable)
        TableLayout featureTable;


        /**
         * Binding runs once per inflated view, so the view lookups are not repeated on every bind.
         */
        public SimpleInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The button is hidden for a null or empty list, so a click normally finds at least one entry.
     * With two or more videos it lists them in a dialog labeled from zero: three videos give Vídeo
     * 0, Vídeo 1 and Vídeo 2, and the chosen index picks the entry passed to VideoActivity. With
     * exactly one video it opens that video directly.
     */
    private View.OnClickListener videoAction = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AlertDialog.Builder builder;
            CharSequence[] array = new CharSequence[mRealty.getVideos().size()];

            for (int i = 0; i < array.length; i++) {
                array[i] = "Vídeo " + i;
            }

            if (array.length > 1) {
                builder = new AlertDialog.Builder(mContext);

                builder.setTitle(R.string.dialog_videos_title)
                        .setItems(array, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The 'which' argument contains the index position
                                // of the selected item
                                Intent intent = new Intent(mContext, VideoActivity.class);
                                // The video and tour activities both receive their target under
                                // this same extra key.
                                intent.putExtra("br.com.cynorel.uris", mRealty.getVideos().get(which));
                                mContext.startActivity(intent);
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                //verificar se há só um vídeo e direcionar para lá
                Intent intent = new Intent(mContext, VideoActivity.class);
                intent.putExtra("br.com.cynorel.uris", mRealty.getVideos().get(0));
                mContext.startActivity(intent);
            }
        }
    };

    /**
     * Opens ViewTourActivity with the tour URL as its extra; the button is hidden when that URL is
     * null.
     */
    private View.OnClickListener tourAction = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(mContext, ViewTourActivity.class);
            intent.putExtra("br.com.cynorel.uris", mRealty.getTourVirtualUrl());
            mContext.startActivity(intent);
        }
    };

    /**
     * Records an event named Agent, with the company name and the realty title, through the
     * application object, which must be a MovingApplication or the cast throws. It then opens the
     * contact URL with an ACTION_VIEW intent.
     */
    private View.OnClickListener agentAction = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            ((MovingApplication) mContext.getApplicationContext())
                    .trackEvent("Agent", mRealty.getCompany().getName(), mRealty.getTitle());

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mRealty.getContactOnlineUrl()));
            mContext.startActivity(intent);
        }
    };

}
