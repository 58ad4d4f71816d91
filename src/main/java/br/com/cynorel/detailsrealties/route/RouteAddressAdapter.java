/*
 * Shows route addresses as a list of cards, each displaying the address name, and reports the
 * tapped card's latitude and longitude to the listener. The adapter keeps the list it was given
 * rather than a copy, so the item count and bound data follow that list.
 */
package br.com.cynorel.detailsrealties.route;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.cynorel.detailsrealties.data.RouteAddress;
import br.com.cynorel.lib.R;

import java.util.List;

public class RouteAddressAdapter extends RecyclerView.Adapter<RouteAddressAdapter.AddressViewHolder> {

    private final Context mContext;
    private final List<RouteAddress> mAddress;
    private final DetailRoute.RouteAdapterClickListener mListener;

    public RouteAddressAdapter(Context mContext, List<RouteAddress> addresses,
                               DetailRoute.RouteAdapterClickListener listener) {
        this.mContext = mContext;
        this.mAddress = addresses;
        this.mListener = listener;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.route_card, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AddressViewHolder holder, final int position) {
        final RouteAddress address = mAddress.get(position);
        holder.mNameTxt.setText(address.getName());
        // A new listener is attached on every bind and captures the address for this position, so
        // a recycled view never reports a previous item's coordinates.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickAddress(address.getLatitude(), address.getLongitude());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAddress.size();
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {

        private final TextView mNameTxt;

        public AddressViewHolder(View view) {
            super(view);
            // The text view is looked up once per holder and reused on each bind.
            mNameTxt = (TextView) view.findViewById(R.id.txtName);
        }

    }

}
