/*
 * Exercises the filter screen opened from the list of realties. Each test taps the list's filter
 * button and builds FilterActivity from the intent that tap started. It then changes choices,
 * applies them, and delivers the filter's result code and intent back to the list through
 * ListScreen.deliver before waiting on the list's count message. The filter's choices outlive the
 * screen, since every reopen shows the previous ones, and reset clears them even when the user
 * then cancels. Taps go through click, which idles the main looper for a second after each one,
 * and dialog choices go through pick on the latest shown dialog.
 */
package br.com.cynorel.filterrealty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import br.com.alvavo.moving.R;
import br.com.cynorel.AppTestBase;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.listrealties.ListScreen;
import br.com.cynorel.realty.Entity;

public class FilterTest extends AppTestBase {

    @Test
    public void appliedFiltersAndAddressReloadTheList() throws Exception {
        loadCompany(0);
        ListRealtiesActivity list = ListScreen.open(AppTestBase::idleUntil);
        // Eight realties for sale before any filter; the last test comes back to this count after
        // reset.
        assertEquals("8 imóveis encontrados. Exibindo 8", ListScreen.message(list));

        Intent started = openFilter(list);
        // The list is on sales, so the filter opens for Entity.SALE.
        assertEquals(Entity.SALE, started.getSerializableExtra(FilterFragment.KEY_ENTITY));
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, started).setup().get();
        // Highest price first, three bedrooms, up to R$ 1.000.000,00, in Pinheiros
        click(filter.findViewById(R.id.orderLayout));
        // Entry 2 of the order dialog, which the test takes as highest price first.
        pick(2);
        click(filter.findViewById(R.id.bedrooms_3));
        ((EditText) filter.findViewById(R.id.maxPriceEdit)).setText("100000000");
        // The price field reads the typed digits as cents: 100000000 cents is 1,000,000.00, shown
        // with Brazilian grouping as R$ 1.000.000,00.
        assertEquals("R$ 1.000.000,00", ((EditText) filter.findViewById(R.id.maxPriceEdit)).getText().toString());
        click(filter.findViewById(R.id.searchText));
        // The address search is a framework DialogFragment, so it is found through
        // getFragmentManager and not the support manager.
        DialogFragment dialog = (DialogFragment) filter.getFragmentManager().findFragmentByTag("searchaddress");
        ((EditText) dialog.getDialog().findViewById(R.id.searchTitle)).setText("Pinheiros");
        RecyclerView suggestions = dialog.getDialog().findViewById(R.id.searchRecycler);
        // Waits for at least two suggestion rows and uses the second, whose first line, before the
        // newline, is the place name.
        idleUntil(() -> suggestions.getChildCount() > 1);
        assertEquals("Pinheiros", ((TextView) suggestions.getChildAt(1)).getText().toString().split("\n")[0]);
        click(suggestions.getChildAt(1));
        TextView address = filter.findViewById(R.id.searchText);
        // The formatted address arrives after a lookup, so the field is polled.
        idleUntil(() -> address.getText().toString().equals("Pinheiros, São Paulo - SP"));
        click(filter.findViewById(R.id.filterButton));

        assertTrue(filter.isFinishing());
        // Robolectric does not pass the result on, so the filter's code and intent go to the list
        // by hand together with the intent that started it.
        ListScreen.deliver(list, started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idleUntil(() -> ListScreen.message(list).startsWith("1 "));
        assertEquals(Arrays.asList("APARTAMENTO REFORMADO PERTO DO METRÔ"), ListScreen.titles(list));
        // The camera went to the address
        LatLng target = ListScreen.map(list).getCameraPosition().target;
        // -23.567, -46.692 within 0.001 is where the camera must stand once the address is
        // applied.
        assertEquals(-23.567, target.latitude, 0.001);
        assertEquals(-46.692, target.longitude, 0.001);

        // Without bedrooms and address, the order and price still hold
        filter = Robolectric.buildActivity(FilterActivity.class, started = openFilter(list)).setup().get();
        // Reopening shows the three-bedroom chip still checked, so the filter was kept.
        assertTrue(((CheckedTextView) filter.findViewById(R.id.bedrooms_3)).isChecked());
        click(filter.findViewById(R.id.bedrooms_3));
        click(filter.findViewById(R.id.filterButton));
        // Moves the camera to a wider box before delivering, so the reload covers more than the
        // earlier Pinheiros view; the five titles expected below depend on it.
        ListScreen.map(list).moveCamera(CameraUpdateFactory.newLatLngBounds(
                new LatLngBounds(new LatLng(-23.7, -46.8), new LatLng(-23.45, -46.5)), 0));
        ListScreen.deliver(list, started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idleUntil(() -> ListScreen.message(list).startsWith("5 "));
        assertEquals(Arrays.asList("APARTAMENTO REFORMADO PERTO DO METRÔ", "SOBRADO NO TATUAPÉ",
                "APARTAMENTO NA BELA VISTA", "STUDIO MOBILIADO NO ITAIM", "SALA COMERCIAL NO CENTRO"),
                ListScreen.titles(list));
    }

    @Test
    public void releasesFilterByConstructionStatusAndResetToAll() throws Exception {
        loadCompany(0);
        ListRealtiesActivity list = ListScreen.open(AppTestBase::idleUntil);
        Intent started = openFilter(list);
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, started).setup().get();
        TextView status = filter.findViewById(R.id.statusSubtitle);
        // Status is hidden while the filter is on sales.
        assertEquals(View.GONE, filter.findViewById(R.id.statusLayout).getVisibility());

        click(filter.findViewById(R.id.entity_1));
        // Choosing entity_1 shows the status row, starting on every status.
        assertEquals(View.VISIBLE, filter.findViewById(R.id.statusLayout).getVisibility());
        assertEquals("Todos os status", status.getText().toString());
        // Not "Na planta"; and not "Terreno / loteamento", a category only releases have
        click(filter.findViewById(R.id.statusLayout));
        pick(0);
        // Unticking entry 0 leaves the other two statuses listed by name.
        assertEquals("Em construção, Pronto para morar", status.getText().toString());
        click(filter.findViewById(R.id.typeRealtyLayout));
        pick(3);
        click(filter.findViewById(R.id.filterButton));
        ListScreen.deliver(list, started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idleUntil(() -> ListScreen.message(list).startsWith("3 "));
        assertEquals(Arrays.asList("EDIFÍCIO VISTA MADALENA", "MOOCA PARQUE RESIDENCE", "CASAS BUTANTÃ VILLAGE"),
                ListScreen.titles(list));
        // After applying, the list's toolbar follows the entity chosen in the filter.
        assertEquals("Lançamentos", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());

        // Reopened on releases, the saved status shows; reset brings back every status and type
        started = openFilter(list);
        // The list now starts the filter for releases.
        assertEquals(Entity.RELEASE, started.getSerializableExtra(FilterFragment.KEY_ENTITY));
        filter = Robolectric.buildActivity(FilterActivity.class, started).setup().get();
        status = filter.findViewById(R.id.statusSubtitle);
        assertEquals("Em construção, Pronto para morar", status.getText().toString());
        shadowOf(filter).clickMenuItem(R.id.menu_reset);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Todos os status", status.getText().toString());
        assertEquals("Todos os tipos", ((TextView) filter.findViewById(R.id.typeRealtySubtitle)).getText().toString());
        // The reset is announced with a toast, read from its text1 view.
        assertEquals("Filtros limpos", toast());
        // The reset is kept even when the screen is left with cancel
        click(filter.findViewById(R.id.cancelButton));
        filter = Robolectric.buildActivity(FilterActivity.class, started = openFilter(list)).setup().get();
        assertEquals("Todos os status", ((TextView) filter.findViewById(R.id.statusSubtitle)).getText().toString());
        assertEquals("Todos os tipos", ((TextView) filter.findViewById(R.id.typeRealtySubtitle)).getText().toString());
        click(filter.findViewById(R.id.filterButton));
        ListScreen.deliver(list, started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Four releases once every status and type is allowed, against three with the restricted
        // status and type.
        idleUntil(() -> ListScreen.message(list).startsWith("4 "));
    }

    @Test
    public void aMaximumBelowTheMinimumIsRefusedAndResetClearsTheRanges() throws Exception {
        loadCompany(0);
        ListRealtiesActivity list = ListScreen.open(AppTestBase::idleUntil);
        Intent started = openFilter(list);
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, started).setup().get();
        EditText minPrice = filter.findViewById(R.id.minPriceEdit);
        EditText maxPrice = filter.findViewById(R.id.maxPriceEdit);
        // Typed as cents: 50000000 is R$ 500.000,00 and 10000000 is R$ 100.000,00, so the maximum
        // falls below the minimum.
        minPrice.setText("50000000");
        maxPrice.setText("10000000");
        click(filter.findViewById(R.id.filterButton));
        // The refused apply leaves the screen open and puts the error on the maximum field's
        // layout.
        assertFalse(filter.isFinishing());
        assertEquals("O valor máximo deve ser maior que o mínimo",
                String.valueOf(((TextInputLayout) filter.findViewById(R.id.maxPriceLayout)).getError()));

        // An empty maximum sets no upper bound, so the same minimum is then accepted.
        maxPrice.setText("");
        click(filter.findViewById(R.id.bedrooms_2));
        click(filter.findViewById(R.id.filterButton));
        assertTrue(filter.isFinishing());
        ListScreen.deliver(list, started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idleUntil(() -> ListScreen.message(list).startsWith("1 "));
        assertEquals(Arrays.asList("APARTAMENTO NA BELA VISTA"), ListScreen.titles(list));

        filter = Robolectric.buildActivity(FilterActivity.class, started = openFilter(list)).setup().get();
        CheckedTextView bedrooms2 = filter.findViewById(R.id.bedrooms_2);
        minPrice = filter.findViewById(R.id.minPriceEdit);
        assertTrue(bedrooms2.isChecked());
        // The kept minimum is shown formatted from the stored value.
        assertEquals("R$ 500.000,00", minPrice.getText().toString());
        shadowOf(filter).clickMenuItem(R.id.menu_reset);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bedrooms2.isChecked());
        // Reset empties the minimum field instead of showing zero.
        assertEquals("", minPrice.getText().toString());
        click(filter.findViewById(R.id.filterButton));
        ListScreen.deliver(list, started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Back to the eight of the unfiltered list.
        idleUntil(() -> ListScreen.message(list).startsWith("8 "));
    }

    /** Taps the filter button of the list and answers the intent it started for a result. */
    private static Intent openFilter(ListRealtiesActivity list) {
        click(list.findViewById(R.id.filterButton));
        // Takes the intent the tap queued for a result and checks it targets FilterActivity; the
        // caller builds the activity from it and later passes it to deliver as the request.
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(FilterActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    private static void click(View view) {
        view.performClick();
        // The chips flip in two animated halves; taps are debounced until the looper runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps an entry of the choice dialog on screen. */
    private static void pick(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        // Passes the position as the id too and no row view, then runs the looper so the choice
        // shows before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        // Reads the latest toast's text through its android.R.id.text1 view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.text1)).getText().toString();
    }
}
