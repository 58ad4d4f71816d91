/*
 * Feeds RecyclerView cards from a list of RealtyDisplay items. Each card is sized from the screen
 * width, filled with thumbnail, title, price, address and info, and made clickable. On tablets
 * with a View set through setView, a click moves the map to the realty's marker. Otherwise a click
 * opens DetailsRealtiesActivity with the realty's ids and coordinates. The values from
 * setDataSource, setEntity and setCountRealties are read at bind and click time.
 */
package br.com.cynorel.listrealties.realties;

import android.app.Activity;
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
import br.com.cynorel.view.CharacterDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class ListRealtiesAdapter extends RecyclerView.Adapter<ListRealtiesAdapter.RealtiesViewHolder> {
    private final Activity activity;
    private final LazyImageLoader mLazyImageLoader;
    private List<RealtyDisplay> realtiesComparing = new ArrayList<>();
    /**
     * Replaced rather than copied by setDataSource. It may become null, which getItemCount
     * tolerates.
     */
    private List<RealtyDisplay> dataSource = new ArrayList<>();
    /**
     * Only affects card width on phones: exactly one realty gets a full-width card.
     */
    private int countRealties;
    private ListRealties.View mView;
    /**
     * Holds the Entity's int value, which is compared against Entity.FAVORITE on click.
     */
    private int entityId;
    private final CompanyPreferencesManager manager;

    public ListRealtiesAdapter(Activity context, CompanyPreferencesManager companyPreferencesManager) {
        activity = context;

        mLazyImageLoader = LazyImageLoader.getInstance(activity);
        int thumbCheckedColor = this.activity.getResources().getColor(R.color.thumb_checked);
        int thumbCheckedTextColor = this.activity.getResources().getColor(R.color.thumb_checked_text);
        CharacterDrawable mDrawable = new CharacterDrawable('✓', thumbCheckedColor, thumbCheckedTextColor);
        this.manager = companyPreferencesManager;
    }


    public void setView(ListRealties.View view) {
        mView = view;
    }

    /**
     * Stores the caller's list itself, so later changes to it show up on the next bind. No notify
     * call is made here.
     */
    public void setDataSource(List<RealtyDisplay> dataSource) {
        this.dataSource = dataSource;
    }

    public List<RealtyDisplay> getDataSource() {
        return dataSource;
    }

    public void setEntity(Entity entity) {
        this.entityId = entity.getValue();
    }

    public void setCountRealties(int countRealties) {
        this.countRealties = countRealties;
    }

    @Override
    public RealtiesViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(
                viewGroup.getContext()).inflate(R.layout.list_realties_card_item, viewGroup, false);
        return new RealtiesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RealtiesViewHolder holder, int position) {
        // Card size is recomputed on every bind from the current display width. For example, at
        // 1080 px wide a tablet gives 324 x 202, a phone with one realty gives 1080 x 540, and a
        // phone with more gives 756 x 472.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float width = displaymetrics.widthPixels;
        float height = 0;

        if (ActivityUtils.isTablet(activity)) {
            width = (float) (displaymetrics.widthPixels * 0.3);
            height = (float) (width * 0.625);
        } else {
            if (countRealties == 1) {
                height = (float) (width * 0.5);
            } else {
                width = (float) (displaymetrics.widthPixels * 0.7);
                height = (float) (width * 0.625);
            }
        }
        // The cast truncates, so 472.5 becomes 472. These params replace whatever the inflated
        // layout set.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) width, (int) height);
        holder.itemView.setLayoutParams(layoutParams);
        holder.mBgImageView.setBackgroundColor(manager.getPrimaryColor());
        // Each field reads the holder's adapter position rather than the position argument passed
        // to this method.
        mLazyImageLoader.displayImage(dataSource.get(holder.getAdapterPosition()).getThumbUrl(), holder.mBgImageView);
        holder.mTitleTextView.setText(dataSource.get(holder.getAdapterPosition()).getTitle());
        holder.mPriceTextView.setText(dataSource.get(holder.getAdapterPosition()).getPrice());
        holder.mAddressTextView.setText(dataSource.get(holder.getAdapterPosition()).getAddress());
        holder.mInfoTextView.setText(dataSource.get(holder.getAdapterPosition()).getInformations());
        holder.mPriceMeterText.setText(dataSource.get(holder.getAdapterPosition()).getPriceMeter());
        // The price-per-metre text is filled, but its view is always hidden.
        holder.mPriceMeterText.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder may have been removed, or be pending layout, when the click lands.
                // NO_POSITION would otherwise be passed to get and throw.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (ActivityUtils.isTablet(activity) && mView != null) {
                    mView.moveToLocationMarker(holder.getAdapterPosition());
                } else {
                    RealtyDisplay realty = dataSource.get(holder.getAdapterPosition());
                    Intent intent = new Intent(activity, DetailsRealtiesActivity.class);
                    // A favourites list forwards each realty's own entity; any other list forwards
                    // the list's entity id.
                    if (entityId == Entity.FAVORITE.getValue()) {
                        intent.putExtra("entity", realty.getEntity());
                    } else {
                        intent.putExtra("entity", entityId);
                    }
                    // getId() is unboxed here, so a null id throws NullPointerException.
                    intent.putExtra("listing_id", realty.getId().intValue());
                    intent.putExtra("latitude", realty.getLat());
                    intent.putExtra("longitude", realty.getLng());
                    activity.startActivity(intent);
                    ActivityUtils.setAnimationOnClosed(activity);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null-safe because setDataSource accepts any reference.
        return dataSource != null ? dataSource.size() : 0;
    }


    static class RealtiesViewHolder extends RecyclerView.ViewHolder {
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

        public RealtiesViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields through the matching _ViewBinding class, which throws if
            // any of the six ids is missing from the card layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
