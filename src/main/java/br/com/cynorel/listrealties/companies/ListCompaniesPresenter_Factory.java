/*
 * Builds a ListCompaniesPresenter from three providers. The view and repository go to the
 * constructor. The new instance then gets two injection steps, setupListeners and then
 * setupManager with the preferences manager, using the static helpers of
 * ListCompaniesPresenter_MembersInjector. get and provideInstance share this path, while
 * newListCompaniesPresenter only runs the constructor.
 */
package br.com.cynorel.listrealties.companies;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.listrealties.data.source.ListRealtiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListCompaniesPresenter_Factory implements Factory<ListCompaniesPresenter> {
  private final Provider<ListCompanies.View> viewProvider;

  private final Provider<ListRealtiesRepository> repositoryProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public ListCompaniesPresenter_Factory(Provider<ListCompanies.View> viewProvider, Provider<ListRealtiesRepository> repositoryProvider, Provider<CompanyPreferencesManager> managerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ListCompaniesPresenter get() {
    return provideInstance(viewProvider, repositoryProvider, managerProvider);
  }

  public static ListCompaniesPresenter provideInstance(Provider<ListCompanies.View> viewProvider, Provider<ListRealtiesRepository> repositoryProvider, Provider<CompanyPreferencesManager> managerProvider) {
    // Each provider is queried on every call, so each get returns a new presenter built from
    // whatever the providers hand out at that moment.
    ListCompaniesPresenter instance = new ListCompaniesPresenter(viewProvider.get(), repositoryProvider.get());
    // Listeners are set up before the manager arrives, which is the same order injectMembers uses,
    // so both paths leave the presenter in the same state.
    ListCompaniesPresenter_MembersInjector.injectSetupListeners(instance);
    ListCompaniesPresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  public static ListCompaniesPresenter_Factory create(Provider<ListCompanies.View> viewProvider, Provider<ListRealtiesRepository> repositoryProvider, Provider<CompanyPreferencesManager> managerProvider) {
    return new ListCompaniesPresenter_Factory(viewProvider, repositoryProvider, managerProvider);
  }

  /**
   * Builds only through the constructor, so the caller must still run setupListeners and
   * setupManager itself.
   */
  public static ListCompaniesPresenter newListCompaniesPresenter(ListCompanies.View view, ListRealtiesRepository repository) {
    return new ListCompaniesPresenter(view, repository);
  }
}
