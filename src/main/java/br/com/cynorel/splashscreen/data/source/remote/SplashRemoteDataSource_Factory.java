/*
 * get and provideInstance read one Retrofit and one preferences manager from their providers and
 * construct a new source with them; create wraps the two providers into a factory, and
 * newSplashRemoteDataSource builds a source from ready objects.
 */
package br.com.cynorel.splashscreen.data.source.remote;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds the remote data source from providers of its Retrofit and preferences
 * manager.
 */
public final class SplashRemoteDataSource_Factory implements Factory<SplashRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public SplashRemoteDataSource_Factory(
      Provider<Retrofit> retrofitProvider, Provider<CompanyPreferencesManager> managerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public SplashRemoteDataSource get() {
    return provideInstance(retrofitProvider, managerProvider);
  }

  public static SplashRemoteDataSource provideInstance(
      Provider<Retrofit> retrofitProvider, Provider<CompanyPreferencesManager> managerProvider) {
    // Each call builds a new source, but in the component this factory sits behind DoubleCheck, so
    // only its first call runs there, and the Retrofit provider it reads hands out its cached
    // instance.
    return new SplashRemoteDataSource(retrofitProvider.get(), managerProvider.get());
  }

  public static SplashRemoteDataSource_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<CompanyPreferencesManager> managerProvider) {
    return new SplashRemoteDataSource_Factory(retrofitProvider, managerProvider);
  }

  public static SplashRemoteDataSource newSplashRemoteDataSource(
      Retrofit retrofit, CompanyPreferencesManager manager) {
    return new SplashRemoteDataSource(retrofit, manager);
  }
}
