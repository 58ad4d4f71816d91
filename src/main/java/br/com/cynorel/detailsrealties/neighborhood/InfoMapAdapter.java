/*
 * Fills the Google Maps info window of a venue marker. After plotting, the fragment stores a
 * marker-to-index map and the venue list here. When a marker is tapped, getInfoContents looks up
 * the marker's index, takes the venue at that index and writes its name, address, distance and
 * check-in count into an inflated layout.
 */
package br.com.cynorel.detailsrealties.neighborhood;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import br.com.cynorel.detailsrealties.data.Foursquare;
import br.com.cynorel.lib.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.common.collect.Maps;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

class InfoMapAdapter implements GoogleMap.InfoWindowAdapter {

    private final Context mContext;
    /**
     * Kept as a linked copy so iteration follows the order of the map passed to setMarkersMap.
     * Callers read it through getMarkers to remove the markers from the map.
     */
    private LinkedHashMap<Marker, Integer> markersMap = Maps.newLinkedHashMap();
    private List<Foursquare> foursquares = new ArrayList<>();


    public InfoMapAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setMarkersMap(HashMap<Marker, Integer> markersMap) {
        this.markersMap.clear();
        this.markersMap.putAll(markersMap);
    }

    public LinkedHashMap<Marker, Integer> getMarkers() {
        return markersMap;
    }

    public void setFoursquares(List<Foursquare> foursquares) {
        this.foursquares.clear();
        this.foursquares.addAll(foursquares);
    }


    @Override
    public View getInfoContents(Marker marker) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.moving_info, null);

        // Unboxed, so a marker not in markersMap throws here. The index must also be valid in
        // foursquares, which holds when both setters are fed from the same venue list.
        int position = markersMap.get(marker);
        Foursquare foursquare = foursquares.get(position);

        TextView titleText = (TextView) view.findViewById(R.id.titleText);
        titleText.setText(foursquare.getName());

        TextView info1Text = (TextView) view.findViewById(R.id.info1Text);
        info1Text.setText(foursquare.getLocation().getAddress());

        TextView info2Text = (TextView) view.findViewById(R.id.info2Text);
        info2Text.setText(String.format("Distância: %dm", foursquare.getLocation().getDistance()));

        TextView priceText = (TextView) view.findViewById(R.id.priceText);
        // Grouped by the default locale, so 12345 becomes 12,345 in an English locale.
        priceText.setText(String.format("Checkins: %s", NumberFormat.getInstance().format(foursquare.getStats().getCheckinsCount())));

        return view;
    }

    /**
     * Returning null keeps the default window frame, and getInfoContents supplies only its
     * contents.
     */
    @Override public View getInfoWindow(Marker marker) {
        return null;
    }

}
