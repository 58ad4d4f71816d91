/*
 * Dagger factory that builds CompareRemoteDataSource instances from a Retrofit provider.
 */
package br.com.cynorel.comparerealties.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CompareRemoteDataSource_Factory implements Factory<CompareRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public CompareRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompareRemoteDataSource get() {
    // Every get() builds a new instance and reads Retrofit from the provider at that moment.
    return provideInstance(retrofitProvider);
  }

  public static CompareRemoteDataSource provideInstance(Provider<Retrofit> retrofitProvider) {
    return new CompareRemoteDataSource(retrofitProvider.get());
  }

  /**
   * Wraps the provider so the component can call get() later.
   */
  public static CompareRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CompareRemoteDataSource_Factory(retrofitProvider);
  }

  /**
   * Builds an instance from a Retrofit that is already resolved, without using a provider.
   */
  public static CompareRemoteDataSource newCompareRemoteDataSource(Retrofit retrofit) {
    return new CompareRemoteDataSource(retrofit);
  }
}
