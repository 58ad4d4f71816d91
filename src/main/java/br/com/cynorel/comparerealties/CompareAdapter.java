/*
 * Shows realties as cards in a RecyclerView, each with a checkbox, and keeps the list of realties
 * picked for comparison, capped at three. The data and the selection lists are passed in from
 * outside. A tap on a card or on its checkbox goes through choosedRealty, which changes the
 * selection and calls the listener with a message when the cap is reached. Card colors come from
 * the company preferences manager.
 */
package br.com.cynorel.comparerealties;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.lib.R2;
import br.com.cynorel.realty.RealtyDisplay;
import br.com.cynorel.utils.LazyImageLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to show the realties inside the RecyclerView.
 * <p/>
 */
class CompareAdapter extends RecyclerView.Adapter<CompareAdapter.RealtiesViewHolder> {
    //Instance of LazyImageLoader to load the images
    private LazyImageLoader mLazyImageLoader;
    /**
     * Starts as an empty list, so getItemCount returns 0 until a data source is set.
     */
    private List<RealtyDisplay> dataSource = new ArrayList<>();
    /**
     * Selection is matched with contains and remove, so it depends on how RealtyDisplay defines
     * equality.
     */
    private List<RealtyDisplay> selected = new ArrayList<>();
    private Compare.CompareAdapterListener mListener;
    private final CompanyPreferencesManager mManager;

    CompareAdapter(Context context, Compare.CompareAdapterListener listener,
                   CompanyPreferencesManager companyPreferencesManager) {
        mLazyImageLoader = LazyImageLoader.getInstance(context);
        mListener = listener;
        mManager = companyPreferencesManager;
    }

    /**
     * Stores the given list as is and does not tell the RecyclerView. The caller has to trigger a
     * refresh for the new data to show.
     */
    public void setDataSource(List<RealtyDisplay> dataSource) {
        this.dataSource = dataSource;
    }

    List<RealtyDisplay> getSelected() {
        return selected;
    }

    /**
     * Shares the given list with the caller, so later changes here are seen there too. The list
     * must not be null, because binding calls contains on it.
     */
    void setSelected(List<RealtyDisplay> selected) {
        this.selected = selected;
    }

    @Override
    public RealtiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.compare_card, parent, false);

        return new RealtiesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RealtiesViewHolder holder, int position) {
        mLazyImageLoader.displayImage(dataSource.get(position).getThumbUrl(), holder.mBgImageView);
        //Apply the primary color to the title
        holder.mTitleTextView.setTextColor(mManager.getPrimaryColor());
        holder.mTitleTextView.setText(dataSource.get(position).getTitle());
        //Apply the secondary color to the price
        holder.mPriceTextView.setTextColor(mManager.getSecondaryColor());
        holder.mPriceTextView.setText(dataSource.get(position).getPrice());
        holder.mSubtitleTextView.setText(dataSource.get(position).getAddress());
        holder.mInfoTextView.setText(dataSource.get(position).getInformations());
        holder.mPriceMeterText.setText(dataSource.get(position).getPriceMeter());
        //Control the checkbox
        holder.compareCheckBox.setChecked(selected.contains(dataSource.get(position)));
        holder.compareCheckBox.setSelected(selected.contains(dataSource.get(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The card toggles its own checkbox only for clicks whose view does not carry the
                // checkbox id.
                if (v.getId() != R.id.compareCheckBox) {
                    // The box is toggled only while fewer than three are selected. At three it
                    // stays as it is, and choosedRealty then shows the limit message.
                    if (selected.size() < 3) {
                        boolean checked = !holder.compareCheckBox.isChecked();
                        holder.compareCheckBox.setChecked(checked);
                    }
                    // Uses the holder's current position rather than the bind-time position, which
                    // can be out of date if items shifted.
                    choosedRealty(holder, holder.getAdapterPosition());
                }
            }
        });
        holder.compareCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the checkbox has already flipped its checked state when this runs, so
                // choosedRealty sees the new state.
                choosedRealty(holder, holder.getAdapterPosition());
            }
        });
    }

    /**
     * The steps run in order. First, an already-selected realty is unchecked and removed. Next, a
     * full selection unchecks the box and reports the limit. Last, a checked box with room adds
     * the realty. For example, with two selected, tapping a new card checks it and adds it, making
     * three. With three selected, tapping a new card leaves it unchecked and shows the limit
     * message. Tapping one of the three removes it and leaves two.
     */
    private void choosedRealty(RealtiesViewHolder holder, int position) {
        if (selected.contains(dataSource.get(position))) {
            holder.compareCheckBox.setChecked(false);
            selected.remove(dataSource.get(position));
        }
        if (selected.size() >= 3) {
            holder.compareCheckBox.setChecked(false);
            mListener.compareLimit(R.string.compare_limit);
        }
        if (holder.compareCheckBox.isChecked() && selected.size() < 3
                && !selected.contains(dataSource.get(position))) {
            selected.add(dataSource.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Counts rows in the data source; selection does not affect the count.
        return dataSource.size();
    }

    /**
     * ViewHolder class to control the RecyclerView layout.
     */
    static class RealtiesViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are filled by ButterKnife in the constructor, which looks them up in the
         * inflated card.
         */
        @BindView(R2.id.thumbView)
        ImageView mBgImageView;
        //Title to the card
        @BindView(R2.id.titleText)
        TextView mTitleTextView;
        //Subtitle to the card
        @BindView(R2.id.info1Text)
        TextView mSubtitleTextView;
        //Info to the card
        @BindView(R2.id.info2Text)
        TextView mInfoTextView;
        //TextView to display the realty price
        @BindView(R2.id.priceText)
        TextView mPriceTextView;
        @BindView(R2.id.priceMeterText)
        TextView mPriceMeterText;
        @BindView(R2.id.compareCheckBox)
        CheckBox compareCheckBox;

        RealtiesViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every field is set before onBindViewHolder first
            // touches the holder.
            ButterKnife.bind(this, itemView);
        }

    }
}
