/*
 * Creates SavedSearchRepository instances from a data source provider. Each get builds a new
 * repository and fetches the data source at that point; the single shared instance comes from the
 * component wrapping this factory in DoubleCheck.
 */
package br.com.cynorel.savedsearch.source;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSearchRepository_Factory implements Factory<SavedSearchRepository> {
  private final Provider<SavedSearchDataSource> savedSearchDataSourceProvider;

  public SavedSearchRepository_Factory(Provider<SavedSearchDataSource> savedSearchDataSourceProvider) {
    this.savedSearchDataSourceProvider = savedSearchDataSourceProvider;
  }

  @Override
  public SavedSearchRepository get() {
    return provideInstance(savedSearchDataSourceProvider);
  }

  public static SavedSearchRepository provideInstance(Provider<SavedSearchDataSource> savedSearchDataSourceProvider) {
    return new SavedSearchRepository(savedSearchDataSourceProvider.get());
  }

  /**
   * Stores the provider without calling it, so the data source is resolved only when get runs.
   */
  public static SavedSearchRepository_Factory create(Provider<SavedSearchDataSource> savedSearchDataSourceProvider) {
    return new SavedSearchRepository_Factory(savedSearchDataSourceProvider);
  }

  /** Proxies {@link SavedSearchRepository#SavedSearchRepository} to expose it at the Component. */
  public static SavedSearchRepository newSavedSearchRepository(SavedSearchDataSource savedSearchDataSource) {
    return new SavedSearchRepository(savedSearchDataSource);
  }
}
