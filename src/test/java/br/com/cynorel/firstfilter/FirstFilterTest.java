/*
 * Walks the four-step first-launch wizard and the recent address searches under Robolectric. Each
 * step is built from the intent the previous step started, which next() takes from the
 * application's queue of started activities and checks by class. Because that queue is consumed,
 * an assertNull on it after a refused tap shows that this tap started nothing. Step 4 either saves
 * the search on the test web service or keeps it only on the device. In both cases the chosen
 * filter ends up in FilterPreferencesManager, which the tests read back. Recent searches are
 * SuggestionRealm records in the default Realm, which one test writes directly before opening the
 * screen.
 */
package br.com.cynorel.firstfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Date;

import br.com.cynorel.AppTestBase;
import br.com.cynorel.MovingProgressBar;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.preferences.FilterPreferencesManager;
import br.com.cynorel.filterrealty.FilterFragment;
import br.com.cynorel.firstfilter.first.FirstFilterActivity;
import br.com.cynorel.firstfilter.four.FourFilterActivity;
import br.com.cynorel.firstfilter.second.SecondFilterActivity;
import br.com.cynorel.firstfilter.third.ThirdFilterActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.SuggestionRealm;
import io.realm.Realm;

/**
 * The first-launch wizard, from the screen the splash opens on a first launch, after the app's own
 * start has loaded and saved the company.
 */
public class FirstFilterTest extends AppTestBase {

    /**
     * Test application: source of the started-activity queue read by next, and context for the
     * preference managers.
     */
    private Application app;

    @Before
    public void loadTheCompanyAsTheSplashDoes() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test, so each one starts with company 0 loaded.
        loadCompany(0);
    }

    @Test
    public void wizardSavesTheSearchAndOpensTheListWithIt() throws Exception {
        // Step 1: for rent, an apartment, in Pinheiros
        Activity first = Robolectric.buildActivity(FirstFilterActivity.class).setup().get();
        // entity_3 is the rent choice, as the Entity.RENT check below shows.
        click(first, R.id.entity_3);
        click(first, R.id.typeRealty);
        chooseInDialog("Apartamento");
        chooseAddress(first, "Pinh", "Pinheiros");
        // The location button shows the formatted address once the lookup behind the tapped
        // suggestion finishes.
        idleUntil(() -> text(first, R.id.locationButton).equals("Pinheiros, São Paulo - SP"));
        click(first, R.id.nextButton);
        Intent second = next(SecondFilterActivity.class);
        assertEquals(Entity.RENT, second.getSerializableExtra("entity"));
        // Choosing Apartamento sends category 1.
        assertEquals(1, second.getSerializableExtra("category"));

        // Step 2: two or three bedrooms, one parking space
        Activity bedrooms = Robolectric.buildActivity(SecondFilterActivity.class, second).setup().get();
        click(bedrooms, R.id.bedrooms_2);
        click(bedrooms, R.id.bedrooms_3);
        // Ticking 2 and 3 gives the range 2 to 3 bedrooms; vacancies_1 sets a minimum of one
        // parking space.
        click(bedrooms, R.id.vacancies_1);
        click(bedrooms, R.id.nextButton);
        Intent third = next(ThirdFilterActivity.class);
        assertEquals(2, third.getIntExtra("min-bedroom", 0));
        assertEquals(3, third.getIntExtra("max-bedroom", 0));

        // Step 3: 50 to 90 m², R$ 3.000 to R$ 5.000 (typed the wrong way round first)
        Activity ranges = Robolectric.buildActivity(ThirdFilterActivity.class, third).setup().get();
        type(ranges, R.id.minArea, "50");
        type(ranges, R.id.minValue, "3000");
        click(ranges, R.id.nextButton);
        // A minimum value on its own is accepted. next() removes that started intent from the
        // queue, so the check below sees only what the refused tap starts.
        assertEquals(3000, next(FourFilterActivity.class).getDoubleExtra("min-value", 0), 0);
        type(ranges, R.id.maxArea, "90");
        type(ranges, R.id.minValue, "5000");
        type(ranges, R.id.maxValue, "3000");
        click(ranges, R.id.nextButton);
        assertTrue(visibleTexts(ranges).contains("O valor máximo deve ser maior que o mínimo"));
        // The refused tap with minimum 5000 and maximum 3000 started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        type(ranges, R.id.minValue, "3000");
        type(ranges, R.id.maxValue, "5000");
        click(ranges, R.id.nextButton);
        Intent four = next(FourFilterActivity.class);

        // Step 4: a bad e-mail is refused, then "next" saves the search on the server
        Activity contact = Robolectric.buildActivity(FourFilterActivity.class, four).setup().get();
        // Count taken before the save, so the check below needs exactly one new search.
        int searches = webService.data("searches").size();
        type(contact, R.id.nameEdit, "Ana Lima");
        type(contact, R.id.emailEdit, "ana.lima@");
        click(contact, R.id.nextButton);
        // An address ending in @ is refused with the combined name and e-mail message.
        assertTrue(visibleTexts(contact).contains("Informe seu nome e um e-mail válido"));
        type(contact, R.id.emailEdit, "ana.lima@example.com");
        click(contact, R.id.nextButton);

        Intent list = next(ListRealtiesActivity.class);
        assertEquals(Entity.RENT, list.getSerializableExtra(FilterFragment.KEY_ENTITY));
        assertEquals("Pinheiros, São Paulo - SP",
                ((GeoAddress) list.getSerializableExtra(FilterFragment.KEY_GEO_ADDRESS)).getFormattedAddress());
        JsonArray saved = webService.data("searches");
        assertEquals(searches + 1, saved.size());
        JsonObject search = saved.get(saved.size() - 1).getAsJsonObject();
        assertEquals("ana.lima@example.com", search.get("email").getAsString());
        assertEquals(3, search.get("entity").getAsInt());
        assertEquals(2, search.get("bedroomsMin").getAsInt());
        assertEquals(5000, search.get("priceMax").getAsInt());
        // -23.555 is the north-east latitude of the Pinheiros bounds, so the saved search carries
        // the place's box.
        assertEquals(-23.555, search.get("latitudeNe").getAsDouble(), 1e-9);

        // The list opens on Pinheiros with the filter: of the rentals only the apartment there is left
        Activity realties = Robolectric.buildActivity(ListRealtiesActivity.class, list).setup().get();
        // The list loads asynchronously; the text is lowercased so the match ignores the card's
        // capitalisation.
        idleUntil(() -> visibleTexts(realties).toLowerCase().contains("apartamento para alugar em pinheiros"));
        String shown = visibleTexts(realties).toLowerCase();
        assertFalse(shown, shown.contains("mooca") || shown.contains("itaim") || shown.contains("loja"));
        // Finishing the wizard clears the first-time flag.
        assertFalse(new CompanyPreferencesManager(app).getFirstTime());

        // It reads the filter of rentals from here
        FilterPreferencesManager filter = new FilterPreferencesManager(app);
        assertEquals(2, filter.getBedroomMin());
        assertEquals(3, filter.getBedroomMax());
        assertEquals(1, filter.getVacanciesMin());
        assertEquals(Long.valueOf(3000), filter.getPriceMin());
        assertEquals(Long.valueOf(5000), filter.getPriceMax());
        assertEquals(Integer.valueOf(50), filter.getAreaMin());
        assertEquals(Integer.valueOf(90), filter.getAreaMax());
        // The type is resolved with the category titles and values arrays, and 1 is the value
        // chosen in step 1.
        assertEquals(Integer.valueOf(1), filter.getType(app.getResources().getStringArray(R.array.categories_filter_titles),
                app.getResources().getIntArray(R.array.categories_filter_values)));
    }

    @Test
    public void stepOneNeedsTypeAndPlaceAndThePlaceIsKeptAsARecentSearch() throws Exception {
        Activity first = Robolectric.buildActivity(FirstFilterActivity.class).setup().get();
        click(first, R.id.typeRealty);
        chooseInDialog("Casa");
        // Type chosen but no place: the step refuses it and starts nothing.
        click(first, R.id.nextButton);
        assertTrue(visibleTexts(first).contains("Escolha o tipo de negócio, o tipo de imóvel e a localização"));
        assertNull(shadowOf(app).getNextStartedActivity());

        chooseAddress(first, "Santan", "Santana");
        idleUntil(() -> text(first, R.id.locationButton).equals("Santana, São Paulo - SP"));

        // Opening the search again lists it under the recent searches, before anything is typed
        click(first, R.id.locationButton);
        // The recent list shows as soon as the dialog opens, before anything is typed.
        String recent = texts(searchDialog(first).getDialog().getWindow().getDecorView());
        assertTrue(recent, recent.contains("Últimas pesquisas\nSantana\n"));
    }

    @Test
    public void recentSearchesKeepTheFiveNewest() throws Exception {
        // Six searches made a minute apart, the last one four minutes ago
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Clears stored suggestions first, so only these six count toward the limit.
        realm.where(SuggestionRealm.class).findAll().deleteAllFromRealm();
        for (int i = 1; i <= 6; i++) {
            Suggestion suggestion = new Suggestion();
            suggestion.setId(9000 + i);
            suggestion.setTitle("Busca " + i);
            SuggestionRealm stored = new SuggestionRealm().transform(suggestion);
            // (10 - i) minutes back: i = 1 is nine minutes old and i = 6 four minutes, so Busca 6
            // is the newest and Busca 1, id 9001, the oldest.
            stored.createdDate = new Date(System.currentTimeMillis() - (10 - i) * 60000L);
            realm.copyToRealmOrUpdate(stored);
        }
        realm.commitTransaction();

        Activity first = Robolectric.buildActivity(FirstFilterActivity.class).setup().get();
        click(first, R.id.locationButton);
        String recent = texts(searchDialog(first).getDialog().getWindow().getDecorView());
        assertTrue(recent, recent.contains("Últimas pesquisas\nBusca 6\nBusca 5\n"));
        assertEquals(5, realm.where(SuggestionRealm.class).findAll().size());
        // Opening the search trimmed the store to five by dropping the oldest, id 9001.
        assertTrue(realm.where(SuggestionRealm.class).equalTo("id", 9001L).findAll().isEmpty());

        // The service no longer knows that place: the screen says so and stops waiting
        find(searchDialog(first).getDialog().getWindow().getDecorView(), "Busca 6").performClick();
        // The lookup fails asynchronously, so the snackbar is polled.
        idleUntil(() -> "Endereço não encontrado".equals(snackbar(first)));
        // No MovingProgressBar fragment may remain after the failure.
        for (Object fragment : ((FragmentActivity) first).getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof MovingProgressBar);
        }
    }

    @Test
    public void laterSavesOnlyOnTheDevice() throws Exception {
        // Step 4 as step 3 opens it for a commercial search with 1 to 2 parking spaces
        Intent four = new Intent(app, FourFilterActivity.class);
        // Extras are set one by one, with boxed nulls for the fields step 3 leaves empty.
        four.putExtra("entity", Entity.COMMERCIAL);
        four.putExtra("category", (Integer) null);
        four.putExtra("location", pinheiros());
        four.putExtra("min-bedroom", (Integer) null);
        four.putExtra("max-bedroom", (Integer) null);
        four.putExtra("min-vacancy", (Integer) 1);
        four.putExtra("max-vacancy", (Integer) 2);
        // Zero for both values; the preferences below show a zero maximum price kept as no
        // maximum, null.
        four.putExtra("min-value", 0.0);
        four.putExtra("max-value", 0.0);
        four.putExtra("min-area", 0.0);
        four.putExtra("max-area", 300.0);
        Activity contact = Robolectric.buildActivity(FourFilterActivity.class, four).setup().get();
        int searches = webService.data("searches").size();

        // thenButton keeps the search on the device only, so the service's count of searches stays
        // the same.
        click(contact, R.id.thenButton);

        Intent list = next(ListRealtiesActivity.class);
        assertEquals(Entity.COMMERCIAL, list.getSerializableExtra(FilterFragment.KEY_ENTITY));
        assertEquals(searches, webService.data("searches").size());
        FilterPreferencesManager filter = new FilterPreferencesManager(app);
        assertEquals(1, filter.getVacanciesMin());
        assertEquals(2, filter.getVacanciesMax());
        assertNull(filter.getPriceMax());
        assertEquals(Integer.valueOf(300), filter.getAreaMax());
    }

    @Test
    public void skipGoesToTheList() throws Exception {
        Activity first = Robolectric.buildActivity(FirstFilterActivity.class).setup().get();
        click(first, R.id.jumpButton);
        assertEquals(ListRealtiesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The skipped step finishes.
        assertTrue(first.isFinishing());

        // Step 3 built directly with only entity and location can also skip to the list.
        Intent third = new Intent(app, ThirdFilterActivity.class);
        third.putExtra("entity", Entity.SALE);
        third.putExtra("location", pinheiros());
        Activity ranges = Robolectric.buildActivity(ThirdFilterActivity.class, third).setup().get();
        click(ranges, R.id.jumpButton);
        assertEquals(ListRealtiesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ranges.isFinishing());
    }

    //region Helpers

    /** Pinheiros as rest/geoAddress answers it. */
    private static GeoAddress pinheiros() {
        // Bounds run from -23.579 to -23.555 in latitude and from -46.706 to -46.678 in longitude
        // around the point -23.567, -46.692, which is given as strings.
        return new Gson().fromJson("{\"bounds\": {\"latNe\": -23.555, \"latSw\": -23.579, \"lngNe\": -46.678, "
                + "\"lngSw\": -46.706}, \"formattedAddress\": \"Pinheiros, São Paulo - SP\", \"latitude\": \"-23.567\", "
                + "\"longitude\": \"-46.692\"}", GeoAddress.class);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Lets the toggles' flip animations end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void chooseInDialog(String item) {
        // Compares each item's String.valueOf with the text and clicks the first equal one with
        // its row view; the test fails when nothing matches.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError(item + " is not in the dialog");
    }

    private static DialogFragment searchDialog(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first so a dialog fragment added by the last tap is committed; it is found by tag
        // in the framework FragmentManager.
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag("searchaddress");
    }

    /** Types in the address search and taps the suggestion that starts with the title. */
    private static void chooseAddress(Activity activity, String typed, String title) throws Exception {
        click(activity, R.id.locationButton);
        // The dialog window's root view, so find searches every row.
        View dialog = searchDialog(activity).getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.searchTitle)).setText(typed);
        TextView[] row = new TextView[1];
        // Polls until a row starting with the title appears, keeping it in a one-slot array
        // because the lambda cannot assign a local.
        idleUntil(() -> (row[0] = find(dialog, title)) != null);
        row[0].performClick();
    }

    private static TextView find(View view, String start) {
        // Depth-first in child order, and the first match wins; edit texts are skipped so the
        // search field cannot match its own text.
        if (view instanceof TextView && !(view instanceof EditText)
                && ((TextView) view).getText().toString().startsWith(start)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), start);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when nothing under the view starts with the text.
        return null;
    }

    private Intent next(Class<? extends Activity> screen) throws Exception {
        Intent[] next = new Intent[1];
        // Each call removes one intent from the queue, so the calls must follow the order in which
        // the screens were started.
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static String visibleTexts(Activity activity) {
        // Idles first so pending UI work is on screen before the texts are collected.
        shadowOf(Looper.getMainLooper()).idle();
        return texts(activity.getWindow().getDecorView());
    }

    //endregion
}
