/*
 * Builds FilterRepository instances from two providers; get creates a new repository on every
 * call, asking the local provider for its object before the remote one. Sharing one repository
 * comes from the component wrapping this factory in DoubleCheck, not from here.
 */
package br.com.cynorel.filterrealty.data.source;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterRepository_Factory implements Factory<FilterRepository> {
  private final Provider<FilterDataSourceLocal> filterDataSourceLocalProvider;

  private final Provider<FilterDataSource> dataSourceProvider;

  public FilterRepository_Factory(
      Provider<FilterDataSourceLocal> filterDataSourceLocalProvider,
      Provider<FilterDataSource> dataSourceProvider) {
    this.filterDataSourceLocalProvider = filterDataSourceLocalProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FilterRepository get() {
    return provideInstance(filterDataSourceLocalProvider, dataSourceProvider);
  }

  /**
   * Static so that both get and outside callers holding the two providers go through the same
   * construction path.
   */
  public static FilterRepository provideInstance(
      Provider<FilterDataSourceLocal> filterDataSourceLocalProvider,
      Provider<FilterDataSource> dataSourceProvider) {
    return new FilterRepository(filterDataSourceLocalProvider.get(), dataSourceProvider.get());
  }

  public static FilterRepository_Factory create(
      Provider<FilterDataSourceLocal> filterDataSourceLocalProvider,
      Provider<FilterDataSource> dataSourceProvider) {
    return new FilterRepository_Factory(filterDataSourceLocalProvider, dataSourceProvider);
  }

  /**
   * Skips providers entirely and takes ready-made sources, for callers that already hold both
   * objects.
   */
  public static FilterRepository newFilterRepository(
      FilterDataSourceLocal filterDataSourceLocal, FilterDataSource dataSource) {
    return new FilterRepository(filterDataSourceLocal, dataSource);
  }
}
