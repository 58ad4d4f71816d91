/*
 * Creates RateAppRepository objects from providers of its two data sources. create only stores the
 * providers; nothing is resolved until get runs. Every get pulls a value from each provider and
 * constructs a new repository. Reusing one instance depends on the caller wrapping this factory,
 * as the component does with DoubleCheck.
 */
package br.com.cynorel.rateapp.data.source;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateAppRepository_Factory implements Factory<RateAppRepository> {
  private final Provider<RateAppDataSource> dataSourceProvider;

  private final Provider<RateAppLocalDataSource> localDataSourceProvider;

  public RateAppRepository_Factory(
      Provider<RateAppDataSource> dataSourceProvider,
      Provider<RateAppLocalDataSource> localDataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public RateAppRepository get() {
    // Resolves the providers at call time, so scoped providers return their shared instances while
    // unscoped ones build new ones.
    return provideInstance(dataSourceProvider, localDataSourceProvider);
  }

  public static RateAppRepository provideInstance(
      Provider<RateAppDataSource> dataSourceProvider,
      Provider<RateAppLocalDataSource> localDataSourceProvider) {
    // The remote source is resolved first, then the local one; that order decides which dependency
    // chain is built first on a cold component.
    return new RateAppRepository(dataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static RateAppRepository_Factory create(
      Provider<RateAppDataSource> dataSourceProvider,
      Provider<RateAppLocalDataSource> localDataSourceProvider) {
    return new RateAppRepository_Factory(dataSourceProvider, localDataSourceProvider);
  }

  /**
   * Use when both data sources are already available, bypassing providers entirely.
   */
  public static RateAppRepository newRateAppRepository(
      RateAppDataSource dataSource, RateAppLocalDataSource localDataSource) {
    return new RateAppRepository(dataSource, localDataSource);
  }
}
