/*
 * Creates presenters from three providers. get() reads each provider once, constructs the
 * presenter with the repository and the view, then calls setupListeners before setupManager,
 * matching the component's own order. The static newRecoverPasswordPresenter only runs the
 * constructor, so a caller using it must apply both @Inject methods afterwards, as the component
 * does.
 */
package br.com.cynorel.useraccount.userrecoverpassword;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.useraccount.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverPasswordPresenter_Factory implements Factory<RecoverPasswordPresenter> {
  private final Provider<UserRepository> userLoginRepositoryProvider;

  private final Provider<RecoverPassword.View> userLoginViewProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public RecoverPasswordPresenter_Factory(
      Provider<UserRepository> userLoginRepositoryProvider,
      Provider<RecoverPassword.View> userLoginViewProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
    this.userLoginViewProvider = userLoginViewProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public RecoverPasswordPresenter get() {
    // Each get() call builds a separate presenter, and no instance is shared between calls.
    return provideInstance(userLoginRepositoryProvider, userLoginViewProvider, managerProvider);
  }

  public static RecoverPasswordPresenter provideInstance(
      Provider<UserRepository> userLoginRepositoryProvider,
      Provider<RecoverPassword.View> userLoginViewProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    RecoverPasswordPresenter instance =
        new RecoverPasswordPresenter(userLoginRepositoryProvider.get(), userLoginViewProvider.get());
    RecoverPasswordPresenter_MembersInjector.injectSetupListeners(instance);
    RecoverPasswordPresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  public static RecoverPasswordPresenter_Factory create(
      Provider<UserRepository> userLoginRepositoryProvider,
      Provider<RecoverPassword.View> userLoginViewProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    // create only stores the providers; nothing is read until get() is called.
    return new RecoverPasswordPresenter_Factory(userLoginRepositoryProvider, userLoginViewProvider, managerProvider);
  }

  /** Proxies {@code new RecoverPasswordPresenter(userLoginRepository, userLoginView)}. */
  public static RecoverPasswordPresenter newRecoverPasswordPresenter(
      UserRepository userLoginRepository, RecoverPassword.View userLoginView) {
    // Skips member injection, so the view has neither presenter nor manager until the caller runs
    // the injectors.
    return new RecoverPasswordPresenter(userLoginRepository, userLoginView);
  }
}
