/*
 * Robolectric tests for the contact screen. Each test first loads a realty through the app's own
 * details repository and opens ContactActivity with it. It then fills the name, phone and email
 * fields, taps the send button, and checks what the test web service recorded under "contacts". It
 * also checks the toast or snackbar the screen showed and whether the screen closed. The web
 * service keeps its records across tests, so every test counts the records before acting and
 * compares against that count rather than an absolute number. The MovingPreferences contact-sent
 * flag links the tests: the first contact shows the rating card, and a contact made after the flag
 * is set closes the screen without it.
 */
package br.com.cynorel.sendcontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.List;

import br.com.cynorel.AppTestBase;
import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.detailsrealties.data.source.DetailsRealtiesDataSource;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.RealmRealtyToRealty;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.realty.Statistics;

public class ContactTest extends AppTestBase {

    @Before
    public void setUp() throws Exception {
        // Every test starts with company 0 loaded, so the agents, messages and colours the screen
        // shows come from that company.
        loadCompany(0);
    }

    @Test
    public void contactGoesToTheTickedAgentsAndShowsTheRateCard() throws Exception {
        // Entity 2 with id 2001 is the realty opened here; both numbers come back as the "entity"
        // and "entityId" fields of the request the screen sends.
        Activity activity = openContact(2, 2001);

        // Company 1 has two agents, both ticked at first: the person unticks the second
        RecyclerView agents = activity.findViewById(R.id.agentRecyclerView);
        // The adapter is attached only after the agents arrive, so the test waits for both the
        // adapter and its two rows before it touches them.
        idleUntil(() -> agents.getAdapter() != null && agents.getAdapter().getItemCount() == 2);
        // RecyclerView creates its child views only during layout, and nothing here lays it out,
        // so getChildAt would return null without this measure and layout pass.
        layout(agents);
        assertEquals("Marina Alves", text(agents.getChildAt(0), R.id.nameText));
        ((CheckBox) agents.getChildAt(1).findViewById(R.id.checkboxAgent)).performClick();

        // The phone is typed as 11 bare digits, while the value sent is "(11) 98765-4321", so the
        // screen applies the mask before sending.
        fill(activity, "Joana Prado", "11987654321", "joana@example.com");
        JsonObject sent = send(activity);

        assertEquals("Joana Prado", sent.get("name").getAsString());
        assertEquals("(11) 98765-4321", sent.get("phone").getAsString());
        assertEquals("Olá, tenho interesse neste imóvel. Aguardo seu contato.", sent.get("message").getAsString());
        // The second agent was unticked, so the address list holds only the first agent's email,
        // and each address in the list is followed by a semicolon.
        assertEquals("marina@casanova.example.com;", sent.get("contactEntityEmail").getAsString());
        assertEquals("2", sent.get("entity").getAsString());
        assertEquals("2001", sent.get("entityId").getAsString());
        // The toast's message is read from the standard text1 view inside the toast's view.
        assertEquals("Contato enviado", text(ShadowToast.getLatestToast().getView(), android.R.id.text1));

        // The first contact asks to rate the app; "later" closes the screen
        assertTrue(activity.findViewById(R.id.rateTitle).isShown());
        activity.findViewById(R.id.thenButton).performClick();
        // Running the looper lets the finish that the "later" button posted take effect before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // The flag stays set after this first contact; the third test sets the same flag itself to
        // reach the no-rating path.
        assertTrue(MovingPreferences.getInstance(activity).getContactSent());
    }

    @Test
    public void emptyFieldsAndABadEmailAreNotSent() throws Exception {
        Activity activity = openContact(2, 2001);
        // The count of stored contacts is taken before the attempts, so this test does not depend
        // on what earlier tests sent.
        int before = webService.received("contacts").size();

        // Each attempt leaves exactly one field wrong: first the name, then the phone, then an
        // email without a top-level domain.
        fill(activity, "", "11987654321", "joana@example.com");
        activity.findViewById(R.id.fabDefault).performClick();
        assertEquals("Preencha o campo Nome", error(activity, R.id.sendContactNameLayout));

        fill(activity, "Joana Prado", "", "joana@example.com");
        activity.findViewById(R.id.fabDefault).performClick();
        assertEquals("Preencha o campo Telefone ou celular", error(activity, R.id.sendContactPhoneLayout));

        fill(activity, "Joana Prado", "11987654321", "joana@example");
        activity.findViewById(R.id.fabDefault).performClick();
        assertEquals("E-mail inválido", error(activity, R.id.sendContactEmailLayout));

        // Running the looper flushes anything a tap may have posted, so a request that slipped
        // through would show up in the count below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, webService.received("contacts").size());
    }

    @Test
    public void aBlockedSenderIsToldAndAFailureOffersRetry() throws Exception {
        // Once a contact was sent and rated, a later one closes the screen at once
        MovingPreferences.getInstance(app()).setContactSent();
        // Entity 3 with id 3001 is a different realty from the other tests, opened after the
        // contact-sent flag was set.
        Activity activity = openContact(3, 3001);
        int before = webService.received("contacts").size();

        fill(activity, "Joana Prado", "11987654321", "bloqueado@example.com");
        activity.findViewById(R.id.fabDefault).performClick();
        // The service refuses this sender; the screen reports it in a snackbar and stores nothing.
        idleUntil(() -> snackbar(activity) != null);
        assertEquals("Este e-mail está bloqueado", snackbar(activity));

        fill(activity, "Joana Prado", "11987654321", "joana@example.com");
        // setDown makes the web service fail every request. The finally block turns it back on
        // even when the wait throws, so later tests do not find a dead server.
        webService.setDown(true);
        try {
            activity.findViewById(R.id.fabDefault).performClick();
            idleUntil(() -> "Falha de comunicação com o servidor. Tente novamente.".equals(snackbar(activity)));
        } finally {
            webService.setDown(false);
        }
        // Neither the refused send nor the failed send added a record.
        assertEquals(before, webService.received("contacts").size());

        // The snackbar is attached to the window, so its action button is looked up from the decor
        // view.
        TextView retry = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action);
        assertEquals("Tentar novamente", retry.getText().toString());
        retry.performClick();
        // The retry resends the same filled fields. With the flag already set, the screen then
        // finishes with RESULT_OK, and the rating card is never inflated, so rateTitle is null.
        idleUntil(() -> webService.received("contacts").size() > before);
        idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(activity.findViewById(R.id.rateTitle));
    }

    /**
     * Opens the contact screen as the details screen's contact button does: with a copy of the
     * realty that the details screen loaded.
     */
    private Activity openContact(int entity, int id) throws Exception {
        // A one-element array lets the anonymous callback hand the loaded realty back, since a
        // local variable it writes must be effectively final.
        Realty[] realty = new Realty[1];
        // Only onLoadSuccess(Realty) stores anything. If any other callback fires, realty[0] stays
        // null and idleUntil keeps waiting.
        app().getDetailsRealtiesRepositoryComponent().getDetailsRealtiesRepository().loadRealty(entity, id,
                new DetailsRealtiesDataSource.DetailsRealtiesCallback() {
                    @Override
                    public void onLoadSuccess(Realty loaded) {
                        realty[0] = loaded;
                    }

                    @Override
                    public void onErrorLoadRealty(int code) {
                    }

                    @Override
                    public void onCommunicationfailure() {
                    }

                    @Override
                    public void onSuccessSimilar(int total, List<Realty> realties) {
                    }

                    @Override
                    public void realtyIsSaved(boolean isSaved) {
                    }

                    // This overload receives statistics rather than a realty and is ignored, like
                    // the other callbacks.
                    @Override
                    public void onLoadSuccess(Statistics statistics) {
                    }

                    @Override
                    public void onErroLoadStatistic() {
                    }
                });
        idleUntil(() -> realty[0] != null);
        Intent intent = new Intent(app(), ContactActivity.class);
        // The loaded realty is converted with RealmRealtyToRealty before it is put in the "REALTY"
        // extra as a Serializable, so the screen gets a copy in the same form the details screen
        // passes it.
        intent.putExtra("REALTY", (Serializable) new RealmRealtyToRealty().apply(realty[0]));
        // setup() drives the activity through create, start and resume; the looper is then idled
        // so work posted during start-up has run.
        Activity activity = Robolectric.buildActivity(ContactActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * All three fields are overwritten on every call, so an empty string clears a field left
     * filled by an earlier attempt.
     */
    private static void fill(Activity activity, String name, String cellPhone, String email) {
        ((EditText) activity.findViewById(R.id.nameEdit)).setText(name);
        ((EditText) activity.findViewById(R.id.cellPhoneEdit)).setText(cellPhone);
        ((EditText) activity.findViewById(R.id.emailEdit)).setText(email);
    }

    /** Taps send and waits for the contact to reach the server. */
    private static JsonObject send(Activity activity) throws Exception {
        // The records list grows in arrival order, so index "before" is the first record added by
        // this tap.
        int before = webService.received("contacts").size();
        activity.findViewById(R.id.fabDefault).performClick();
        idleUntil(() -> webService.received("contacts").size() > before);
        // Idling once more after the record arrives lets the response callbacks, such as the toast
        // and the rating card, run before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
        return webService.received("contacts").get(before).getAsJsonObject();
    }

    private static String error(Activity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        // The layout's error is null when the field is valid, and the caller compares that null
        // directly.
        return error == null ? null : error.toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void layout(View view) {
        // The view gets a width of exactly 1080 pixels and up to 1920 pixels of height, then is
        // laid out at its measured height, which is enough for both agent rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
