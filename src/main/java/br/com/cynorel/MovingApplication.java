/*
 * Sets up the app process once at startup: attachBaseContext installs multidex, then onCreate
 * initialises Realm with schema version 10 and MovingMigration, optionally starts Firebase and a
 * Google Analytics tracker, and builds fifteen Dagger repository components. Each component gets
 * its own set of modules, and every NetworkModule points at the same BASE_URL. Screens reach their
 * data layer through the getters, which hand back only what onCreate stored. The two tracking
 * methods send hits through the static tracker, and do nothing unless a tracking id was configured
 * and the firebase boolean resource is true.
 */
package br.com.cynorel;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import br.com.cynorel.comparerealties.source.CompareRepositoryComponent;
import br.com.cynorel.comparerealties.source.DaggerCompareRepositoryComponent;
import br.com.cynorel.detailsrealties.data.source.DaggerDetailsRealtiesRepositoryComponent;
import br.com.cynorel.detailsrealties.data.source.DetailsRealtiesRepositoryComponent;
import br.com.cynorel.favoriterealty.source.DaggerFavoriteRepositoryComponent;
import br.com.cynorel.favoriterealty.source.FavoriteRepositoryComponent;
import br.com.cynorel.filterrealty.data.source.DaggerFilterRepositoryComponent;
import br.com.cynorel.filterrealty.data.source.FilterRepositoryComponent;
import br.com.cynorel.firstfilter.data.source.DaggerFirstFilterRepositoryComponent;
import br.com.cynorel.firstfilter.data.source.FirstFilterRepositoryComponent;
import br.com.cynorel.highlights.data.source.DaggerHighlightsRepositoryComponent;
import br.com.cynorel.highlights.data.source.HighlightsRepositoryComponent;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.data.source.DaggerListRealtiesRepositoryComponent;
import br.com.cynorel.listrealties.data.source.ListRealtiesRepositoryComponent;
import br.com.cynorel.melhortaxa.data.source.DaggerMelhorTaxaRepositoryComponent;
import br.com.cynorel.melhortaxa.data.source.MelhorTaxaRepositoryComponent;
import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.FilterPreferencesModule;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.module.NetworkModule;
import br.com.cynorel.module.RealmModule;
import br.com.cynorel.notifications.source.DaggerNotificationsRepositoryComponent;
import br.com.cynorel.notifications.source.NotificationsRepositoryComponent;
import br.com.cynorel.rateapp.data.source.DaggerRateAppRepositoryComponent;
import br.com.cynorel.rateapp.data.source.RateAppRepositoryComponent;
import br.com.cynorel.registerrealty.source.DaggerRegisterRealtyRepositoryComponent;
import br.com.cynorel.registerrealty.source.RegisterRealtyRepositoryComponent;
import br.com.cynorel.savedsearch.source.DaggerSavedSearchRepositoryComponent;
import br.com.cynorel.savedsearch.source.SavedSearchRepositoryComponent;
import br.com.cynorel.sendcontact.data.source.DaggerSendContactRepositoryComponent;
import br.com.cynorel.sendcontact.data.source.SendContactRepositoryComponent;
import br.com.cynorel.splashscreen.data.source.DaggerSplashRepositoryComponent;
import br.com.cynorel.splashscreen.data.source.SplashRepositoryComponent;
import br.com.cynorel.useraccount.data.source.DaggerUserRepositoryComponent;
import br.com.cynorel.useraccount.data.source.UserRepositoryComponent;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.iid.FirebaseInstanceId;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MovingApplication extends Application {

    //region Constants
    // The system property moving.baseUrl points the app at another web service, such as the stand-in.
    private static final String BASE_URL = System.getProperty("moving.baseUrl", "https://ws.realty-service.example");
    //endregion

    //region Fields
    private ListRealtiesRepositoryComponent mListRealtiesRepositoryComponent;
    /**
     * Each component field here is assigned once in onCreate and never reassigned, so a getter
     * called before onCreate has run returns null.
     */
    private SendContactRepositoryComponent mSendContactRepositoryComponent;
    private UserRepositoryComponent mUserRepositoryComponent;
    private HighlightsRepositoryComponent mHighlightsRepositoryComponent;
    private DetailsRealtiesRepositoryComponent mDetailsRealtiesRepositoryComponent;
    private FilterRepositoryComponent mFilterRepositoryComponent;
    private CompareRepositoryComponent mCompareRepositoryComponent;
    private SavedSearchRepositoryComponent mSavedSearchRepositoryComponent;
    private MelhorTaxaRepositoryComponent mMelhorTaxaRepositoryComponent;
    private FavoriteRepositoryComponent mFavoriteRepositoryComponent;
    private NotificationsRepositoryComponent mNotificationsRepositoryComponent;
    private RegisterRealtyRepositoryComponent mRegisterRealtyRepositoryComponent;
    private SplashRepositoryComponent mSplashRepositoryComponent;
    private FirstFilterRepositoryComponent mFirstFilterRepositoryComponent;
    private RateAppRepositoryComponent mRateAppRepositoryComponent;

    /**
     * Both stay null when the ga_trackingId string is empty; trackEvent and trackScreen check
     * tracker for null before sending anything.
     */
    public static Tracker tracker;
    public static GoogleAnalytics analytics;
    //endregion

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to come after super.attachBaseContext, because it needs the base
        // context. It also has to run before code touches classes held in secondary dex files,
        // which is why it sits here and not in onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Read first because it decides further down whether analytics is set up at all: an empty
        // value skips the whole tracker block.
        String trackingId = getString(R.string.ga_trackingId);

        Realm.init(this.getApplicationContext());

        // Everything inside depends on the firebase boolean resource. When that flag is false,
        // neither Firebase nor crash collection is touched. The same flag also gates trackEvent
        // and trackScreen, so turning it off silences analytics hits even when a tracker exists.
        try {
            if (this.getResources().getBoolean(R.bool.firebase)) {
                FirebaseApp.initializeApp(this);
                // The returned token is discarded; the call is made only for its effect on the
                // Firebase instance id service.
                FirebaseInstanceId.getInstance().getToken();

                // Crash collection is switched on only when the app_company_id string resource is
                // exactly "0"; any other id leaves the Firebase Crash default in place.
                if (getResources().getString(R.string.app_company_id).equals("0")) {
                    FirebaseCrash.setCrashCollectionEnabled(true);
                }
            }
        }
        catch (Exception ex) {
            // Firebase setup failures are ignored so the app can still start
        }

        if (!TextUtils.isEmpty(trackingId)) {
            analytics = GoogleAnalytics.getInstance(this);
            // The local dispatch period is given in seconds, so queued hits go out at most every
            // 1800 s, that is every 30 minutes.
            analytics.setLocalDispatchPeriod(1800);

            tracker = analytics.newTracker(trackingId);
            // Uncaught exceptions, the advertising id and activity screen views are reported
            // automatically, alongside the explicit hits sent by trackEvent and trackScreen.
            tracker.enableExceptionReporting(true);
            tracker.enableAdvertisingIdCollection(true);
            tracker.enableAutoActivityTracking(true);
        }

        Realm.init(getApplicationContext());

        // Schema version 10 must stay in step with MovingMigration, which adds navForCommercial
        // only for stores older than 10. Raising this number for a model change needs a matching
        // step in MovingMigration.migrate.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .schemaVersion(10)
                .migration(new MovingMigration())
                .build();

        // Later Realm.getDefaultInstance() calls anywhere in the app open the store with this
        // version and migration.
        Realm.setDefaultConfiguration(config);

        // This component gets all seven module types; the builders below receive only the subsets
        // they list. Each builder is handed fresh module instances, so no module object, such as a
        // NetworkModule, is shared between two components, though every NetworkModule points at
        // BASE_URL.
        mListRealtiesRepositoryComponent = DaggerListRealtiesRepositoryComponent
                .builder()
                .realmModule(new RealmModule())
                .applicationModule(new ApplicationModule(this.getApplicationContext()))
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(BASE_URL))
                .filterPreferencesModule(new FilterPreferencesModule(this))
                .movingPreferencesModule(new MovingPreferencesModule(this.getApplicationContext()))
                .companyPreferencesModule(new CompanyPreferencesModule(this.getApplicationContext()))
                .build();

        // The send-contact, details, melhor-taxa and splash components are each built from the
        // same three modules: AppModule, NetworkModule and CompanyPreferencesModule.
        mSendContactRepositoryComponent = DaggerSendContactRepositoryComponent
                .builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(BASE_URL))
                .companyPreferencesModule(new CompanyPreferencesModule(this.getApplicationContext()))
                .build();

        mUserRepositoryComponent = DaggerUserRepositoryComponent
                .builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(BASE_URL))
                .companyPreferencesModule(new CompanyPreferencesModule(this.getApplicationContext()))
                .movingPreferencesModule(new MovingPreferencesModule(this.getApplicationContext()))
                .build();

        // The highlights, compare and saved-search components need only AppModule and
        // NetworkModule.
        mHighlightsRepositoryComponent = DaggerHighlightsRepositoryComponent
                .builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(BASE_URL))
                .build();

        mDetailsRealtiesRepositoryComponent = DaggerDetailsRealtiesRepositoryComponent
                .builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(BASE_URL))
                .companyPreferencesModule(new CompanyPreferencesModule(this.getApplicationContext()))
                .build();

        mFilterRepositoryComponent = DaggerFilterRepositoryComponent
                .builder()
                .filterPreferencesModule(new FilterPreferencesModule(this))
                .appModule(new AppModule(this))
                .companyPreferencesModule(new CompanyPreferencesModule(this.getApplicationContext()))
                .networkModule(new NetworkModule(BASE_URL))
                .realmModule(new RealmModule())
                .build();

        mCompareRepositoryComponent = DaggerCompareRepositoryComponent
                .builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(BASE_URL))
                .build();

        mSavedSearchRepositoryComponent = DaggerSavedSearchRepositoryComponent
                .builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(BASE_URL))
                .build();

        // ApplicationModule is built from getBaseContext() here and for notifications, from the
        // application itself for register-realty and rate-app, and from getApplicationContext()
        // for the list and first-filter components.
        mFavoriteRepositoryComponent = DaggerFavoriteRepositoryComponent
                .builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(BASE_URL))
                .applicationModule(new ApplicationModule(this.getBaseContext()))
                .companyPreferencesModule(new CompanyPreferencesModule(this.getApplicationContext()))
                .build();

        mMelhorTaxaRepositoryComponent = DaggerMelhorTaxaRepositoryComponent
                .builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(BASE_URL))
                .companyPreferencesModule(new CompanyPreferencesModule(this.getApplicationContext()))
                .build();

        mNotificationsRepositoryComponent = DaggerNotificationsRepositoryComponent
                .builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(BASE_URL))
                .realmModule(new RealmModule())
                .applicationModule(new ApplicationModule(this.getBaseContext()))
                .companyPreferencesModule(new CompanyPreferencesModule(this.getApplicationContext()))
                .movingPreferencesModule(new MovingPreferencesModule(this.getApplicationContext()))
                .build();

        mRegisterRealtyRepositoryComponent = DaggerRegisterRealtyRepositoryComponent
                .builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(BASE_URL))
                .applicationModule(new ApplicationModule(this))
                .companyPreferencesModule(new CompanyPreferencesModule(this.getApplicationContext()))
                .build();

        mSplashRepositoryComponent = DaggerSplashRepositoryComponent
                .builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(BASE_URL))
                .companyPreferencesModule(new CompanyPreferencesModule(this.getApplicationContext()))
                .build();

        // The list and filter components pass this to FilterPreferencesModule; this one passes
        // getApplicationContext() instead.
        mFirstFilterRepositoryComponent = DaggerFirstFilterRepositoryComponent
                .builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(BASE_URL))
                .companyPreferencesModule(new CompanyPreferencesModule(this.getApplicationContext()))
                .realmModule(new RealmModule())
                .filterPreferencesModule(new FilterPreferencesModule(this.getApplicationContext()))
                .applicationModule(new ApplicationModule(this.getApplicationContext()))
                .build();

        mRateAppRepositoryComponent = DaggerRateAppRepositoryComponent
                .builder()
                .networkModule(new NetworkModule(BASE_URL))
                .appModule(new AppModule(this))
                .movingPreferencesModule(new MovingPreferencesModule(this.getApplicationContext()))
                .realmModule(new RealmModule())
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    //region Getters

    public ListRealtiesRepositoryComponent getListRealtiesRepositoryComponent() {
        return mListRealtiesRepositoryComponent;
    }

    public SendContactRepositoryComponent getSendContactRepositoryComponent() {
        return mSendContactRepositoryComponent;
    }

    public UserRepositoryComponent getUserRepositoryComponent() {
        return mUserRepositoryComponent;
    }

    public HighlightsRepositoryComponent getHighlightsRepositoryComponent() {
        return mHighlightsRepositoryComponent;
    }

    public DetailsRealtiesRepositoryComponent getDetailsRealtiesRepositoryComponent() {
        return mDetailsRealtiesRepositoryComponent;
    }

    public FilterRepositoryComponent getFilterRepositoryComponent() {
        return mFilterRepositoryComponent;
    }

    public CompareRepositoryComponent getCompareRepositoryComponent() {
        return mCompareRepositoryComponent;
    }

    public SavedSearchRepositoryComponent getSavedSearchRepositoryComponent() {
        return mSavedSearchRepositoryComponent;
    }

    public FavoriteRepositoryComponent getFavoriteRepositoryComponent() {
        return mFavoriteRepositoryComponent;
    }

    public MelhorTaxaRepositoryComponent getMelhorTaxaRepositoryComponent() {
        return mMelhorTaxaRepositoryComponent;
    }

    public NotificationsRepositoryComponent getNotificationsRepositoryComponent() {
        return mNotificationsRepositoryComponent;
    }

    public RegisterRealtyRepositoryComponent getRegisterRealtyRepositoryComponent() {
        return mRegisterRealtyRepositoryComponent;
    }

    public SplashRepositoryComponent getSplashRepositoryComponent() {
        return mSplashRepositoryComponent;
    }

    public FirstFilterRepositoryComponent getFirstFilterRepositoryComponent() {
        return mFirstFilterRepositoryComponent;
    }

    public RateAppRepositoryComponent getRateAppRepositoryComponent() {
        return mRateAppRepositoryComponent;
    }

    //endregion

    //region Public Methods

    public synchronized void trackEvent(String category, String action, String label) {
        if (tracker != null && this.getResources().getBoolean(R.bool.firebase)) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .build());
        }
    }

    /**
     * Sending a screen takes two steps: setScreenName stores the name on the tracker, then the
     * screen view hit is sent with it. The name stays set afterwards, so after trackScreen("Home")
     * a later trackEvent also carries the screen name "Home". The lock keeps another call from
     * changing the name between the two steps.
     */
    public synchronized void trackScreen(String screenName) {
        if (tracker != null && this.getResources().getBoolean(R.bool.firebase)) {
            tracker.setScreenName(screenName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    //endregion
}
