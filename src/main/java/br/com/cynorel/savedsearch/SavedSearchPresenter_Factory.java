/*
 * Builds a SavedSearchPresenter from four providers. The view, repository and context go to the
 * constructor; then the presenter registers itself with the view and receives the preferences
 * manager. Each get asks every provider again and returns a new presenter.
 */
package br.com.cynorel.savedsearch;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.savedsearch.source.SavedSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSearchPresenter_Factory implements Factory<SavedSearchPresenter> {
  private final Provider<SavedSearch.View> savedSearchProvider;

  private final Provider<SavedSearchRepository> savedSearchRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;


  public SavedSearchPresenter_Factory(Provider<SavedSearch.View> savedSearchProvider,
                                      Provider<SavedSearchRepository>  savedSearchRepositoryProvider, Provider<Context> contextProvider,
                                      Provider<CompanyPreferencesManager> managerProvider) {
    this.savedSearchProvider = savedSearchProvider;
    this.savedSearchRepositoryProvider = savedSearchRepositoryProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public SavedSearchPresenter get() {
    return provideInstance(savedSearchProvider, savedSearchRepositoryProvider, contextProvider, managerProvider);
  }

  public static SavedSearchPresenter provideInstance(
      Provider<SavedSearch.View> savedSearchProvider, Provider<SavedSearchRepository> savedSearchRepositoryProvider,
      Provider<Context> contextProvider, Provider<CompanyPreferencesManager> managerProvider) {
    // The manager is not a constructor argument; it is fetched only after the instance exists, and
    // is handed over through the members injector.
    SavedSearchPresenter instance =
        new SavedSearchPresenter(savedSearchProvider.get(), savedSearchRepositoryProvider.get(), contextProvider.get());
    // The order matches the presenter's setup: setupListeners first gives the view its presenter,
    // then setupManager stores the manager and passes it on to the view.
    SavedSearchPresenter_MembersInjector.injectSetupListeners(instance);
    SavedSearchPresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers themselves, not their values, so nothing is resolved until get is called.
   */
  public static SavedSearchPresenter_Factory create(Provider<SavedSearch.View> savedSearchProvider,
                                                     Provider<SavedSearchRepository>  savedSearchRepositoryProvider, Provider<Context> contextProvider,
                                                     Provider<CompanyPreferencesManager> managerProvider) {
    return new SavedSearchPresenter_Factory(savedSearchProvider, savedSearchRepositoryProvider, contextProvider, managerProvider);
  }

  /** Proxies {@link SavedSearchPresenter#SavedSearchPresenter} to expose it at the Component. */
  public static SavedSearchPresenter newSavedSearchPresenter(
      SavedSearch.View savedSearchView, SavedSearchRepository savedSearchRepository, Context context) {
    // Unlike provideInstance, this creates the presenter without running setupListeners or
    // setupManager, so the caller must run both before loading anything.
    return new SavedSearchPresenter(savedSearchView, savedSearchRepository, context);
  }
}
