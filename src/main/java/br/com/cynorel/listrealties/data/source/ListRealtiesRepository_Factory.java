/*
 * Creates ListRealtiesRepository instances from two providers, taking one data source from each
 * per construction. Each call to get builds a new repository; sharing comes only from wrapping
 * this factory, as the component does with DoubleCheck. The static helpers build a repository from
 * providers or from ready objects without a factory instance.
 */
package br.com.cynorel.listrealties.data.source;

import br.com.cynorel.listrealties.data.source.local.ListRealtiesLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListRealtiesRepository_Factory implements Factory<ListRealtiesRepository> {
  private final Provider<ListRealtiesDataSource> remoteDataSourceProvider;

  private final Provider<ListRealtiesLocalDataSource> listRealtiesLocalDataSourceProvider;

  public ListRealtiesRepository_Factory(
      Provider<ListRealtiesDataSource> remoteDataSourceProvider,
      Provider<ListRealtiesLocalDataSource> listRealtiesLocalDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.listRealtiesLocalDataSourceProvider = listRealtiesLocalDataSourceProvider;
  }

  @Override
  public ListRealtiesRepository get() {
    return provideInstance(
        remoteDataSourceProvider, listRealtiesLocalDataSourceProvider);
  }

  /**
   * Calls each provider's get during construction, so both data sources are resolved when the
   * repository is made.
   */
  public static ListRealtiesRepository provideInstance(
      Provider<ListRealtiesDataSource> remoteDataSourceProvider,
      Provider<ListRealtiesLocalDataSource> listRealtiesLocalDataSourceProvider) {
    return new ListRealtiesRepository(
        remoteDataSourceProvider.get(), listRealtiesLocalDataSourceProvider.get());
  }

  public static ListRealtiesRepository_Factory create(
      Provider<ListRealtiesDataSource> remoteDataSourceProvider,
      Provider<ListRealtiesLocalDataSource> listRealtiesLocalDataSourceProvider) {
    return new ListRealtiesRepository_Factory(
        remoteDataSourceProvider, listRealtiesLocalDataSourceProvider);
  }

  /**
   * Skips providers entirely and uses the given objects as they are.
   */
  public static ListRealtiesRepository newListRealtiesRepository(
      ListRealtiesDataSource remoteDataSource,
      ListRealtiesLocalDataSource listRealtiesLocalDataSource) {
    return new ListRealtiesRepository(remoteDataSource, listRealtiesLocalDataSource);
  }
}
