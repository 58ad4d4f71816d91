/*
 * Applies the presenter's @Inject methods to an existing instance. injectMembers calls
 * setupListeners and then setupManager, fetching the manager from the provider on each call.
 * DetailsRealtiesPresenter_Factory uses the same static helpers, so both paths run the steps in
 * the same order.
 */
package br.com.cynorel.detailsrealties.details;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsRealtiesPresenter_MembersInjector implements MembersInjector<DetailsRealtiesPresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public DetailsRealtiesPresenter_MembersInjector(
      Provider<CompanyPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<DetailsRealtiesPresenter> create(
      Provider<CompanyPreferencesManager> managerProvider) {
    return new DetailsRealtiesPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(DetailsRealtiesPresenter instance) {
    injectSetupListeners(instance);
    // A manager is fetched from the provider on every injection.
    injectSetupManager(instance, managerProvider.get());
  }

  public static void injectSetupListeners(DetailsRealtiesPresenter instance) {
    instance.setupListeners();
  }

  public static void injectSetupManager(
      DetailsRealtiesPresenter instance, CompanyPreferencesManager manager) {
    instance.setupManager(manager);
  }
}
