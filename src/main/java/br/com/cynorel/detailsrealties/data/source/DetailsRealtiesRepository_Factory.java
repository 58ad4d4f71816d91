/*
 * Creates DetailsRealtiesRepository instances from a provider of their data source. It offers an
 * instance form usable as a Provider and static helpers for direct construction.
 */
package br.com.cynorel.detailsrealties.data.source;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsRealtiesRepository_Factory implements Factory<DetailsRealtiesRepository> {
  private final Provider<DetailsRealtiesDataSource> detailsRealtiesDataSourceProvider;

  public DetailsRealtiesRepository_Factory(
      Provider<DetailsRealtiesDataSource> detailsRealtiesDataSourceProvider) {
    this.detailsRealtiesDataSourceProvider = detailsRealtiesDataSourceProvider;
  }

  @Override
  public DetailsRealtiesRepository get() {
    // Each get builds a new repository; any sharing comes from the DoubleCheck wrapper in the
    // component.
    return provideInstance(detailsRealtiesDataSourceProvider);
  }

  public static DetailsRealtiesRepository provideInstance(
      Provider<DetailsRealtiesDataSource> detailsRealtiesDataSourceProvider) {
    // The data source is taken from its provider at creation time, not held lazily.
    return new DetailsRealtiesRepository(detailsRealtiesDataSourceProvider.get());
  }

  public static DetailsRealtiesRepository_Factory create(
      Provider<DetailsRealtiesDataSource> detailsRealtiesDataSourceProvider) {
    return new DetailsRealtiesRepository_Factory(detailsRealtiesDataSourceProvider);
  }

  /**
   * Skips providers, for callers that already hold a data source.
   */
  public static DetailsRealtiesRepository newDetailsRealtiesRepository(
      DetailsRealtiesDataSource detailsRealtiesDataSource) {
    return new DetailsRealtiesRepository(detailsRealtiesDataSource);
  }
}
