/*
 * Assembles the CompareRepository object graph. Gson and an Application feed an HTTP cache, the
 * cache feeds an OkHttpClient, and Gson with that client feeds Retrofit. Retrofit then feeds
 * CompareRemoteDataSource, and that source feeds CompareRepository. Every link is wrapped in
 * DoubleCheck, so each object is created at most once per component, on first use, and shared by
 * everything downstream. The Builder requires a NetworkModule and an AppModule before build()
 * succeeds.
 */
package br.com.cynorel.comparerealties.source;

import android.app.Application;

import br.com.cynorel.comparerealties.source.remote.CompareRemoteDataSource;
import br.com.cynorel.comparerealties.source.remote.CompareRemoteDataSource_Factory;
import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.AppModule_ProvideApplicationFactory;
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

public final class DaggerCompareRepositoryComponent implements CompareRepositoryComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CompareRemoteDataSource> compareRemoteDataSourceProvider;

  private Provider<CompareRepository> compareRepositoryProvider;

  private DaggerCompareRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new DaggerCompareRepositoryComponent.Builder();
  }

  /**
   * Providers are created in dependency order because each factory captures the Provider fields it
   * needs. Reordering so that a field is read before it is assigned would hand a null Provider to
   * a factory. Nothing is built here; objects are made lazily when getCompareRepository first
   * runs.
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
    this.compareRemoteDataSourceProvider =
        DoubleCheck.provider(CompareRemoteDataSource_Factory.create(provideRetrofitProvider));
    // The raw Provider cast lets a Provider of CompareRemoteDataSource stand in for a Provider of
    // CompareDataSource, matching the @Binds mapping in CompareRepositoryModule.
    this.compareRepositoryProvider =
        DoubleCheck.provider(
            CompareRepository_Factory.create(
                (Provider) compareRemoteDataSourceProvider));
  }

  @Override
  public CompareRepository getCompareRepository() {
    // The first call builds the whole chain down to Retrofit, and later calls return the same
    // repository.
    return compareRepositoryProvider.get();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private Builder() {}

    /**
     * NetworkModule is checked first, so if both modules are missing only NetworkModule is named
     * in the exception.
     */
    public CompareRepositoryComponent build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompareRepositoryComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
