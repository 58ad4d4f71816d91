/*
 * Dagger factory for FilterRemoteDataSource that pairs a CompanyPreferencesManager provider with a
 * Retrofit provider. get and provideInstance read both providers at call time and construct a new
 * data source. create wraps providers in a factory, and newFilterRemoteDataSource builds directly
 * from ready objects.
 */
package br.com.cynorel.filterrealty.data.source.remote;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilterRemoteDataSource_Factory implements Factory<FilterRemoteDataSource> {
  private final Provider<CompanyPreferencesManager> mManagerProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  public FilterRemoteDataSource_Factory(
      Provider<CompanyPreferencesManager> mManagerProvider, Provider<Retrofit> mRetrofitProvider) {
    this.mManagerProvider = mManagerProvider;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public FilterRemoteDataSource get() {
    return provideInstance(mManagerProvider, mRetrofitProvider);
  }

  public static FilterRemoteDataSource provideInstance(
      Provider<CompanyPreferencesManager> mManagerProvider,
      Provider<Retrofit> mRetrofitProvider) {
    // Nothing is cached here; any single-instance behaviour has to come from the providers passed
    // in.
    return new FilterRemoteDataSource(mManagerProvider.get(), mRetrofitProvider.get());
  }

  public static FilterRemoteDataSource_Factory create(
      Provider<CompanyPreferencesManager> mManagerProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new FilterRemoteDataSource_Factory(mManagerProvider, mRetrofitProvider);
  }

  public static FilterRemoteDataSource newFilterRemoteDataSource(
      CompanyPreferencesManager mManager, Retrofit mRetrofit) {
    return new FilterRemoteDataSource(mManager, mRetrofit);
  }
}
