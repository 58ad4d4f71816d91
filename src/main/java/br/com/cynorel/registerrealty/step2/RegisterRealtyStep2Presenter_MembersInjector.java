/*
 * Performs member injection on a RegisterRealtyStep2Presenter. The stored provider supplies a
 * CompanyPreferencesManager, which is passed to setupManager, and then setupListeners is called
 * with no arguments.
 */
package br.com.cynorel.registerrealty.step2;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterRealtyStep2Presenter_MembersInjector
    implements MembersInjector<RegisterRealtyStep2Presenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public RegisterRealtyStep2Presenter_MembersInjector(
      Provider<CompanyPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<RegisterRealtyStep2Presenter> create(
      Provider<CompanyPreferencesManager> managerProvider) {
    return new RegisterRealtyStep2Presenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(RegisterRealtyStep2Presenter instance) {
    // The manager is handed over before setupListeners runs. get() is called again on every
    // injectMembers call, so whether presenters share one manager depends on the provider.
    injectSetupManager(instance, managerProvider.get());
    injectSetupListeners(instance);
  }

  public static void injectSetupManager(
      RegisterRealtyStep2Presenter instance, CompanyPreferencesManager manager) {
    instance.setupManager(manager);
  }

  public static void injectSetupListeners(RegisterRealtyStep2Presenter instance) {
    instance.setupListeners();
  }
}
