/*
 * Builds a DetailNeighborhoodPresenter from three providers. get calls provideInstance, which
 * takes the repository and the view, constructs the presenter and then runs its two setup methods.
 * Each get makes a new presenter and asks each provider again.
 */
package br.com.cynorel.detailsrealties.neighborhood;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.detailsrealties.data.source.DetailsRealtiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailNeighborhoodPresenter_Factory implements Factory<DetailNeighborhoodPresenter> {
  private final Provider<DetailsRealtiesRepository> repositoryProvider;

  private final Provider<DetailNeighborhood.View> viewProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public DetailNeighborhoodPresenter_Factory(Provider<DetailsRealtiesRepository> repositoryProvider, Provider<DetailNeighborhood.View> viewProvider, Provider<CompanyPreferencesManager> managerProvider) {  
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public DetailNeighborhoodPresenter get() {  
    return provideInstance(repositoryProvider, viewProvider, managerProvider);
  }

  public static DetailNeighborhoodPresenter provideInstance(Provider<DetailsRealtiesRepository> repositoryProvider, Provider<DetailNeighborhood.View> viewProvider, Provider<CompanyPreferencesManager> managerProvider) {  
    DetailNeighborhoodPresenter instance = new DetailNeighborhoodPresenter(repositoryProvider.get(), viewProvider.get());
    // The order is kept as written. setupListeners first hands the presenter to the view through
    // setPresenter, then setupManager gives the view the preferences manager. Both run before the
    // instance is returned, so the view already holds both when a caller gets the presenter.
    DetailNeighborhoodPresenter_MembersInjector.injectSetupListeners(instance);
    DetailNeighborhoodPresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  public static DetailNeighborhoodPresenter_Factory create(Provider<DetailsRealtiesRepository> repositoryProvider, Provider<DetailNeighborhood.View> viewProvider, Provider<CompanyPreferencesManager> managerProvider) {  
    return new DetailNeighborhoodPresenter_Factory(repositoryProvider, viewProvider, managerProvider);
  }

  /** 
   * Proxies {@link DetailNeighborhoodPresenter#DetailNeighborhoodPresenter(DetailsRealtiesRepository, DetailNeighborhood.View)}.
   */
  public static DetailNeighborhoodPresenter newDetailNeighborhoodPresenter(DetailsRealtiesRepository repository, DetailNeighborhood.View view) {  
    // Only the constructor runs here. Neither setup method is called, so the view is given neither
    // this presenter nor a manager.
    return new DetailNeighborhoodPresenter(repository, view);
  }
}
