/*
 * Drives the financing-simulation feature end to end under Robolectric, starting each test from
 * the company and signed-in user that setUp loads. The account screen yields the simulator intent,
 * the simulator yields the offers intent, and ticked offers yield the proposal intent, each built
 * into the next activity by hand. Private helpers chain these steps: simulatorFromTheAccount, then
 * simulate, then tick, and last reads the newest request the test web service recorded for a kind.
 * Asynchronous answers are awaited by idling the main looper or by idleUntil on a visible
 * condition, so assertions follow the answers instead of racing them.
 */
package br.com.cynorel.melhortaxa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import br.com.cynorel.AppTestBase;
import br.com.cynorel.lib.R;
import br.com.cynorel.melhortaxa.data.MelhorTaxaDisplay;
import br.com.cynorel.melhortaxa.details.MelhorTaxaDetailFragment;
import br.com.cynorel.melhortaxa.details.MelhorTaxaSimulatorDetailsActivity;
import br.com.cynorel.melhortaxa.proposal.MelhorTaxaProposalActivity;
import br.com.cynorel.melhortaxa.simulator.MelhorTaxaSimulatorActivity;
import br.com.cynorel.useraccount.userdetails.UserDetailActivity;

public class MelhorTaxaTest extends AppTestBase {

    @Before
    public void setUp() throws Exception {
        // Company 0 offers Melhor Taxa; Ana is signed in
        loadCompany(0);
        // The company must be loaded before signing in; the user's id 1, name and phone checked in
        // later tests are this account's.
        signIn("ana@example.com", "senha123");
    }

    @Test
    public void theAccountOffersTheSimulatorWhoseOffersAreListed() throws Exception {
        Intent simulator = simulatorFromTheAccount();
        assertEquals(MelhorTaxaSimulatorActivity.class.getName(), simulator.getComponent().getClassName());
        // A missing extra would give the default 0, so this fails rather than passing silently.
        assertEquals(1, simulator.getIntExtra("br.com.cynorel.ids", 0));
        assertEquals("ana@example.com", simulator.getStringExtra("br.com.cynorel.email"));
        assertEquals("Ana Souza", simulator.getStringExtra("br.com.cynorel.name"));
        assertEquals("(11) 98765-4321", simulator.getStringExtra("br.com.cynorel.phone"));

        Intent offers = simulate(simulator);

        // The birthday picked (12 April 1990) goes out with its month itself
        JsonObject sent = last("simulations");
        // The picker is set with zero-based month 3 in simulate, so "4" shows the month is sent
        // one-based, as the birthday extra "12/4/1990" also shows.
        assertEquals("4", sent.get("month").getAsString());
        assertEquals("1990", sent.get("year").getAsString());
        // Typed digits are read as cents: "50000000" becomes R$ 500.000,00 and is sent as
        // 500000.0; likewise "30000000" gives 300000.0.
        assertEquals(500000.0, sent.get("realtyPrice").getAsDouble(), 0);
        assertEquals(300000.0, sent.get("financialPrice").getAsDouble(), 0);
        assertEquals("360", sent.get("installments").getAsString());
        assertEquals(15000.0, sent.get("revenue").getAsDouble(), 0);
        assertEquals("SP", sent.get("state").getAsString());
        // simulate touches no ordering control, so this is the value the screen sends without a
        // choice.
        assertEquals("0", sent.get("order").getAsString());

        assertEquals(MelhorTaxaSimulatorDetailsActivity.class.getName(), offers.getComponent().getClassName());
        assertEquals("12/4/1990", offers.getStringExtra("br.com.cynorel.birthday"));
        assertEquals(1, offers.getIntExtra("br.com.cynorel.ids", 0));
        List<MelhorTaxaDisplay> list = offersOf(offers);
        // The three banks finance 60% over 30 years; the lowest rate first
        assertEquals(3, list.size());
        // Offers arrive sorted by ascending rate, so index 0 holds the lowest and index 2, the
        // last of three, the highest.
        assertEquals("8.99%", list.get(0).getJurosEfetivos());
        assertEquals("10.25%", list.get(2).getJurosEfetivos());
        assertEquals("360", list.get(0).getPrazoEmMeses());
    }

    @Test
    public void aCompanyWithoutMelhorTaxaDoesNotOfferIt() throws Exception {
        // Replaces setUp's company 0 and user; the account check below uses this second user's
        // name.
        loadCompany(2);
        signIn("eva@example.com", "lar123");
        Activity account = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        TextView name = account.findViewById(R.id.nameText);
        idleUntil(() -> "Eva Martins".equals(name.getText().toString()));
        ((FloatingActionMenu) account.findViewById(R.id.floatingMenu)).open(false);
        // Lets the posted work of opening the menu run before the button's visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        // GONE, not merely INVISIBLE: the button takes no space in the menu.
        assertEquals(View.GONE, account.findViewById(R.id.simulatorButton).getVisibility());
    }

    @Test
    public void theTermsAndPrivacyLinksOpenTheUrlsOfTheService() throws Exception {
        Activity activity = Robolectric.buildActivity(MelhorTaxaSimulatorActivity.class, simulatorFromTheAccount()).setup().get();

        activity.findViewById(R.id.txtPrivacy).performClick();
        Intent privacy = nextActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("http://127.0.0.1/melhortaxa/privacidade", privacy.getDataString());

        activity.findViewById(R.id.txtTerms).performClick();
        assertEquals("http://127.0.0.1/melhortaxa/termos", nextActivity().getDataString());
    }

    @Test
    public void anIncompleteSimulationIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(MelhorTaxaSimulatorActivity.class, simulatorFromTheAccount()).setup().get();
        // Taken before any tap so the final equality proves none of the refused taps sent a
        // simulation.
        int before = webService.received("simulations").size();

        type(activity, R.id.editValorImovel, "50000000");
        activity.findViewById(R.id.fabDefault).performClick();
        assertEquals("Preencha todos os campos", snackbar(activity));

        type(activity, R.id.editValorImovelFinanciamento, "30000000");
        type(activity, R.id.editRenda, "1500000");
        // 59 is one below the lower bound of 60; the next step with 420 gets past this check, so
        // the upper bound is inclusive.
        type(activity, R.id.editParcelas, "59");
        activity.findViewById(R.id.fabDefault).performClick();
        assertEquals("O prazo deve estar entre 60 e 420 meses", snackbar(activity));

        type(activity, R.id.editParcelas, "420");
        activity.findViewById(R.id.fabDefault).performClick();
        // The terms box is never ticked in this test, so the last refusal is about the terms.
        assertEquals("Aceite os termos de uso e a política de privacidade", snackbar(activity));

        // Runs any posted work so a request sent late would already be counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, webService.received("simulations").size());
        // No screen was started by any of the three refused taps.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void eachOfferHasAPageAndTheTickedOnesGoToTheProposal() throws Exception {
        Activity activity = Robolectric.buildActivity(MelhorTaxaSimulatorDetailsActivity.class,
                simulate(simulatorFromTheAccount())).setup().get();

        // Nothing ticked yet
        shadowOf(activity).clickMenuItem(R.id.menu_send);
        assertEquals("Selecione pelo menos uma proposta", snackbar(activity));
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Pages 0 and 2 are ticked and page 1 skipped, so only ticked offers should reach the
        // proposal.
        tick(activity, 0);
        MelhorTaxaDetailFragment last = tick(activity, 2);
        // The paging label is one-based: index 2 of three offers reads "3 de 3".
        assertEquals("3 de 3", ((TextView) last.getView().findViewById(R.id.txtPaging)).getText().toString());
        assertEquals("10.25%", ((TextView) last.getView().findViewById(R.id.editJurosEfetivos)).getText().toString());

        shadowOf(activity).clickMenuItem(R.id.menu_send);
        Intent proposal = nextActivity();
        assertEquals(MelhorTaxaProposalActivity.class.getName(), proposal.getComponent().getClassName());
        List<MelhorTaxaDisplay> chosen = offersOf(proposal);
        assertEquals(2, chosen.size());
        // The chosen offers keep page order: page 0 at 8.99% before page 2 at 10.25%.
        assertEquals("8.99%", chosen.get(0).getJurosEfetivos());
        assertEquals("10.25%", chosen.get(1).getJurosEfetivos());
        assertEquals("Ana Souza", proposal.getStringExtra("br.com.cynorel.name"));
        assertEquals("12/4/1990", proposal.getStringExtra("br.com.cynorel.birthday"));
        // The proposal screen receives the price as the formatted text, while the proposal request
        // later carries "500000.0".
        assertEquals("R$ 500.000,00", proposal.getStringExtra("valorImovel"));
    }

    @Test
    public void theProposalSendsClientAndAgentAndShowsTheAnswer() throws Exception {
        Activity details = Robolectric.buildActivity(MelhorTaxaSimulatorDetailsActivity.class,
                simulate(simulatorFromTheAccount())).setup().get();
        tick(details, 0);
        // Two ticked offers, so the request's "taxas" string splits into two entries below.
        tick(details, 1);
        shadowOf(details).clickMenuItem(R.id.menu_send);
        Activity activity = Robolectric.buildActivity(MelhorTaxaProposalActivity.class, nextActivity()).setup().get();
        // Lets the proposal screen fill the agent fields from the signed-in user before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // The signed-in user is the agent: those fields come filled and locked
        EditText agentName = activity.findViewById(R.id.editAgentName);
        assertEquals("Ana Souza", agentName.getText().toString());
        assertFalse(agentName.isEnabled());
        assertEquals("ana@example.com", ((EditText) activity.findViewById(R.id.editAgentEmail)).getText().toString());

        int before = webService.received("proposals").size();
        type(activity, R.id.editAgentCreci, "123456-F");
        type(activity, R.id.editClientCity, "São Paulo");
        type(activity, R.id.editClientState, "SP");
        type(activity, R.id.editClientEmail, "rita@example.com");
        type(activity, R.id.editClientPhone, "(11) 3333-4444");
        // Every field except the client name is filled, so this send must be refused without a
        // request.
        type(activity, R.id.editClientCelphone, "(11) 99999-8888");
        shadowOf(activity).clickMenuItem(R.id.menu_send);
        assertEquals("Preencha todos os campos", snackbar(activity));
        assertEquals(before, webService.received("proposals").size());

        type(activity, R.id.editClientName, "Rita Campos");
        shadowOf(activity).clickMenuItem(R.id.menu_send);
        // Waits for the request to be recorded, then idles so the answer's dialog is shown before
        // it is read.
        idleUntil(() -> webService.received("proposals").size() > before);
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject sent = last("proposals");
        assertEquals("Rita Campos", sent.get("clientName").getAsString());
        assertEquals("rita@example.com", sent.get("clientEmail").getAsString());
        assertEquals("Ana Souza", sent.get("agentName").getAsString());
        assertEquals("123456-F", sent.get("agentCreci").getAsString());
        // The agent phone is the signed-in user's, the same value the simulator intent carried.
        assertEquals("(11) 98765-4321", sent.get("agentPhone").getAsString());
        assertEquals("1", sent.get("userAccountId").getAsString());
        assertEquals("12/4/1990", sent.get("clientBirthday").getAsString());
        assertEquals("500000.0", sent.get("valorImovel").getAsString());
        assertEquals("360", sent.get("parcelas").getAsString());
        // "taxas" is one ";"-joined string with an entry per ticked offer.
        assertEquals(2, sent.get("taxas").getAsString().split(";").length);

        // The service's answer is shown; OK closes the screen
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Proposta de Rita Campos enviada a 2 instituições. Entraremos em contato pelo e-mail rita@example.com.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Tapping OK should finish the proposal screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** Opens the account screen and taps its financing simulation button, once the user shows. */
    private static Intent simulatorFromTheAccount() throws Exception {
        Activity account = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        TextView name = account.findViewById(R.id.nameText);
        // Waiting for the name means the account's data has arrived before the menu, and its
        // button, are inspected.
        idleUntil(() -> "Ana Souza".equals(name.getText().toString()));
        ((FloatingActionMenu) account.findViewById(R.id.floatingMenu)).open(false);
        shadowOf(Looper.getMainLooper()).idle();
        View button = account.findViewById(R.id.simulatorButton);
        // Checked first so the click below is not made on a hidden button.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        return nextActivity();
    }

    /**
     * Simulates R$ 500.000,00 financing R$ 300.000,00 over 360 months with R$ 15.000,00 income,
     * born on 12 April 1990, in SP, by the lowest rate, terms accepted.
     *
     * @return The intent of the offers screen.
     */
    private static Intent simulate(Intent simulator) throws Exception {
        Activity activity = Robolectric.buildActivity(MelhorTaxaSimulatorActivity.class, simulator).setup().get();
        // Setting the text runs the field's formatting, as the next assertion shows: "50000000"
        // reads back as "R$ 500.000,00".
        type(activity, R.id.editValorImovel, "50000000");
        assertEquals("R$ 500.000,00", ((EditText) activity.findViewById(R.id.editValorImovel)).getText().toString());
        type(activity, R.id.editValorImovelFinanciamento, "30000000");
        type(activity, R.id.editParcelas, "360");
        type(activity, R.id.editRenda, "1500000");

        activity.findViewById(R.id.birthdayText).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 3 is April.
        picker.updateDate(1990, 3, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The label uses the locale's long date, while the intents carry day/month/year.
        assertEquals("April 12, 1990", ((TextView) activity.findViewById(R.id.birthdayText)).getText().toString());

        Spinner state = activity.findViewById(R.id.spinnerState);
        // Selects the item whose text is "SP"; the loop has no break, so the last match wins, and
        // with no match the selection is left as it was.
        for (int i = 0; i < state.getCount(); i++) {
            if ("SP".equals(state.getItemAtPosition(i))) {
                state.setSelection(i);
            }
        }
        ((CheckBox) activity.findViewById(R.id.cbTerms)).setChecked(true);
        activity.findViewById(R.id.fabDefault).performClick();
        // peekNextStartedActivity does not take the intent off the queue, so nextActivity can
        // still return it.
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return nextActivity();
    }

    /** Shows the page of that offer and ticks it. */
    private static MelhorTaxaDetailFragment tick(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // Jumps without smooth scrolling, then idles so the pager creates the page's fragment.
        pager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // The pager can hold neighbouring pages at once, so the page is found by its index
            // argument, not by its place in the fragment list.
            if (fragment instanceof MelhorTaxaDetailFragment && fragment.getArguments().getInt(MelhorTaxaDetailFragment.ARG_INDEX) == index) {
                ((CheckBox) fragment.getView().findViewById(R.id.cbSelectProposal)).setChecked(true);
                return (MelhorTaxaDetailFragment) fragment;
            }
        }
        throw new AssertionError("no page " + index);
    }

    @SuppressWarnings("unchecked")
    private static List<MelhorTaxaDisplay> offersOf(Intent intent) {
        // The offers list travels as a Serializable extra; the unchecked cast trusts that key to
        // hold it.
        return (List<MelhorTaxaDisplay>) intent.getSerializableExtra("br.com.cynorel.data");
    }

    private static JsonObject last(String kind) {
        // Takes the newest recorded request of that kind; with none recorded, get(-1) throws.
        return webService.received(kind).get(webService.received(kind).size() - 1).getAsJsonObject();
    }

    /**
     * setText still triggers the field's text watchers, which is how the currency formatting in
     * simulate gets applied.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
