/*
 * Exercises the list screen's map and card list together. It covers browsing the visible area,
 * paging, collapsing the list, going to my location, switching listing types in the drawer,
 * toolbar search and drawn areas. It also covers the heat map, switching companies, a reference
 * point, incoming links and saved filters. Every test goes through open, which builds the activity
 * and waits until both the map is ready and the result message is set. The map field then drives
 * camera moves, marker taps and the projection used for touch strokes. Asynchronous work is
 * awaited with idleUntil or by advancing the main looper's clock.
 */
package br.com.cynorel.listrealties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import br.com.cynorel.AppTestBase;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.preferences.FilterPreferencesManager;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.lib.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.maps.android.heatmaps.HeatmapTileProvider;
import com.google.maps.android.heatmaps.WeightedLatLng;

/**
 * The list screen as the app opens it after the splash (company 0 of the stand-in, whose map
 * bounds hold eight realties for sale on offer, seven for rent and four releases).
 */
public class ListRealtiesTest extends AppTestBase {

    /**
     * The screen under test, replaced on each open so later steps act on the newest instance.
     */
    private ListRealtiesActivity activity;
    /**
     * Set by the map's ready callback and null until then, which open waits out.
     */
    private GoogleMap map;

    //region Steps

    /**
     * Saves the company as the splash does, clears the first-launch flag as after the wizard,
     * opens the list with the intent and waits for its first answer.
     */
    private void open(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        loadCompany(0);
        new CompanyPreferencesManager(app).setFirstTime(false);

        activity = Robolectric.buildActivity(ListRealtiesActivity.class, intent).setup().get();
        // Reset before asking for the map, so the wait below cannot pass on the previous
        // activity's map.
        map = null;
        ((MapView) activity.findViewById(R.id.mapView)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
            }
        });
        // Waiting for both means later steps have the map to drive and the first answer already
        // shown.
        idleUntil(() -> map != null && !message().isEmpty());
    }

    private void open() throws Exception {
        // A null intent lets Robolectric build the activity with its default launch intent.
        open(null);
    }

    private String message() {
        return ((TextView) activity.findViewById(R.id.txtMessageResult)).getText().toString();
    }

    private String title() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    private RecyclerView cards() {
        return activity.findViewById(R.id.realtiesRecyclerView);
    }

    /**
     * An id of 0 means the item view itself is the TextView, as in suggestion rows; otherwise the
     * child with that id is read. It throws if the position has no view holder, so callers check
     * has first.
     */
    private static String text(RecyclerView list, int position, int id) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) (id == 0 ? item : item.findViewById(id))).getText().toString();
    }

    /**
     * Gives false when the list has no adapter yet or the position has no bound holder, for
     * instance when it is not laid out or is past the end.
     */
    private static boolean has(RecyclerView list, int position) {
        return list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null;
    }

    /**
     * Advances the main looper's clock by the given time, running posted and delayed work that
     * falls due, such as animations and input delays.
     */
    private void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Whether a view on the screen (a snackbar, for one) shows the text. */
    private static boolean shown(View view, String text) {
        // Searches depth-first, returning true at the first TextView whose text matches exactly.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean shown(String text) {
        // Starting at the window's decor view covers the whole window's hierarchy, not just the
        // activity's content layout.
        return shown(activity.getWindow().getDecorView(), text);
    }

    /**
     * Only top-level items of the drawer's menu are compared. It returns null when none matches,
     * which tests use to prove an entry is absent.
     */
    private MenuItem drawerItem(String title) {
        Menu menu = ((NavigationView) activity.findViewById(R.id.left_nav_drawer)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title)) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    private void chooseInDrawer(String title) {
        Menu menu = ((NavigationView) activity.findViewById(R.id.left_nav_drawer)).getMenu();
        ((MenuBuilder) menu).performItemAction(drawerItem(title), 0);
    }

    private void toolbarAction(int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    /** Taps the floating menu's own button, which shows the buttons the screen offers. */
    private void openFloatingMenu() {
        FloatingActionMenu menu = activity.findViewById(R.id.floatingMenu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // The menu's own toggle is its button child with no id; the buttons it offers carry
            // ids.
            if (menu.getChildAt(i) instanceof FloatingActionButton && menu.getChildAt(i).getId() == View.NO_ID) {
                menu.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("the floating menu has no button of its own");
    }

    /** A finger stroke on the view through the corners given as positions on the map. */
    private void stroke(View view, double[][] corners) {
        // Each corner is turned into a screen point through the map's projection, so the stroke
        // lands where those coordinates are drawn. The first event is a down and the rest are
        // moves, each stamped with its index as event time.
        for (int i = 0; i < corners.length; i++) {
            Point point = map.getProjection().toScreenLocation(new LatLng(corners[i][0], corners[i][1]));
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    point.x, point.y, 0));
        }
        // The up is stamped after the last move, so the stroke ends in order.
        view.dispatchTouchEvent(MotionEvent.obtain(0, corners.length, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    //endregion

    //region Jobs

    @Test
    public void browseShowsPinsAndCardsOfTheVisibleAreaAndOpensTheDetails() throws Exception {
        open();
        // The visible area holds eight for sale, all within one page, so pins and cards match the
        // count.
        assertEquals("8 imóveis encontrados. Exibindo 8", message());
        assertEquals(8, map.getMarkers().size());
        assertEquals(8, cards().getAdapter().getItemCount());

        // A card tap opens the details of that realty (ordered by score: the second is 2002)
        assertEquals("COBERTURA DUPLEX COM TERRAÇO", text(cards(), 1, R.id.titleText));
        // The card at position 1 must open details with entity 2, id 2002 and that realty's
        // coordinates.
        cards().findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsRealtiesActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("entity", 0));
        assertEquals(2002, details.getIntExtra("listing_id", 0));
        assertEquals(-23.5511, details.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(-46.6921, details.getDoubleExtra("longitude", 0), 1e-9);

        // A pin tap opens its info window; the window's tap opens that realty
        Marker marker = map.getMarkers().get(4);
        map.performMarkerClick(marker);
        // Half a second of looper time lets the info window be built before it is read.
        idleFor(500);
        assertEquals(text(cards(), 4, R.id.titleText),
                ((TextView) map.getInfoWindowView().findViewById(R.id.titleText)).getText().toString());
        map.performInfoWindowClick(marker);
        details = shadowOf(activity).getNextStartedActivity();
        assertEquals(marker.getPosition().latitude, details.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(2, details.getIntExtra("entity", 0));

        // Panning where nothing is on offer says so
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-23.68, -46.78), 15));
        // Moving the camera starts a search for the new bounds. An empty area answers with this
        // message and hides the cards.
        idleUntil(() -> message().equals("Nenhum imóvel encontrado nesta região"));
        assertEquals(View.GONE, cards().getVisibility());
    }

    @Test
    public void browseLoadsMoreCardsNearTheEndOfTheList() throws Exception {
        open();
        // Campinas holds 45 for sale, more than the 40 of a page
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-22.893, -47.052), 14));
        // Waits for the new count before checking that only the first page of 40 was loaded.
        idleUntil(() -> message().startsWith("45 "));
        assertEquals("45 imóveis encontrados. Exibindo 40", message());
        assertEquals(40, cards().getAdapter().getItemCount());

        // Scrolling to the last card of the page is what asks for the next page.
        cards().smoothScrollToPosition(39);
        // Smooth scrolling moves in steps over time, so each check first advances the clock by 100
        // ms.
        idleUntil(() -> {
            idleFor(100);
            return cards().getAdapter().getItemCount() > 40;
        });
        // The last five are appended (40 + 5 = 45), and the pins follow the cards.
        assertEquals(45, cards().getAdapter().getItemCount());
        assertEquals(45, map.getMarkers().size());
        assertEquals("45 imóveis encontrados. Exibindo 45", message());
    }

    @Test
    public void browseCollapsesTheListAndGoesToMyLocation() throws Exception {
        open();
        View arrow = activity.findViewById(R.id.imageArrowView);
        // The arrow toggles the list. The first tap slides it down by its own height and hides it;
        // the second tap brings it back to 0.
        arrow.performClick();
        // 600 ms lets the slide animation finish before the translation is read.
        idleFor(600);
        assertEquals(cards().getHeight(), cards().getTranslationY(), 0.5);
        arrow.performClick();
        idleFor(600);
        assertEquals(0, cards().getTranslationY(), 0.5);

        // Standing beside the house for sale in Tatuapé
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-23.5414);
        here.setLongitude(-46.5748);
        // The simulated fix is where the my-location button must move the camera.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // The location button sits in the floating menu, which must be opened first.
        openFloatingMenu();
        activity.findViewById(R.id.myLocationButton).performClick();
        idleUntil(() -> message().startsWith("1 "));
        assertEquals(-23.5414, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals("SOBRADO NO TATUAPÉ", text(cards(), 0, R.id.titleText));
    }

    @Test
    public void drawerSwitchesTheListingTypeAndKeepsIt() throws Exception {
        open();
        // Sale is the listing type the screen opens with.
        assertEquals("Vendas", title());
        chooseInDrawer("Lançamentos");
        idleUntil(() -> message().startsWith("4 "));
        chooseInDrawer("Aluguéis");
        idleUntil(() -> message().startsWith("7 "));
        assertEquals("Aluguéis", title());
        // Commercial rents only the commercial categories
        chooseInDrawer("Comercial");
        idleUntil(() -> message().startsWith("3 "));
        assertEquals("Comercial", title());
        // The chosen drawer entry stays checked.
        assertTrue(drawerItem("Comercial").isChecked());

        // Reopening builds a new activity, which must restore the last type with its title and
        // count.
        open();
        assertEquals("Comercial", title());
        assertEquals("3 imóveis encontrados. Exibindo 3", message());
    }

    @Test
    public void toolbarSearchMovesToAnAddressAndShowsAListingReference() throws Exception {
        open();
        RecyclerView suggestions = activity.findViewById(R.id.suggestRecycler);
        EditText field = activity.findViewById(R.id.searchEditText);
        toolbarAction(R.id.menu_search);
        assertEquals(View.VISIBLE, field.getVisibility());

        // Under three letters nothing is asked; a text nothing matches says so
        field.setText("Pi");
        idleFor(200);
        // With two letters no query runs, so row 1 must not be a Pinheiros suggestion. The &&
        // keeps text() off a row that does not exist.
        assertFalse(has(suggestions, 1) && text(suggestions, 1, 0).startsWith("Pinheiros"));
        field.setText("Xyzw");
        idleUntil(() -> shown("Nenhuma sugestão encontrada"));

        field.setText("Pinheiros");
        idleUntil(() -> has(suggestions, 1) && text(suggestions, 1, 0).startsWith("Pinheiros"));
        // Row 0 is a header naming the kind of suggestion, and results start at row 1.
        assertEquals("Bairro", text(suggestions, 0, 0));
        suggestions.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking the neighbourhood moves the camera to it and reloads.
        idleUntil(() -> message().startsWith("1 ") && has(cards(), 0));
        // The camera is in Pinheiros' bounds
        LatLng target = map.getCameraPosition().target;
        // These are the same corners drawn around Pinheiros in the drawn-area test.
        assertTrue(target.latitude > -23.579 && target.latitude < -23.555
                && target.longitude > -46.706 && target.longitude < -46.678);
        assertEquals("APARTAMENTO REFORMADO PERTO DO METRÔ", text(cards(), 0, R.id.titleText));
        // Choosing a suggestion closes the search field.
        assertEquals(View.GONE, field.getVisibility());

        // The empty field shows the address as the latest recent search
        toolbarAction(R.id.menu_search);
        // Reopening with an empty field lists recent searches under their own header.
        idleUntil(() -> has(suggestions, 1));
        assertEquals("Últimas pesquisas", text(suggestions, 0, 0));
        assertTrue(text(suggestions, 1, 0).startsWith("Pinheiros"));

        // A listing reference loads that realty alone
        field.setText("MV-2002");
        // A text in reference form is offered under the reference header.
        idleUntil(() -> has(suggestions, 1) && text(suggestions, 1, 0).startsWith("MV-2002"));
        assertEquals("Referência", text(suggestions, 0, 0));
        suggestions.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> has(cards(), 0) && text(cards(), 0, R.id.titleText).startsWith("COBERTURA"));
        assertEquals("1 imóvel encontrado. Exibindo 1", message());
        // The camera centres exactly on the realty's coordinates.
        assertEquals(new LatLng(-23.5511, -46.6921), map.getCameraPosition().target);
    }

    @Test
    public void drawnAreaListsTheRealtiesInsideItUntilClosed() throws Exception {
        open();
        openFloatingMenu();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.drawButton).getVisibility());
        activity.findViewById(R.id.drawButton).performClick();
        idleFor(100);
        ViewGroup root = activity.findViewById(R.id.rootFrameLayout);
        // The drawing layer is the view added right after the map view in the root frame, and
        // strokes are sent to it.
        View finger = root.getChildAt(root.indexOfChild(activity.findViewById(R.id.mapView)) + 1);

        // Closed before drawing, the drawing layer goes
        activity.findViewById(R.id.closeActionButton).performClick();
        idleFor(100);
        // Closing removes the layer, so indexOfChild gives -1. Drawing again adds a new layer,
        // which is looked up afresh below.
        assertEquals(-1, root.indexOfChild(finger));
        activity.findViewById(R.id.drawButton).performClick();
        idleFor(100);
        finger = root.getChildAt(root.indexOfChild(activity.findViewById(R.id.mapView)) + 1);

        // A tap is no shape
        stroke(finger, new double[][]{{-23.56, -46.69}});
        // A single point is a tap, not a shape: a toast asks for three points and the layer stays
        // for another try.
        assertEquals("Desenhe uma área com pelo menos três pontos", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.text1)).getText().toString());
        assertEquals(root, finger.getParent());

        // Around Pinheiros: two of the eight are inside
        stroke(finger, new double[][]{{-23.555, -46.678}, {-23.555, -46.706}, {-23.579, -46.706}, {-23.579, -46.678}});
        idleUntil(() -> message().startsWith("2 "));
        assertEquals(1, map.getPolygons().size());
        // A valid shape removes the drawing layer and draws one polygon on the map.
        assertEquals(-1, root.indexOfChild(finger));
        assertEquals("APARTAMENTO REFORMADO PERTO DO METRÔ", text(cards(), 0, R.id.titleText));
        assertEquals("CASA TÉRREA COM QUINTAL", text(cards(), 1, R.id.titleText));

        // Closing clears the polygon and brings back the full area's eight.
        activity.findViewById(R.id.closeActionButton).performClick();
        idleUntil(() -> message().startsWith("8 "));
        assertEquals(0, map.getPolygons().size());
    }

    @Test
    public void heatMapShowsWeightedPointsLegendAndCount() throws Exception {
        open();
        openFloatingMenu();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.heatmapButton).getVisibility());
        activity.findViewById(R.id.heatmapButton).performClick();
        TextView count = activity.findViewById(R.id.countHeatMap);
        // The count text is set once the heat map data arrives.
        idleUntil(() -> count.getText().length() > 0);

        assertEquals("8 imóveis no mapa de calor", count.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scaleHeatMap).getVisibility());
        // The first tile overlay is the heat map, and its weighted points are read from its
        // provider.
        TileOverlay overlay = map.getTileOverlays().get(0);
        assertTrue(overlay.isVisible());
        List<WeightedLatLng> points = ((HeatmapTileProvider) overlay.getTileProvider()).getWeightedData();
        assertTrue(points.size() > 1);
        // The legend runs from the cheapest area's price to the dearest one's
        assertTrue(((TextView) activity.findViewById(R.id.v0Text)).getText().toString().contains("350"));
        // Either thousands separator is accepted, so the check holds whichever grouping the locale
        // formats with.
        assertTrue(((TextView) activity.findViewById(R.id.v100Text)).getText().toString().contains("2,300,000")
                || ((TextView) activity.findViewById(R.id.v100Text)).getText().toString().contains("2.300.000"));
        // The card list is hidden while the heat map is shown.
        assertEquals(View.GONE, cards().getVisibility());

        activity.findViewById(R.id.closeActionButton).performClick();
        idleUntil(() -> message().startsWith("8 ") && cards().getVisibility() == View.VISIBLE);
        // The same overlay is hidden on close rather than left on the map, and the legend goes
        // too.
        assertFalse(overlay.isVisible());
        assertEquals(View.GONE, activity.findViewById(R.id.scaleHeatMap).getVisibility());
    }

    @Test
    public void companiesTabThemesTheScreenWithTheChosenCompanyAndAllReturnsToCompanyZero() throws Exception {
        open();
        CompanyPreferencesManager company = new CompanyPreferencesManager(activity);
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(1).select();
        idleFor(100);
        toolbarAction(R.id.menu_search);
        EditText field = activity.findViewById(R.id.searchEditText);
        RecyclerView companies = activity.findViewById(R.id.real_estate_recycler);

        field.setText("ca");
        idleFor(200);
        // Two letters are below the query threshold, so no company is listed.
        assertEquals(0, companies.getAdapter().getItemCount());
        field.setText("Nenhuma");
        idleUntil(() -> shown("Nenhuma imobiliária encontrada"));

        field.setText("casa");
        idleUntil(() -> has(companies, 0));
        assertEquals(1, companies.getAdapter().getItemCount());
        assertEquals("Casa Nova Imóveis", text(companies, 0, R.id.titleText));
        companies.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Choosing a company stores it as company 1 and reloads with its five realties.
        idleUntil(() -> company.getCompanyId() == 1 && message().startsWith("5 "));
        assertEquals("Casa Nova Imóveis", company.getCompanyName());
        // After the choice the pager returns to tab 0.
        assertEquals(0, ((android.support.v4.view.ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(0xff2e7d32, ((android.graphics.drawable.ColorDrawable) activity.findViewById(R.id.tablayout).getBackground()).getColor());
        // The chosen company brings its own titles and drawer entries, so the sale title differs
        // and a rent entry appears.
        assertEquals("Comprar", title());
        assertTrue(drawerItem("Alugar") != null);

        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(1).select();
        idleFor(100);
        toolbarAction(R.id.menu_all);
        // The all action returns to company 0 and its defaults, dropping the company's drawer
        // entries.
        idleUntil(() -> company.getCompanyId() == 0 && message().startsWith("8 "));
        assertEquals("Vendas", title());
        assertNull(drawerItem("Alugar"));
    }

    @Test
    public void pointOfReferenceIsKeptAndItsDistanceShownInTheInfoWindows() throws Exception {
        open();
        chooseInDrawer("Ponto de referência");
        idleFor(100);
        // The explanation comes first, the first time only
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The explanation dialog appears only the first time. When it is shown, its positive
        // button is pressed and the search dialog that follows is read instead.
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idleFor(100);
            dialog = ShadowDialog.getLatestDialog();
        }
        EditText field = dialog.findViewById(R.id.searchTitle);
        RecyclerView suggestions = dialog.findViewById(R.id.searchRecycler);
        field.setText("Pi");
        idleFor(200);
        // Two letters ask for nothing, so not even a header row exists.
        assertFalse(has(suggestions, 0));
        field.setText("Pinheiros");
        idleUntil(() -> has(suggestions, 2));
        assertEquals("Bairro", text(suggestions, 0, 0));
        // Row 0 is a header, and row 2 must be the Pinheiros address with its postal code.
        assertTrue(text(suggestions, 2, 0).startsWith("Pinheiros - São Paulo\n05422-001"));
        suggestions.findViewHolderForAdapterPosition(2).itemView.performClick();
        idleFor(100);

        String label = "Ponto de referência: Largo da Batata, Pinheiros - São Paulo SP";
        // The chosen point is shown as a label on the screen.
        assertEquals(label, ((TextView) activity.findViewById(R.id.txtReferencePoint)).getText().toString());
        // 2001 is about 230 m from Largo da Batata
        map.performMarkerClick(map.getMarkers().get(0));
        idleFor(500);
        String distance = ((TextView) map.getInfoWindowView().findViewById(R.id.info2Text)).getText().toString();
        // The regex allows 230 to 239 metres, so small changes in rounding still pass.
        assertTrue(distance, distance.matches("23\\d m do ponto de referência\\."));

        // Reopening must keep the reference point.
        open();
        assertEquals(label, ((TextView) activity.findViewById(R.id.txtReferencePoint)).getText().toString());
    }

    @Test
    public void linksOpenTheListingDetailsOrTheCompany() throws Exception {
        // A listing link carrying an id opens its details straight away, with entity 3 and id 3002
        // taken from the link's path.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.movingimoveis.com.br/alugueis/casa-de-vila-3002")));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsRealtiesActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3, details.getIntExtra("entity", 0));
        assertEquals(3002, details.getIntExtra("listing_id", 0));

        // A listing link without an id opens only the list
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.movingimoveis.com.br/imoveis-prontos/casa")));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A company link switches to that company, stored as company 2.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.movingimoveis.com.br/imobiliaria/paulista")));
        CompanyPreferencesManager company = new CompanyPreferencesManager(activity);
        idleUntil(() -> company.getCompanyId() == 2 && message().startsWith("3 "));
        assertEquals("Lar Paulista", company.getCompanyName());
        assertEquals("Locação", title());
        // This company offers no heat map
        openFloatingMenu();
        // The heat map button is hidden for this company.
        assertEquals(View.GONE, activity.findViewById(R.id.heatmapButton).getVisibility());
    }

    //endregion

    //region Rules

    @Test
    public void savedFiltersNarrowTheList() throws Exception {
        FilterPreferencesManager filters = new FilterPreferencesManager(RuntimeEnvironment.getApplication());
        // Names the preference set that saved filters are stored in, before values are written to
        // it.
        filters.setPreferences("filter-preferences");
        // Three bedrooms or more (no maximum), up to R$ 1,200,000.00 (in cents)
        filters.setBedrooms(0, 3);
        filters.setPrice("120000000", null);
        // The filters are saved before open, so the first search already applies them and three of
        // the eight remain.
        open();
        assertEquals("3 imóveis encontrados. Exibindo 3", message());
    }

    //endregion
}
