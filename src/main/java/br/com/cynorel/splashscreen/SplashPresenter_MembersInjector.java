/*
 * Runs SplashPresenter's three @Inject methods in a fixed order, either through injectMembers with
 * a stored manager provider or through static helpers that take ready values, as the factory and
 * the component use them.
 */
package br.com.cynorel.splashscreen;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public SplashPresenter_MembersInjector(Provider<CompanyPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<CompanyPreferencesManager> managerProvider) {
    return new SplashPresenter_MembersInjector(managerProvider);
  }

  /**
   * Calls managerProvider.get twice, once for each manager setter, and the view ends up with the
   * object from the second call.
   */
  @Override
  public void injectMembers(SplashPresenter instance) {
    injectSetManager(instance, managerProvider.get());
    injectSetupListeners(instance);
    injectSetupManager(instance, managerProvider.get());
  }

  public static void injectSetManager(
      SplashPresenter instance, CompanyPreferencesManager manager) {
    instance.setManager(manager);
  }

  /**
   * Registers the presenter on its view; without this call the view has no presenter to call back.
   */
  public static void injectSetupListeners(SplashPresenter instance) {
    instance.setupListeners();
  }

  public static void injectSetupManager(
      SplashPresenter instance, CompanyPreferencesManager manager) {
    instance.setupManager(manager);
  }
}
