package br.com.cynorel.listrealties;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import br.com.alvavo.moving.R;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.listrealties.realties.ListRealtiesAdapter;
import br.com.cynorel.realty.RealtyDisplay;
import br.com.cynorel.utils.user.UserPreferencesManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The list screen as the app reaches it: the company loaded and saved the way the splash does,
 * optionally a user signed in the way the login screen does, then ListRealtiesActivity started.
 */
public final class ListScreen {

    public interface Waiter {
        void idleUntil(Callable<Boolean> condition) throws Exception;
    }

    private ListScreen() {
    }

    /** Starts the list screen and waits for its first answer. */
    public static ListRealtiesActivity open(Waiter waiter) throws Exception {
        final ListRealtiesActivity activity = Robolectric.buildActivity(ListRealtiesActivity.class).setup().get();
        waiter.idleUntil(() -> message(activity).length() > 0);
        return activity;
    }

    public static String message(ListRealtiesActivity activity) {
        return ((TextView) activity.findViewById(R.id.txtMessageResult)).getText().toString();
    }

    /** The titles of the cards, when the card list is shown. */
    public static List<String> titles(ListRealtiesActivity activity) {
        RecyclerView recycler = activity.findViewById(R.id.realtiesRecyclerView);
        List<String> titles = new ArrayList<>();
        List<RealtyDisplay> cards = ((ListRealtiesAdapter) recycler.getAdapter()).getDataSource();
        if (cards != null && recycler.getVisibility() == View.VISIBLE) {
            for (RealtyDisplay card : cards) {
                titles.add(card.getTitle());
            }
        }
        return titles;
    }

    /** Taps the drawer item with that title (submenu items share ids, so the item itself is tapped). */
    public static void drawer(ListRealtiesActivity activity, String title) {
        NavigationView navigation = activity.findViewById(R.id.left_nav_drawer);
        MenuItem item = find(navigation.getMenu(), title);
        if (item == null) {
            throw new AssertionError("no drawer item " + title);
        }
        ((MenuBuilder) navigation.getMenu()).performItemAction(item, 0);
    }

    private static MenuItem find(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (title.equals(String.valueOf(item.getTitle()))) {
                return item;
            }
            MenuItem inner = item.hasSubMenu() ? find(item.getSubMenu(), title) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Hands the result of the screen started for result back to the list screen. */
    public static void deliver(ListRealtiesActivity activity, Intent started, int resultCode, Intent data) {
        shadowOf(activity).receiveResult(started, resultCode, data);
    }

    /** The map of the list screen. */
    public static GoogleMap map(ListRealtiesActivity activity) {
        final GoogleMap[] map = new GoogleMap[1];
        ((MapView) activity.findViewById(R.id.mapView)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map[0] = googleMap;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /**
     * Calls the web service directly as the signed-in user, as another device of theirs would.
     *
     * @return The answer's body.
     */
    public static String call(String url, String method, String path) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String token = new UserPreferencesManager(app, new CompanyPreferencesManager(app)).getToken();
        Response answer = new OkHttpClient().newCall(new Request.Builder()
                .url(url + path + "&authToken=" + token)
                .method(method, method.equals("POST") ? RequestBody.create(null, new byte[0]) : null).build()).execute();
        if (answer.code() != 200) {
            throw new AssertionError(method + " " + path + ": " + answer.code());
        }
        return answer.body().string();
    }
}
