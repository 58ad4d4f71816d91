/*
 * Walks the two-step realty registration screen. Step one takes an address chosen from
 * location-based suggestions, bedrooms, area and a value the server can suggest. Step two takes
 * name, phone and e-mail. The floating button moves on and finally sends. Each test builds the
 * activity, drives its views by id and idles the main looper after actions. A sent registration is
 * read from the web service's "registers" list at the count taken before the tap. Validation
 * errors are read from the TextInputLayouts, and a failed send is retried from the snackbar
 * action.
 */
package br.com.cynorel.registerrealty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import br.com.cynorel.AppTestBase;
import br.com.cynorel.lib.R;

public class RegisterRealtyTest extends AppTestBase {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every activity sees company 0, the granted permission and this
        // GPS fix.
        loadCompany(0);
        // The address suggestions are asked near the device's last known position
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-23.566);
        here.setLongitude(-46.690);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void registerInTwoStepsKeepsStepOneOnBackAndSends() throws Exception {
        // setup() takes the activity through create, start and resume and makes it visible; idling
        // runs the work it posted.
        RegisterRealtyActivity activity = Robolectric.buildActivity(RegisterRealtyActivity.class).setup().get();
        idle();

        // Step 1: address from the suggestions, sale of an apartment, 2 bedrooms, 68 m²
        pickAddress(activity, "Pinh", "Rua dos Pinheiros, 400");
        // Picking a suggestion fills the field with its full line: street, district, city and
        // state.
        assertEquals("Rua dos Pinheiros, 400 - Pinheiros, São Paulo - SP", text(activity, R.id.addressEdit));
        type(activity, R.id.bedroomEdit, "2");
        type(activity, R.id.areaEdit, "68");
        // The area field formats the typed number with its unit.
        assertEquals("68 m²", text(activity, R.id.areaEdit));

        // "Suggest a value" fills the value from the prices per m² around
        activity.findViewById(R.id.suggestValueButton).performClick();
        // Polls until the value arrives from the server and fills the field.
        idleUntil(() -> !text(activity, R.id.valueEdit).isEmpty());
        String value = text(activity, R.id.valueEdit);
        // A whole amount in real format with dot-grouped thousands and zero cents, for example R$
        // 450.000,00.
        assertTrue(value, value.matches("R\\$ \\d{1,3}(\\.\\d{3})*,00"));

        // Step 2 and back: step 1 still holds what was typed
        activity.fabButton.performClick();
        idle();
        // The phone field exists only on step two, so its presence or absence tells which step is
        // shown.
        assertNotNull(activity.findViewById(R.id.telephoneEdit));
        // The up arrow goes back one step without finishing the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle();
        assertNull(activity.findViewById(R.id.telephoneEdit));
        assertFalse(activity.isFinishing());
        assertEquals("Rua dos Pinheiros, 400 - Pinheiros, São Paulo - SP", text(activity, R.id.addressEdit));
        // The bedrooms field shows the typed 2 with its unit, as the area field does.
        assertEquals("2 dormitórios", text(activity, R.id.bedroomEdit));
        assertEquals("68 m²", text(activity, R.id.areaEdit));
        assertEquals(value, text(activity, R.id.valueEdit));
        // Sale stays the selected transaction, as nothing changed it.
        assertEquals("Venda", ((Spinner) activity.findViewById(R.id.transactionSpinner)).getSelectedItem());

        activity.fabButton.performClick();
        idle();
        fillStep2(activity, "Carlos Lima", "(11) 3333-4444", "carlos@example.com");
        // send() returns the registration found at the index counted before the tap.
        JsonObject sent = send(activity);

        assertEquals("Carlos Lima", sent.get("name").getAsString());
        assertEquals("carlos@example.com", sent.get("email").getAsString());
        assertEquals("forSale", sent.get("action").getAsString());
        assertEquals("Apartamento", sent.get("category").getAsString());
        assertEquals("Rua dos Pinheiros, 400 - Pinheiros, São Paulo - SP", sent.get("address").getAsString());
        // The latitude sent is the chosen suggestion's, not the device's -23.566.
        assertEquals(-23.5655, sent.get("latitude").getAsDouble(), 1e-9);
        assertEquals("2", sent.get("bedrooms").getAsString());
        assertEquals("68", sent.get("area").getAsString());
        // Strips the formatted value back to a number: R$ 450.000,00 loses R, $, spaces and dots
        // to become 450000,00, and the comma becomes a point, giving 450000.00.
        assertEquals(Double.parseDouble(value.replaceAll("[R$ .]", "").replace(',', '.')), sent.get("price").getAsDouble(), 0.001);

        // A dialog confirms; its OK closes the screen
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Recebemos os dados do seu imóvel. Em breve entraremos em contato.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void incompleteStepsAreRefused() throws Exception {
        RegisterRealtyActivity activity = Robolectric.buildActivity(RegisterRealtyActivity.class).setup().get();
        idle();

        // A typed address is not enough: it must come from the suggestions
        type(activity, R.id.addressEdit, "Rua sem sugestão");
        // Idling lets any lookup run, yet free text alone is still not accepted.
        idle();
        activity.fabButton.performClick();
        // The fab stays on step one and sets the error on the address layout.
        assertEquals("Escolha um endereço da lista", error(activity, R.id.addressLayout));

        // A value is suggested only with an area
        pickAddress(activity, "Campinas", "Campinas");
        // No area was typed, so the button asks for it instead of fetching a value.
        activity.findViewById(R.id.suggestValueButton).performClick();
        assertEquals("Informe a área", error(activity, R.id.areaLayout));

        // With a suggested address but no area, step one still moves on to step two.
        activity.fabButton.performClick();
        idle();
        // Counting first means any unwanted send would show up as growth.
        int before = webService.received("registers").size();
        // Each field breaks its own rule: a two-letter name, a phone the check refuses, and an
        // e-mail with no dot after the @.
        fillStep2(activity, "Al", "1234", "carlos@example");
        activity.fabButton.performClick();
        idle();
        assertEquals("Informe o nome (mais de dois caracteres)", error(activity, R.id.nameLayout));
        assertEquals("Informe um telefone", error(activity, R.id.telephoneLayout));
        assertEquals("E-mail inválido", error(activity, R.id.emailLayout));
        // Nothing was sent while errors showed.
        assertEquals(before, webService.received("registers").size());
    }

    @Test
    public void aFailedSendOffersRetry() throws Exception {
        RegisterRealtyActivity activity = Robolectric.buildActivity(RegisterRealtyActivity.class).setup().get();
        idle();
        pickAddress(activity, "Mooca", "Rua da Mooca, 2000");
        activity.fabButton.performClick();
        idle();
        fillStep2(activity, "Carlos Lima", "(11) 3333-4444", "carlos@example.com");

        // Counted before the failing attempt, so the retry's registration lands at this index.
        int before = webService.received("registers").size();
        // The finally block brings the server back even if the wait fails, so later tests don't
        // run against a down server.
        webService.setDown(true);
        try {
            activity.fabButton.performClick();
            idleUntil(() -> "Não foi possível enviar o cadastro".equals(snackbar(activity)));
        } finally {
            webService.setDown(false);
        }
        // The snackbar action lives in the decor view; tapping it resends what the form still
        // holds.
        activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action).performClick();
        idleUntil(() -> webService.received("registers").size() > before);
        // The resend carries step one's address, so the form kept it through the failure.
        assertEquals("Rua da Mooca, 2000 - Mooca, São Paulo - SP",
                webService.received("registers").get(before).getAsJsonObject().get("address").getAsString());
    }

    /** Types the text in the address field and taps the suggestion whose first line is the title. */
    private static void pickAddress(Activity activity, String typed, String title) throws Exception {
        // Typing starts the lookup; the recycler gets an adapter once results arrive.
        type(activity, R.id.addressEdit, typed);
        RecyclerView suggestions = activity.findViewById(R.id.suggestRecycler);
        idleUntil(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() > 0);
        // Measures the list 1080 wide and at most 1920 high, then lays it out, so its row views
        // exist for getChildAt.
        suggestions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        suggestions.layout(0, 0, 1080, suggestions.getMeasuredHeight());
        for (int i = 0; i < suggestions.getChildCount(); i++) {
            TextView row = (TextView) suggestions.getChildAt(i);
            // Rows span several lines; only the first, the title, is compared.
            if (row.getText().toString().split("\n")[0].equals(title)) {
                row.performClick();
                idle();
                return;
            }
        }
        // Fails the test when no row's first line matches.
        throw new AssertionError("no suggestion " + title);
    }

    private static void fillStep2(Activity activity, String name, String phone, String email) {
        type(activity, R.id.nameEdit, name);
        type(activity, R.id.telephoneEdit, phone);
        type(activity, R.id.emailEdit, email);
    }

    /** Taps send and waits for the registration to reach the server. */
    private static JsonObject send(RegisterRealtyActivity activity) throws Exception {
        int before = webService.received("registers").size();
        activity.fabButton.performClick();
        // Waits until the count grows, then idles once more so work posted after the reply runs.
        idleUntil(() -> webService.received("registers").size() > before);
        idle();
        return webService.received("registers").get(before).getAsJsonObject();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String error(Activity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        // Null when the layout shows no error.
        return error == null ? null : error.toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
