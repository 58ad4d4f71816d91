/*
 * Drives the highlights screen from start to finish under Robolectric. The screen is reached from
 * the list screen's drawer and shows its cards once background loading settles. A pull to refresh
 * reloads them, and tapping a card opens its details. Robolectric records the intent each activity
 * starts rather than launching it, so the test reads that intent from the starting activity's
 * shadow and builds the next activity by hand.
 */
package br.com.cynorel.highlights;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import br.com.alvavo.moving.R;
import br.com.cynorel.AppTestBase;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.listrealties.ListScreen;
import br.com.cynorel.realty.Entity;

public class HighlightsTest extends AppTestBase {

    @Test
    public void highlightedReleasesAreListedRefreshedAndOpened() throws Exception {
        // Stores company 0 before any screen is built, so the list opens for it.
        loadCompany(0);
        ListRealtiesActivity list = ListScreen.open(AppTestBase::idleUntil);
        ListScreen.drawer(list, "Destaques");
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(HighlightsActivity.class.getName(), started.getComponent().getClassName());

        HighlightsActivity highlights = Robolectric.buildActivity(HighlightsActivity.class, started).setup().get();
        RecyclerView cards = highlights.findViewById(R.id.eachDetails);
        // Loading is asynchronous, so the test waits until two cards are laid out before reading
        // their titles in bound order.
        idleUntil(() -> cards.getChildCount() == 2);
        assertEquals(Arrays.asList("RESIDENCIAL JARDIM DAS ÁRVORES", "EDIFÍCIO VISTA MADALENA"), titles(cards));

        // Pull to refresh loads them again and stops the spinner
        SwipeRefreshLayout swipe = highlights.findViewById(R.id.swipeRefreshLayout);
        swipe.setRefreshing(true);
        // setRefreshing(true) does not notify the listener, so the listener the screen registered
        // is read from the private mListener field and fired as a swipe would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // The screen ends the refresh itself, so a stopped spinner marks the reload as done. The
        // count of 2 then shows the cards were replaced, not appended.
        idleUntil(() -> !swipe.isRefreshing());
        assertEquals(2, cards.getAdapter().getItemCount());

        // Child 1 is the second card, whose intent must carry the release entity and listing id
        // 1002.
        cards.getChildAt(1).performClick();
        Intent details = shadowOf(highlights).getNextStartedActivity();
        assertEquals(DetailsRealtiesActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(Entity.RELEASE.getValue(), details.getIntExtra("entity", 0));
        assertEquals(1002, details.getIntExtra("listing_id", 0));
    }

    /**
     * Reads only the children laid out on screen, not every adapter item, so it reflects what the
     * user sees.
     */
    private static List<String> titles(RecyclerView cards) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            titles.add(((TextView) cards.getChildAt(i).findViewById(R.id.titleText)).getText().toString());
        }
        return titles;
    }
}
