/*
 * Checks what each drawer entry of the list screen starts, both in the multi-company app (company
 * 0) and in a single company (company 1). Web entries start ACTION_VIEW intents with their
 * address, in-app entries start activities checked by class name, and rating opens the store link.
 * Each check pairs a pick with the intent it produced, and it also checks which entries each kind
 * of drawer leaves out.
 */
package br.com.cynorel.listrealties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;

import org.junit.Test;

import br.com.cynorel.DrawerTestBase;
import br.com.cynorel.highlights.HighlightsActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.registerrealty.RegisterRealtyActivity;
import br.com.cynorel.savedsearch.SavedSearchActivity;
import br.com.cynorel.useraccount.userlogin.UserLoginActivity;

public class DrawerTest extends DrawerTestBase {

    /**
     * getNextStartedActivity takes the intent off the queue, so each pick is read once and the
     * next call sees only the next start. It returns null if the item started nothing.
     */
    private static Intent pickAndGetStarted(ListRealtiesActivity list, String title) {
        pick(list, title);
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * An entry counts as shown when the drawer's menu has an item with exactly that title, and a
     * null from find means it is absent.
     */
    private static boolean shown(ListRealtiesActivity list, String title) {
        return find(((NavigationView) list.findViewById(R.id.left_nav_drawer)).getMenu(), title) != null;
    }

    @Test
    public void theMultiCompanyDrawerOpensWhatItsItemsName() throws Exception {
        ListRealtiesActivity list = openList(0);

        Intent link = pickAndGetStarted(list, "Blog");
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://127.0.0.1/blog", link.getDataString());
        assertEquals("http://127.0.0.1/financiamento", pickAndGetStarted(list, "Financiamento").getDataString());
        assertEquals(UserLoginActivity.class.getName(),
                pickAndGetStarted(list, "Minha conta").getComponent().getClassName());
        assertEquals(SavedSearchActivity.class.getName(),
                pickAndGetStarted(list, "Buscas salvas").getComponent().getClassName());
        assertEquals(HighlightsActivity.class.getName(),
                pickAndGetStarted(list, "Destaques").getComponent().getClassName());
        // The rating entry is picked by its string resource, so the test follows whatever text the
        // resources give it.
        assertEquals("market://details?id=br.com.alvavo.moving",
                pickAndGetStarted(list, list.getString(R.string.Rate_app)).getDataString());
        // Registering a realty is offered by the companies, not by the multi-company app
        assertFalse(shown(list, "Anuncie seu imóvel"));
    }

    @Test
    public void aCompanysDrawerHasItsOwnItems() throws Exception {
        ListRealtiesActivity list = openList(1);

        assertEquals(RegisterRealtyActivity.class.getName(),
                pickAndGetStarted(list, "Anuncie seu imóvel").getComponent().getClassName());
        assertEquals("http://127.0.0.1/casa-nova/avaliacao", pickAndGetStarted(list, "Avalie seu imóvel").getDataString());
        assertTrue(shown(list, "Sobre"));
        // Each of these entries belongs only to the multi-company drawer. The entry's own text is
        // the assertion message, so a failure names the entry that was wrongly present.
        for (int title : new int[]{R.string.Highlights, R.string.Tutorial, R.string.Rate_app, R.string.Terms_use,
                R.string.Privacy_policy}) {
            assertFalse(list.getString(title), shown(list, list.getString(title)));
        }
    }
}
