/*
 * Runs the presenter's two setup methods on an existing instance in a fixed order. setupListeners
 * registers the presenter with its view, then setupManager receives a manager taken from the
 * provider at that moment.
 */
package br.com.cynorel.savedsearch;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedSearchPresenter_MembersInjector implements MembersInjector<SavedSearchPresenter> {

  private final Provider<CompanyPreferencesManager> managerProvider;

  public SavedSearchPresenter_MembersInjector(Provider<CompanyPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<SavedSearchPresenter> create(
      Provider<CompanyPreferencesManager> managerProvider) {
    return new SavedSearchPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(SavedSearchPresenter instance) {
    injectSetupListeners(instance);
    // The manager is fetched anew from the provider on each call, so repeated injection can pass
    // in a different manager unless the provider caches.
    injectSetupManager(instance, managerProvider.get());
  }

  public static void injectSetupListeners(SavedSearchPresenter instance) {
    instance.setupListeners();
  }

  public static void injectSetupManager(SavedSearchPresenter instance, CompanyPreferencesManager manager) {
    instance.setupManager(manager);
  }
}
