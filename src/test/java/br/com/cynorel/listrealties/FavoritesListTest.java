/*
 * Tests the favourites mode of the list screen, opened from the drawer. It needs a signed-in user,
 * lists that user's favourites and frames them on the map. It narrows them through the filter
 * screen, which offers visit and rating choices instead of bedrooms. The filter is built from the
 * intent the list started for a result, and its code and result intent are handed back to the list
 * with that request. The second test also shows a guest being sent to login and the list fetching
 * favourites again when it resumes.
 */
package br.com.cynorel.listrealties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RatingBar;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import br.com.alvavo.moving.R;
import br.com.cynorel.AppTestBase;
import br.com.cynorel.filterrealty.FilterActivity;
import br.com.cynorel.filterrealty.FilterFragment;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.useraccount.userlogin.UserLoginActivity;

public class FavoritesListTest extends AppTestBase {

    @Test
    public void favouritesAreFilteredByVisitAndRatingAndFitTheCamera() throws Exception {
        loadCompany(0);
        signIn("ana@example.com", "senha123");
        ListRealtiesActivity list = ListScreen.open(AppTestBase::idleUntil);

        ListScreen.drawer(list, "Favoritos");
        // The result message begins with the count, so the prefix "2 " marks the favourites load
        // as done.
        idleUntil(() -> ListScreen.message(list).startsWith("2 "));
        assertEquals(Arrays.asList("CASA DE VILA NA VILA MADALENA", "APARTAMENTO REFORMADO PERTO DO METRÔ"),
                ListScreen.titles(list));
        assertEquals("Favoritos", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        // The camera fits both: Pinheiros (2001) and Vila Madalena (3002)
        shadowOf(Looper.getMainLooper()).idle();
        LatLng target = ListScreen.map(list).getCameraPosition().target;
        // The expected centre is the midpoint of the two favourites. Latitude is (-23.5688 +
        // -23.5556) / 2 = -23.5622, and longitude works out to -46.69045, each within 0.0001.
        assertEquals((-23.5688 - 23.5556) / 2, target.latitude, 0.0001);
        assertEquals((-46.6931 - 46.6878) / 2, target.longitude, 0.0001);

        // Visited ones only
        Intent started = openFilter(list);
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, started).setup().get();
        // With the favourite entity the filter shows the visit choice and hides bedrooms.
        assertEquals(View.VISIBLE, filter.findViewById(R.id.visitLayout).getVisibility());
        assertEquals(View.GONE, filter.findViewById(R.id.bedroomsLayout).getVisibility());
        ((RadioButton) filter.findViewById(R.id.visitedRadio)).setChecked(true);
        filter.findViewById(R.id.filterButton).performClick();
        // Robolectric does not pass results between activities, so the filter's result code and
        // intent go to the list by hand, paired with the request intent.
        ListScreen.deliver(list, started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idleUntil(() -> ListScreen.titles(list).equals(Arrays.asList("APARTAMENTO REFORMADO PERTO DO METRÔ")));

        // Any visit, rated 3 or less
        shadowOf(Looper.getMainLooper()).idle();
        filter = Robolectric.buildActivity(FilterActivity.class, started = openFilter(list)).setup().get();
        // The visited choice is kept between opens of the filter, so the second filter starts with
        // it checked and must be switched back to all.
        assertTrue(((RadioButton) filter.findViewById(R.id.visitedRadio)).isChecked());
        ((RadioButton) filter.findViewById(R.id.allRadio)).setChecked(true);
        ((RatingBar) filter.findViewById(R.id.evaluationMaxRating)).setRating(3);
        filter.findViewById(R.id.filterButton).performClick();
        ListScreen.deliver(list, started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idleUntil(() -> ListScreen.titles(list).equals(Arrays.asList("CASA DE VILA NA VILA MADALENA")));
    }

    @Test
    public void favouritesNeedAUserAndAreFetchedAgainOnResume() throws Exception {
        loadCompany(0);
        ListRealtiesActivity guest = ListScreen.open(AppTestBase::idleUntil);
        ListScreen.drawer(guest, "Favoritos");
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guest.isFinishing());

        signIn("bruno@example.com", "senha456");
        // A fresh list is built after sign-in, and its controller is kept so that this same
        // instance can be paused and resumed later.
        ActivityController<ListRealtiesActivity> controller = Robolectric.buildActivity(ListRealtiesActivity.class).setup();
        ListRealtiesActivity list = controller.get();
        idleUntil(() -> ListScreen.message(list).length() > 0);
        ListScreen.drawer(list, "Favoritos");
        // Waits until the message no longer shows the eight realties of the default browse,
        // meaning the favourites have replaced them.
        idleUntil(() -> !ListScreen.message(list).startsWith("8 "));
        assertFalse(ListScreen.titles(list).contains("STUDIO MOBILIADO NO ITAIM"));

        // Made a favourite elsewhere while the list is in the background
        controller.pause();
        // The favourite is added directly through the web service while the screen is paused.
        // Seeing it after resume therefore shows the list fetched favourites again.
        ListScreen.call(webService.url(), "POST", "rest/favorites?entity=2&entityId=2004&rating=5");
        controller.resume();
        idleUntil(() -> ListScreen.titles(list).contains("STUDIO MOBILIADO NO ITAIM"));
    }

    private static Intent openFilter(ListRealtiesActivity list) {
        list.findViewById(R.id.filterButton).performClick();
        // The filter is started for a result, and its request intent is returned so the result can
        // be delivered against it later.
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(FilterActivity.class.getName(), started.getComponent().getClassName());
        // The entity extra must be the favourite one for the filter to offer the favourites
        // layout.
        assertEquals(Entity.FAVORITE, started.getSerializableExtra(FilterFragment.KEY_ENTITY));
        return started;
    }
}
