/*
 * Checks that picking the terms or privacy item in the listing's drawer opens WebViewActivity with
 * a Contract, and that the page renders the contract's HTML. Also checks the failure case: the
 * suggestion progress bar is hidden, a communication-failure snackbar is shown, and nothing is
 * started.
 */
package br.com.cynorel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import br.com.cynorel.DrawerTestBase;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.listrealties.data.Contract;

public class WebViewTest extends DrawerTestBase {

    private static boolean progressShown(ListRealtiesActivity list) {
        return list.findViewById(R.id.suggestionProgress).getVisibility() == View.VISIBLE;
    }

    private ListRealtiesActivity openIdleList() throws Exception {
        ListRealtiesActivity list = openList(0);
        // The list's own first load shows and hides the progress bar too
        idleUntil(() -> !progressShown(list));
        return list;
    }

    @Test
    public void termsAndPrivacyOpenTheContractPage() throws Exception {
        ListRealtiesActivity list = openIdleList();
        Intent[] next = new Intent[1];

        pick(list, "Termos de uso");
        // The one-element array lets the lambda store the started intent. The wait covers the
        // asynchronous fetch that comes before the activity starts.
        idleUntil(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
        Contract terms = next[0].getParcelableExtra("contract");
        assertEquals("Termos de uso", terms.getTitle());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next[0]).setup().get();
        // The page loads its HTML through loadDataWithBaseURL, so the shadow's last call holds the
        // rendered contract.
        String html = shadowOf((WebView) page.findViewById(R.id.webview_link)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h1>Termos de uso</h1>"));
        assertTrue(html, html.contains("Os anúncios são de responsabilidade das imobiliárias."));
        assertFalse(progressShown(list));

        pick(list, "Política de privacidade");
        idleUntil(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals("Política de privacidade", ((Contract) next[0].getParcelableExtra("contract")).getTitle());
    }

    @Test
    public void aFailedContractHidesTheProgressAndSaysSo() throws Exception {
        ListRealtiesActivity list = openIdleList();
        webService.setDown(true);
        try {
            pick(list, "Termos de uso");
            // The progress bar shows as soon as the item is picked, before the server replies.
            assertTrue(progressShown(list));
            idleUntil(() -> snackbar(list) != null);
        } finally {
            // The server is restored in finally, so a failed assertion does not leave it down for
            // later tests.
            webService.setDown(false);
        }
        assertEquals(list.getString(R.string.communication_failure), snackbar(list));
        assertFalse(progressShown(list));
        // A failed fetch starts no page.
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
