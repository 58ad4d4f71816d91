/*
 * Assembles the favorite repository from five modules: the builder checks them, initialize links
 * providers in a chain, and getFavoriteRepository pulls that chain. The repository combines a
 * remote data source, which takes the context, Retrofit and the company preferences manager, with
 * a local data source built on Realm. Retrofit rests on Gson and an OkHttp client, whose HTTP
 * cache rests on the application. Provider objects are made at construction, but the values they
 * provide are first built on the first getFavoriteRepository call.
 */
package br.com.cynorel.favoriterealty.source;

import android.app.Application;

import br.com.cynorel.favoriterealty.source.local.FavoriteLocalDataSource;
import br.com.cynorel.favoriterealty.source.local.FavoriteLocalDataSource_Factory;
import br.com.cynorel.favoriterealty.source.remote.FavoriteRemoteDataSource;
import br.com.cynorel.favoriterealty.source.remote.FavoriteRemoteDataSource_Factory;
import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.AppModule_ProvideApplicationFactory;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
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

/**
 * Wires the favorite repository graph. Each DoubleCheck provider builds its value once and then
 * returns that same instance for the life of this component.
 */
public final class DaggerFavoriteRepositoryComponent implements FavoriteRepositoryComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Held as the concrete factory type and left unwrapped, so it caches nothing.
   */
  private ApplicationModule_ProvideContextFactory provideContextProvider;

  /**
   * Not wrapped in DoubleCheck, so each get goes back to CompanyPreferencesModule; the remote data
   * source that uses it is itself scoped.
   */
  private CompanyPreferencesModule_ProvideManagerFactory provideManagerProvider;

  private Provider<FavoriteRemoteDataSource> favoriteRemoteDataSourceProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<FavoriteLocalDataSource> favoriteLocalDataSourceProvider;

  private Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * Private, so a component can only come from Builder.build after its module checks.
   */
  private DaggerFavoriteRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // Each call gives a new, empty builder.
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: the cache needs the application, OkHttp needs the
   * cache, Retrofit needs Gson and OkHttp, and the repository needs both data sources.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Scoped, so the cache below and anything else here share one Application object.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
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
    // Unscoped: every get goes back to the module.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    // Like the context above, the manager is not cached by this component.
    this.provideManagerProvider =
        CompanyPreferencesModule_ProvideManagerFactory.create(builder.companyPreferencesModule);
    this.favoriteRemoteDataSourceProvider =
        DoubleCheck.provider(
            FavoriteRemoteDataSource_Factory.create(
                provideContextProvider, provideRetrofitProvider, provideManagerProvider));
    // Scoped, so the local data source uses one Realm object for the whole life of this component.
    this.provideRealmProvider =
        DoubleCheck.provider(RealmModule_ProvideRealmFactory.create(builder.realmModule));
    this.favoriteLocalDataSourceProvider =
        DoubleCheck.provider(FavoriteLocalDataSource_Factory.create(provideRealmProvider));
    // Built once from the two scoped data sources, so every repository call works on the same
    // remote and local sources.
    this.favoriteRepositoryProvider =
        DoubleCheck.provider(
            FavoriteRepository_Factory.create(
                favoriteRemoteDataSourceProvider, favoriteLocalDataSourceProvider));
  }

  @Override
  public FavoriteRepository getFavoriteRepository() {
    // Returns the same repository on every call for this component instance.
    return favoriteRepositoryProvider.get();
  }

  /**
   * Holds the modules until build; each setter returns the builder so calls can be chained.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private ApplicationModule applicationModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private RealmModule realmModule;

    private Builder() {}

    /**
     * Four modules are mandatory and a missing one throws IllegalStateException here. Only
     * RealmModule has a default, created on the calling thread.
     */
    public FavoriteRepositoryComponent build() {
      // Checks run in this order, so when the network and app modules are both missing only the
      // network module is named in the exception.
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
      if (realmModule == null) {
        this.realmModule = new RealmModule();
      }
      // Each build makes a separate component with its own scoped values, so two builds give two
      // repositories.
      return new DaggerFavoriteRepositoryComponent(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // checkNotNull throws NullPointerException on null, so a module, once given, cannot be unset
      // through these setters.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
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

    /**
     * Optional; a module given here replaces the one build would otherwise create.
     */
    public Builder realmModule(RealmModule realmModule) {
      this.realmModule = Preconditions.checkNotNull(realmModule);
      return this;
    }
  }
}
