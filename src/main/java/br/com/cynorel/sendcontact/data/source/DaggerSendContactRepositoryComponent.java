/*
 * Builds the object graph that yields a single SendContactRepository. The Builder collects three
 * required modules, and build refuses to continue until all are set. initialize then chains
 * providers from Gson and the application, through the HTTP cache, OkHttp client and Retrofit, to
 * the remote data source and the repository. Most providers are wrapped in DoubleCheck, so each is
 * built once per component instance and shared across calls to getSendContactRepository.
 */
package br.com.cynorel.sendcontact.data.source;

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
import br.com.cynorel.sendcontact.data.source.remote.SendContactRemoteDataSource;
import br.com.cynorel.sendcontact.data.source.remote.SendContactRemoteDataSource_Factory;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerSendContactRepositoryComponent implements SendContactRepositoryComponent {
  private Provider<SendContactRemoteDataSource> sendContactRemoteDataSourceProvider;

  private CompanyPreferencesModule_ProvideManagerFactory provideManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<SendContactRepository> sendContactRepositoryProvider;

  private DaggerSendContactRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed the fields assigned above it, so this order must follow the dependency
   * chain. Moving a line above the provider it needs would pass a null field into create.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first value that get returns. Every later get, from any thread,
    // returns that same Gson instance.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    // The cache depends on the application provider, and the OkHttp client below depends on the
    // cache. Both are therefore assigned first.
    this.provideHttpCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpCacheFactory.create(
                builder.networkModule, this.provideApplicationProvider));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, this.provideHttpCacheProvider));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, this.provideGsonProvider, this.provideOkHttpClientProvider));

    // This is the only provider not wrapped in DoubleCheck, so it is not cached here. It is read
    // inside the cached remote data source provider, though.
    this.provideManagerProvider =
        CompanyPreferencesModule_ProvideManagerFactory.create(builder.companyPreferencesModule);

    this.sendContactRemoteDataSourceProvider =
        DoubleCheck.provider(
            SendContactRemoteDataSource_Factory.create(
                this.provideRetrofitProvider, this.provideManagerProvider));

    // The raw Provider cast lets the SendContactRemoteDataSource provider serve where a
    // Provider<SendContactDataSource> is expected. This matches the @Binds mapping in
    // SendContactRepositoryModule.
    this.sendContactRepositoryProvider =
        DoubleCheck.provider(
            SendContactRepository_Factory.create(
                (Provider) this.sendContactRemoteDataSourceProvider));
  }

  @Override
  public SendContactRepository getSendContactRepository() {
    // Returns the same repository on every call for the life of this component.
    return sendContactRepositoryProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private Builder() {}

    /**
     * Checks the modules in the order network, app, company preferences. It throws
     * IllegalStateException naming the first one that is missing, before any provider is created.
     */
    public SendContactRepositoryComponent build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendContactRepositoryComponent(this);
    }

    public Builder appModule(AppModule appModule) {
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
