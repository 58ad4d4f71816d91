/*
 * Dagger members injector that runs the presenter's two injected methods on an existing instance:
 * setupListeners first, then setupManager with preference objects fetched from its providers.
 */
package br.com.cynorel.listrealties.realties;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.preferences.MovingPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListRealtiesPresenter_MembersInjector
    implements MembersInjector<ListRealtiesPresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  private final Provider<MovingPreferences> appManagerProvider;

  public ListRealtiesPresenter_MembersInjector(
      Provider<CompanyPreferencesManager> managerProvider,
      Provider<MovingPreferences> appManagerProvider) {
    this.managerProvider = managerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ListRealtiesPresenter> create(
      Provider<CompanyPreferencesManager> managerProvider,
      Provider<MovingPreferences> appManagerProvider) {
    return new ListRealtiesPresenter_MembersInjector(managerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ListRealtiesPresenter instance) {
    injectSetupListeners(instance);
    // Both providers are queried again on each injectMembers call.
    injectSetupManager(instance, managerProvider.get(), appManagerProvider.get());
  }

  /**
   * These static helpers are also called by ListRealtiesPresenter_Factory, so constructed and
   * injected presenters go through the same calls.
   */
  public static void injectSetupListeners(ListRealtiesPresenter instance) {
    instance.setupListeners();
  }

  public static void injectSetupManager(
      ListRealtiesPresenter instance,
      CompanyPreferencesManager manager,
      MovingPreferences appUserManager) {
    instance.setupManager(manager, appUserManager);
  }
}
