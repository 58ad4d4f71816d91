/*
 * Exercises the compare screen started from the list screen's compare menu item. The intent's
 * entity and realty list are checked first, then the activity is built from that intent and cards
 * are picked in its RecyclerView. Pressing compare swaps in a CompareDetailAdapter, whose rows and
 * share link are read back. The helpers scroll before tapping, because a RecyclerView has view
 * holders only for laid-out positions. They also let the main looper run after each tap, so
 * debounced clicks reach their handlers. The limits checked are at least two picks and at most
 * three.
 */
package br.com.cynorel.comparerealties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import br.com.alvavo.moving.R;
import br.com.cynorel.AppTestBase;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.listrealties.ListScreen;

public class CompareTest extends AppTestBase {

    @Test
    public void twoPickedRealtiesAreComparedAndShared() throws Exception {
        loadCompany(0);
        ListRealtiesActivity list = ListScreen.open(AppTestBase::idleUntil);
        shadowOf(list).clickMenuItem(R.id.menu_compare);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(CompareActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra(CompareActivity.KEY_ENTITY, 0));
        // The compare screen receives the whole loaded list: eight realties for the data that
        // loadCompany(0) puts in place.
        assertEquals(8, ((ArrayList<?>) started.getSerializableExtra(CompareActivity.KEY_LIST_REALTIES)).size());

        CompareActivity compare = Robolectric.buildActivity(CompareActivity.class, started).setup().get();
        RecyclerView cards = compare.findViewById(R.id.compareList);
        // Nothing picked yet
        click(compare.findViewById(R.id.compareButton));
        // With no card picked, the button only shows this snackbar and does not leave the card
        // list.
        assertEquals("Escolha pelo menos dois imóveis", snackbar(compare));

        pick(cards, 0);
        pick(cards, 1);
        click(compare.findViewById(R.id.compareButton));
        // The adapter is swapped after an asynchronous load, so idleUntil polls for the detail
        // adapter. The extra idle lets the RecyclerView lay out the new rows before they are read.
        idleUntil(() -> cards.getAdapter() instanceof CompareDetailAdapter);
        shadowOf(Looper.getMainLooper()).idle();
        // Splitting on newlines gives one list element per line of laid-out text, so contains
        // matches whole values only. MV-2001 must be a line of its own, not part of a longer
        // reference.
        List<String> table = Arrays.asList(texts(cards).split("\n"));
        assertTrue(table.toString(), table.contains("APARTAMENTO REFORMADO PERTO DO METRÔ") && table.contains("MV-2001"));
        // The second column, scrolled to
        cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        table = Arrays.asList(texts(cards).split("\n"));
        assertTrue(table.toString(), table.contains("COBERTURA DUPLEX COM TERRAÇO") && table.contains("MV-2002"));
        assertTrue(table.toString(), table.contains("180 m²"));

        shadowOf(compare).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(compare).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Entities and ids are listed in pick order, one entity per id. Two picks of entity 2
        // therefore give entities=2,2 and ids=2001,2002.
        assertEquals("https://www.movingimoveis.com.br/comparar?entities=2,2&ids=2001,2002",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void atMostThreeArePicked() throws Exception {
        loadCompany(0);
        ListRealtiesActivity list = ListScreen.open(AppTestBase::idleUntil);
        shadowOf(list).clickMenuItem(R.id.menu_compare);
        CompareActivity compare = Robolectric.buildActivity(CompareActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView cards = compare.findViewById(R.id.compareList);
        for (int i = 0; i < 3; i++) {
            pick(cards, i);
        }
        // The fourth pick is refused with a snackbar. Its check box is then tapped directly to
        // prove it stays unchecked, so the selection is still the first three.
        pick(cards, 3);
        assertEquals("Compare no máximo três imóveis", snackbar(compare));
        CheckBox box = cards.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.compareCheckBox);
        click(box);
        assertFalse(box.isChecked());

        click(compare.findViewById(R.id.compareButton));
        idleUntil(() -> cards.getAdapter() instanceof CompareDetailAdapter);
        shadowOf(compare).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(compare).getNextStartedActivity();
        // Three entries in each list show that the refused fourth realty was left out of the
        // comparison.
        assertEquals("https://www.movingimoveis.com.br/comparar?entities=2,2,2&ids=2001,2002,2003",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Taps the card at that position, scrolled to. */
    private static void pick(RecyclerView cards, int position) {
        // scrollToPosition followed by an idle creates the view holder. Without it,
        // findViewHolderForAdapterPosition returns null for an off-screen position and the click
        // throws NullPointerException.
        cards.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        click(cards.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Idling a full simulated second after each tap lets the delayed handling finish before the
     * next tap or assertion.
     */
    private static void click(View view) {
        view.performClick();
        // Taps are debounced until the looper runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
