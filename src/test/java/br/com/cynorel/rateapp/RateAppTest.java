/*
 * Checks when the rate-app card appears on the realty list and what its buttons do. A push flagged
 * as a sequence, or the fifth opening of the list, shows the card. Rating opens the store page and
 * "then" posts a refusal; after either, the card is not shown again. A sent contact keeps the card
 * hidden. Ratings reach the test web service tagged with this device's id and are read back newest
 * first.
 */
package br.com.cynorel.rateapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import br.com.cynorel.DrawerTestBase;
import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;

public class RateAppTest extends DrawerTestBase {

    private static RateAppFragment card(ListRealtiesActivity list) {
        // Runs pending transactions first, so a card just added or removed is seen; returns null
        // when no card is added, which the tests read as "not shown".
        list.getSupportFragmentManager().executePendingTransactions();
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RateAppFragment && fragment.isAdded()) {
                return (RateAppFragment) fragment;
            }
        }
        return null;
    }

    /** The rating the stand-in kept for this device. */
    private static JsonObject rating(ListRealtiesActivity list) {
        String deviceId = MovingPreferences.getInstance(list).getPrefDeviceId();
        JsonArray ratings = webService.received("ratings");
        // Walks backwards, so the latest rating from this device wins.
        for (int i = ratings.size() - 1; i >= 0; i--) {
            if (deviceId.equals(ratings.get(i).getAsJsonObject().get("deviceId").getAsString())) {
                return ratings.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void aSequencePushAsksForTheCardAndRateOpensTheStore() throws Exception {
        // The sleeps space the saved times; the card shows the later sequence push, not the plain
        // push saved after it.
        long run = System.nanoTime();
        receivePush("title", "Primeira pergunta", "msg", "Avalie-nos " + run, "sequence", "true");
        Thread.sleep(5);
        receivePush("title", "Gostou do Moving?", "msg", "Conte o que achou " + run, "sequence", "true");
        Thread.sleep(5);
        receivePush("title", "Novidade", "msg", "Imóveis novos " + run);

        ListRealtiesActivity list = openList(0);
        RateAppFragment card = card(list);
        assertEquals("Gostou do Moving?", ((TextView) card.getView().findViewById(R.id.rateTitle)).getText().toString());
        assertEquals("Conte o que achou " + run, ((TextView) card.getView().findViewById(R.id.rateMessage)).getText().toString());

        // Rate opens the store page through a view intent, removes the card and posts an accepted
        // rating with "so" set to "1".
        click(card.getView().findViewById(R.id.rateButton));
        Intent store = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=br.com.alvavo.moving", store.getDataString());
        idleUntil(() -> card(list) == null);
        assertEquals(true, rating(list).get("accepted").getAsBoolean());
        assertEquals("1", rating(list).get("so").getAsString());

        // Asked once: the next opening shows no card
        assertNull(card(reopenList()));
    }

    @Test
    public void theFifthOpeningShowsTheCardAndLaterPostsTheRefusal() throws Exception {
        ListRealtiesActivity list = openList(1);
        // Each pass checks the current opening and then reopens: passes 2 to 4 check openings 1 to
        // 3, and the line after the loop checks opening 4.
        for (int opening = 2; opening <= 4; opening++) {
            assertNull(card(list));
            list = reopenList();
        }
        assertNull(card(list));
        ListRealtiesActivity fifth = reopenList();
        RateAppFragment card = card(fifth);

        // "Then" removes the card at once, posts accepted as false and starts no activity.
        click(card.getView().findViewById(R.id.thenButton));
        assertNull(card(fifth));
        idleUntil(() -> rating(fifth) != null);
        assertEquals(false, rating(fifth).get("accepted").getAsBoolean());
        assertNull(shadowOf(fifth).getNextStartedActivity());
        assertNull(card(reopenList()));
    }

    @Test
    public void noCardOnceAContactWasSent() throws Exception {
        // Marks a contact as sent before any opening.
        MovingPreferences.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setContactSent();
        receivePush("title", "Gostou?", "msg", "Avalie " + System.nanoTime(), "sequence", "true");
        ListRealtiesActivity list = openList(1);
        for (int opening = 2; opening <= 5; opening++) {
            assertNull(card(list));
            list = reopenList();
        }
        assertNull(card(list));
        // The sequence push's request is still pending, yet none of the five openings showed a
        // card.
        assertTrue(MovingPreferences.getInstance(list).showRateApp());
    }
}
