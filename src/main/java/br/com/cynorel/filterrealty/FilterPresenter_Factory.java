/*
 * Builds FilterPresenter instances for Dagger from three providers. The view and repository go to
 * the constructor, and the preferences manager is applied afterwards by method injection. Each get
 * call creates a new presenter.
 */
package br.com.cynorel.filterrealty;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.filterrealty.data.source.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPresenter_Factory implements Factory<FilterPresenter> {
  private final Provider<Filter.View> filterViewProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public FilterPresenter_Factory(
      Provider<Filter.View> filterViewProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    this.filterViewProvider = filterViewProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public FilterPresenter get() {
    return provideInstance(filterViewProvider, filterRepositoryProvider, managerProvider);
  }

  public static FilterPresenter provideInstance(
      Provider<Filter.View> filterViewProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    // The order matters: setupListeners registers the presenter with the view, then setupManager
    // sets the manager on both presenter and view, which onFilterSaved needs.
    FilterPresenter instance =
        new FilterPresenter(filterViewProvider.get(), filterRepositoryProvider.get());
    FilterPresenter_MembersInjector.injectSetupListeners(instance);
    FilterPresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  public static FilterPresenter_Factory create(
      Provider<Filter.View> filterViewProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    return new FilterPresenter_Factory(filterViewProvider, filterRepositoryProvider, managerProvider);
  }

  /**
   * Only calls the constructor, so a presenter built here is not registered with its view and has
   * no manager until setupListeners and setupManager are called.
   */
  public static FilterPresenter newFilterPresenter(
      Filter.View view, FilterRepository filterRepository) {
    return new FilterPresenter(view, filterRepository);
  }
}
