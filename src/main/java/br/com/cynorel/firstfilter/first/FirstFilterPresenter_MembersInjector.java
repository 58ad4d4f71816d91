/*
 * Runs FirstFilterPresenter's two injected methods on an existing instance: injectMembers calls
 * setupListeners, which hands the view its presenter, then setupManager with a manager taken from
 * the provider. The static helpers let FirstFilterPresenter_Factory make the same calls in the
 * same order.
 */
package br.com.cynorel.firstfilter.first;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstFilterPresenter_MembersInjector implements MembersInjector<FirstFilterPresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public FirstFilterPresenter_MembersInjector(Provider<CompanyPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<FirstFilterPresenter> create(
      Provider<CompanyPreferencesManager> managerProvider) {
    return new FirstFilterPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(FirstFilterPresenter instance) {
    injectSetupListeners(instance);
    injectSetupManager(instance, managerProvider.get());
  }

  public static void injectSetupListeners(FirstFilterPresenter instance) {
    instance.setupListeners();
  }

  public static void injectSetupManager(
      FirstFilterPresenter instance, CompanyPreferencesManager manager) {
    instance.setupManager(manager);
  }
}
