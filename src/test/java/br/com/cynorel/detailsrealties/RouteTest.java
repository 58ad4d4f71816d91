/*
 * Drives the route tab of the details screen under Robolectric. Each test opens a realty from its
 * card, switches the pager to the route page and fetches its map, picks an origin, and then reads
 * back the polylines, markers, camera and info windows the app drew. The origin is either the GPS
 * last known location set on the shadow location manager, or an address the search dialog gets
 * from ShadowNamedGeocoder, whose static list a test fills before opening the screen. Changing the
 * location between two taps changes the route, so setLastLocation must run before the my-location
 * tap it is meant for.
 */
package br.com.cynorel.detailsrealties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.lib.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

/**
 * The route tab: from the device's last location, or from an address found by name, to the realty.
 */
@Config(shadows = RouteTest.ShadowNamedGeocoder.class)
public class RouteTest extends DetailsScreens {

    /**
     * The origin for the my-location tests; REALTY is where every route here is expected to end,
     * even when the details are opened with 0,0.
     */
    private static final LatLng HERE = new LatLng(-23.56, -46.68);
    private static final LatLng REALTY = new LatLng(-23.5688, -46.6931);

    @Test
    public void myLocationTracesTheRouteToTheRealtyInEachMode() throws Exception {
        loadCompany(1);
        DetailsRealtiesActivity activity = openFromCard(2, 2001, REALTY.latitude, REALTY.longitude);
        GoogleMap map = routeMap(activity);
        setLastLocation(HERE);

        activity.findViewById(R.id.myLocationButton).performClick();
        // The route is drawn after work on the looper, so the test polls until exactly one
        // polyline exists instead of asserting at once.
        idleUntil(() -> map.getPolylines().size() == 1);
        // South along the origin's meridian to the corner, then west to the realty
        LatLng corner = new LatLng(REALTY.latitude, HERE.longitude);
        // Corner and realty repeat in the expected list, so the points are compared in full,
        // duplicates and order included.
        assertEquals(Arrays.asList(HERE, corner, corner, REALTY, REALTY, REALTY), map.getPolylines().get(0).getPoints());
        // Two markers, the second placed on the corner where the turn west begins.
        assertEquals(2, map.getMarkers().size());
        assertEquals(corner, map.getMarkers().get(1).getPosition());
        // The camera shows the route's bounds
        assertEquals((HERE.latitude + REALTY.latitude) / 2, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals((HERE.longitude + REALTY.longitude) / 2, map.getCameraPosition().target.longitude, 1e-6);
        // The 0.0088 degrees of latitude from origin to corner come to about 979 m at roughly 111
        // km per degree, which is both the total and the first step in marker 0's window.
        assertEquals(Arrays.asList("Distância: 979 m", "Siga para o sul por 979 m", "Tempo Estimado: 2 min"),
                infoWindow(map, 0));

        // On foot the same way takes longer
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Waiting on the time text as well as the marker count keeps the test from reading the
        // window of the driving route while it is still on the map.
        idleUntil(() -> map.getMarkers().size() == 2 && infoWindow(map, 0).get(2).equals("Tempo Estimado: 12 min"));
        // The walking redraw replaces the earlier polyline instead of adding a second one.
        assertEquals(1, map.getPolylines().size());
    }

    @Test
    public void addressFoundByNameIsTheOrigin() throws Exception {
        // Both feature names contain "paulista", so the geocoder returns both and leaving out the
        // Miami one is up to the screen.
        ShadowNamedGeocoder.addresses = Arrays.asList(
                address("Avenida Paulista", "São Paulo", "BR", -23.5646, -46.6527),
                address("Paulista Avenue", "Miami", "US", 25.77, -80.19));
        loadCompany(1);
        DetailsRealtiesActivity activity = openFromCard(2, 2001, REALTY.latitude, REALTY.longitude);
        GoogleMap map = routeMap(activity);

        activity.findViewById(R.id.fabSearch).performClick();
        // Runs the click's pending work so the dialog fragment is added and can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment search = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        Dialog dialog = search.getDialog();
        ((EditText) dialog.findViewById(R.id.searchEdit)).setText("paulista");
        // Only the address in Brazil is offered
        RecyclerView found = dialog.findViewById(R.id.addressRecycler);
        // Results arrive after the text is typed, so the test waits for a non-empty adapter before
        // checking that it holds exactly one.
        idleUntil(() -> found.getAdapter().getItemCount() > 0);
        assertEquals(1, found.getAdapter().getItemCount());
        // Lays the recycler out so its first row exists as a child view.
        layout(found);
        View item = found.getChildAt(0);
        assertEquals("Avenida Paulista, São Paulo, BR", ((TextView) item.findViewById(R.id.txtName)).getText().toString());

        item.performClick();
        idleUntil(() -> map.getPolylines().size() == 1);
        List<LatLng> points = map.getPolylines().get(0).getPoints();
        // The route starts at the chosen address, not at any device location.
        assertEquals(new LatLng(-23.5646, -46.6527), points.get(0));
        assertEquals(REALTY, points.get(points.size() - 1));
        // Choosing an address also dismisses the search dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void realtyOpenedWithoutPositionIsTheDestinationAndNoRouteSaysSo() throws Exception {
        loadCompany(1);
        // A link or a push opens the details at 0,0
        DetailsRealtiesActivity activity = openFromCard(2, 2001, 0, 0);
        GoogleMap map = routeMap(activity);
        setLastLocation(HERE);
        activity.findViewById(R.id.myLocationButton).performClick();
        idleUntil(() -> map.getPolylines().size() == 1);
        List<LatLng> points = map.getPolylines().get(0).getPoints();
        // The card passed 0,0, yet the route still ends at REALTY, so the destination does not
        // come from the card's coordinates.
        assertEquals(REALTY, points.get(points.size() - 1));

        // Standing at the realty there is no route
        setLastLocation(REALTY);
        // With origin and destination the same, the earlier polyline and markers must be removed
        // and a snackbar shown.
        activity.findViewById(R.id.myLocationButton).performClick();
        idleUntil(() -> map.getPolylines().isEmpty());
        TextView text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Nenhuma rota encontrada", text.getText().toString());
        assertEquals(0, map.getMarkers().size());
    }

    /**
     * Selects the route page without animation and lays the pager out so the page's MapView
     * exists. The map arrives in a callback, so a one-slot array carries it out of the lambda and
     * the looper runs until it is set.
     */
    private static GoogleMap routeMap(DetailsRealtiesActivity activity) throws Exception {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        layout(activity.findViewById(R.id.viewpager));
        MapView view = activity.findViewById(R.id.routeMainLayout).findViewById(R.id.mapView);
        GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(googleMap -> map[0] = googleMap);
        idleUntil(() -> map[0] != null);
        return map[0];
    }

    /**
     * Sets the GPS provider's last known location on the shadow LocationManager of the test
     * application; a later call replaces it.
     */
    private static void setLastLocation(LatLng position) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(position.latitude);
        location.setLongitude(position.longitude);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /**
     * Distance, instructions and time of a step, as its marker's window shows them.
     */
    private static List<String> infoWindow(GoogleMap map, int step) {
        // Clicking the marker makes its window the one getInfoWindowView returns, read as title,
        // info1 and info2 in that order.
        map.performMarkerClick(map.getMarkers().get(step));
        View view = map.getInfoWindowView();
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.titleText, R.id.info1Text, R.id.info2Text}) {
            texts.add(((TextView) view.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static Address address(String feature, String locality, String country, double lat, double lng) {
        Address address = new Address(Locale.ROOT);
        address.setFeatureName(feature);
        address.setLocality(locality);
        address.setCountryCode(country);
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    /**
     * The device's geocoder: the addresses whose name holds the text. Robolectric's own shadow
     * answers only the listener form, while the app calls the blocking one.
     */
    @Implements(Geocoder.class)
    public static class ShadowNamedGeocoder {

        /**
         * Shared by every test in the class and read on each lookup; a test assigns it before the
         * screen searches.
         */
        static List<Address> addresses = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            List<Address> found = new ArrayList<>();
            for (Address address : addresses) {
                if (address.getFeatureName().toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))
                        && found.size() < maxResults) {
                    found.add(address);
                }
            }
            return found;
        }
    }
}
