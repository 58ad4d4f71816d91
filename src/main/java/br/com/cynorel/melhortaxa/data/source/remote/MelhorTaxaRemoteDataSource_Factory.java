/*
 * Builds MelhorTaxaRemoteDataSource for dependency injection, pulling the preferences manager and
 * Retrofit from their Providers. get() delegates to provideInstance, which asks both providers and
 * constructs a new data source on every call. create wraps a pair of providers, and
 * newMelhorTaxaRemoteDataSource builds one directly from ready instances.
 */
package br.com.cynorel.melhortaxa.data.source.remote;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MelhorTaxaRemoteDataSource_Factory implements Factory<MelhorTaxaRemoteDataSource> {
  private final Provider<CompanyPreferencesManager> managerProvider;
  private final Provider<Retrofit> retrofitProvider;

  public MelhorTaxaRemoteDataSource_Factory(
      Provider<CompanyPreferencesManager> managerProvider,
      Provider<Retrofit> retrofitProvider) {
    this.managerProvider = managerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MelhorTaxaRemoteDataSource get() {
    // Nothing is cached here, so two get() calls yield two separate objects.
    return provideInstance(managerProvider, retrofitProvider);
  }

  public static MelhorTaxaRemoteDataSource provideInstance(
      Provider<CompanyPreferencesManager> managerProvider,
      Provider<Retrofit> retrofitProvider) {
    return new MelhorTaxaRemoteDataSource(managerProvider.get(), retrofitProvider.get());
  }

  public static MelhorTaxaRemoteDataSource_Factory create(
      Provider<CompanyPreferencesManager> managerProvider,
      Provider<Retrofit> retrofitProvider) {
    return new MelhorTaxaRemoteDataSource_Factory(managerProvider, retrofitProvider);
  }

  public static MelhorTaxaRemoteDataSource newMelhorTaxaRemoteDataSource(
      CompanyPreferencesManager manager, Retrofit retrofit) {
    return new MelhorTaxaRemoteDataSource(manager, retrofit);
  }
}
