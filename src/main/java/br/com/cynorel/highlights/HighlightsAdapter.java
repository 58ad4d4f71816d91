/*
 * Shows highlighted realties as cards in a RecyclerView and opens a realty's detail screen on tap.
 * Each card is sized from the screen width and filled with an image and five text fields from a
 * RealtyDisplay. setDataSource supplies the list, which onBindViewHolder, getItemCount and the
 * click handler then read by position. The preferences manager supplies the image's background
 * colour. The context must be an Activity, because binding reads the window's display metrics
 * through a cast.
 */
package br.com.cynorel.highlights;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.realty.RealtyDisplay;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.LazyImageLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class HighlightsAdapter extends RecyclerView.Adapter<HighlightsAdapter.HighlightsViewHolder> {

    private final Context mContext;
    private final LazyImageLoader mLazyImageLoader;
    private final CompanyPreferencesManager mManager;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives. setDataSource stores the
     * caller's list itself and does not notify the RecyclerView.
     */
    private List<RealtyDisplay> dataSource = new ArrayList<>();

    public HighlightsAdapter(Context context, CompanyPreferencesManager mManager) {
        mContext = context;
        this.mManager = mManager;
        mLazyImageLoader = LazyImageLoader.getInstance(context);
    }

    public void setDataSource(List<RealtyDisplay> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public HighlightsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.highlights_card_item, parent, false);
        return new HighlightsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HighlightsViewHolder holder, int position) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);

        float width;
        if (ActivityUtils.isTablet(mContext)) {
            // Tablets show cards a third of the screen wide. The division is integer, so 1080
            // pixels gives 360, and 1081 also gives 360.
            width = dm.widthPixels / 3;
        } else {
            width = dm.widthPixels;
        }

        // Height is three quarters of the width: 360 wide gives 270 high, and 1080 wide gives 810.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) width, (int)(width * 0.75f));
        holder.itemView.setLayoutParams(layoutParams);

        holder.mBgImageView.setBackgroundColor(mManager.getPrimaryColor());
        // Each field is read at getAdapterPosition(), the holder's current adapter position.
        mLazyImageLoader.displayImage(dataSource.get(holder.getAdapterPosition()).getThumbUrl(), holder.mBgImageView);

        holder.mTitleTextView.setText(dataSource.get(holder.getAdapterPosition()).getTitle());
        holder.mPriceTextView.setText(dataSource.get(holder.getAdapterPosition()).getPrice());
        holder.mAddressTextView.setText(dataSource.get(holder.getAdapterPosition()).getAddress());
        holder.mInfoTextView.setText(dataSource.get(holder.getAdapterPosition()).getInformations());
        holder.mPriceMeterText.setText(dataSource.get(holder.getAdapterPosition()).getPriceMeter());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time because the item may have moved or been
                // removed since binding. NO_POSITION means the holder no longer matches an item,
                // so the click is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                RealtyDisplay currentRealty = dataSource.get(adapterPosition);

                Intent intent = new Intent(mContext, DetailsRealtiesActivity.class);
                // The detail screen gets the release entity value, the id narrowed to int, and the
                // coordinates.
                intent.putExtra("entity", Entity.RELEASE.getValue());
                intent.putExtra("listing_id", currentRealty.getId().intValue());
                intent.putExtra("latitude", currentRealty.getLat());
                intent.putExtra("longitude", currentRealty.getLng());

                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    static class HighlightsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bgImageView)
        ImageView mBgImageView;

        @BindView(R.id.priceText)
        TextView mPriceTextView;

        @BindView(R.id.titleText)
        TextView mTitleTextView;

        @BindView(R.id.addressText)
        TextView mAddressTextView;

        @BindView(R.id.infoText)
        TextView mInfoTextView;

        @BindView(R.id.priceMeterText)
        TextView mPriceMeterText;

        /**
         * ButterKnife binds the six annotated fields to views inside the inflated card.
         */
        public HighlightsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
