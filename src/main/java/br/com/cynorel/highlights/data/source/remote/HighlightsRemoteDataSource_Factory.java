/*
 * Dagger factory that builds HighlightsRemoteDataSource from a Retrofit provider. It works either
 * through a Factory instance (create, then get) or directly when a Retrofit is already in hand.
 */
package br.com.cynorel.highlights.data.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HighlightsRemoteDataSource_Factory
    implements Factory<HighlightsRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public HighlightsRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HighlightsRemoteDataSource get() {
    // Each get() reads the provider again and makes a new instance, so keeping a single instance
    // is left to whatever wraps this factory.
    return provideInstance(retrofitProvider);
  }

  public static HighlightsRemoteDataSource provideInstance(
      Provider<Retrofit> retrofitProvider) {
    return new HighlightsRemoteDataSource(retrofitProvider.get());
  }

  public static HighlightsRemoteDataSource_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new HighlightsRemoteDataSource_Factory(retrofitProvider);
  }

  public static HighlightsRemoteDataSource newHighlightsRemoteDataSource(Retrofit retrofit) {
    return new HighlightsRemoteDataSource(retrofit);
  }
}
