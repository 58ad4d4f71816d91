/*
 * Supplies UserAccountRemoteDataSource instances to the injection framework from providers of its
 * three dependencies. get resolves each provider at the moment it is called and passes the results
 * to the constructor. Each call therefore creates a new data source, because this class caches
 * nothing itself.
 */
package br.com.cynorel.useraccount.data.source.remote;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.preferences.MovingPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserAccountRemoteDataSource_Factory
        implements Factory<UserAccountRemoteDataSource> {
  private final Provider<Retrofit> mRetrofitProvider;
  private final Provider<CompanyPreferencesManager> managerProvider;
  private final Provider<MovingPreferences> preferencesProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get.
   */
  public UserAccountRemoteDataSource_Factory(Provider<Retrofit> mRetrofitProvider,
      Provider<CompanyPreferencesManager> managerProvider,
      Provider<MovingPreferences> preferencesProvider) {
	  this.mRetrofitProvider = mRetrofitProvider;
	  this.managerProvider = managerProvider;
	  this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserAccountRemoteDataSource get() {
    return provideInstance(mRetrofitProvider, managerProvider, preferencesProvider);
  }

  /**
   * Calls each provider's get in constructor order: Retrofit, then company preferences, then
   * moving preferences.
   */
  public static UserAccountRemoteDataSource provideInstance(
      Provider<Retrofit> mRetrofitProvider,
      Provider<CompanyPreferencesManager> managerProvider,
      Provider<MovingPreferences> preferencesProvider) {
    return new UserAccountRemoteDataSource(mRetrofitProvider.get(),
        managerProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static UserAccountRemoteDataSource_Factory create(
      Provider<Retrofit> mRetrofitProvider,
      Provider<CompanyPreferencesManager> managerProvider,
      Provider<MovingPreferences> preferencesProvider) {
    return new UserAccountRemoteDataSource_Factory(mRetrofitProvider, managerProvider,
        preferencesProvider);
  }

  /**
   * Builds the data source directly from instances that are already available, without going
   * through providers.
   */
  public static UserAccountRemoteDataSource newUserAccountRemoteDataSource(
      Retrofit mRetrofit, CompanyPreferencesManager manager, MovingPreferences preferences) {
    return new UserAccountRemoteDataSource(mRetrofit, manager, preferences);
  }
}
