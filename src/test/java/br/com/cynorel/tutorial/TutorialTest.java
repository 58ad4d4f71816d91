/*
 * Opens the tutorial from the drawer of company 0's listing and walks it with the next and skip
 * buttons. Each step checks the page index and the button texts. It also checks the dot colours:
 * the current page's dot uses the company's primary colour and the others use the secondary
 * colour.
 */
package br.com.cynorel.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import br.com.cynorel.DrawerTestBase;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;

public class TutorialTest extends DrawerTestBase {

    /**
     * The tutorial is reached as a person reaches it, through the listing's drawer item, and is
     * built from the intent the listing started.
     */
    private TutorialActivity openTutorial() throws Exception {
        ListRealtiesActivity list = openList(0);
        pick(list, list.getString(R.string.Tutorial));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TutorialActivity.class, next).setup().get();
    }

    @Test
    public void nextWalksTheNinePagesAndCloseEndsTheTutorial() throws Exception {
        TutorialActivity tutorial = openTutorial();
        ViewPager pager = tutorial.findViewById(R.id.view_pager);
        LinearLayout dots = tutorial.findViewById(R.id.layoutDots);
        Button next = tutorial.findViewById(R.id.btn_next);
        Button skip = tutorial.findViewById(R.id.btn_skip);
        CompanyPreferencesManager company = new CompanyPreferencesManager(tutorial);

        // There is one dot per page, nine in all, with the first dot highlighted at start.
        assertEquals(9, pager.getAdapter().getCount());
        assertEquals(9, dots.getChildCount());
        assertEquals(company.getPrimaryColor(), ((TextView) dots.getChildAt(0)).getCurrentTextColor());
        assertEquals(company.getSecondaryColor(), ((TextView) dots.getChildAt(1)).getCurrentTextColor());

        click(next);
        assertEquals(1, pager.getCurrentItem());
        // After one tap the highlight has moved from dot 0 to dot 1.
        assertEquals(company.getPrimaryColor(), ((TextView) dots.getChildAt(1)).getCurrentTextColor());
        assertEquals(company.getSecondaryColor(), ((TextView) dots.getChildAt(0)).getCurrentTextColor());
        assertEquals("Próximo", next.getText().toString());

        // Seven more taps move from page 1 to page 8, the last index of the nine pages.
        for (int page = 2; page <= 8; page++) {
            click(next);
        }
        assertEquals(8, pager.getCurrentItem());
        // On the last page the next button turns into close, and the skip button is hidden.
        assertEquals("Fechar", next.getText().toString());
        assertEquals(View.GONE, skip.getVisibility());
        assertFalse(tutorial.isFinishing());

        // Tapping close on the last page finishes the activity.
        click(next);
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void skipEndsTheTutorialOnTheFirstPage() throws Exception {
        TutorialActivity tutorial = openTutorial();
        click(tutorial.findViewById(R.id.btn_skip));
        assertTrue(tutorial.isFinishing());
    }
}
