/*
 * Runs the two @Inject methods of an existing UserLoginPresenter: setupListeners first, then
 * setupManager with a manager from the provider. UserLoginPresenter_Factory also calls the static
 * helpers directly.
 */
package br.com.cynorel.useraccount.userlogin;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoginPresenter_MembersInjector implements MembersInjector<UserLoginPresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public UserLoginPresenter_MembersInjector(
      Provider<CompanyPreferencesManager> managerProvider) {  
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<UserLoginPresenter> create(
      Provider<CompanyPreferencesManager> managerProvider) {  
    return new UserLoginPresenter_MembersInjector(managerProvider);
  }

  @Override 
  public void injectMembers(UserLoginPresenter instance) {  
    injectSetupListeners(instance);
    injectSetupManager(instance, managerProvider.get());
  }

  /**
   * Takes Object and casts, so anything other than a UserLoginPresenter throws ClassCastException.
   */
  public static void injectSetupListeners(Object instance) {
    ((UserLoginPresenter) instance).setupListeners();
  }

  public static void injectSetupManager(Object instance, CompanyPreferencesManager manager) {
    ((UserLoginPresenter) instance).setupManager(manager);
  }
}
