/*
 * Runs the two setup steps that ListCompaniesPresenter needs after construction: setupListeners,
 * then setupManager with a manager taken from the provider at injection time. The static inject
 * methods are also called directly by ListCompaniesPresenter_Factory, which keeps both paths using
 * the same order.
 */
package br.com.cynorel.listrealties.companies;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListCompaniesPresenter_MembersInjector implements MembersInjector<ListCompaniesPresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public ListCompaniesPresenter_MembersInjector(Provider<CompanyPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<ListCompaniesPresenter> create(Provider<CompanyPreferencesManager> managerProvider) {
    return new ListCompaniesPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(ListCompaniesPresenter instance) {
    injectSetupListeners(instance);
    // The provider is read on each injectMembers call, not once in the constructor.
    injectSetupManager(instance, managerProvider.get());
  }

  public static void injectSetupListeners(ListCompaniesPresenter instance) {
    instance.setupListeners();
  }

  public static void injectSetupManager(ListCompaniesPresenter instance,
      CompanyPreferencesManager manager) {
    instance.setupManager(manager);
  }
}
