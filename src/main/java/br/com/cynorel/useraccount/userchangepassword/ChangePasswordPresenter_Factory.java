/*
 * Builds ChangePasswordPresenter from four providers. provideInstance takes the repository, view
 * and context for the constructor, then runs the presenter's injected methods with setupListeners
 * before setupManager, so the view receives the presenter before the manager. Each get builds a
 * new presenter, and newChangePasswordPresenter only constructs one without either setup call.
 */
package br.com.cynorel.useraccount.userchangepassword;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.useraccount.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  /**
   * Despite their names, these fields supply the repository and view for the change-password
   * presenter.
   */
  private final Provider<UserRepository> userLoginRepositoryProvider;
  private final Provider<ChangePassword.View> userLoginViewProvider;
  private final Provider<Context> contextProvider;
  private final Provider<CompanyPreferencesManager> managerProvider;

  public ChangePasswordPresenter_Factory(
      Provider<UserRepository> userLoginRepositoryProvider,
      Provider<ChangePassword.View> userLoginViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
    this.userLoginViewProvider = userLoginViewProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return provideInstance(userLoginRepositoryProvider, userLoginViewProvider, contextProvider, managerProvider);
  }

  public static ChangePasswordPresenter provideInstance(
      Provider<UserRepository> userLoginRepositoryProvider,
      Provider<ChangePassword.View> userLoginViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    // Each provider is queried once per build, and the manager is fetched only after construction
    // and listener setup.
    ChangePasswordPresenter instance = new ChangePasswordPresenter(userLoginRepositoryProvider.get(), userLoginViewProvider.get(), contextProvider.get());
    // Without these two calls the view would never receive the presenter or manager, and mManager
    // would stay null when changePassword passes it to getAuthToken.
    ChangePasswordPresenter_MembersInjector.injectSetupListeners(instance);
    ChangePasswordPresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<UserRepository> userLoginRepositoryProvider,
      Provider<ChangePassword.View> userLoginViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    return new ChangePasswordPresenter_Factory(userLoginRepositoryProvider, userLoginViewProvider, contextProvider, managerProvider);
  }

  /**
   * Constructs the presenter without the setup calls, so a caller using this must invoke
   * setupListeners and setupManager itself.
   */
  public static ChangePasswordPresenter newChangePasswordPresenter(UserRepository userRepository, ChangePassword.View changePasswordView, Context context) {
    return new ChangePasswordPresenter(userRepository, changePasswordView, context);
  }
}
