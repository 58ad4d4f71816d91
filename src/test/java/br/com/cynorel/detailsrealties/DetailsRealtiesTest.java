/*
 * Tests the realty details screen under Robolectric. Each test loads a company's data and builds
 * DetailsRealtiesActivity from the extras a list card puts, or from a deep link handled by the
 * list screen. It then waits for the realty's cards and reads views, dialogs and started intents.
 * Screens reached from the details screen, such as the gallery, video, tour and street view
 * activities, are built from the captured intent and tracked. closeScreens then pauses, stops and
 * destroys them after the test. Two helpers read a TextView's text and read the value cell of a
 * two-column table row by its label.
 */
package br.com.cynorel.detailsrealties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import br.com.cynorel.detailsrealties.data.StreetViewFragment;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.detailsrealties.details.GalleryActivity;
import br.com.cynorel.detailsrealties.details.StreetViewActivity;
import br.com.cynorel.detailsrealties.details.VideoActivity;
import br.com.cynorel.detailsrealties.details.ViewTourActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;

/**
 * The details screen of one realty, opened as a card of the list screen opens it.
 */
public class DetailsRealtiesTest extends DetailsScreens {

    @Test
    public void cardOpensTheRealtyWithItsPicturesCardsTabsAndSimilar() throws Exception {
        loadCompany(1);
        // The arguments are entity, listing id and the card's latitude and longitude. open returns
        // only after the card list has an adapter and the window has been laid out.
        DetailsRealtiesActivity activity = openFromCard(2, 2001, -23.5688, -46.6931);

        assertEquals("Comprar", ((android.support.v7.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // The counter shows position then total, starting at 1 for pager item 0. That gives 1 de 3
        // against the three-page adapter checked next.
        assertEquals("1 de 3", text(activity, R.id.galleryNumber));
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.imagePager)).getAdapter().getCount());
        assertEquals("Rua dos Pinheiros, 610", text(activity, R.id.addressText));
        // tableValue returns null when no row carries the label, so a missing row shows up as a
        // mismatch against null.
        assertEquals("MV-2001", tableValue(activity.findViewById(R.id.moreInfoTable), "Referência"));
        assertEquals("Casa Nova Imóveis Ltda.", text(activity, R.id.advertiserName));
        assertTrue(text(activity, R.id.legalText).contains("CRECI J-12345"));
        TableLayout features = activity.findViewById(R.id.featureTable);
        // A set compares the feature names regardless of row order, each name being the row's
        // second child. Two rows with the same name collapse into one entry.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < features.getChildCount(); i++) {
            names.add(((TextView) ((TableRow) features.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("Terraço", "Terraço gourmet", "Escritório", "Depósito", "Banheira", "Copa")), names);
        // Casa Nova shows exact locations: route tab and street view
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        // Three tabs here against two in the next test is what marks a company that shows exact
        // locations.
        assertEquals(3, tabs.getTabCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.streetView).getVisibility());

        // The other realties for sale of Casa Nova nearby, the same category first
        RecyclerView similar = activity.findViewById(R.id.realtiesRecyclerView);
        // The similar list fills in after a load, so its count is polled before the exact size of
        // four is asserted.
        idleUntil(() -> similar.getAdapter().getItemCount() > 0);
        assertEquals(4, similar.getAdapter().getItemCount());
        // The carousel has child views only after a measure and layout pass, so getChildAt(0)
        // needs layout first.
        layout(similar);
        similar.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsRealtiesActivity.class.getName(), next.getComponent().getClassName());
        // The similar card starts the details screen with the same extra keys a list card uses,
        // here entity 2 and listing 2005.
        assertEquals(2, next.getIntExtra("entity", 0));
        assertEquals(2005, next.getIntExtra("listing_id", 0));

        // Building the second screen from the captured intent tests exactly what the similar card
        // started.
        DetailsRealtiesActivity second = open(next);
        assertEquals("MV-2005", tableValue(second.findViewById(R.id.moreInfoTable), "Referência"));
    }

    @Test
    public void realtyOfACompanyWithoutExactLocationHasNoRouteTab() throws Exception {
        loadCompany(0);
        DetailsRealtiesActivity sale = openFromCard(2, 2006, -23.5597, -46.6483);
        // Without exact locations the tab count drops to two and the street view entry is GONE.
        // Price statistics still show for a sale.
        assertEquals(2, ((TabLayout) sale.findViewById(R.id.tablayout)).getTabCount());
        assertEquals(View.GONE, sale.findViewById(R.id.streetView).getVisibility());
        assertEquals(View.VISIBLE, sale.findViewById(R.id.statisticLayout).getVisibility());

        // Releases have no price statistics
        DetailsRealtiesActivity release = openFromCard(1, 1003, -23.5585, -46.6001);
        // The type cell of a release holds the development's name in upper case, so the expected
        // value is upper-cased the same way.
        assertEquals("Mooca Parque Residence".toUpperCase(), tableValue(release.findViewById(R.id.moreInfoTable), "Tipo"));
        assertEquals(View.GONE, release.findViewById(R.id.statisticLayout).getVisibility());
    }

    @Test
    public void deepLinkOpensTheDetailsAtThePositionOfTheLoadedRealty() throws Exception {
        loadCompany(0);
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.movingimoveis.com.br/imoveis-prontos/apartamento-pinheiros-sao-paulo-2001"));
        link.setClass(RuntimeEnvironment.getApplication(), ListRealtiesActivity.class);
        // Only create is run, and the list screen has already started the details screen by the
        // time it returns. The controller is added to controllers so that it is torn down as well.
        ActivityController<ListRealtiesActivity> list = Robolectric.buildActivity(ListRealtiesActivity.class, link).create();
        controllers.add(list);
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(DetailsRealtiesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2001, next.getIntExtra("listing_id", 0));
        // The link carries no position, so the latitude extra is 0.0. The default of 1 makes an
        // absent extra fail instead of passing as zero.
        assertEquals(0.0, next.getDoubleExtra("latitude", 1), 0);

        DetailsRealtiesActivity details = open(next);
        // Coordinates come from the loaded realty, not from the intent, and are compared to within
        // 1e-9.
        assertEquals(-23.5688, details.getLatitude(), 1e-9);
        assertEquals(-46.6931, details.getLongitude(), 1e-9);
    }

    @Test
    public void unknownOrRemovedRealtySaysSoAndCloses() throws Exception {
        loadCompany(0);
        // An id with no realty and an id that has been removed give the same dialog. Each turn of
        // the loop waits for a showing dialog, confirms it and checks that the activity is
        // finishing.
        for (int id : new int[]{2999, 2009}) {
            ActivityController<DetailsRealtiesActivity> controller = start(intent(2, id, 0, 0));
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Este imóvel não está mais disponível",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(controller.get().isFinishing());
            // Clearing the recorded dialogs means the next turn's wait can only end on the next
            // screen's own dialog.
            ShadowDialog.reset();
        }
    }

    @Test
    public void radiusAsksForTheStatisticsOfTheArea() throws Exception {
        loadCompany(1);
        DetailsRealtiesActivity activity = openFromCard(2, 2002, -23.5511, -46.6921);
        Spinner radius = activity.findViewById(R.id.statisticSpinner);
        TableLayout table = activity.findViewById(R.id.statisticTable);
        // No statistics are asked for before a radius is chosen, so the table starts empty.
        assertEquals(0, table.getChildCount());

        // 5 km around the penthouse of Vila Madalena: 2001 to 2004 and 2006 are within it
        radius.setSelection(4);
        layout(radius);
        // Four rows come back; three of them, the highest, median and lowest values, are formatted
        // in reais with Brazilian separators.
        idleUntil(() -> table.getChildCount() == 4);
        assertEquals("R$ 2.300.000,00", tableValue(table, "Maior valor"));
        assertEquals("R$ 950.000,00", tableValue(table, "Valor mediano"));
        assertEquals("R$ 480.000,00", tableValue(table, "Menor valor"));
    }

    @Test
    public void shareSendsTheLinkOfTheRealty() throws Exception {
        loadCompany(1);
        DetailsRealtiesActivity activity = openFromCard(2, 2003, -23.5735, -46.7058);
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text joins title, reference, neighbourhood, the realty's link with share=true
        // and the sending company's name.
        assertEquals("Casa térrea com quintal (ref. MV-2003), Butantã: "
                        + "https://www.movingimoveis.com.br/imoveis-prontos/casa-butanta-sao-paulo-2003?share=true"
                        + " — enviado por Casa Nova Imóveis",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pagerTapOpensTheGalleryAtThatPicture() throws Exception {
        loadCompany(1);
        DetailsRealtiesActivity activity = openFromCard(2, 2004, -23.5839, -46.6771);
        ViewPager pager = activity.findViewById(R.id.imagePager);
        // Passing false skips the smooth scroll, so the page changes at once and the counter reads
        // 3 de 3 straight away.
        pager.setCurrentItem(2, false);
        assertEquals("3 de 3", text(activity, R.id.galleryNumber));
        pager.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());

        GalleryActivity gallery = track(Robolectric.buildActivity(GalleryActivity.class, next).setup()).get();
        ViewPager pages = gallery.findViewById(R.id.gallery);
        // The gallery opens at index 2, the same picture the pager showed as its third page.
        assertEquals(2, pages.getCurrentItem());
        assertEquals("3 de 3", text(gallery, R.id.galleryText));
        // The page is assets/html/image.html around the picture
        shadowOf(Looper.getMainLooper()).idle();
        String html = null;
        // The gallery pager holds only some of its pages as children, and they are not indexed by
        // page number. Each page's WebView is therefore searched for the picture's file name.
        for (int i = 0; i < pages.getChildCount(); i++) {
            WebView web = pages.getChildAt(i).findViewById(R.id.imageWebview);
            String data = shadowOf(web).getLastLoadData().data;
            if (data.contains("realty-2004-3.jpg")) {
                html = data;
            }
        }
        assertNotNull(html);
        assertTrue(html.contains("<img"));
    }

    @Test
    public void videoButtonPlaysTheChosenVideo() throws Exception {
        loadCompany(1);
        DetailsRealtiesActivity activity = openFromCard(2, 2001, -23.5688, -46.6931);
        activity.findViewById(R.id.buttonWatchVideo).performClick();
        // Two videos: the person picks one
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // The chooser lists both videos. Clicking item 1 picks the second one, whose id the player
        // must then load.
        assertEquals(2, chooser.getListView().getAdapter().getCount());
        shadowOf(chooser).clickOnItem(1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());

        VideoActivity video = track(Robolectric.buildActivity(VideoActivity.class, next).setup()).get();
        YouTubePlayerSupportFragment player = (YouTubePlayerSupportFragment)
                video.getSupportFragmentManager().findFragmentById(R.id.youtube);
        assertEquals("apto2001b", player.getPlayer().getVideoId());
    }

    @Test
    public void tourButtonLoadsTheTourAndAgentButtonOpensTheChat() throws Exception {
        loadCompany(1);
        DetailsRealtiesActivity activity = openFromCard(2, 2001, -23.5688, -46.6931);
        activity.findViewById(R.id.buttonTourVirtual).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewTourActivity.class.getName(), next.getComponent().getClassName());
        ViewTourActivity tour = track(Robolectric.buildActivity(ViewTourActivity.class, next).setup()).get();
        WebView web = tour.findViewById(R.id.webViewTour);
        // The tour URL and the chat URL both end with the realty's id, 2001.
        assertEquals("http://127.0.0.1/tour/2001", shadowOf(web).getLastLoadedUrl());

        activity.findViewById(R.id.buttonAgentOnline).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("http://127.0.0.1/chat/2001", chat.getDataString());
    }

    @Test
    public void streetViewShowsThePositionOfTheRealty() throws Exception {
        loadCompany(1);
        DetailsRealtiesActivity activity = openFromCard(2, 2005, -23.6019, -46.6674);
        activity.findViewById(R.id.streetView).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StreetViewActivity.class.getName(), next.getComponent().getClassName());

        StreetViewActivity street = track(Robolectric.buildActivity(StreetViewActivity.class, next).setup()).get();
        StreetViewFragment fragment = (StreetViewFragment) street.getSupportFragmentManager().getFragments().get(0);
        // The panorama's position equals the coordinates given to openFromCard, carried through
        // the intent the street view entry started.
        assertEquals(-23.6019, fragment.getStreetViewPanorama().getPosition().latitude, 1e-9);
        assertEquals(-46.6674, fragment.getStreetViewPanorama().getPosition().longitude, 1e-9);
    }

    @Test
    public void phoneButtonShowsTheNumberAndCalls() throws Exception {
        loadCompany(0);
        DetailsRealtiesActivity activity = openFromCard(3, 3001, -23.564, -46.6948);
        activity.findViewById(R.id.phoneButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The idle lets the fragment transaction commit, so the dialog fragment tagged telephone
        // can be found.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("telephone");
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        assertEquals("(11) 3222-4400", ((TextView) alert.findViewById(R.id.phoneText)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled URI is the shown number without punctuation and with a leading 0: (11)
        // 3222-4400 becomes tel:01132224400.
        assertEquals("tel:01132224400", call.getDataString());
    }

    //region Helpers

    private static String text(android.app.Activity activity, int id) {
        // A view at that id that is not a TextView throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The value beside a label in a table of two-column rows.
     */
    private static String tableValue(TableLayout table, String label) {
        // Rows are scanned in order and the first whose label cell matches exactly wins. null
        // means no row has that label, and a row whose first two children are not TextViews
        // throws.
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            if (((TextView) row.getChildAt(0)).getText().toString().equals(label)) {
                return ((TextView) row.getChildAt(1)).getText().toString();
            }
        }
        return null;
    }

    //endregion
}
