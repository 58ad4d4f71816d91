/*
 * Builds DetailsRealtiesPresenter instances from four providers. provideInstance reads the
 * repository, view and context for the constructor. It then runs the two method injections in
 * order: setupListeners first, then setupManager with a manager from its own provider. Each get
 * call builds a new presenter. newDetailsRealtiesPresenter only calls the constructor and skips
 * both method injections.
 */
package br.com.cynorel.detailsrealties.details;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.detailsrealties.data.source.DetailsRealtiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsRealtiesPresenter_Factory implements Factory<DetailsRealtiesPresenter> {
  private final Provider<DetailsRealtiesRepository> detailsRealtiesRepositoryProvider;

  /**
   * Provides the view that the constructor receives; the same view then gets setPresenter and
   * setManager during provideInstance.
   */
  private final Provider<DetailsRealties.View> deteilsRealtiesViewProvider;

  private final Provider<Context> contextProvider;

  /**
   * Used only for the setupManager injection, not for the constructor.
   */
  private final Provider<CompanyPreferencesManager> managerProvider;

  public DetailsRealtiesPresenter_Factory(
      Provider<DetailsRealtiesRepository> detailsRealtiesRepositoryProvider,
      Provider<DetailsRealties.View> deteilsRealtiesViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    this.detailsRealtiesRepositoryProvider = detailsRealtiesRepositoryProvider;
    this.deteilsRealtiesViewProvider = deteilsRealtiesViewProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public DetailsRealtiesPresenter get() {
    return provideInstance(
        detailsRealtiesRepositoryProvider,
        deteilsRealtiesViewProvider,
        contextProvider,
        managerProvider);
  }

  public static DetailsRealtiesPresenter provideInstance(
      Provider<DetailsRealtiesRepository> detailsRealtiesRepositoryProvider,
      Provider<DetailsRealties.View> deteilsRealtiesViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    DetailsRealtiesPresenter instance =
        new DetailsRealtiesPresenter(
            detailsRealtiesRepositoryProvider.get(),
            deteilsRealtiesViewProvider.get(),
            contextProvider.get());
    // Method injection runs after the constructor has stored the view, so setupListeners can call
    // setPresenter on it.
    DetailsRealtiesPresenter_MembersInjector.injectSetupListeners(instance);
    DetailsRealtiesPresenter_MembersInjector.injectSetupManager(
        instance, managerProvider.get());
    return instance;
  }

  public static DetailsRealtiesPresenter_Factory create(
      Provider<DetailsRealtiesRepository> detailsRealtiesRepositoryProvider,
      Provider<DetailsRealties.View> deteilsRealtiesViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    return new DetailsRealtiesPresenter_Factory(
        detailsRealtiesRepositoryProvider,
        deteilsRealtiesViewProvider,
        contextProvider,
        managerProvider);
  }

  /**
   * Calls only the constructor, so the presenter is not registered with the view and gets no
   * manager unless the caller injects members.
   */
  public static DetailsRealtiesPresenter newDetailsRealtiesPresenter(
      DetailsRealtiesRepository detailsRealtiesRepository,
      DetailsRealties.View detailsRealties,
      Context context) {
    return new DetailsRealtiesPresenter(detailsRealtiesRepository, detailsRealties, context);
  }
}
