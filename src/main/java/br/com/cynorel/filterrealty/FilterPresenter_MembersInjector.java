/*
 * Performs FilterPresenter's method injection: setupListeners first, then setupManager with a
 * manager taken from the provider. This is done either on an existing instance through
 * injectMembers or through the static helpers that FilterPresenter_Factory calls.
 */
package br.com.cynorel.filterrealty;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterPresenter_MembersInjector implements MembersInjector<FilterPresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public FilterPresenter_MembersInjector(Provider<CompanyPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<FilterPresenter> create(
      Provider<CompanyPreferencesManager> managerProvider) {
    return new FilterPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(FilterPresenter instance) {
    injectSetupListeners(instance);
    injectSetupManager(instance, managerProvider.get());
  }

  public static void injectSetupListeners(FilterPresenter instance) {
    instance.setupListeners();
  }

  public static void injectSetupManager(FilterPresenter instance, CompanyPreferencesManager manager) {
    instance.setupManager(manager);
  }
}
