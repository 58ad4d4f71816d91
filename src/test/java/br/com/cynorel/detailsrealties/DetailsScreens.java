package br.com.cynorel.detailsrealties;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import br.com.cynorel.DrawerTestBase;
import br.com.cynorel.MovingProgressBar;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesFragment;
import br.com.cynorel.favoriterealty.FavoriteActivity;
import br.com.cynorel.lib.R;

/**
 * What the tests of the details screen share: the start's company, the screen opened as a card of
 * the list screen opens it, the favourite screen that its favourite item opens, and the screens to
 * close after each test (the similar carousel counts the live details screens in a static field).
 */
public abstract class DetailsScreens extends DrawerTestBase {

    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    /**
     * Spinners select as on a device: once on layout, and again only when the choice changes.
     */
    @org.junit.Before
    public void prepareScreens() throws Exception {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Details screens that other tests left open still count in the carousel's static field
        Field similarCount = DetailsRealtiesFragment.class.getDeclaredField("similarCount");
        similarCount.setAccessible(true);
        similarCount.setInt(null, 0);
    }

    @org.junit.After
    public void closeScreens() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * The extras that a card of the list screen puts (ListRealtiesAdapter).
     */
    protected static Intent intent(int entity, int id, double lat, double lng) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsRealtiesActivity.class);
        intent.putExtra("entity", entity);
        intent.putExtra("listing_id", id);
        intent.putExtra("latitude", lat);
        intent.putExtra("longitude", lng);
        return intent;
    }

    protected DetailsRealtiesActivity openFromCard(int entity, int id, double lat, double lng) throws Exception {
        return open(intent(entity, id, lat, lng));
    }

    /**
     * Starts the screen and waits for the realty's cards.
     */
    protected DetailsRealtiesActivity open(Intent intent) throws Exception {
        DetailsRealtiesActivity activity = start(intent).get();
        RecyclerView cards = activity.findViewById(R.id.recycler_cards_details);
        idleUntil(() -> cards.getAdapter() != null);
        layout(cards);
        return activity;
    }

    protected ActivityController<DetailsRealtiesActivity> start(Intent intent) {
        return track(Robolectric.buildActivity(DetailsRealtiesActivity.class, intent).setup());
    }

    protected <T extends ActivityController<?>> T track(T controller) {
        controllers.add(controller);
        return controller;
    }

    /**
     * Opens the favourite screen from the details' favourite item and waits for its form, which is
     * filled when the favourite (or its absence) arrives and the progress goes.
     */
    protected FavoriteActivity openFavorite(DetailsRealtiesActivity details, long realtyId, int entity) throws Exception {
        shadowOf(details).clickMenuItem(R.id.menu_favorite);
        Intent intent = shadowOf(details).peekNextStartedActivityForResult().intent;
        assertEquals(FavoriteActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(realtyId, intent.getLongExtra("realtyId", 0));
        assertEquals(entity, intent.getIntExtra("entity", 0));
        ActivityController<FavoriteActivity> controller = track(Robolectric.buildActivity(FavoriteActivity.class, intent).setup());
        idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return false;
            }
            for (Object fragment : controller.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MovingProgressBar) {
                    return false;
                }
            }
            return true;
        });
        return controller.get();
    }

    protected static MenuItem favoriteItem(DetailsRealtiesActivity details) {
        ActionMenuItemView view = details.findViewById(R.id.menu_favorite);
        return view.getItemData();
    }

    /**
     * Picks the visit day with the favourite screen's schedule button and its date picker.
     */
    protected static void scheduleVisit(FavoriteActivity favorite, Calendar day) {
        favorite.findViewById(R.id.scheduleButton).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the window out on a phone screen, as the first frame would.
     */
    protected static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
