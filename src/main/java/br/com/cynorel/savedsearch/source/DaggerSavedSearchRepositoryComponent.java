/*
 * Assembles the object graph that yields the saved-search repository: Gson, the application, an
 * HTTP cache, the OkHttp client, Retrofit, the remote data source and finally the repository.
 * Every binding is wrapped in DoubleCheck, so each object is created lazily on the first get and
 * reused for the component's lifetime. As a result the repository is one shared instance per
 * component. The Builder must be given both an AppModule and a NetworkModule before build.
 */
package br.com.cynorel.savedsearch.source;

import android.app.Application;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.AppModule_ProvideApplicationFactory;
import br.com.cynorel.module.NetworkModule;
import br.com.cynorel.module.NetworkModule_ProvideGsonFactory;
import br.com.cynorel.module.NetworkModule_ProvideHttpCacheFactory;
import br.com.cynorel.module.NetworkModule_ProvideOkHttpClientFactory;
import br.com.cynorel.module.NetworkModule_ProvideRetrofitFactory;
import br.com.cynorel.savedsearch.source.remote.SavedSearchRemoteDataSource;
import br.com.cynorel.savedsearch.source.remote.SavedSearchRemoteDataSource_Factory;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerSavedSearchRepositoryComponent implements SavedSearchRepositoryComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SavedSearchRemoteDataSource> savedSearchRemoteDataSourceProvider;

  private Provider<SavedSearchRepository> savedSearchRepositoryProvider;

  private DaggerSavedSearchRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are created in dependency order, with each factory receiving the providers of the
    // objects it needs: the cache depends on the application, the client on the cache, and
    // Retrofit on Gson and the client.
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvideHttpCacheFactory.create(builder.networkModule, provideApplicationProvider));

    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, provideHttpCacheProvider));

    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideGsonProvider, provideOkHttpClientProvider));

    this.savedSearchRemoteDataSourceProvider = DoubleCheck.provider(SavedSearchRemoteDataSource_Factory.create(provideRetrofitProvider));

    // The raw cast lets the remote data source provider stand where a SavedSearchDataSource
    // provider is expected, matching SavedSearchRepositoryModule's binding of that interface to
    // the remote source.
    this.savedSearchRepositoryProvider = DoubleCheck.provider(SavedSearchRepository_Factory.create((Provider)savedSearchRemoteDataSourceProvider));
  }

  @Override
  public SavedSearchRepository getSavedSearchRepository() {
    return savedSearchRepositoryProvider.get();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private Builder() {}

    public SavedSearchRepositoryComponent build() {
      // A missing module fails at build with an IllegalStateException naming the module, rather
      // than when a provider is first used.
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSavedSearchRepositoryComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with NullPointerException, so build's checks catch only
      // modules that were never set.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
