/*
 * Runs the presenter's two injected methods on an existing instance, setupListeners first and then
 * setupManager with a manager drawn from the provider. NewAccountPresenter_Factory calls these
 * same static helpers, so both paths keep that order.
 */
package br.com.cynorel.useraccount.usernewaccount;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountPresenter_MembersInjector
    implements MembersInjector<NewAccountPresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public NewAccountPresenter_MembersInjector(
      Provider<CompanyPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<NewAccountPresenter> create(
      Provider<CompanyPreferencesManager> managerProvider) {
    return new NewAccountPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(NewAccountPresenter instance) {
    injectSetupListeners(instance);
    // Each injectMembers call draws the manager from the provider again rather than reusing an
    // earlier one.
    injectSetupManager(instance, managerProvider.get());
  }

  public static void injectSetupListeners(NewAccountPresenter instance) {
    instance.setupListeners();
  }

  public static void injectSetupManager(
      NewAccountPresenter instance, CompanyPreferencesManager manager) {
    instance.setupManager(manager);
  }
}
