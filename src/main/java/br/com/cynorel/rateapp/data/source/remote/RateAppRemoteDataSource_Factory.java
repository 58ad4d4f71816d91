/*
 * Dagger factory for RateAppRemoteDataSource: each get() pulls a Retrofit and a MovingPreferences
 * from the providers and passes them to the constructor. Static helpers let a component create the
 * factory, or construct the source from dependencies it has already resolved.
 */
package br.com.cynorel.rateapp.data.source.remote;

import br.com.cynorel.content.preferences.MovingPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RateAppRemoteDataSource_Factory implements Factory<RateAppRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<MovingPreferences> preferencesProvider;

  public RateAppRemoteDataSource_Factory(
      Provider<Retrofit> retrofitProvider, Provider<MovingPreferences> preferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RateAppRemoteDataSource get() {
    // No scoping happens here, so every get() constructs a new instance.
    return provideInstance(retrofitProvider, preferencesProvider);
  }

  public static RateAppRemoteDataSource provideInstance(
    Provider<Retrofit> retrofitProvider,   
    Provider<MovingPreferences> preferencesProvider) {
    return new RateAppRemoteDataSource(
        retrofitProvider.get(),         
        preferencesProvider.get());
  }

  public static RateAppRemoteDataSource_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<MovingPreferences> preferencesProvider) {
    return new RateAppRemoteDataSource_Factory(retrofitProvider, preferencesProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static RateAppRemoteDataSource newRateAppRemoteDataSource(
      Retrofit retrofit, MovingPreferences preferences) {
    return new RateAppRemoteDataSource(retrofit, preferences);
  }
}
