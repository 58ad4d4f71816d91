/*
 * Builds the object graph that produces a ListRealtiesRepository. The Builder collects module
 * instances, build checks them, and initialize wires one provider per binding. The network pieces
 * (HTTP cache, OkHttp client, Gson and Retrofit) feed the remote data source. Realm, filter
 * preferences, context and company preferences feed the local data source, and both data sources
 * feed the repository. Providers wrapped in DoubleCheck hand out one shared instance per
 * component, so one component always returns the same repository, while two separately built
 * components share nothing.
 */
package br.com.cynorel.listrealties.data.source;

import android.app.Application;

import br.com.cynorel.content.preferences.FilterPreferencesManager;
import br.com.cynorel.listrealties.data.source.local.ListRealtiesLocalDataSource;
import br.com.cynorel.listrealties.data.source.local.ListRealtiesLocalDataSource_Factory;
import br.com.cynorel.listrealties.data.source.remote.ListRealtiesRemoteDataSource;
import br.com.cynorel.listrealties.data.source.remote.ListRealtiesRemoteDataSource_Factory;
import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.AppModule_ProvideApplicationFactory;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.module.FilterPreferencesModule;
import br.com.cynorel.module.FilterPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.module.MovingPreferencesModule;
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
 * Each provider field is assigned once in initialize and only read afterwards.
 */
public final class DaggerListRealtiesRepositoryComponent implements ListRealtiesRepositoryComponent {
  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ListRealtiesRemoteDataSource> listRealtiesRemoteDataSourceProvider;

  /**
   * Kept as the bare factory and not wrapped in DoubleCheck, so each get asks the
   * ApplicationModule again instead of reusing a cached context.
   */
  private ApplicationModule_ProvideContextFactory provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<FilterPreferencesManager> provideFilterManagerProvider;

  /**
   * Also left unwrapped, so the remote and local data sources each trigger their own call into the
   * CompanyPreferencesModule.
   */
  private CompanyPreferencesModule_ProvideManagerFactory provideCompanyManagerProvider;

  private Provider<ListRealtiesLocalDataSource> listRealtiesLocalDataSourceProvider;

  /**
   * Top of the graph; its single cached value is what getListRealtiesRepository returns.
   */
  private Provider<ListRealtiesRepository> listRealtiesRepositoryProvider;

  /**
   * Private, so the only way in is through the Builder, which has already validated the modules.
   */
  private DaggerListRealtiesRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order. Each create call captures the provider fields it is
   * given, so a field must be assigned before any line passes it on. For example, moving the
   * Application provider below the HTTP cache line would hand the cache factory a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    // DoubleCheck memoizes: the first get builds the instance, and later gets return that same
    // object.
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    // The HTTP cache needs the Application, and the OkHttp client on the next line needs this
    // cache.
    this.provideHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvideHttpCacheFactory.create(builder.networkModule, provideApplicationProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, provideHttpCacheProvider));
    // Retrofit combines the shared Gson instance with the shared OkHttp client.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideGsonProvider, provideOkHttpClientProvider));
    this.provideCompanyManagerProvider = CompanyPreferencesModule_ProvideManagerFactory.create(builder.companyPreferencesModule);
    // The remote data source draws on the context, Retrofit and company preferences.
    this.listRealtiesRemoteDataSourceProvider = DoubleCheck.provider(ListRealtiesRemoteDataSource_Factory.create(provideContextProvider, provideRetrofitProvider, provideCompanyManagerProvider));
    // realmModule is not null here because build falls back to a new RealmModule when none was
    // set.
    this.provideRealmProvider = DoubleCheck.provider(RealmModule_ProvideRealmFactory.create(builder.realmModule));
    this.provideFilterManagerProvider = DoubleCheck.provider(FilterPreferencesModule_ProvideManagerFactory.create(builder.filterPreferencesModule));
    // The local data source shares the company preferences and context providers with the remote
    // one.
    this.listRealtiesLocalDataSourceProvider = DoubleCheck.provider(ListRealtiesLocalDataSource_Factory.create(provideRealmProvider, provideContextProvider, provideFilterManagerProvider, provideCompanyManagerProvider));
    // The remote data source is handed to the repository as its ListRealtiesDataSource, next to
    // the local one.
    this.listRealtiesRepositoryProvider = DoubleCheck.provider(ListRealtiesRepository_Factory.create((Provider) listRealtiesRemoteDataSourceProvider, listRealtiesLocalDataSourceProvider));
  }

  @Override
  public ListRealtiesRepository getListRealtiesRepository() {
    // Nothing is built before the first call; that call creates the repository and everything
    // beneath it, and later calls return the cached repository.
    return listRealtiesRepositoryProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private RealmModule realmModule;

    private FilterPreferencesModule filterPreferencesModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private Builder() {
    }

    /**
     * Every module except RealmModule must be set, or an IllegalStateException names the missing
     * class. The checks run in a fixed order, so with several modules missing, only the first one
     * checked is reported, starting with ApplicationModule.
     */
    public ListRealtiesRepositoryComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (realmModule == null) {
        this.realmModule = new RealmModule();
      }
      if (filterPreferencesModule == null) {
        throw new IllegalStateException(FilterPreferencesModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerListRealtiesRepositoryComponent(this);
    }

    /**
     * Each setter rejects null at once through checkNotNull, so a module cannot be cleared once
     * set, and calling a setter twice keeps the last value.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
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

    public Builder filterPreferencesModule(FilterPreferencesModule filterPreferencesModule) {
      this.filterPreferencesModule = Preconditions.checkNotNull(filterPreferencesModule);
      return this;
    }

    /**
     * @deprecated The module is checked but not used by this component.
     */
    @Deprecated
    public Builder movingPreferencesModule(MovingPreferencesModule movingPreferencesModule) {
      Preconditions.checkNotNull(movingPreferencesModule);
      return this;
    }

    public Builder companyPreferencesModule(CompanyPreferencesModule companyPreferencesModule) {
      this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
      return this;
    }
  }
}
