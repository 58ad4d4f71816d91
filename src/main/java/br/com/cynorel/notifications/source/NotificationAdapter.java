/*
 * RecyclerView adapter that shows stored notifications as cards and opens a screen when one is
 * tapped. setDataSource swaps the list without notifying the view, so callers must trigger a
 * refresh. Each bind fills title, message and entity name and installs a click listener that picks
 * the details or list activity from the tapped item.
 */
package br.com.cynorel.notifications.source;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.utils.TextViewHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private final Context mContext;

    /**
     * Null until setDataSource is called; getItemCount then reports 0, so no bind runs against it.
     */
    private List<Notification> dataSource;
    private List<Integer> selected = new ArrayList<>();

    public NotificationAdapter(Context context) {
        this.mContext = context;
    }

    public void setDataSource(List<Notification> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new NotificationViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.notifications_card, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, int position) {
        // An empty or null title shows the app name, the same fallback used when the push is
        // displayed.
        holder.titleText.setText(TextUtils.isEmpty(dataSource.get(holder.getAdapterPosition()).getTitle())
                ? mContext.getString(R.string.app_name)
                : dataSource.get(holder.getAdapterPosition()).getTitle());
        holder.messageText.setText(dataSource.get(holder.getAdapterPosition()).getMessage());
        TextViewHelper.setText(holder.entityText, Entity.getName(dataSource.get(holder.getAdapterPosition()).getEntity(), mContext));

        // The listener is replaced on every bind and reads the position at click time, because the
        // holder may have been rebound or moved since.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the item was removed or the layout is pending, so the tap is
                // ignored.
                if (position == RecyclerView.NO_POSITION)
                    return;
                Intent intent;
                // Details open when entity and id are both non-zero, as the posted notification
                // does; a position of 0,0 is loaded by the details screen. Others open the list.
                if (dataSource.get(position).getEntity() != 0 &&
                        dataSource.get(position).getEntityId() != 0) {

                    // Extras use the same entity and listing_id keys that FirebaseMessageTask puts
                    // on its intent, plus the stored latitude and longitude.
                    intent = new Intent(mContext, DetailsRealtiesActivity.class);
                    intent.putExtra("entity", dataSource.get(position).getEntity());
                    intent.putExtra("listing_id", dataSource.get(position).getEntityId());
                    intent.putExtra("latitude", dataSource.get(position).getLatitude());
                    intent.putExtra("longitude", dataSource.get(position).getLongitude());
                } else
                    intent = new Intent(mContext, ListRealtiesActivity.class);

                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.size();
    }

    static class NotificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleText)
        TextView titleText;

        @BindView(R.id.messageText)
        TextView messageText;

        @BindView(R.id.entityText)
        TextView entityText;

        public NotificationViewHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind fills the three annotated TextViews from itemView and fails if any
            // is absent.
            ButterKnife.bind(this, itemView);
        }
    }
}
