/*
 * Creates CompareRepository instances from a CompareDataSource Provider. get() and
 * provideInstance() fetch a data source and build a new repository on every call, so
 * single-instance behaviour must come from wrapping this factory, as
 * DaggerCompareRepositoryComponent does with DoubleCheck. newCompareRepository skips the Provider
 * and takes the data source directly.
 */
package br.com.cynorel.comparerealties.source;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompareRepository_Factory implements Factory<CompareRepository> {
  private final Provider<CompareDataSource> compareDataSourceProvider;

  public CompareRepository_Factory(Provider<CompareDataSource> compareDataSourceProvider) {
    this.compareDataSourceProvider = compareDataSourceProvider;
  }

  @Override
  public CompareRepository get() {
    return provideInstance(compareDataSourceProvider);
  }

  public static CompareRepository provideInstance(
      Provider<CompareDataSource> compareDataSourceProvider) {
    return new CompareRepository(compareDataSourceProvider.get());
  }

  public static CompareRepository_Factory create(
      Provider<CompareDataSource> compareDataSourceProvider) {
    return new CompareRepository_Factory(compareDataSourceProvider);
  }

  public static CompareRepository newCompareRepository(CompareDataSource compareDataSource) {
    return new CompareRepository(compareDataSource);
  }
}
