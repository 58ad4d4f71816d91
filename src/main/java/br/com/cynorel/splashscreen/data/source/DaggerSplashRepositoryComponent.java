/*
 * The builder collects the network, app and company-preferences modules, build checks that all
 * three were set, and the constructor passes them to initialize. initialize chains the providers
 * so each receives the ones it needs: the application feeds the HTTP cache, the cache feeds the
 * OkHttp client, Gson and the client feed Retrofit, Retrofit and the preferences manager feed the
 * remote data source, and that feeds the repository. getSplashRepository reads the end of this
 * chain.
 */
package br.com.cynorel.splashscreen.data.source;

import android.app.Application;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.AppModule_ProvideApplicationFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.module.NetworkModule;
import br.com.cynorel.module.NetworkModule_ProvideGsonFactory;
import br.com.cynorel.module.NetworkModule_ProvideHttpCacheFactory;
import br.com.cynorel.module.NetworkModule_ProvideOkHttpClientFactory;
import br.com.cynorel.module.NetworkModule_ProvideRetrofitFactory;
import br.com.cynorel.splashscreen.data.source.remote.SplashRemoteDataSource;
import br.com.cynorel.splashscreen.data.source.remote.SplashRemoteDataSource_Factory;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Wires the splash repository graph from three required modules. initialize creates the providers
 * in dependency order.
 */
public final class DaggerSplashRepositoryComponent implements SplashRepositoryComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Unlike the other providers, this factory is not wrapped in DoubleCheck, so the component
   * caches no manager instance of its own.
   */
  private CompanyPreferencesModule_ProvideManagerFactory provideManagerProvider;

  private Provider<SplashRemoteDataSource> splashRemoteDataSourceProvider;

  private Provider<SplashRepository> splashRepositoryProvider;

  private DaggerSplashRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers passed to it, because the factories keep the
   * references they receive; a field still null at that point would stay null inside the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider keeps the first value the wrapped factory returns, so every later get
    // in this component yields the same Gson; each wrapped provider below behaves the same way.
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
    this.provideManagerProvider =
        CompanyPreferencesModule_ProvideManagerFactory.create(builder.companyPreferencesModule);
    this.splashRemoteDataSourceProvider =
        DoubleCheck.provider(
            SplashRemoteDataSource_Factory.create(provideRetrofitProvider, provideManagerProvider));
    // The raw Provider cast lets the SplashRemoteDataSource provider stand where a
    // Provider<SplashDataSource> is expected; SplashRemoteDataSource implements SplashDataSource.
    this.splashRepositoryProvider =
        DoubleCheck.provider(
            SplashRepository_Factory.create((Provider) splashRemoteDataSourceProvider));
  }

  @Override
  public SplashRepository getSplashRepository() {
    // Because of DoubleCheck, every call returns the same repository, and the first call builds
    // the chain beneath it on demand.
    return splashRepositoryProvider.get();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private Builder() {}

    /**
     * The modules are checked in the order network, app, preferences, and the first one missing
     * raises IllegalStateException naming its class.
     */
    public SplashRepositoryComponent build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(
            CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashRepositoryComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws at once on null, so a null module fails in its setter rather than in
      // build.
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
