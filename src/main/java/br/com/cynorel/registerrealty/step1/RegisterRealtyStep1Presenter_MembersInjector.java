/*
 * Runs the @Inject methods of RegisterRealtyStep1Presenter on an existing instance. injectMembers
 * calls setupListeners and then setupManager with a manager taken from the provider. The static
 * helpers let the presenter factory repeat the same two steps after construction.
 */
package br.com.cynorel.registerrealty.step1;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterRealtyStep1Presenter_MembersInjector
    implements MembersInjector<RegisterRealtyStep1Presenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public RegisterRealtyStep1Presenter_MembersInjector(
      Provider<CompanyPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<RegisterRealtyStep1Presenter> create(
      Provider<CompanyPreferencesManager> managerProvider) {
    return new RegisterRealtyStep1Presenter_MembersInjector(managerProvider);
  }

  /**
   * The call order is setupListeners, then setupManager. This matches the order the step-one
   * presenter factory uses, so both ways of building a presenter leave it in the same state.
   */
  @Override
  public void injectMembers(RegisterRealtyStep1Presenter instance) {
    injectSetupListeners(instance);
    injectSetupManager(instance, managerProvider.get());
  }

  /**
   * Takes no provider because setupListeners needs no argument.
   */
  public static void injectSetupListeners(RegisterRealtyStep1Presenter instance) {
    instance.setupListeners();
  }

  public static void injectSetupManager(RegisterRealtyStep1Presenter instance,
      CompanyPreferencesManager manager) {
    instance.setupManager(manager);
  }
}
