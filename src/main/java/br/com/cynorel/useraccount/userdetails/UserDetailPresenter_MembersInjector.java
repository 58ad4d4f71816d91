/*
 * Runs the two @Inject-marked methods of UserDetailPresenter on an existing instance:
 * injectMembers calls setupListeners first and then setupManager with a manager taken from the
 * provider. The static helpers let other code, such as UserDetailPresenter_Factory, run the same
 * steps without creating an injector.
 */
package br.com.cynorel.useraccount.userdetails;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailPresenter_MembersInjector implements MembersInjector<UserDetailPresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public UserDetailPresenter_MembersInjector(Provider<CompanyPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<UserDetailPresenter> create(Provider<CompanyPreferencesManager> managerProvider) {
    return new UserDetailPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(UserDetailPresenter instance) {
    injectSetupListeners(instance);
    injectSetupManager(instance, managerProvider.get());
  }

  public static void injectSetupListeners(UserDetailPresenter instance) {
    instance.setupListeners();
  }

  public static void injectSetupManager(UserDetailPresenter instance, CompanyPreferencesManager mManager) {
    instance.setupManager(mManager);
  }
}
