package br.com.cynorel;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.internal.NavigationMenu;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import org.robolectric.Robolectric;

import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.notifications.firebase.messageservice.FirebaseMessageService;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * The list screen as the app's start leaves it: the company saved through the splash's
 * repository, then ListRealtiesActivity, whose drawer items the tests pick.
 */
public abstract class DrawerTestBase extends AppTestBase {

    /** Loads and saves the company as the splash does, then opens the list screen. */
    protected static ListRealtiesActivity openList(int companyId) throws Exception {
        loadCompany(companyId);
        return reopenList();
    }

    /** Opens the list screen once more, as a later launch of the app does. */
    protected static ListRealtiesActivity reopenList() {
        return Robolectric.buildActivity(ListRealtiesActivity.class).setup().get();
    }

    /** Delivers a push message as the system does: the messaging service started with its data. */
    protected static void receivePush(String... namesAndValues) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            intent.putExtra(namesAndValues[i], namesAndValues[i + 1]);
        }
        Robolectric.buildService(FirebaseMessageService.class, intent).create().startCommand(0, 1);
    }

    /** Picks the drawer item with this title, as a tap on it does. */
    protected static void pick(ListRealtiesActivity activity, String title) {
        NavigationView navigation = activity.findViewById(R.id.left_nav_drawer);
        MenuItem item = find(navigation.getMenu(), title);
        assertNotNull("no drawer item " + title, item);
        ((NavigationMenu) navigation.getMenu()).performItemAction(item, 0);
    }

    /** Taps the view and lets the main looper run what the tap posted (ButterKnife re-enables
     * its click listeners there). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static MenuItem find(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (title.contentEquals(item.getTitle())) {
                return item;
            }
            if (item.hasSubMenu() && find(item.getSubMenu(), title) != null) {
                return find(item.getSubMenu(), title);
            }
        }
        return null;
    }
}
