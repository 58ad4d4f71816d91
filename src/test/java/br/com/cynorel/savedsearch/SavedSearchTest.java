/*
 * Covers saved searches: saving the list's current search from its menu, reopening one so the list
 * applies its filters and drawn polygon, deleting selected ones, and opening one the server no
 * longer has. The list starts SavedSearchActivity for a result. The tests build that activity from
 * the recorded intent, drive it and hand its result back through ListScreen.deliver. Rows are read
 * as "title / listing type" strings, and a row's index in that list is the child position tapped.
 */
package br.com.cynorel.savedsearch;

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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import br.com.alvavo.moving.R;
import br.com.cynorel.AppTestBase;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.listrealties.ListScreen;
import br.com.cynorel.useraccount.userlogin.UserLoginActivity;

public class SavedSearchTest extends AppTestBase {

    @Test
    public void savingTheSearchNeedsAUserAndKeepsItForThem() throws Exception {
        loadCompany(0);
        ListRealtiesActivity list = ListScreen.open(AppTestBase::idleUntil);

        // Nobody signed in: the dialog leads to the login screen
        shadowOf(list).clickMenuItem(R.id.menu_save);
        // Idles so the dialog is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's positive button starts the login screen.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // Once signed in, the same menu item opens the save dialog fragment tagged "savesearch".
        signIn("bruno@example.com", "senha456");
        shadowOf(list).clickMenuItem(R.id.menu_save);
        shadowOf(Looper.getMainLooper()).idle();
        // This is a framework AlertDialog in a framework DialogFragment, unlike the support dialog
        // shown before sign-in, so it is reached through getFragmentManager.
        android.app.AlertDialog dialog = (android.app.AlertDialog)
                ((DialogFragment) list.getFragmentManager().findFragmentByTag("savesearch")).getDialog();
        // A title is needed
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // An empty title keeps the dialog open and shows the error on floatEmailEdit.
        assertTrue(dialog.isShowing());
        assertEquals("Informe um título", String.valueOf(((TextInputLayout) dialog.findViewById(R.id.floatEmailEdit)).getError()));
        ((EditText) dialog.findViewById(R.id.titleEdit)).setText("Tudo em São Paulo");
        ((CheckBox) dialog.findViewById(R.id.sendEmailCheck)).setChecked(true);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // The list's snackbar confirms that the save finished.
        idleUntil(() -> "Busca salva".equals(snackbar(list)));

        // The service keeps it for that user: the saved searches list it
        SavedSearchActivity saved = openSavedSearches(list);
        // The new row shows the title with the sales listing type.
        idleUntil(() -> rows(saved).contains("Tudo em São Paulo / Vendas"));
    }

    @Test
    public void openingASavedSearchShowsItsFiltersAndPolygon() throws Exception {
        loadCompany(0);
        signIn("ana@example.com", "senha123");
        ListRealtiesActivity list = ListScreen.open(AppTestBase::idleUntil);

        // Apartments of two bedrooms or more in Pinheiros
        open(list, "Apartamentos em Pinheiros");
        // The message starts with the count; one result, and the map centres near the search's
        // latitude.
        idleUntil(() -> ListScreen.message(list).startsWith("1 "));
        assertEquals(Arrays.asList("APARTAMENTO REFORMADO PERTO DO METRÔ"), ListScreen.titles(list));
        assertEquals(-23.567, ListScreen.map(list).getCameraPosition().target.latitude, 0.001);

        // Drawn around Vila Madalena, in bounds that hold Pinheiros and Butantã too
        open(list, "Desenho na Vila Madalena");
        // Waits for the expected title as well as the count, since the previous search also showed
        // one result.
        idleUntil(() -> ListScreen.message(list).startsWith("1 ") && ListScreen.titles(list).contains("COBERTURA DUPLEX COM TERRAÇO"));
        List<LatLng> polygon = ListScreen.map(list).getPolygons().get(0).getPoints();
        // The drawn shape comes back as four points, the first at latitude -23.545.
        assertEquals(4, polygon.size());
        assertEquals(-23.545, polygon.get(0).latitude, 0.00001);
        // While the polygon is shown, the draw button's tag holds the delete icon.
        assertEquals(R.drawable.ic_delete, list.findViewById(R.id.drawButton).getTag());
    }

    @Test
    public void deletingRemovesTheSelectedSearches() throws Exception {
        loadCompany(0);
        signIn("bruno@example.com", "senha456");
        ListRealtiesActivity list = ListScreen.open(AppTestBase::idleUntil);
        SavedSearchActivity saved = openSavedSearches(list);
        idleUntil(() -> rows(saved).containsAll(Arrays.asList("Casas no Butantã / Vendas", "Aluguel em Pinheiros / Aluguéis")));

        RecyclerView recycler = saved.findViewById(R.id.researchesRecycler);
        // rows() reads the children in order, so its index is the child whose box is ticked.
        int row = rows(saved).indexOf("Casas no Butantã / Vendas");
        ((CheckBox) recycler.getChildAt(row).findViewById(R.id.searchCheckBox)).setChecked(true);
        // The fab asks for confirmation; its positive button deletes the ticked searches.
        saved.findViewById(R.id.fabDefault).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !rows(saved).contains("Casas no Butantã / Vendas"));
        assertTrue(rows(saved).contains("Aluguel em Pinheiros / Aluguéis"));
        // The toast's text is read from the text1 view inside its view.
        assertEquals("Buscas excluídas",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.text1)).getText().toString());
        // Deleting keeps the screen open; tapping a row is what finishes it.
        assertFalse(saved.isFinishing());

        // The one left opens
        recycler.getChildAt(rows(saved).indexOf("Aluguel em Pinheiros / Aluguéis")).performClick();
        idleUntil(saved::isFinishing);
    }

    @Test
    public void aSearchDeletedElsewhereSaysSoAndClosesTheScreen() throws Exception {
        loadCompany(0);
        signIn("bruno@example.com", "senha456");
        ListRealtiesActivity list = ListScreen.open(AppTestBase::idleUntil);
        // Creates a search straight through the REST endpoint, outside the app's screens.
        String id = ListScreen.call(webService.url(), "POST", "rest/userSavedSearch?entity=2&title=Some+logo&latitudeNe=-23.5&longitudeNe=-46.6"
                + "&latitudeSw=-23.6&longitudeSw=-46.7&category=1");
        // Pulls the numeric id out of the JSON reply: {"id":42,...} gives 42.
        id = id.replaceAll(".*\"id\":(\\d+).*", "$1");
        SavedSearchActivity saved = openSavedSearches(list);
        idleUntil(() -> rows(saved).contains("Some logo / Vendas"));

        // Deleted on the server after the screen loaded, so the row is still shown.
        ListScreen.call(webService.url(), "DELETE", "rest/userSavedSearch?searchId=" + id);
        RecyclerView recycler = saved.findViewById(R.id.researchesRecycler);
        recycler.getChildAt(rows(saved).indexOf("Some logo / Vendas")).performClick();
        // Tapping the stale row fails to load it, and the snackbar says so; its action closes the
        // screen with no result intent.
        idleUntil(() -> "Não foi possível carregar as buscas".equals(snackbar(saved)));
        saved.findViewById(R.id.snackbar_action).performClick();
        assertTrue(saved.isFinishing());
        assertEquals(null, shadowOf(saved).getResultIntent());
    }

    private static SavedSearchActivity openSavedSearches(ListRealtiesActivity list) {
        ListScreen.drawer(list, "Buscas salvas");
        // Only the request for a result is recorded, so the activity is built from its intent.
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(SavedSearchActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SavedSearchActivity.class, started).setup().get();
    }

    /** Opens the saved search with that title and hands it back to the list. */
    private static void open(ListRealtiesActivity list, String title) throws Exception {
        ListScreen.drawer(list, "Buscas salvas");
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        SavedSearchActivity saved = Robolectric.buildActivity(SavedSearchActivity.class, started).setup().get();
        // Waits for the server's searches to show before tapping.
        idleUntil(() -> rows(saved).size() > 0);
        RecyclerView recycler = saved.findViewById(R.id.researchesRecycler);
        // Only sales searches are opened here, so the title is matched with the sales suffix.
        recycler.getChildAt(rows(saved).indexOf(title + " / Vendas")).performClick();
        idleUntil(saved::isFinishing);
        // Delivers the result code and intent to the list, as the platform does when the screen
        // returns.
        ListScreen.deliver(list, started, shadowOf(saved).getResultCode(), shadowOf(saved).getResultIntent());
    }

    /** The rows on screen, "title / listing type". */
    private static List<String> rows(SavedSearchActivity saved) {
        RecyclerView recycler = saved.findViewById(R.id.researchesRecycler);
        List<String> rows = new ArrayList<>();
        // Only laid-out children are read, so rows off screen are not included.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(((TextView) recycler.getChildAt(i).findViewById(R.id.searchTitle)).getText() + " / "
                    + ((TextView) recycler.getChildAt(i).findViewById(R.id.searchEntity)).getText());
        }
        return rows;
    }
}
