/*
 * Wires up and hands out one RateAppRepository. The Builder collects module instances, and the
 * constructor links the providers in dependency order. On the network side, the Application feeds
 * the HTTP Cache, which feeds OkHttpClient; that client and Gson feed Retrofit, and Retrofit plus
 * preferences feed the remote data source. On the local side, Realm feeds the local data source,
 * and both data sources feed the repository. All providers except the preferences factory and the
 * raw local factory are wrapped in DoubleCheck, so each yields one shared instance per component.
 */
package br.com.cynorel.rateapp.data.source;

import android.app.Application;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.AppModule_ProvideApplicationFactory;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.module.MovingPreferencesModule_ProvidePreferencesFactory;
import br.com.cynorel.module.NetworkModule;
import br.com.cynorel.module.NetworkModule_ProvideGsonFactory;
import br.com.cynorel.module.NetworkModule_ProvideHttpCacheFactory;
import br.com.cynorel.module.NetworkModule_ProvideOkHttpClientFactory;
import br.com.cynorel.module.NetworkModule_ProvideRetrofitFactory;
import br.com.cynorel.module.RealmModule;
import br.com.cynorel.module.RealmModule_ProvideRealmFactory;
import br.com.cynorel.rateapp.data.source.local.RateAppDataSourceLocal_Factory;
import br.com.cynorel.rateapp.data.source.remote.RateAppRemoteDataSource;
import br.com.cynorel.rateapp.data.source.remote.RateAppRemoteDataSource_Factory;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerRateAppRepositoryComponent implements RateAppRepositoryComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Not wrapped in DoubleCheck, so every get goes back to the module's provides method instead of
   * reusing a cached value.
   */
  private MovingPreferencesModule_ProvidePreferencesFactory providePreferencesProvider;

  private Provider<RateAppRemoteDataSource> rateAppRemoteDataSourceProvider;

  private Provider<Realm> provideRealmProvider;

  /**
   * Raw factory that builds a new local data source on each get; sharing comes only from the
   * DoubleCheck wrapper stored in provideLocalDataSourceProvider.
   */
  private RateAppDataSourceLocal_Factory rateAppDataSourceLocalProvider;

  private Provider<RateAppLocalDataSource> provideLocalDataSourceProvider;

  private Provider<RateAppRepository> rateAppRepositoryProvider;

  private DaggerRateAppRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they stand when create is called. Every provider
   * must therefore be assigned before it is passed on; moving a line above its dependency would
   * hand a null provider to the later factory.
   */
  private void initialize(final Builder builder) {
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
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
    // Left unscoped; the remote data source provider is memoized, so in practice it asks for
    // preferences once.
    this.providePreferencesProvider =
        MovingPreferencesModule_ProvidePreferencesFactory.create(builder.movingPreferencesModule);
    this.rateAppRemoteDataSourceProvider =
        DoubleCheck.provider(
            RateAppRemoteDataSource_Factory.create(
                provideRetrofitProvider, providePreferencesProvider));
    this.provideRealmProvider =
        DoubleCheck.provider(RealmModule_ProvideRealmFactory.create(builder.realmModule));
    this.rateAppDataSourceLocalProvider = RateAppDataSourceLocal_Factory.create(provideRealmProvider);
    // The raw cast adapts the factory of the concrete class to the interface type. DoubleCheck
    // makes the binding a singleton, matching the @Singleton @Binds declaration.
    this.provideLocalDataSourceProvider =
        DoubleCheck.provider((Provider) rateAppDataSourceLocalProvider);
    // The remote provider is cast to the interface provider the repository factory expects; the
    // repository itself is memoized as well.
    this.rateAppRepositoryProvider =
        DoubleCheck.provider(
            RateAppRepository_Factory.create(
                (Provider) rateAppRemoteDataSourceProvider, provideLocalDataSourceProvider));
  }

  @Override
  public RateAppRepository getRepository() {
    // The first call builds the whole chain lazily, down to Retrofit and Realm; later calls return
    // the same repository.
    return rateAppRepositoryProvider.get();
  }

  public static final class Builder {
    private RealmModule realmModule;

    private AppModule appModule;

    private NetworkModule networkModule;

    private MovingPreferencesModule movingPreferencesModule;

    private Builder() {}

    /**
     * Network, app and moving-preferences modules must be set, or an IllegalStateException naming
     * the missing module is thrown. Realm is the only module with a default.
     */
    public RateAppRepositoryComponent build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (movingPreferencesModule == null) {
        throw new IllegalStateException(
            MovingPreferencesModule.class.getCanonicalName() + " must be set");
      }
      // A RealmModule is created here only when none was supplied through realmModule(...).
      if (realmModule == null) {
        this.realmModule = new RealmModule();
      }
      return new DaggerRateAppRepositoryComponent(this);
    }

    /**
     * checkNotNull rejects null when the setter is called, so build never sees a null that was
     * passed in explicitly.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder realmModule(RealmModule realmModule) {
      this.realmModule = Preconditions.checkNotNull(realmModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder movingPreferencesModule(MovingPreferencesModule movingPreferencesModule) {
      this.movingPreferencesModule = Preconditions.checkNotNull(movingPreferencesModule);
      return this;
    }
  }
}
