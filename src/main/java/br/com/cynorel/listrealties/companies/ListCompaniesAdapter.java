/*
 * RecyclerView adapter that shows companies as cards with a logo and app name and reports taps to
 * a CompanyClickListener as company ids. The list is handed in from outside with setDataSource,
 * and the adapter does not notify itself, so the caller must call notifyDataSetChanged after each
 * change. A null list counts as empty.
 */
package br.com.cynorel.listrealties.companies;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Company;
import br.com.cynorel.utils.LazyImageLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ListCompaniesAdapter extends RecyclerView.Adapter<ListCompaniesAdapter.MyViewHolder> {

    private List<Company> dataSource;

    private final Context context;

    private final ListCompanies.CompanyClickListener listener;

    public ListCompaniesAdapter(Context context, ListCompanies.CompanyClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Stores the reference as given; changes reach the screen only after the caller sends a notify
     * call.
     */
    public void setDataSource(List<Company> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_companies_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Looks items up by holder.getAdapterPosition rather than by the position argument.
        String logoStr = dataSource.get(holder.getAdapterPosition()).getLogoUrl();
        // Logos load through the shared LazyImageLoader instance obtained for this context.
        LazyImageLoader.getInstance(context).displayImage(logoStr, holder.thumbView);
        holder.thumbView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        holder.titleView.setText(dataSource.get(holder.getAdapterPosition()).getAppName());
        // Each bind sets a new click listener, replacing the one left from the holder's previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so a holder that moved or was rebound since
                // binding reports its current item. NO_POSITION means the holder has no item right
                // now, and the tap is dropped.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onCompanyListClick(dataSource.get(position).getCompanyId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no data source has been set or it was cleared to null.
        return dataSource != null ? dataSource.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.thumbView)
        ImageView thumbView;
        @BindView(R.id.titleText)
        TextView titleView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds the three annotated views from the inflated card.
            ButterKnife.bind(this, itemView);
        }
    }
}
