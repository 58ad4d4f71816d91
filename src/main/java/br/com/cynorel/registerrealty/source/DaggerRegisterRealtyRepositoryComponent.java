/*
 * Assembles the object graph behind RegisterRealtyRepositoryComponent. The Builder collects four
 * module instances, build() rejects any that are missing, and initialize() chains factories so
 * that each provider receives the providers its product depends on. Most providers are wrapped in
 * DoubleCheck, which creates the instance on the first get and returns that same instance
 * afterwards; the Context and CompanyPreferencesManager factories are left unwrapped. Because
 * DoubleCheck defers creation, the first getRegisterRealtyRepository call builds the chain from
 * the repository down through the remote data source, Retrofit, OkHttpClient, the HTTP cache,
 * Application and Gson.
 */
package br.com.cynorel.registerrealty.source;

import android.app.Application;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.AppModule_ProvideApplicationFactory;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.module.NetworkModule;
import br.com.cynorel.module.NetworkModule_ProvideGsonFactory;
import br.com.cynorel.module.NetworkModule_ProvideHttpCacheFactory;
import br.com.cynorel.module.NetworkModule_ProvideOkHttpClientFactory;
import br.com.cynorel.module.NetworkModule_ProvideRetrofitFactory;
import br.com.cynorel.registerrealty.source.remote.RegisterRealtyRemoteDataDource;
import br.com.cynorel.registerrealty.source.remote.RegisterRealtyRemoteDataDource_Factory;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerRegisterRealtyRepositoryComponent implements RegisterRealtyRepositoryComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Stored as the bare factory, not wrapped in DoubleCheck, so each request for a Context goes
   * back to ApplicationModule instead of reusing a cached value.
   */
  private ApplicationModule_ProvideContextFactory provideContextProvider;

  /**
   * Also unwrapped, so each request for the manager reaches CompanyPreferencesModule again.
   */
  private CompanyPreferencesModule_ProvideManagerFactory provideManagerProvider;

  private Provider<RegisterRealtyRemoteDataDource> registerRealtyRemoteDataDourceProvider;

  private Provider<RegisterRealtyRepository> registerRealtyRepositoryProvider;

  private DaggerRegisterRealtyRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each assignment uses fields set by earlier lines: the HTTP cache needs
   * provideApplicationProvider, and Retrofit needs both the Gson and the OkHttpClient providers.
   * Moving a line above its inputs would hand a null provider to the factory.
   */
  private void initialize(final Builder builder) {

    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvideHttpCacheFactory.create(builder.networkModule, provideApplicationProvider));

    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, provideHttpCacheProvider));

    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideGsonProvider, provideOkHttpClientProvider));

    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    this.provideManagerProvider = CompanyPreferencesModule_ProvideManagerFactory.create(builder.companyPreferencesModule);

    this.registerRealtyRemoteDataDourceProvider = DoubleCheck.provider(RegisterRealtyRemoteDataDource_Factory.create(provideRetrofitProvider, provideContextProvider, provideManagerProvider));

    // RegisterRealtyDataSource is bound to the remote data source, so that provider is passed in
    // directly. The raw cast is needed because a Provider of the subclass is not a Provider of the
    // interface under Java generics.
    this.registerRealtyRepositoryProvider = DoubleCheck.provider(RegisterRealtyRepository_Factory.create((Provider) registerRealtyRemoteDataDourceProvider));
  }

  @Override
  public RegisterRealtyRepository getRegisterRealtyRepository() {
    // The provider is DoubleCheck-wrapped, so every call on one component returns the same
    // repository; a second component builds its own.
    return registerRealtyRepositoryProvider.get();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private ApplicationModule applicationModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private Builder() {
    }

    /**
     * Checks run in this order, so when several modules are missing the exception names
     * NetworkModule first. RegisterRealtyRepositoryModule has no setter because it is abstract and
     * needs no instance.
     */
    public RegisterRealtyRepositoryComponent build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterRealtyRepositoryComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so build() only has to catch
     * modules that were never set. Calling a setter twice keeps the last module.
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

    public Builder companyPreferencesModule(CompanyPreferencesModule companyPreferencesModule) {
      this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
      return this;
    }
  }
}
