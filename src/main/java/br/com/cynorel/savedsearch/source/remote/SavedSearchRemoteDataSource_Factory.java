/*
 * Creates SavedSearchRemoteDataSource instances for Dagger, either through a Provider<Retrofit>
 * that is resolved on each get() or directly from a Retrofit. get() builds a new instance on every
 * call. Any single-instance behaviour comes from the component that wraps this factory.
 */
package br.com.cynorel.savedsearch.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SavedSearchRemoteDataSource_Factory
    implements Factory<SavedSearchRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public SavedSearchRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SavedSearchRemoteDataSource get() {
    return provideInstance(retrofitProvider);
  }

  public static SavedSearchRemoteDataSource provideInstance(Provider<Retrofit> retrofitProvider) {
    return new SavedSearchRemoteDataSource(retrofitProvider.get());
  }

  public static SavedSearchRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SavedSearchRemoteDataSource_Factory(retrofitProvider);
  }

  public static SavedSearchRemoteDataSource newSavedSearchRemoteDataSource(Retrofit retrofit) {
    return new SavedSearchRemoteDataSource(retrofit);
  }
}
