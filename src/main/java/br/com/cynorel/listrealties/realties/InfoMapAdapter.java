/*
 * Supplies the contents of Google Maps marker info windows for a list of realties. A caller
 * registers markers with setMarkersMap, each mapped to an index, and the realty list with
 * setRealties. getInfoContents then resolves a tapped marker to its index and that index to a
 * RealtyDisplay. It fills in the title and address and, when setReference has been given a
 * location, the distance to it. Both collections are owned by this object, so the two setters must
 * be called with matching data before any info window opens.
 */
package br.com.cynorel.listrealties.realties;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import br.com.cynorel.lib.R;
import br.com.cynorel.realty.RealtyDisplay;
import br.com.cynorel.utils.FormatUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

class InfoMapAdapter implements GoogleMap.InfoWindowAdapter {

    private final Context mContext;
    private Location reference;
    /**
     * Kept as a LinkedHashMap so that getMarker can index markers by the order in which they were
     * inserted.
     */
    private LinkedHashMap<Marker, Integer> markersMap = Maps.newLinkedHashMap();
    private List<RealtyDisplay> realties = new ArrayList<>();

    public InfoMapAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces all entries. Insertion order follows the iteration order of the passed HashMap, not
     * the Integer values.
     */
    public void setMarkersMap(HashMap<Marker, Integer> markerMap) {
        markersMap.clear();
        markersMap.putAll(markerMap);
    }

    /**
     * Position counts keys in this map's iteration order, which is independent of the stored
     * Integer values. An index beyond the key count throws ArrayIndexOutOfBoundsException.
     */
    public Marker getMarker(int position) {
        return (Marker) markersMap.keySet().toArray()[position];
    }

    public LinkedHashMap<Marker, Integer> getMarkers() {
        return markersMap;
    }

    /**
     * The marker must be a key. An absent one yields null, and unboxing that null throws
     * NullPointerException.
     */
    public int getPosition(Marker marker) {
        return markersMap.get(marker);
    }

    public void setRealties(List<RealtyDisplay> realties) {
        this.realties.clear();
        this.realties.addAll(realties);
    }


    public String getPinPrice(int position) {
        return realties.get(position).getPinPrice();
    }

    public String getPinPrice(Marker marker) {
        int position = markersMap.get(marker);
        return realties.get(position).getPinPrice();
    }

    public void setReference(Location location) {
        reference = location;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.moving_info, null);

        int position = markersMap.get(marker);

        RealtyDisplay realty = realties.get(position);

        if (reference != null) {
            // The address only fills the provider name. distanceTo uses just latitude and
            // longitude and gives metres.
            Location loc = new Location((realty.getAddress()));
            loc.setLatitude(realty.getLat());
            loc.setLongitude(realty.getLng());
            if (FormatUtils.formatDistanceToPin(mContext, reference.distanceTo(loc)) != null) {
                ((TextView) view.findViewById(R.id.info2Text)).
                        setText(String.format("%s do ponto de refer\u00eancia.",
                                FormatUtils.formatDistanceToPin(mContext, reference.distanceTo(loc))));
            } else {
                // The distance line is hidden when the formatter returns null, and also when no
                // reference is set.
                view.findViewById(R.id.info2Text).setVisibility(View.GONE);
            }
        } else {
            view.findViewById(R.id.info2Text).setVisibility(View.GONE);
        }


        ((TextView) view.findViewById(R.id.titleText)).
                setText(realty.getTitle());
        ((TextView) view.findViewById(R.id.info1Text)).
                setText(realty.getAddress());

        return view;
    }
}
