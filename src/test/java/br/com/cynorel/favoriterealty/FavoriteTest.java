package br.com.cynorel.favoriterealty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.menu.ActionMenuItemView;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import br.com.cynorel.MovingProgressBar;
import br.com.cynorel.detailsrealties.DetailsScreens;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.useraccount.userlogin.UserLoginActivity;

import io.realm.Realm;

/**
 * The favourite menu of the details screen and the favourite screen it opens.
 */
public class FavoriteTest extends DetailsScreens {

    private String token;

    @Test
    public void withoutASignedInUserTheFavouriteLeadsToLogin() throws Exception {
        loadCompany(0);
        DetailsRealtiesActivity details = openDetails(2, 2002);
        assertEquals("Adicionar aos favoritos", favoriteItem(details).getTitle().toString());

        shadowOf(details).clickMenuItem(R.id.menu_favorite);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Entre na sua conta para usar esta opção.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h320dp") // a screen on which the form scrolls
    public void ratingNotesAndVisitAreSavedAndTheDetailsReload() throws Exception {
        loadCompany(0);
        token = signIn("ana@example.com", "senha123");
        DetailsRealtiesActivity details = openDetails(2, 2005);
        idleUntil(() -> favoriteItem(details).getTitle().toString().equals("Adicionar aos favoritos"));

        FavoriteActivity favorite = openFavorite(details, 2005L, 2);
        RatingBar rating = favorite.findViewById(R.id.evaluationRating);
        assertEquals(0, rating.getRating(), 0);
        rating.setRating(5);
        ((EditText) favorite.findViewById(R.id.notesEdit)).setText("Perto do parque");
        ((CheckBox) favorite.findViewById(R.id.visitedBox)).setChecked(true);
        // A visit next year
        favorite.findViewById(R.id.scheduleButton).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        picker.updateDate(year, Calendar.MARCH, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long visit = new java.util.GregorianCalendar(year, Calendar.MARCH, 10).getTimeInMillis();

        // Scrolling down turns the floating save button into the bottom one
        favorite.findViewById(R.id.favoriteScroll).scrollTo(0, 400);
        View bottomSave = favorite.findViewById(R.id.toolbarFooterFavorite);
        assertEquals(View.VISIBLE, bottomSave.getVisibility());
        assertNotEquals(View.VISIBLE, favorite.fabButton.getVisibility());
        bottomSave.performClick();
        idleUntil(() -> snackbarAction(favorite) != null);
        assertEquals("Favorito salvo", snackbar(favorite));

        // The service keeps it for the user, and Realm keeps it for the visit reminders
        JsonObject saved = get("rest/favorites?entity=2&entityId=2005&authToken=" + token);
        assertEquals(5, saved.get("rating").getAsDouble(), 0);
        assertEquals("Perto do parque", saved.get("observation").getAsString());
        assertTrue(saved.get("isVisited").getAsBoolean());
        assertEquals(visit, saved.get("visitMillis").getAsLong());
        Realty kept = Realm.getDefaultInstance().where(Realty.class).equalTo("id", 2005L).findFirst();
        assertEquals(visit, kept.getVisitMillis());

        snackbarAction(favorite).performClick();
        assertTrue(favorite.isFinishing());
        assertEquals(3, shadowOf(favorite).getResultCode());

        // Back on the details, which loads the realty again and shows it as a favourite
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, 3, null);
        idleUntil(() -> favoriteItem(details).getTitle().toString().equals("Remover dos favoritos"));
    }

    @Test
    public void removingTheFavouriteClosesTheDetails() throws Exception {
        loadCompany(0);
        token = signIn("ana@example.com", "senha123");
        DetailsRealtiesActivity details = openDetails(3, 3002);
        idleUntil(() -> favoriteItem(details).getTitle().toString().equals("Remover dos favoritos"));

        FavoriteActivity favorite = openFavorite(details, 3002L, 3);
        idleUntil(() -> ((EditText) favorite.findViewById(R.id.notesEdit)).getText().toString().equals("Longe do metrô."));
        assertEquals(2, ((RatingBar) favorite.findViewById(R.id.evaluationRating)).getRating(), 0);

        shadowOf(favorite).clickMenuItem(R.id.menu_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> snackbarAction(favorite) != null);
        assertEquals("Favorito removido", snackbar(favorite));
        assertEquals(404, status("rest/favorites?entity=3&entityId=3002&authToken=" + token));

        snackbarAction(favorite).performClick();
        assertEquals(4, shadowOf(favorite).getResultCode());
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, 4, null);
        assertTrue(details.isFinishing());
    }

    //region Helpers

    private FavoriteActivity openFavorite(DetailsRealtiesActivity details, long realtyId, int entity) throws Exception {
        shadowOf(details).clickMenuItem(R.id.menu_favorite);
        Intent intent = shadowOf(details).peekNextStartedActivityForResult().intent;
        assertEquals(FavoriteActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(realtyId, intent.getLongExtra("realtyId", 0));
        assertEquals(entity, intent.getIntExtra("entity", 0));
        ActivityController<FavoriteActivity> controller = Robolectric.buildActivity(FavoriteActivity.class, intent).setup();
        track(controller);
        // The form is filled when the favourite (or its absence) arrives and the progress goes
        idleUntil(() -> {
            for (Object fragment : controller.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MovingProgressBar) {
                    return false;
                }
            }
            return true;
        });
        return controller.get();
    }

    private DetailsRealtiesActivity openDetails(int entity, int id) throws Exception {
        return openFromCard(entity, id, -23.56, -46.69);
    }

    private static MenuItem favoriteItem(DetailsRealtiesActivity details) {
        ActionMenuItemView view = details.findViewById(R.id.menu_favorite);
        return view.getItemData();
    }

    private static View snackbarAction(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View action = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action);
        return action != null && action.getVisibility() == View.VISIBLE ? action : null;
    }

    private JsonObject get(String path) throws IOException {
        return new JsonParser().parse(read(new URL(webService.url() + path).openStream())).getAsJsonObject();
    }

    private int status(String path) throws IOException {
        return ((HttpURLConnection) new URL(webService.url() + path).openConnection()).getResponseCode();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    //endregion
}
