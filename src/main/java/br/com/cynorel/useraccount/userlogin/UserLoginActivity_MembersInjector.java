/*
 * Sets the activity's two injected fields. injectMembers pulls a presenter and a preferences
 * manager from its providers and assigns them, presenter first. The static helpers let a component
 * set each field directly.
 */
package br.com.cynorel.useraccount.userlogin;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoginActivity_MembersInjector implements MembersInjector<UserLoginActivity> {
  private final Provider<UserLoginPresenter> presenterProvider;

  private final Provider<CompanyPreferencesManager> mManagerProvider;

  public UserLoginActivity_MembersInjector(
      Provider<UserLoginPresenter> presenterProvider,
      Provider<CompanyPreferencesManager> mManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.mManagerProvider = mManagerProvider;
  }

  public static MembersInjector<UserLoginActivity> create(
      Provider<UserLoginPresenter> presenterProvider,
      Provider<CompanyPreferencesManager> mManagerProvider) {
    return new UserLoginActivity_MembersInjector(presenterProvider, mManagerProvider);
  }

  @Override
  public void injectMembers(UserLoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMManager(instance, mManagerProvider.get());
  }

  /**
   * The presenter arrives typed as Object and is cast, so passing anything other than a
   * UserLoginPresenter throws a ClassCastException.
   */
  public static void injectPresenter(UserLoginActivity instance, Object presenter) {
    instance.presenter = ((UserLoginPresenter) presenter);
  }

  public static void injectMManager(UserLoginActivity instance,
      CompanyPreferencesManager mManager) {
    instance.mManager = mManager;
  }
}
