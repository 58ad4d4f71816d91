/*
 * Builds the main listing screen: a two-page ViewPager holding a realties fragment and a companies
 * fragment, plus a navigation drawer whose items are built from resource arrays and company
 * preferences. onCreate creates both fragments and adds them to the adapter, then injects the
 * presenters and preference managers through the generated Dagger component, so the injected
 * fields can only be used after that call. It then reads an ACTION_VIEW link, which either opens a
 * listing's details or keeps a company slug for later, styles the drawer and tabs with the
 * company's colors, and counts app openings to decide when to show the rate-app fragment. Drawer
 * selections are matched by item title text and lead to reloading the realties list with another
 * type, opening other activities, external links, or contract pages fetched by the presenter.
 * configureView re-reads company preferences to restyle the screen and rebuild the drawer when it
 * is called.
 */
package br.com.cynorel.listrealties;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.Constants;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.about.AboutActivity;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.highlights.HighlightsActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.companies.ListCompaniesFragment;
import br.com.cynorel.listrealties.companies.ListCompaniesPresenter;
import br.com.cynorel.listrealties.companies.ListCompaniesPresenterModule;
import br.com.cynorel.listrealties.data.Contract;
import br.com.cynorel.listrealties.data.source.RealtyType;
import br.com.cynorel.listrealties.realties.ListRealties;
import br.com.cynorel.listrealties.realties.ListRealtiesFragment;
import br.com.cynorel.listrealties.realties.ListRealtiesPresenter;
import br.com.cynorel.listrealties.realties.ListRealtiesPresenterModule;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.notifications.view.NotificationsActivity;
import br.com.cynorel.rateapp.RateAppFragment;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.registerrealty.RegisterRealtyActivity;
import br.com.cynorel.savedsearch.SavedSearchActivity;
import br.com.cynorel.settings.SettingsActivity;
import br.com.cynorel.tutorial.TutorialActivity;
import br.com.cynorel.useraccount.userlogin.UserLoginActivity;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.AlertDialogHelper;
import br.com.cynorel.utils.LazyImageLoader;
import br.com.cynorel.utils.MenuHelper;
import br.com.cynorel.utils.ViewPagerAdapter;
import br.com.cynorel.utils.WebViewActivity;
import br.com.cynorel.utils.user.SyncUserUtils;

import butterknife.BindArray;
import butterknife.BindBool;
import butterknife.BindInt;
import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity with a {@link DrawerLayout} holding the realties and companies
 * tabs. The items of the {@link NavigationView} contained in the
 * {@link DrawerLayout} switch the realty type shown or open other screens.
 *
 * @see ListCompaniesFragment
 * @see ListRealtiesFragment
 * @see NavigationView
 * @see DrawerLayout
 */
public class ListRealtiesActivity extends AbstractActivity implements
    ListRealties.ViewActivity {

    @BindArray(br.com.alvavo.moving.R.array.menu_app_drawables)
    TypedArray appBooleans;

    /**
     * Used as the icon array of the Application submenu built in configureOptionMenu.
     */
    @BindArray(br.com.alvavo.moving.R.array.menu_app_titles)
    TypedArray appDrawables;

    /**
     * Titles of the Application submenu. Butter Knife fills it from the array resource named in
     * the annotation, whatever the field is called.
     */
    @BindArray(br.com.alvavo.moving.R.array.menu_booleans)
    String[] appTitles;

    /**
     * Company-specific labels, colors, links, logo and company id. It is injected in onCreate by
     * the Dagger component, so it is null before the inject call.
     */
    @Inject
    CompanyPreferencesManager companyManager;

    /**
     * Second path segment of an "incorporadora" or "imobiliaria" link. It stays null when the
     * activity was not opened by such a link and is read through getCompanyToLoad.
     */
    private String companyToLoad;

    /**
     * Passed with connectTitles and connectDrawables to build the Connect yourself submenu.
     */
    @BindArray(br.com.alvavo.moving.R.array.menu_connect_drawables)
    TypedArray connectBooleans;

    @BindArray(br.com.alvavo.moving.R.array.menu_connect_titles)
    TypedArray connectDrawables;

    @BindArray(br.com.alvavo.moving.R.array.menu_drawables)
    String[] connectTitles;

    @BindBool(br.com.alvavo.moving.R.bool.login_google_plus)
    boolean containsBackground;

    /**
     * Index of the page selected last. It starts at 0, the realties page, and onPageSelected uses
     * it to pause the page being left before overwriting it.
     */
    private int currentPosition;

    // The main layout that is used to show this screen
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Drawer icon shown as the home-as-up indicator. It is kept in a field so onCreate and
     * configureView can tint it with the company's primary color.
     */
    public Drawable iconMenu;

    @BindArray(br.com.alvavo.moving.R.array.menu_titles)
    String[] linkTitles;

    /**
     * Icons of the links submenu, lined up by index with menuLinkTitles().
     */
    @BindArray(br.com.alvavo.moving.R.array.menu_links_titles)
    TypedArray linksDrawables;

    /**
     * Created in onCreate and handed to ListCompaniesPresenterModule, so the injected companies
     * presenter works with this same instance.
     */
    private ListCompaniesFragment listCompaniesFragment;

    /**
     * Created in onCreate and handed to ListRealtiesPresenterModule. Drawer actions call into it
     * to reload, show dialogs and start the saved-search screen.
     */
    private ListRealtiesFragment listRealtiesFragment;

    @Inject
    ListCompaniesPresenter mListCompaniesPresenter;

    /**
     * Used by linkWebView to fetch contract pages.
     */
    @Inject
    ListRealtiesPresenter mListRealtiesPresenter;

    /**
     * Options menu captured in onCreateOptionsMenu. It is null until the options menu has been
     * created, which is why onPageSelected checks it before use.
     */
    private Menu mMenu;

    // Menu group at navigation view (List of interactions)
    Menu menu;

    @BindArray(br.com.alvavo.moving.R.array.menu_connect_booleans)
    TypedArray menuBooleans;

    /**
     * Icons of the top-level drawer group, paired by index with menuTitles() and menuBooleans().
     */
    @BindArray(br.com.alvavo.moving.R.array.menu_links_booleans)
    TypedArray menuDrawables;

    @BindArray(br.com.alvavo.moving.R.array.menu_links_drawables)
    TypedArray menuLinksBooleans;

    @BindArray(br.com.alvavo.moving.R.array.order_filter_favorite_titles)
    String[] menuTitles;

    /**
     * App-level preferences holding the open counter, the rate-app flag and the contact-sent flag
     * used at the end of onCreate.
     */
    @Inject
    MovingPreferences movingManager;

    // Index of the entity whose name is used as the initial title
    @BindInt(2131558415)
    int navInitialIndex;

    // View with navigation content for options
    @BindView(R.id.navigation_view)
    NavigationView navigationView;

    /**
     * Tabs for the two pager pages. setTabs gives them custom views after setupWithViewPager has
     * created them.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.containerViewPager)
    public ViewPager viewPager;

    /**
     * Numeric value of the Entity named by a link's first path segment. It stays 0 when the
     * activity was not opened by a listing link.
     */
    private int entity = 0;

    /**
     * Every title check below is an independent if with no else. An item whose title matches
     * several candidates, such as a company label equal to a built-in string, runs each matching
     * action in turn.
     */
    private NavigationView.OnNavigationItemSelectedListener onNavigationListener = new NavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull final MenuItem item) {

            // Clears the checked state of all drawer items; menuActions checks the chosen one
            // again.
            MenuHelper.unselectItens(menu);

            // Realty-type items are compared against both the built-in string and the company's
            // custom label, because menuTitles() shows the custom label whenever it is non-empty.
            // For example, with a custom getForSale() text the item carries that text, so only the
            // second comparison can match.
            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.Releases))
                    || item.getTitle().equals(
                    companyManager.getReleases())) {

                menuActions(RealtyType.RELEASE,
                        Entity.RELEASE, item);
            }

            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.For_sales))
                    || item.getTitle().equals(
                    companyManager.getForSale())) {

                menuActions(RealtyType.SALE, Entity.SALE,
                        item);
            }

            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.For_rents))
                    || item.getTitle().equals(
                    companyManager.getForRent())) {

                menuActions(RealtyType.RENT, Entity.RENT,
                        item);
            }

            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.Commercial))
                    || item.getTitle().equals(
                    companyManager.getForCommercial())) {

                menuActions(RealtyType.COMMERCIAL,
                        Entity.COMMERCIAL, item);
            }

            // Favorites needs a logged-in user. A null auth token from SyncUserUtils is taken to
            // mean no account, and the list is not reloaded.
            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.Favorites))) {

                // Without an auth token the user is not logged in
                if (SyncUserUtils
                        .getAuthToken(ListRealtiesActivity.this,
                                companyManager) == null) {

                    // Confirming the dialog opens the login screen and finishes this activity, so
                    // going back from login does not return to this list.
                    AlertDialogHelper
                            .simpleDialogOk(
                                    R.string.client_account_required,
                                    R.string.tip_need_user_account,
                                    false,
                                    ListRealtiesActivity.this,
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(
                                                DialogInterface dialog,
                                                int which) {

                                            startActivity(new Intent(
                                                    ListRealtiesActivity.this,
                                                    UserLoginActivity.class));

                                            ActivityUtils
                                                    .setAnimationOnClosed(ListRealtiesActivity.this);
                                            finish();
                                        }
                                    });
                } else {
                    menuActions(RealtyType.FAVORITE,
                            Entity.FAVORITE, item);
                }
            }

            // Highlights opens its own activity instead of reloading the list.
            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.Highlights))) {
                startActivity(new Intent(
                        ListRealtiesActivity.this,
                        HighlightsActivity.class));
            }

            // The link submenu is built from these same four labels by menuLinkTitles(), so a
            // match opens the paired URL in whatever app handles ACTION_VIEW.
            if (item.getTitle().equals(
                    companyManager.getLabelLink1())) {
                linkMenuActions(companyManager.getUrlLink1());
            }

            if (item.getTitle().equals(
                    companyManager.getLabelLink2())) {
                linkMenuActions(companyManager.getUrlLink2());
            }

            if (item.getTitle().equals(
                    companyManager.getLabelLink3())) {
                linkMenuActions(companyManager.getUrlLink3());
            }

            if (item.getTitle().equals(
                    companyManager.getLabelLink4())) {
                linkMenuActions(companyManager.getUrlLink4());
            }

            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.Profile_account))) {
                startActivity(new Intent(
                        ListRealtiesActivity.this,
                        UserLoginActivity.class));
            }

            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.About))) {
                startActivity(new Intent(
                        ListRealtiesActivity.this,
                        AboutActivity.class));
            }

            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.Saved_searchs))) {
                // Started from the fragment, not the activity, so the
                // Constants.ACTIVITY_RESULT_SEARCH result is delivered to the fragment's
                // onActivityResult.
                listRealtiesFragment.startActivityForResult(new Intent(
                        ListRealtiesActivity.this,
                        SavedSearchActivity.class), Constants.ACTIVITY_RESULT_SEARCH);
            }

            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.Notifications))) {
                startActivity(new Intent(
                        ListRealtiesActivity.this,
                        NotificationsActivity.class));
            }

            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.Settings))) {
                startActivity(new Intent(
                        ListRealtiesActivity.this,
                        SettingsActivity.class));
            }

            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.Register))) {
                startActivity(new Intent(
                        ListRealtiesActivity.this,
                        RegisterRealtyActivity.class));
            }

            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.Rate_app))) {
                // Builds a market: URI from this app's package name and hands it to
                // linkMenuActions like any other link.
                linkMenuActions("market://details?id="
                        + getPackageName());
            }

            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.Privacy_policy))) {
                // Asks the presenter for contract 3; showContractPage below opens a fetched
                // Contract in WebViewActivity.
                linkWebView(3);
            }

            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.Terms_use))) {
                // Same path as the privacy item, with contract id 1.
                linkWebView(1);
            }

            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.Point_reference))) {
                // The point-of-reference dialog belongs to the realties fragment, so the drawer
                // only forwards the request.
                listRealtiesFragment.showPointReferenceDialog();
            }

            if (item.getTitle().equals(
                    ListRealtiesActivity.this
                            .getString(R.string.Tutorial))) {
                startActivity(new Intent(
                        ListRealtiesActivity.this,
                        TutorialActivity.class));
            }

            // The closing transition is applied after every selection, even when no activity was
            // started.
            ActivityUtils.setAnimationOnClosed(ListRealtiesActivity.this);

            // Close the drawer after any selection.
            drawerLayout.closeDrawers();

            // Returning true reports the selection as handled.
            return true;
        }
    };

    /*
     * Initialized the components displayed by the activity.
     * (non-Javadoc)
     *
     * @see
     * br.com.cynorel.AbstractActivity#onCreate(android.os
     * .Bundle)
     */
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {

        // The code below relies on the action bar and the bound views being available once this
        // call returns.
        super.onCreate(savedInstanceState);

        // Set the toolbar style
        ActionBar actionBar = getSupportActionBar();
        // Gives the action bar a transparent background from a color resource.
        actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat
                .getColor(ListRealtiesActivity.this,
                        R.color.transparent_toolbar_bg)));

        // Kept in the iconMenu field so it can be tinted with the company's color further down and
        // again in configureView.
        iconMenu = ContextCompat.getDrawable(this,
                R.drawable.ic_menu_white_24dp);
        actionBar.setHomeAsUpIndicator(iconMenu);
        actionBar.setDisplayHomeAsUpEnabled(true);

        listRealtiesFragment = ListRealtiesFragment.newInstance();
        // Forwards the launching intent's extras to the realties fragment as its arguments.
        listRealtiesFragment.setArguments(getIntent().getExtras());

        listCompaniesFragment = ListCompaniesFragment.newInstance();

        final ViewPagerAdapter adapter = new ViewPagerAdapter(
                getSupportFragmentManager());
        // The order of addFragment calls fixes the page indices: 0 is realties and 1 is companies.
        // onPageSelected and setTabs rely on this.
        adapter.addFragment(listRealtiesFragment, "Imóveis");
        adapter.addFragment(listCompaniesFragment, "Imobiliárias");
        viewPager.setAdapter(adapter);
        viewPager.beginFakeDrag();

        // Both fragments must exist before this point, because the presenter modules are built
        // around them. Every @Inject field stays null until inject(this) returns.
        DaggerListRealtiesComponent
                .builder()
                .applicationModule(
                        new ApplicationModule(ListRealtiesActivity.this))
                .listRealtiesPresenterModule(
                        new ListRealtiesPresenterModule(
                                listRealtiesFragment))
                .listCompaniesPresenterModule(
                        new ListCompaniesPresenterModule(
                                listCompaniesFragment))
                .companyPreferencesModule(
                        new CompanyPreferencesModule(
                                getApplicationContext()))
                .listRealtiesRepositoryComponent(
                        ((MovingApplication) getApplication())
                                .getListRealtiesRepositoryComponent())
                .movingPreferencesModule(
                        new MovingPreferencesModule(
                                getApplicationContext())).build()
                .inject(this);

        // Handle links that opened the activity from outside the app
        Intent intent = getIntent();
        final String action = intent.getAction();
        getIntent().getExtras();

        // A link either points to a listing, which opens its details, or
        // to a company, which is kept to be loaded later
        if (action != null && action.equals(Intent.ACTION_VIEW)) {

            // A listing link is expected to have the form /<entity>/<slug>-<id>. For example, a
            // second segment of "apartamento-centro-1234" is cut after its last '-', and 1234 is
            // parsed as the listing id.
            final List<String> segments = intent.getData()
                    .getPathSegments();

            if (!segments.isEmpty()) {

                // getEntity(String) returns null when the first segment names no entity. The
                // company branch is tried only in that case.
                if (Entity.getEntity(segments.get(0)) != null) {

                    entity = Entity.getEntity(segments.get(0))
                            .getValue();

                    // Exceptions are swallowed here: a missing second segment or a non-numeric id
                    // leaves the user on the list. A segment with no '-' gives lastIndexOf -1, so
                    // the whole segment is parsed, and "1234" also works.
                    try {
                        startDetailsActivity(
                                entity,
                                Integer.parseInt(segments.get(1).substring(
                                        segments.get(1).lastIndexOf('-') + 1)));

                    } catch (Exception e) {
                        // Ignore malformed listing links
                    }

                } else if ((segments.get(0).equals("incorporadora")
                        || segments.get(0).equals("imobiliaria"))
                        && segments.size() > 1) {

                    // Only stored here; it is read later through getCompanyToLoad().
                    companyToLoad = segments.get(1);
                }
            }
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position,
                                       float positionOffset, int positionOffsetPixels) {

                // This method will be invoked when the current page is scrolled,
                // either as part of a programmatically initiated smooth
                // scroll or a user initiated touch scroll.

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Called when the scroll state changes. Useful for
                // discovering when the user begins dragging, when the pager
                // is automatically settling to the current page, or when it
                // is fully stopped/idle.
            }

            // On every page change, clears and hides the search box, restores the search menu
            // item, updates the toolbar title and search hint, and swaps the fragments' resume and
            // pause callbacks.
            @Override
            public void onPageSelected(int position) {

                EditText searchEditText = (EditText) findViewById(R.id.searchEditText);
                searchEditText.setText("");

                searchEditText.setVisibility(View.GONE);

                // mMenu stays null until the options menu has been created, so a page change
                // before that skips the search-item reset.
                if (mMenu != null) {

                    MenuHelper
                            .configItem(
                                    mMenu.findItem(R.id.menu_search),
                                    R.string.Search,
                                    R.drawable.ic_search_white_24dp,
                                    companyManager.getPrimaryColor());
                    // The toolbar referenced here is the inherited field, not the locals declared
                    // in the branches below.
                    listRealtiesFragment
                            .hideSuggestionList(
                                    mMenu.findItem(R.id.menu_search),
                                    toolbar);
                }

                listCompaniesFragment.showHint();

                // Page 0 takes its title from the entity the realties fragment currently shows.
                // Any other page uses the fixed companies title.
                if (position == 0) {

                    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
                    toolbar.setTitle(listRealtiesFragment.getEntity()
                            .getName(ListRealtiesActivity.this));

                    EditText editText = (EditText) findViewById(R.id.searchEditText);
                    editText.setHint(R.string.neighborhood_city);

                } else {

                    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
                    toolbar.setTitle(getString(R.string.Real_state));

                    EditText editText = (EditText) findViewById(R.id.searchEditText);
                    editText.setHint(R.string.imob);
                }

                // Each adapter page is cast to FragmentsLifecycle, so both fragments must
                // implement it or a ClassCastException is thrown. The new page is resumed before
                // the previous one, found through currentPosition, is paused.
                FragmentsLifecycle result = (FragmentsLifecycle) adapter
                        .getItem(position);
                result.onResumeFragment();

                FragmentsLifecycle lastPosition = (FragmentsLifecycle) adapter
                        .getItem(currentPosition);
                lastPosition.onPauseFragment();

                // Atualiza a posição
                currentPosition = position;
            }
        });

        // setupWithViewPager creates one tab per adapter page. setTabs needs this, because
        // getTabAt(0) and getTabAt(1) would otherwise return null.
        tabLayout.setupWithViewPager(viewPager);

        setTabs();

        // In white-label builds only the tab strip is hidden; the pager still holds both pages.
        if (getResources().getBoolean(R.bool.white_label))
            tabLayout.setVisibility(View.GONE);

        // Apply the OnNavigationSelection for the current
        // NavigationView that is showing within this
        // activity.
        navigationView
                .setNavigationItemSelectedListener(onNavigationListener);

        // Set the color for the menu items at the NavigationView
        menu = navigationView.getMenu();

        // The first matching state wins. A checked item is also enabled, so the checked row must
        // come first for checked items to get the primary color and all others black.
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, // checked
                new int[]{android.R.attr.state_enabled}, // enabled
        };

        int[] colors = new int[]{companyManager.getPrimaryColor(), Color.BLACK};

        ColorStateList colorStateList = new ColorStateList(states, colors);

        navigationView.setItemTextColor(colorStateList);
        navigationView.setItemIconTintList(colorStateList);

        configureHeaderMenu();
        configureOptionMenu();

        tabLayout
                .setSelectedTabIndicatorColor(companyManager.getSecondaryColor());

        iconMenu.setColorFilter(new PorterDuffColorFilter(companyManager
                .getPrimaryColor(), PorterDuff.Mode.SRC_IN));

        // The counter grows only while it is below 5, so it stops climbing once it reaches 5.
        if (movingManager.getOpenedTimes() < 5)
            movingManager.addOpenTime();

        // The rate-app fragment is shown on the opening that brings the count to 5, or whenever
        // the showRateApp flag is set, but never once a contact has been sent.
        if ((movingManager.getOpenedTimes() == 5 && !movingManager
                .getContactSent())
                || (movingManager.showRateApp() && !movingManager
                .getContactSent())) {

            // Calling addOpenTime again moves the count off 5, and clearing the flag stops both
            // conditions from firing again on the next launch.
            movingManager.addOpenTime();
            movingManager.setShowRateApp(false);
            ActivityUtils
                    .addFragmentToActivity(ListRealtiesActivity.this,
                            RateAppFragment.class);
        }
    }

    /**
     * Only calls super. Link parsing happens in onCreate alone, and getIntent() is not replaced
     * here.
     */
    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
    }

    /**
     * A link carries only the entity and listing id, so latitude and longitude are sent as 0.0.
     */
    private void startDetailsActivity(int entity, int listingId) {

        Intent detailsIntent = new Intent(ListRealtiesActivity.this,
                DetailsRealtiesActivity.class);

        detailsIntent.putExtra("entity", entity);
        detailsIntent.putExtra("listing_id", listingId);
        detailsIntent.putExtra("latitude", 0.0);
        detailsIntent.putExtra("longitude", 0.0);

        startActivity(detailsIntent);
        ActivityUtils.setAnimationOnClosed(ListRealtiesActivity.this);
    }

    /**
     * Configures the view for the activity.
     */
    public void configureView() {

        listRealtiesFragment.configureView();

        configureHeaderMenu();
        configureOptionMenu();

        tabLayout.setSelectedTabIndicatorColor(companyManager
                .getSecondaryColor());

        // Passes a null item, so no drawer item is checked. Entity.getEntity must return non-null
        // here, because menuActions calls getName on it.
        menuActions(RealtyType.getType(companyManager.getOpenEntity()),
                Entity.getEntity(companyManager.getOpenEntity()), null);

        iconMenu.setColorFilter(new PorterDuffColorFilter(companyManager
                .getPrimaryColor(), PorterDuff.Mode.SRC_IN));

        super.configureView(companyManager);
    }

    /*
     * Adds items to the action bar if it is present. (non-Javadoc)
     *
     * @see
     * br.com.cynorel.AbstractActivity#onCreateOptionsMenu(
     * android.view.Menu)
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Keeps the options menu so onPageSelected can reset the search item later.
        mMenu = menu;
        return super.onCreateOptionsMenu(menu);

    }

    /**
     * Opens the drawer when the home button shown at the toolbar is
     * selected.
     *
     * @param item The {@link MenuItem} that was selected
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // The home button shows iconMenu, so pressing it opens the drawer from the start
                // edge.
                drawerLayout.openDrawer(GravityCompat.START);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * @return The {@code int} representing the layout's id
     */
    @Override
    public int getLayoutRes() {
        return R.layout.list_realties_act;
    }

    @Override
    public String getStringResTitle() {
        // The initial title comes from the entity at navInitialIndex. getEntity must return
        // non-null for that index, or getName throws.
        return Entity.getEntity(navInitialIndex).getName(this);
    }

    @Override
    public void showContractPage(Contract contract) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // putExtra accepts a Contract, so Contract is Parcelable or Serializable.
        intent.putExtra("contract", contract);
        startActivity(intent);
    }

    /**
     * Returns null unless the activity was opened by a company link.
     */
    public String getCompanyToLoad() {
        return companyToLoad;
    }

    /**
     * Fills the first drawer header view with the company logo, loaded lazily, and a background
     * chosen from company preferences.
     */
    private void configureHeaderMenu() {

        // Header view of the navigation drawer
        View headerView = navigationView.getHeaderView(0);

        final RelativeLayout relativeLayout = (RelativeLayout) headerView
                .findViewById(R.id.headerBackground);

        final ImageView imageView = (ImageView) headerView
                .findViewById(R.id.headerLogo);

        LazyImageLoader.getInstance(getApplicationContext()).displayImage(
                companyManager.getLogoUrl(), imageView);

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // If the company user has set a color for the header
        int backgroundMenuColor = companyManager.getBackgroundMenuColor();

        // With a background image enabled, bg_account is tinted by the company color using
        // MULTIPLY. Otherwise the color alone is used as the background.
        if (companyManager.getBackgroundMenu()) {

            relativeLayout.setBackgroundResource(R.drawable.bg_account);
            relativeLayout.getBackground().setColorFilter(backgroundMenuColor,
                    PorterDuff.Mode.MULTIPLY);

        } else {

            // Pure white is swapped for the white_color resource. Any other color is applied as it
            // is.
            if (backgroundMenuColor == Color.WHITE)
                relativeLayout.setBackgroundColor(getResources().getColor(
                        R.color.white_color));
            else
                relativeLayout.setBackgroundColor(backgroundMenuColor);
        }
    }

    /**
     * Configures the view menu options for the user.
     */
    private void configureOptionMenu() {

        // Clears the menu's, so we don't get duplicate
        // content on the view from selections that the
        // user selected before.
        menu.clear();

        MenuHelper.addMenu(menu, menuTitles(), menuDrawables, menuBooleans());
        MenuHelper.addSubMenu(menu, R.string.text_url_area, menuLinkTitles(),
                linksDrawables, menuLinksBooleans());
        MenuHelper.addSubMenu(menu, R.string.Connect_yourself, connectTitles,
                connectDrawables, connectBooleans);
        MenuHelper.addSubMenu(menu, R.string.Application, appTitles, appDrawables,
                menuAppBooleans());
    }

    /**
     * Reloads the realties fragment with the new type and entity, shows the entity name as the
     * title, and stores the entity in company preferences. item may be null, as in configureView,
     * in which case nothing is checked.
     */
    private void menuActions(RealtyType type, Entity entity, MenuItem item) {

        listRealtiesFragment.reload(type, entity, null, null);
        toolbar.setTitle(entity.getName(ListRealtiesActivity.this));
        companyManager.setLocalEntity(entity);

        if (item != null)
            item.setChecked(true);

    }

    /**
     * Opens any URI with ACTION_VIEW and leaves the choice of app to the system.
     */
    private void linkMenuActions(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private void linkWebView(int contractId) {
        mListRealtiesPresenter.fetchContractPage(contractId);
    }

    /**
     * Positions match menuTitles(), so adding an item means adding to both arrays. For example,
     * with company id 0 and only the sale label set, the result is [true, false, true, false,
     * false, true, false, true].
     */
    private boolean[] menuBooleans() {
        return new boolean[]{companyManager.getCompanyId() == 0,
                !TextUtils.isEmpty(companyManager.getReleases()),
                !TextUtils.isEmpty(companyManager.getForSale()),
                !TextUtils.isEmpty(companyManager.getForRent()),
                !TextUtils.isEmpty(companyManager.getForCommercial()), true,
                companyManager.getCompanyId() != 0, true};
    }

    /**
     * Each realty-type entry uses the company's custom label when it is non-empty and the built-in
     * string otherwise. The drawer listener compares selections against both forms.
     */
    private String[] menuTitles() {
        return new String[]{
                ListRealtiesActivity.this.getString(R.string.Highlights),
                !TextUtils.isEmpty(companyManager.getReleases()) ? companyManager
                        .getReleases()
                        : ListRealtiesActivity.this.getString(R.string.Releases),
                !TextUtils.isEmpty(companyManager.getForSale()) ? companyManager
                        .getForSale()
                        : ListRealtiesActivity.this
                        .getString(R.string.For_sales),
                !TextUtils.isEmpty(companyManager.getForRent()) ? companyManager
                        .getForRent()
                        : ListRealtiesActivity.this
                        .getString(R.string.For_rents),
                !TextUtils.isEmpty(companyManager.getForCommercial()) ? companyManager
                        .getForCommercial()
                        : ListRealtiesActivity.this
                        .getString(R.string.Commercial),
                ListRealtiesActivity.this.getString(R.string.Favorites),
                ListRealtiesActivity.this.getString(R.string.Register),
                ListRealtiesActivity.this.getString(R.string.Point_reference)};
    }

    /**
     * One flag per link slot, true when that slot's label is non-empty, paired by index with
     * menuLinkTitles().
     */
    private boolean[] menuLinksBooleans() {
        return new boolean[]{
                !TextUtils.isEmpty(companyManager.getLabelLink1()),
                !TextUtils.isEmpty(companyManager.getLabelLink2()),
                !TextUtils.isEmpty(companyManager.getLabelLink3()),
                !TextUtils.isEmpty(companyManager.getLabelLink4())};
    }

    /**
     * The four company link labels in slot order. They may be empty; the matching
     * menuLinksBooleans() entry is then false.
     */
    private String[] menuLinkTitles() {
        return new String[]{companyManager.getLabelLink1(),
                companyManager.getLabelLink2(),
                companyManager.getLabelLink3(),
                companyManager.getLabelLink4()};
    }

    /**
     * Six flags paired with the Application submenu entries. Index 1 also requires a non-tablet
     * device, while indices 2, 4 and 5 depend only on company id 0.
     */
    private boolean[] menuAppBooleans() {
        return new boolean[]{true,
                companyManager.getCompanyId() == 0
                        && !ActivityUtils.isTablet(getApplicationContext()),
                companyManager.getCompanyId() == 0, true,
                companyManager.getCompanyId() == 0,
                companyManager.getCompanyId() == 0};
    }

    /**
     * Gives both tabs a custom view with centered white text and a leading icon. It must run after
     * setupWithViewPager so that tabs 0 and 1 exist.
     */
    private void setTabs() {

        TextView tabOne = new TextView(this);
        tabOne.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        tabOne.setTextColor(Color.WHITE);
        tabOne.setGravity(Gravity.CENTER);
        tabOne.setText(R.string.realties);

        tabOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_home, 0, 0,
                0);

        TextView tabTwo = new TextView(this);
        tabTwo.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        tabTwo.setTextColor(Color.WHITE);
        tabTwo.setGravity(Gravity.CENTER);
        tabTwo.setText(R.string.real_state);

        tabTwo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_account_balance, 0, 0,
                0);

        tabLayout.getTabAt(0).setCustomView(tabOne);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

    }

    /**
     * Returns null for the menu resource, so no menu resource is supplied from this activity.
     */
    @Override
    public Integer getMenuRes() {
        return null;
    }

}
