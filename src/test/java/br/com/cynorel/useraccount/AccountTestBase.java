package br.com.cynorel.useraccount;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;

import br.com.cynorel.AppTestBase;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.useraccount.data.source.UserRepository;
import br.com.cynorel.utils.user.SyncUserUtils;

/**
 * The account screens' tests: the company is loaded as the splash loads it, and a user signs in
 * through the app's own repository, kept as the login screen keeps it.
 */
public abstract class AccountTestBase extends AppTestBase {

    protected static UserRepository repository() {
        return app().getUserRepositoryComponent().getChangePasswordRepository();
    }

    protected static CompanyPreferencesManager companyManager() {
        return new CompanyPreferencesManager(app());
    }

    protected static String storedToken() {
        return SyncUserUtils.getAuthToken(app(), companyManager());
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the view; the looper runs after it, as between two taps of a person. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The error a text field shows, or null. */
    protected static String error(Activity activity, int layoutId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layoutId)).getError();
        return error != null ? error.toString() : null;
    }

    protected static void clickSnackbarAction(Activity activity) {
        activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the listing, the app's main screen after the first launch, and taps the drawer item
     * with that title (at the top or in a section).
     */
    protected static void tapDrawerItem(int titleRes) {
        ListRealtiesActivity list = Robolectric.buildActivity(ListRealtiesActivity.class).setup().get();
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // what the listing started on its own is not part of the tap
        }
        MenuBuilder menu = (MenuBuilder) ((NavigationView) list.findViewById(R.id.left_nav_drawer)).getMenu();
        for (MenuItemImpl item : menu.getVisibleItems()) {
            MenuItem found = item.getTitle().equals(list.getString(titleRes)) ? item
                    : item.hasSubMenu() ? find(item.getSubMenu(), list.getString(titleRes)) : null;
            if (found != null) {
                menu.performItemAction(found, 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no drawer item " + list.getString(titleRes));
    }

    private static MenuItem find(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().equals(title)) {
                return menu.getItem(i);
            }
        }
        return null;
    }

}
