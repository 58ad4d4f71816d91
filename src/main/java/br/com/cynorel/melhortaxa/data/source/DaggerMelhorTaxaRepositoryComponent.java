/*
 * Builds the object graph that yields the single MelhorTaxaRepository. A Builder collects three
 * modules, then initialize chains the providers: the application feeds the HTTP cache, the cache
 * feeds the OkHttp client, and Gson and the client feed Retrofit. Retrofit and the preferences
 * manager feed the remote data source, which backs the repository. Each provider wrapped in
 * DoubleCheck creates its value once per component and then returns that same instance.
 */
package br.com.cynorel.melhortaxa.data.source;

import android.app.Application;

import br.com.cynorel.melhortaxa.data.source.remote.MelhorTaxaRemoteDataSource;
import br.com.cynorel.melhortaxa.data.source.remote.MelhorTaxaRemoteDataSource_Factory;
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

public final class DaggerMelhorTaxaRepositoryComponent implements MelhorTaxaRepositoryComponent {
  /**
   * This factory is not wrapped in DoubleCheck, so each get creates a new manager; it is read when
   * the memoized remote data source is built.
   */
  private CompanyPreferencesModule_ProvideManagerFactory provideManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<MelhorTaxaRemoteDataSource> melhorTaxaRemoteDataSourceProvider;

  private Provider<MelhorTaxaRepository> melhorTaxaRepositoryProvider;

  private DaggerMelhorTaxaRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here because each create call stores the provider object it is given, so a
    // provider must be assigned before a later line captures it. Moving the cache line above the
    // application line, for example, would store null and fail on first use.
    this.provideManagerProvider =
        CompanyPreferencesModule_ProvideManagerFactory.create(builder.companyPreferencesModule);

    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    this.provideApplicationProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationFactory.create(builder.appModule));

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

    this.melhorTaxaRemoteDataSourceProvider =
        DoubleCheck.provider(
            MelhorTaxaRemoteDataSource_Factory.create(
                provideManagerProvider, provideRetrofitProvider));

    // The double cast widens the remote-source provider to Provider<MelhorTaxaDataSource>, which
    // carries out the @Binds in MelhorTaxaRepositoryModule so the repository receives the remote
    // source as its data source.
    this.melhorTaxaRepositoryProvider =
        DoubleCheck.provider(
            MelhorTaxaRepository_Factory.create(
                (Provider<MelhorTaxaDataSource>) (Provider)
                    melhorTaxaRemoteDataSourceProvider));
  }

  @Override
  public MelhorTaxaRepository getMelhorTaxaRepository() {
    // The first call builds the whole chain, and later calls on this component return the same
    // repository.
    return melhorTaxaRepositoryProvider.get();
  }

  public static final class Builder {
    private CompanyPreferencesModule companyPreferencesModule;

    private NetworkModule networkModule;

    private AppModule appModule;

    private Builder() {}

    /**
     * All three modules are required, and a missing one fails here with an IllegalStateException
     * naming that module. MelhorTaxaRepositoryModule needs no instance because it only declares a
     * binding.
     */
    public MelhorTaxaRepositoryComponent build() {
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
      return new DaggerMelhorTaxaRepositoryComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws on a null module when it is set, so the null checks in build only
      // catch modules that were never set.
      this.appModule = Preconditions.checkNotNull(appModule);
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
  }
}
