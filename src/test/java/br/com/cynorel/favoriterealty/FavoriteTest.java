/*
 * Checks the favourite flow from the details menu. Without a user it leads to login; with a user
 * signed in through signIn it opens the favourite screen, saves or deletes there, and hands a
 * result code back to the details. Persistence is checked by reading the web service directly over
 * HTTP with the token kept in the token field, and by reading the saved realty from the default
 * Realm. The details learn the outcome only when the test feeds the favourite screen's result code
 * into receiveResult, so that step must follow the snackbar action that sets it.
 */
package br.com.cynorel.favoriterealty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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

    /**
     * Auth token from signIn, appended to the service queries so they read the signed-in user's
     * favourites.
     */
    private String token;

    @Test
    public void withoutASignedInUserTheFavouriteLeadsToLogin() throws Exception {
        loadCompany(0);
        DetailsRealtiesActivity details = openDetails(2, 2002);
        // With nobody signed in, the menu offers to add.
        assertEquals("Adicionar aos favoritos", favoriteItem(details).getTitle().toString());

        shadowOf(details).clickMenuItem(R.id.menu_favorite);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Entre na sua conta para usar esta opção.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming the sign-in prompt starts the login screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h320dp") // a screen on which the form scrolls
    public void ratingAndNotesAreSavedAndTheDetailsReload() throws Exception {
        loadCompany(0);
        token = signIn("ana@example.com", "senha123");
        DetailsRealtiesActivity details = openDetails(2, 2005);
        // Waits until the menu settles on adding, so 2005 is not yet this user's favourite.
        idleUntil(() -> favoriteItem(details).getTitle().toString().equals("Adicionar aos favoritos"));

        FavoriteActivity favorite = openFavorite(details, 2005L, 2);
        RatingBar rating = favorite.findViewById(R.id.evaluationRating);
        // A new favourite starts unrated.
        assertEquals(0, rating.getRating(), 0);
        rating.setRating(5);
        ((EditText) favorite.findViewById(R.id.notesEdit)).setText("Perto do parque");
        ((CheckBox) favorite.findViewById(R.id.visitedBox)).setChecked(true);

        // Scrolling down turns the floating save button into the bottom one
        favorite.findViewById(R.id.favoriteScroll).scrollTo(0, 400);
        View bottomSave = favorite.findViewById(R.id.toolbarFooterFavorite);
        assertEquals(View.VISIBLE, bottomSave.getVisibility());
        // Once the bottom button shows, the floating save button is no longer visible.
        assertNotEquals(View.VISIBLE, favorite.fabButton.getVisibility());
        bottomSave.performClick();
        // The snackbar appears only after the save request finishes, so it is polled.
        idleUntil(() -> snackbarAction(favorite) != null);
        assertEquals("Favorito salvo", snackbar(favorite));

        // The service keeps it for the user, and Realm keeps it as the service has it
        JsonObject saved = get("rest/favorites?entity=2&entityId=2005&authToken=" + token);
        assertEquals(5, saved.get("rating").getAsDouble(), 0);
        assertEquals("Perto do parque", saved.get("observation").getAsString());
        assertTrue(saved.get("isVisited").getAsBoolean());
        // Realm holds the new note while the realty keeps its own title, so the note is stored
        // alongside the realty's other fields.
        Realty kept = Realm.getDefaultInstance().where(Realty.class).equalTo("id", 2005L).findFirst();
        assertEquals("Perto do parque", kept.getObservation());
        assertEquals("Apartamento amplo em Moema", kept.getTitle());

        snackbarAction(favorite).performClick();
        assertTrue(favorite.isFinishing());
        // Code 3 is what a save hands back to the details.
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
        // 3002 is already this user's favourite, so its stored rating and notes load into the
        // form.
        idleUntil(() -> favoriteItem(details).getTitle().toString().equals("Remover dos favoritos"));

        FavoriteActivity favorite = openFavorite(details, 3002L, 3);
        idleUntil(() -> ((EditText) favorite.findViewById(R.id.notesEdit)).getText().toString().equals("Longe do metrô."));
        assertEquals(2, ((RatingBar) favorite.findViewById(R.id.evaluationRating)).getRating(), 0);

        shadowOf(favorite).clickMenuItem(R.id.menu_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> snackbarAction(favorite) != null);
        assertEquals("Favorito removido", snackbar(favorite));
        // After the delete the service answers 404 for this realty, which is read through status
        // because get would throw on it.
        assertEquals(404, status("rest/favorites?entity=3&entityId=3002&authToken=" + token));

        snackbarAction(favorite).performClick();
        assertEquals(4, shadowOf(favorite).getResultCode());
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, 4, null);
        // Code 4 makes the details close themselves.
        assertTrue(details.isFinishing());
    }

    //region Helpers

    private DetailsRealtiesActivity openDetails(int entity, int id) throws Exception {
        // Every favourite test opens its card at the same fixed position.
        return openFromCard(entity, id, -23.56, -46.69);
    }

    private static View snackbarAction(android.app.Activity activity) {
        // Runs pending main-looper work first so a snackbar shown by a callback is attached.
        // Returns null when the action view is missing or not visible, which lets idleUntil poll
        // on it.
        shadowOf(Looper.getMainLooper()).idle();
        View action = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action);
        return action != null && action.getVisibility() == View.VISIBLE ? action : null;
    }

    private JsonObject get(String path) throws IOException {
        // Appends the path to the service's base URL as it is and parses the whole body as one
        // JSON object; HttpURLConnection throws on an error status here, so 404 checks go through
        // status.
        return new JsonParser().parse(read(new URL(webService.url() + path).openStream())).getAsJsonObject();
    }

    private int status(String path) throws IOException {
        // getResponseCode does not throw for a 4xx answer, so a missing favourite reads as 404.
        return ((HttpURLConnection) new URL(webService.url() + path).openConnection()).getResponseCode();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read gives -1 at the end of the stream and, with a 4096-byte buffer, never 0, so the
        // loop ends only there.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        // Decoding once after all the bytes are in keeps multi-byte UTF-8 characters whole when a
        // read splits them.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    //endregion
}
