/*
 * Checks the neighbourhood tab of the details screen. The tab is selected, the window is laid out
 * and the tab's MapView hands over its GoogleMap. The map's markers are then polled as the
 * category spinner changes. Each category is chosen through a layout pass, so the spinner's
 * listener fires. A marker's info window is read by clicking the marker and collecting four text
 * views.
 */
package br.com.cynorel.detailsrealties;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.lib.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

/**
 * The neighbourhood tab: the venues of the chosen category around the realty.
 */
public class NeighborhoodTest extends DetailsScreens {

    @Test
    public void categoryShowsItsVenuesAroundTheRealty() throws Exception {
        loadCompany(1);
        DetailsRealtiesActivity activity = openFromCard(2, 2001, -23.5688, -46.6931);
        GoogleMap map = neighbourhoodMap(activity);
        // All categories first: the eight venues within 2 km of Rua dos Pinheiros, 610
        idleUntil(() -> map.getMarkers().size() == 8);

        // Markers are compared by index, so these checks depend on the order in which the venues
        // are added to the map.
        select(activity, 1);
        idleUntil(() -> map.getMarkers().size() == 2);
        assertEquals(-23.5655, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(-46.688, map.getMarkers().get(0).getPosition().longitude, 1e-9);
        assertEquals(-23.5662, map.getMarkers().get(1).getPosition().latitude, 1e-9);
        List<String> window = infoWindow(map, map.getMarkers().get(0));
        assertEquals("Cantina da Teodoro", window.get(0));
        assertEquals("Rua Teodoro Sampaio, 1100", window.get(1));
        assertEquals("Distância: 636m", window.get(2));
        // The check-in count is read from the fourth view, priceText, and carries a comma as its
        // thousands separator.
        assertEquals("Checkins: 1,520", window.get(3));

        // Nothing outdoors within 2 km
        select(activity, 3);
        // An empty category is announced by a snackbar, which is polled because the search ends
        // asynchronously. The map is left with no markers.
        idleUntil(() -> snackbar(activity) != null);
        assertEquals("Nenhum local encontrado nesta categoria", snackbar(activity));
        assertEquals(0, map.getMarkers().size());
    }

    @Test
    public void realtyOpenedWithoutPositionSearchesAroundTheLoadedOne() throws Exception {
        loadCompany(0);
        // A link or a push opens the details at 0,0
        DetailsRealtiesActivity activity = openFromCard(2, 2001, 0, 0);
        GoogleMap map = neighbourhoodMap(activity);
        // Eight markers and no snackbar show that the search ran around the loaded realty's
        // position rather than around 0,0.
        idleUntil(() -> map.getMarkers().size() == 8);
        assertEquals(null, snackbar(activity));
    }

    private static GoogleMap neighbourhoodMap(DetailsRealtiesActivity activity) throws Exception {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(0, false);
        layout(activity.findViewById(R.id.viewpager));
        MapView view = activity.findViewById(R.id.neighMainLayout).findViewById(R.id.mapView);
        // A one-element array lets the lambda store the map, because a captured local must be
        // effectively final. idleUntil then waits for the asynchronous callback.
        GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(googleMap -> map[0] = googleMap);
        idleUntil(() -> map[0] != null);
        return map[0];
    }

    private static void select(DetailsRealtiesActivity activity, int category) {
        Spinner spinner = activity.findViewById(R.id.spinner);
        // Under real spinner selection, setSelection alone does not fire the listener; the layout
        // that follows does.
        spinner.setSelection(category);
        layout(spinner);
    }

    private static List<String> infoWindow(GoogleMap map, Marker marker) {
        // Clicking the marker opens its info window, so getInfoWindowView has content. The ids are
        // read title first and priceText last, matching the indexes the test asserts.
        map.performMarkerClick(marker);
        View view = map.getInfoWindowView();
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.titleText, R.id.info1Text, R.id.info2Text, R.id.priceText}) {
            texts.add(((TextView) view.findViewById(id)).getText().toString());
        }
        return texts;
    }

}
