/*
 * Runs ChangePasswordPresenter's injected methods on an existing instance: injectMembers calls
 * setupListeners, then setupManager with a manager taken from the provider on each call. The
 * static helpers let ChangePasswordPresenter_Factory apply the same two steps, in the same order,
 * to a presenter it has just constructed.
 */
package br.com.cynorel.useraccount.userchangepassword;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public ChangePasswordPresenter_MembersInjector(Provider<CompanyPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<CompanyPreferencesManager> managerProvider) {
    return new ChangePasswordPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    injectSetupListeners(instance);
    injectSetupManager(instance, managerProvider.get());
  }

  public static void injectSetupListeners(ChangePasswordPresenter instance) {
    instance.setupListeners();
  }

  public static void injectSetupManager(ChangePasswordPresenter instance,
      CompanyPreferencesManager manager) {
    instance.setupManager(manager);
  }
}
