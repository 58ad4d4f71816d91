/*
 * Dependency container that wires FirstFilterRepository and everything beneath it. The Builder
 * collects the modules, fails fast when a required one is missing, and creates RealmModule itself
 * if none was given. The constructor then calls initialize, which creates providers in dependency
 * order because each later factory takes earlier providers as arguments. The order is Gson and
 * Application, then the HTTP cache, OkHttp client and Retrofit, then context and Realm, then
 * FirstFilterRemoteDataSource, and finally the repository. Providers wrapped in DoubleCheck hand
 * out one shared instance for the life of this component.
 */
package br.com.cynorel.firstfilter.data.source;

import android.app.Application;

import br.com.cynorel.content.preferences.FilterPreferencesManager;
import br.com.cynorel.firstfilter.data.source.remote.FirstFilterRemoteDataSource;
import br.com.cynorel.firstfilter.data.source.remote.FirstFilterRemoteDataSource_Factory;
import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.AppModule_ProvideApplicationFactory;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.module.FilterPreferencesModule;
import br.com.cynorel.module.FilterPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.module.NetworkModule;
import br.com.cynorel.module.NetworkModule_ProvideGsonFactory;
import br.com.cynorel.module.NetworkModule_ProvideHttpCacheFactory;
import br.com.cynorel.module.NetworkModule_ProvideOkHttpClientFactory;
import br.com.cynorel.module.NetworkModule_ProvideRetrofitFactory;
import br.com.cynorel.module.RealmModule;
import br.com.cynorel.module.RealmModule_ProvideRealmFactory;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerFirstFilterRepositoryComponent implements FirstFilterRepositoryComponent {
  private Provider<FirstFilterRemoteDataSource> firstFilterRemoteDataSourceProvider;

  private Provider<FirstFilterRepository> firstFilterRepositoryProvider;

  /**
   * Kept as the bare factory rather than a DoubleCheck wrapper, so each request goes back to the
   * company preferences module.
   */
  private CompanyPreferencesModule_ProvideManagerFactory provideManagerProvider;

  /**
   * Filter preferences manager, created once per component. The suffix 2 only separates it from
   * the company provider, whose factory method has the same name.
   */
  private Provider<FilterPreferencesManager> provideManagerProvider2;

  private Provider<Realm> provideRealmProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Context factory, also left unwrapped.
   */
  private ApplicationModule_ProvideContextFactory provideContextProvider;

  private DaggerFirstFilterRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider cast at the end of this method needs the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideManagerProvider =
        CompanyPreferencesModule_ProvideManagerFactory.create(builder.companyPreferencesModule);

    this.provideManagerProvider2 =
        DoubleCheck.provider(
            FilterPreferencesModule_ProvideManagerFactory.create(
                builder.filterPreferencesModule));

    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    // The cache factory takes the Application provider, so that provider has to exist first.
    this.provideHttpCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpCacheFactory.create(
                builder.networkModule, provideApplicationProvider));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, provideHttpCacheProvider));

    // Retrofit combines the shared Gson and OkHttp client. Because all three are memoized, every
    // consumer in this component uses one client and one cache.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideGsonProvider, provideOkHttpClientProvider));

    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    // One Realm instance is shared by everything this component builds.
    this.provideRealmProvider =
        DoubleCheck.provider(RealmModule_ProvideRealmFactory.create(builder.realmModule));

    // The remote data source receives company preferences, filter preferences, Retrofit, context
    // and Realm, in the order its factory's create expects.
    this.firstFilterRemoteDataSourceProvider =
        DoubleCheck.provider(
            FirstFilterRemoteDataSource_Factory.create(
                provideManagerProvider,
                provideManagerProvider2,
                provideRetrofitProvider,
                provideContextProvider,
                provideRealmProvider));

    // FirstFilterRepositoryModule binds FirstFilterDataSource to FirstFilterRemoteDataSource, so
    // the remote source provider is passed as the interface provider through a raw cast.
    this.firstFilterRepositoryProvider =
        DoubleCheck.provider(FirstFilterRepository_Factory.create((Provider) firstFilterRemoteDataSourceProvider));
  }

  @Override
  public FirstFilterRepository getFilterRepository() {
    return firstFilterRepositoryProvider.get();
  }

  public static final class Builder {
    private CompanyPreferencesModule companyPreferencesModule;

    private FilterPreferencesModule filterPreferencesModule;

    private NetworkModule networkModule;

    private AppModule appModule;

    private RealmModule realmModule;

    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Five modules must be set explicitly, and each missing one raises IllegalStateException
     * naming its class. Only RealmModule is created here with its no-argument constructor.
     */
    public FirstFilterRepositoryComponent build() {
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(
            CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (filterPreferencesModule == null) {
        throw new IllegalStateException(
            FilterPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (realmModule == null) {
        this.realmModule = new RealmModule();
      }
      return new DaggerFirstFilterRepositoryComponent(this);
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull and returns the builder for
     * chaining. Calling a setter again replaces the module set earlier.
     */
    public Builder companyPreferencesModule(CompanyPreferencesModule companyPreferencesModule) {
      this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
      return this;
    }

    public Builder filterPreferencesModule(FilterPreferencesModule filterPreferencesModule) {
      this.filterPreferencesModule = Preconditions.checkNotNull(filterPreferencesModule);
      return this;
    }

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
  }
}
