/*
 * Runs the two @Inject setup methods of UserEditPresenter on an existing instance: setupListeners
 * first, then setupManager with a manager from the provider. The static helpers let other code
 * call each step on its own.
 */
package br.com.cynorel.useraccount.useredit;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEditPresenter_MembersInjector implements MembersInjector<UserEditPresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public UserEditPresenter_MembersInjector(
      Provider<CompanyPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<UserEditPresenter> create(
      Provider<CompanyPreferencesManager> managerProvider) {
    return new UserEditPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(UserEditPresenter instance) {
    injectSetupListeners(instance);
    // The manager is fetched from the provider on every injectMembers call, once per presenter.
    injectSetupManager(instance, managerProvider.get());
  }

  public static void injectSetupListeners(UserEditPresenter instance) {
    instance.setupListeners();
  }

  public static void injectSetupManager(UserEditPresenter instance,
      CompanyPreferencesManager manager) {
    instance.setupManager(manager);
  }
}
