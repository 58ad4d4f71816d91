/*
 * Dagger component that assembles the notifications repository and everything it needs. Callers
 * set modules on Builder, whose build() rejects any missing required module and supplies a default
 * RealmModule. The constructor then runs initialize, which creates one provider per binding in
 * dependency order, each fed the providers created before it. Bindings wrapped in DoubleCheck
 * create their object once and return that same instance afterwards, so getNotificationRepository
 * hands out one shared repository per component.
 */
package br.com.cynorel.notifications.source;

import android.app.Application;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.AppModule_ProvideApplicationFactory;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.module.MovingPreferencesModule_ProvidePreferencesFactory;
import br.com.cynorel.module.NetworkModule;
import br.com.cynorel.module.NetworkModule_ProvideGsonFactory;
import br.com.cynorel.module.NetworkModule_ProvideHttpCacheFactory;
import br.com.cynorel.module.NetworkModule_ProvideOkHttpClientFactory;
import br.com.cynorel.module.NetworkModule_ProvideRetrofitFactory;
import br.com.cynorel.module.RealmModule;
import br.com.cynorel.module.RealmModule_ProvideRealmFactory;
import br.com.cynorel.notifications.source.local.NotificationsDataSourceLocal;
import br.com.cynorel.notifications.source.local.NotificationsDataSourceLocal_Factory;
import br.com.cynorel.notifications.source.remote.NotificationsRemoteDataSource;
import br.com.cynorel.notifications.source.remote.NotificationsRemoteDataSource_Factory;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerNotificationsRepositoryComponent implements NotificationsRepositoryComponent {
    /**
     * Providers wrapped by DoubleCheck each hold one instance; the three fields typed as concrete
     * factories are not wrapped and call their module method on every get().
     */
    private Provider<NotificationsDataSourceLocal> notificationsDataSourceLocalProvider;
    private Provider<NotificationsRemoteDataSource> notificationsRemoteDataSourceProvider;
    private Provider<NotificationsRepository> notificationsRepositoryProvider;
    private Provider<Application> provideApplicationProvider;
    private Provider<Cache> provideHttpCacheProvider;
    private MovingPreferencesModule_ProvidePreferencesFactory providePreferencesProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<Gson> provideGsonProvider;
    private ApplicationModule_ProvideContextFactory provideContextProvider;
    private Provider<Realm> provideRealmProvider;
    private CompanyPreferencesModule_ProvideManagerFactory provideManagerProvider;

    private DaggerNotificationsRepositoryComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider must be assigned before a later line passes it as a dependency,
     * or the factory would receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Gson and Application depend on nothing else here, so they come first.
        this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
        this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
        // The HTTP cache is built from the Application, the OkHttp client from that cache, and
        // Retrofit from Gson plus the client, so one client and one cache back the single Retrofit
        // instance.
        this.provideHttpCacheProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideHttpCacheFactory.create(
                                builder.networkModule, provideApplicationProvider));
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideOkHttpClientFactory.create(
                                builder.networkModule, provideHttpCacheProvider));
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideRetrofitFactory.create(
                                builder.networkModule, provideGsonProvider, provideOkHttpClientProvider));
        // Context, the company manager and the preferences are unscoped: each request calls the
        // module again, so the remote and local sources can get distinct instances.
        this.provideContextProvider =
                ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
        this.provideManagerProvider =
                CompanyPreferencesModule_ProvideManagerFactory.create(
                        builder.companyPreferencesModule);
        this.providePreferencesProvider =
                MovingPreferencesModule_ProvidePreferencesFactory.create(
                        builder.movingPreferencesModule);
        // The remote source takes Retrofit, context, manager and preferences; DoubleCheck keeps
        // one remote source per component.
        this.notificationsRemoteDataSourceProvider =
                DoubleCheck.provider(
                        NotificationsRemoteDataSource_Factory.create(
                                provideRetrofitProvider,
                                provideContextProvider,
                                provideManagerProvider,
                                providePreferencesProvider));
        // Realm comes from a memoized provider, so the instance obtained on first use is the one
        // the local source keeps receiving.
        this.provideRealmProvider =
                DoubleCheck.provider(RealmModule_ProvideRealmFactory.create(builder.realmModule));
        this.notificationsDataSourceLocalProvider =
                DoubleCheck.provider(
                        NotificationsDataSourceLocal_Factory.create(
                                provideRealmProvider, provideManagerProvider));
        // The raw (Provider) casts drop the generic types to pass both sources to the repository
        // factory; the resulting unchecked warning is what the class-level SuppressWarnings
        // covers.
        this.notificationsRepositoryProvider =
                DoubleCheck.provider(
                        NotificationsRepository_Factory.create(
                                (Provider) notificationsRemoteDataSourceProvider,
                                (Provider) notificationsDataSourceLocalProvider));
    }

    /**
     * The first call builds the whole dependency chain; later calls return that same repository.
     */
    @Override
    public NotificationsRepository getNotificationRepository() {
        return notificationsRepositoryProvider.get();
    }

    public static final class Builder {
        private NetworkModule networkModule;
        private AppModule appModule;
        private CompanyPreferencesModule companyPreferencesModule;
        private MovingPreferencesModule movingPreferencesModule;
        private RealmModule realmModule;
        private ApplicationModule applicationModule;

        private Builder() {
        }

        /**
         * Five modules are required and throw IllegalStateException naming the module when absent;
         * RealmModule alone is optional.
         */
        public NotificationsRepositoryComponent build() {
            if (networkModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (companyPreferencesModule == null) {
                throw new IllegalStateException(CompanyPreferencesModule.class.getCanonicalName() + " must be set");
            }
            if (movingPreferencesModule == null) {
                throw new IllegalStateException(MovingPreferencesModule.class.getCanonicalName() + " must be set");
            }
            // Without an explicit RealmModule, one is made with its no-argument constructor.
            if (realmModule == null) {
                this.realmModule = new RealmModule();
            }
            return new DaggerNotificationsRepositoryComponent(this);
        }

        /**
         * Each setter rejects null through Preconditions.checkNotNull, so a module can't be
         * cleared once set; setting it again replaces it.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder realmModule(RealmModule realmModule) {
            this.realmModule = Preconditions.checkNotNull(realmModule);
            return this;
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder companyPreferencesModule(CompanyPreferencesModule companyPreferencesModule) {
            this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
            return this;
        }

        public Builder movingPreferencesModule(MovingPreferencesModule movingPreferencesModule) {
            this.movingPreferencesModule = Preconditions.checkNotNull(movingPreferencesModule);
            return this;
        }
    }
}
