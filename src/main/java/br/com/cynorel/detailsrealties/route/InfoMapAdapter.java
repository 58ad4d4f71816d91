/*
 * Renders the map info bubble for route markers. The caller registers a map from each marker to an
 * index into the step list. When the map asks for a marker's contents, the matching step's
 * distance, HTML instructions and estimated time are shown in an inflated layout.
 */
package br.com.cynorel.detailsrealties.route;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import br.com.cynorel.detailsrealties.data.TraceRoute;
import br.com.cynorel.lib.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

class InfoMapAdapter implements GoogleMap.InfoWindowAdapter {

    /**
     * The values are positions in steps, so both collections must come from the same route or the
     * lookup fails with an out-of-range index.
     */
    private LinkedHashMap<Marker, Integer> markersMap = Maps.newLinkedHashMap();
    private List<TraceRoute.Steps> steps = new ArrayList<>();
    private final Context mContext;


    public InfoMapAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the entries, so later changes to the caller's map are not seen here. The order
     * follows the given map's iteration order.
     */
    public void setMarkersMap(HashMap<Marker, Integer> markers) {
        markersMap.clear();
        markersMap.putAll(markers);
    }

    /**
     * Returns the adapter's own map, so changes made through it affect which markers show
     * contents.
     */
    public LinkedHashMap<Marker, Integer> getMarkers() {
        return markersMap;
    }

    public void setSteps(List<TraceRoute.Steps> steps) {
        this.steps.clear();
        this.steps.addAll(steps);
    }

    @Override
    public View getInfoContents(Marker marker) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.moving_info_route, null);
        Integer integer = markersMap.get(marker);
        if (integer != null) {
            TraceRoute.Steps step = steps.get(integer);
            TextView titleText = (TextView) v.findViewById(R.id.titleText);
            String s = String.format("Distância: %s", step.getDistance().getText());
            titleText.setText(s);
            TextView info1Text = (TextView) v.findViewById(R.id.info1Text);
            info1Text.setText(Html.fromHtml(step.getHtmlInstructions()));
            TextView info2Text = (TextView) v.findViewById(R.id.info2Text);
            s = String.format("Tempo Estimado: %s", step.getDuration().getText());
            info2Text.setText(s);
            return v;
        }
        // A marker without a step index gets null, which makes the map fall back to its default
        // contents.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Null keeps the map's default window frame, with getInfoContents supplying what goes
        // inside.
        return null;
    }

}
