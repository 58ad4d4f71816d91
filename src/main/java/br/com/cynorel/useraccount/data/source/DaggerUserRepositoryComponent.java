/*
 * Wires the user repository graph by hand. Gson, the application and an HTTP cache feed an OkHttp
 * client, which together with Gson feeds Retrofit. Retrofit and two preference providers then
 * build the remote data source behind UserRepository. The Builder collects four module instances,
 * refuses to build while any is missing, and passes itself to initialize. Providers wrapped in
 * DoubleCheck are created once and reused for the life of the component, so
 * getChangePasswordRepository returns the same repository on every call.
 */
package br.com.cynorel.useraccount.data.source;

import android.app.Application;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.AppModule_ProvideApplicationFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.module.MovingPreferencesModule_ProvidePreferencesFactory;
import br.com.cynorel.module.NetworkModule;
import br.com.cynorel.module.NetworkModule_ProvideGsonFactory;
import br.com.cynorel.module.NetworkModule_ProvideHttpCacheFactory;
import br.com.cynorel.module.NetworkModule_ProvideOkHttpClientFactory;
import br.com.cynorel.module.NetworkModule_ProvideRetrofitFactory;
import br.com.cynorel.useraccount.data.source.remote.UserAccountRemoteDataSource;
import br.com.cynorel.useraccount.data.source.remote.UserAccountRemoteDataSource_Factory;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerUserRepositoryComponent implements UserRepositoryComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private CompanyPreferencesModule_ProvideManagerFactory provideManagerProvider;

  private MovingPreferencesModule_ProvidePreferencesFactory providePreferencesProvider;

  private Provider<UserAccountRemoteDataSource> userAccountRemoteDataSourceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private DaggerUserRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider is built from providers assigned above it, so moving a
   * step earlier would hand a null provider to its factory.
   */
  @SuppressWarnings("unchecked")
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

    // Unlike the others these two are not wrapped in DoubleCheck, so each request goes back to the
    // module factory instead of reusing a cached instance.
    this.provideManagerProvider =
        CompanyPreferencesModule_ProvideManagerFactory.create(builder.companyPreferencesModule);

    this.providePreferencesProvider =
        MovingPreferencesModule_ProvidePreferencesFactory.create(builder.movingPreferencesModule);

    this.userAccountRemoteDataSourceProvider =
        DoubleCheck.provider(
            UserAccountRemoteDataSource_Factory.create(
                provideRetrofitProvider, provideManagerProvider, providePreferencesProvider));

    // The raw Provider cast lets the remote data source provider stand in for
    // Provider<UserDataSource>, matching the binding in UserRepositoryModule; this is the
    // unchecked conversion the annotation suppresses.
    this.userRepositoryProvider =
        DoubleCheck.provider(
            UserRepository_Factory.create((Provider) userAccountRemoteDataSourceProvider));
  }

  @Override
  public UserRepository getChangePasswordRepository() {
    return userRepositoryProvider.get();
  }

  /**
   * There is no setter for UserRepositoryModule because its only member is an abstract binding;
   * just the four modules with instance provider methods must be supplied.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private MovingPreferencesModule movingPreferencesModule;

    private Builder() {}

    /**
     * Checks run in a fixed order, so the exception names the first missing module even when
     * several are absent.
     */
    public UserRepositoryComponent build() {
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
      if (movingPreferencesModule == null) {
        throw new IllegalStateException(
            MovingPreferencesModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserRepositoryComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Because null is rejected here, build sees null only for modules whose setter was never
      // called.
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

    public Builder movingPreferencesModule(MovingPreferencesModule movingPreferencesModule) {
      this.movingPreferencesModule = Preconditions.checkNotNull(movingPreferencesModule);
      return this;
    }
  }
}
