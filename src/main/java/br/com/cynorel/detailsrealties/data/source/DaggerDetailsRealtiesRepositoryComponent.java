/*
 * Builds the object graph that yields the DetailsRealtiesRepository. The Builder collects three
 * module instances and refuses to build until all are set. initialize then wires providers in
 * dependency order: application, Gson, HTTP cache, OkHttp client, Retrofit, company preferences
 * manager, remote data source and finally the repository. Every provider except the preferences
 * manager is wrapped in DoubleCheck, so each object is created on first request and reused for the
 * life of this component.
 */
package br.com.cynorel.detailsrealties.data.source;

import android.app.Application;

import br.com.cynorel.detailsrealties.data.source.remote.DetailsRealtiesRemoteDataSource;
import br.com.cynorel.detailsrealties.data.source.remote.DetailsRealtiesRemoteDataSource_Factory;
import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.AppModule_ProvideApplicationFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.module.NetworkModule;
import br.com.cynorel.module.NetworkModule_ProvideGsonFactory;
import br.com.cynorel.module.NetworkModule_ProvideHttpCacheFactory;
import br.com.cynorel.module.NetworkModule_ProvideOkHttpClientFactory;
import br.com.cynorel.module.NetworkModule_ProvideRetrofitFactory;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerDetailsRealtiesRepositoryComponent implements DetailsRealtiesRepositoryComponent {
  private Provider<DetailsRealtiesRemoteDataSource>
      detailsRealtiesRemoteDataSourceProvider;

  private Provider<DetailsRealtiesRepository> detailsRealtiesRepositoryProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Kept as the plain factory and not wrapped in DoubleCheck, so its result is not memoized by
   * this component.
   */
  private CompanyPreferencesModule_ProvideManagerFactory provideManagerProvider;

  private DaggerDetailsRealtiesRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before the factories that take it are created,
   * or they would capture a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    // The cache factory takes the Application provider, which is why that one is built first.
    this.provideHttpCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpCacheFactory.create(
                builder.networkModule, provideApplicationProvider));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, provideHttpCacheProvider));

    // Retrofit combines the Gson instance and the OkHttp client created just above.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideGsonProvider, provideOkHttpClientProvider));

    this.provideManagerProvider = CompanyPreferencesModule_ProvideManagerFactory.create(builder.companyPreferencesModule);

    // The remote source draws on the application, Retrofit and the preferences manager, so all
    // three must exist before this line.
    this.detailsRealtiesRemoteDataSourceProvider =
        DoubleCheck.provider(
            DetailsRealtiesRemoteDataSource_Factory.create(
                provideApplicationProvider, provideRetrofitProvider, provideManagerProvider));

    this.detailsRealtiesRepositoryProvider =
        DoubleCheck.provider(
            DetailsRealtiesRepository_Factory.create((Provider) detailsRealtiesRemoteDataSourceProvider));
  }

  @Override
  public DetailsRealtiesRepository getDetailsRealtiesRepository() {
    // Each call returns the same repository, because its provider is double-checked.
    return detailsRealtiesRepositoryProvider.get();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private AppModule appModule;

    private Builder() {}

    /**
     * Checks the modules in a fixed order and throws IllegalStateException naming the first one
     * that is missing; no module is created by default.
     */
    public DetailsRealtiesRepositoryComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailsRealtiesRepositoryComponent(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Preconditions.checkNotNull rejects null immediately, so a null module fails here instead
      // of later in build.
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
  }
}
