/*
 * Runs the presenter's two @Inject methods on an existing instance. injectMembers calls
 * setupListeners and then setupManager with a manager from the provider, and the static helpers
 * let the component and the factory make the same calls without a provider.
 */
package br.com.cynorel.useraccount.userrecoverpassword;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoverPasswordPresenter_MembersInjector implements MembersInjector<RecoverPasswordPresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public RecoverPasswordPresenter_MembersInjector(
      Provider<CompanyPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<RecoverPasswordPresenter> create(
      Provider<CompanyPreferencesManager> managerProvider) {
    return new RecoverPasswordPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(RecoverPasswordPresenter instance) {
    injectSetupListeners(instance);
    // The manager provider is read once for each injection, so once per presenter.
    injectSetupManager(instance, managerProvider.get());
  }

  public static void injectSetupListeners(RecoverPasswordPresenter instance) {
    instance.setupListeners();
  }

  public static void injectSetupManager(RecoverPasswordPresenter instance,
      CompanyPreferencesManager manager) {
    instance.setupManager(manager);
  }
}
