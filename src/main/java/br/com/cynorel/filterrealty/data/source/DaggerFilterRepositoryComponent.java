/*
 * Wires the object graph behind FilterRepository: the Builder collects module instances,
 * initialize chains their factories into providers, and getFilterRepository pulls the repository
 * out. The repository needs a local source fed by filter preferences and Realm. It also needs a
 * remote source fed by company preferences and a Retrofit instance, which in turn needs Gson and
 * an OkHttpClient whose HTTP cache is built from the Application. Nothing is constructed while
 * wiring; objects are created on the first get, and providers wrapped in DoubleCheck keep theirs
 * for the component's lifetime.
 */
package br.com.cynorel.filterrealty.data.source;

import android.app.Application;

import br.com.cynorel.content.preferences.FilterPreferencesManager;
import br.com.cynorel.filterrealty.data.source.local.FilterLocalDataSource;
import br.com.cynorel.filterrealty.data.source.local.FilterLocalDataSource_Factory;
import br.com.cynorel.filterrealty.data.source.remote.FilterRemoteDataSource_Factory;
import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.AppModule_ProvideApplicationFactory;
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

public final class DaggerFilterRepositoryComponent implements FilterRepositoryComponent {
  private Provider<FilterPreferencesManager> provideManagerProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<FilterLocalDataSource> filterLocalDataSourceProvider;

  /**
   * Not wrapped in DoubleCheck, so the module method runs again whenever the remote source factory
   * asks for a manager; that factory is itself cached further down.
   */
  private CompanyPreferencesModule_ProvideManagerFactory provideManagerProvider2;

  private Provider<Gson> provideGsonProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Unscoped on its own; a single remote source comes from the DoubleCheck wrapper stored in
   * provideListRealtiesDataSourceProvider.
   */
  private FilterRemoteDataSource_Factory filterRemoteDataSourceProvider;

  private Provider<FilterDataSource> provideListRealtiesDataSourceProvider;

  private Provider<FilterRepository> filterRepositoryProvider;

  private DaggerFilterRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideManagerProvider =
        DoubleCheck.provider(
            FilterPreferencesModule_ProvideManagerFactory.create(builder.filterPreferencesModule));
    this.provideRealmProvider =
        DoubleCheck.provider(RealmModule_ProvideRealmFactory.create(builder.realmModule));
    this.filterLocalDataSourceProvider =
        DoubleCheck.provider(
            FilterLocalDataSource_Factory.create(provideManagerProvider, provideRealmProvider));
    this.provideManagerProvider2 =
        CompanyPreferencesModule_ProvideManagerFactory.create(builder.companyPreferencesModule);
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
    this.filterRemoteDataSourceProvider =
        FilterRemoteDataSource_Factory.create(provideManagerProvider2, provideRetrofitProvider);
    // The raw cast lets the FilterRemoteDataSource factory stand where a
    // Provider<FilterDataSource> is expected; it rests on the @Binds in FilterRepositoryModule,
    // which only compiles because that class implements the interface.
    this.provideListRealtiesDataSourceProvider =
        DoubleCheck.provider((Provider) filterRemoteDataSourceProvider);
    this.filterRepositoryProvider =
        DoubleCheck.provider(
            FilterRepository_Factory.create(
                (Provider) filterLocalDataSourceProvider, provideListRealtiesDataSourceProvider));
  }

  @Override
  public FilterRepository getFilterRepository() {
    return filterRepositoryProvider.get();
  }

  public static final class Builder {
    private FilterPreferencesModule filterPreferencesModule;

    private NetworkModule networkModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private AppModule appModule;

    private RealmModule realmModule;

    private Builder() {}

    /**
     * Only RealmModule has a fallback, made with its no-argument constructor; the other four must
     * be set, or an IllegalStateException names the missing module's class.
     */
    public FilterRepositoryComponent build() {
      if (filterPreferencesModule == null) {
        throw new IllegalStateException(
            FilterPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (realmModule == null) {
        this.realmModule = new RealmModule();
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(
            CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterRepositoryComponent(this);
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull, and calling a setter
     * again replaces the module set earlier.
     */
    public Builder filterPreferencesModule(FilterPreferencesModule filterPreferencesModule) {
      this.filterPreferencesModule = Preconditions.checkNotNull(filterPreferencesModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder companyPreferencesModule(CompanyPreferencesModule companyPreferencesModule) {
      this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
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
  }
}
