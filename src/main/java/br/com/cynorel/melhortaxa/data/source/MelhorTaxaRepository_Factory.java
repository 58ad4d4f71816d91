/*
 * Creates MelhorTaxaRepository instances from a provider of its data source. get and
 * provideInstance read the provider on each call and build a new repository, so single-instance
 * behavior comes only from the DoubleCheck wrapper the component adds. newMelhorTaxaRepository
 * skips the provider and wraps a data source that is passed in directly.
 */
package br.com.cynorel.melhortaxa.data.source;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MelhorTaxaRepository_Factory implements Factory<MelhorTaxaRepository> {
  private final Provider<MelhorTaxaDataSource> mMelhorTaxaDataSourceProvider;

  public MelhorTaxaRepository_Factory(Provider<MelhorTaxaDataSource> mMelhorTaxaDataSourceProvider) {
    this.mMelhorTaxaDataSourceProvider = mMelhorTaxaDataSourceProvider;
  }

  @Override
  public MelhorTaxaRepository get() {
    return provideInstance(mMelhorTaxaDataSourceProvider);
  }

  public static MelhorTaxaRepository provideInstance(
      Provider<MelhorTaxaDataSource> mMelhorTaxaDataSourceProvider) {
    return new MelhorTaxaRepository(mMelhorTaxaDataSourceProvider.get());
  }

  public static MelhorTaxaRepository_Factory create(
      Provider<MelhorTaxaDataSource> mMelhorTaxaDataSourceProvider) {
    return new MelhorTaxaRepository_Factory(mMelhorTaxaDataSourceProvider);
  }

  public static MelhorTaxaRepository newMelhorTaxaRepository(
      MelhorTaxaDataSource mMelhorTaxaDataSource) {
    return new MelhorTaxaRepository(mMelhorTaxaDataSource);
  }
}
