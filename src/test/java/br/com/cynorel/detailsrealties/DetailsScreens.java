package br.com.cynorel.detailsrealties;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import br.com.cynorel.AppTestBase;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesFragment;
import br.com.cynorel.lib.R;

/**
 * What the tests of the details screen share: the start's company, the screen opened as a card of
 * the list screen opens it, and the screens to close after each test (the similar carousel counts
 * the live details screens in a static field).
 */
public abstract class DetailsScreens extends AppTestBase {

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
