/*
 * Dagger factory that builds a new ListRealtiesPresenter on each get call from five providers:
 * three feed the constructor and two feed setupManager. provideInstance fixes the order: construct
 * the presenter, register it on the view through setupListeners, then hand over the preference
 * managers.
 */
package br.com.cynorel.listrealties.realties;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.listrealties.data.source.ListRealtiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListRealtiesPresenter_Factory implements Factory<ListRealtiesPresenter> {
  private final Provider<ListRealtiesRepository> realtiesRepositoryProvider;

  private final Provider<ListRealties.View> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  private final Provider<MovingPreferences> appManagerProvider;

  public ListRealtiesPresenter_Factory(
      Provider<ListRealtiesRepository> realtiesRepositoryProvider,
      Provider<ListRealties.View> viewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider,
      Provider<MovingPreferences> appManagerProvider) {
    this.realtiesRepositoryProvider = realtiesRepositoryProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ListRealtiesPresenter get() {
    return provideInstance(
        realtiesRepositoryProvider, viewProvider, contextProvider, managerProvider, appManagerProvider);
  }

  public static ListRealtiesPresenter provideInstance(
      Provider<ListRealtiesRepository> realtiesRepositoryProvider,
      Provider<ListRealties.View> viewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider,
      Provider<MovingPreferences> appManagerProvider) {
    // The providers are read on every call, so each presenter gets the instances the providers
    // return at that moment.
    ListRealtiesPresenter instance =
        new ListRealtiesPresenter(
            realtiesRepositoryProvider.get(), viewProvider.get(), contextProvider.get());
    // setupListeners gives the view its reference to the presenter before anything else runs.
    // setupManager then supplies the manager that the auth-token calls need.
    ListRealtiesPresenter_MembersInjector.injectSetupListeners(instance);
    ListRealtiesPresenter_MembersInjector.injectSetupManager(
        instance, managerProvider.get(), appManagerProvider.get());
    return instance;
  }

  public static ListRealtiesPresenter_Factory create(
      Provider<ListRealtiesRepository> realtiesRepositoryProvider,
      Provider<ListRealties.View> viewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider,
      Provider<MovingPreferences> appManagerProvider) {
    return new ListRealtiesPresenter_Factory(
        realtiesRepositoryProvider, viewProvider, contextProvider, managerProvider, appManagerProvider);
  }

  /**
   * Builds a presenter without member injection: setupListeners and setupManager are not called,
   * and mManager stays null until a caller runs them.
   */
  public static ListRealtiesPresenter newListRealtiesPresenter(
      ListRealtiesRepository listRealtiesRepository,
      ListRealties.View listRealtiesView,
      Context context) {
    return new ListRealtiesPresenter(listRealtiesRepository, listRealtiesView, context);
  }
}
