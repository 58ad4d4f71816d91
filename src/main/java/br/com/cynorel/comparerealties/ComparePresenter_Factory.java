/*
 * Builds ComparePresenter instances from four Providers. Three of them feed the constructor, and
 * the fourth supplies the CompanyPreferencesManager, which is handed over afterwards through
 * ComparePresenter_MembersInjector. get() delegates to the static provideInstance, so code holding
 * plain Providers can build a presenter without a factory object. Each call asks every Provider
 * again and returns a new presenter.
 */
package br.com.cynorel.comparerealties;

import android.content.Context;

import br.com.cynorel.comparerealties.source.CompareRepository;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComparePresenter_Factory implements Factory<ComparePresenter> {
  private final Provider<Compare.View> compareViewProvider;

  private final Provider<CompareRepository> compareRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public ComparePresenter_Factory(
      Provider<Compare.View> compareViewProvider,
      Provider<CompareRepository> compareRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    this.compareViewProvider = compareViewProvider;
    this.compareRepositoryProvider = compareRepositoryProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ComparePresenter get() {
    return provideInstance(
        compareViewProvider, compareRepositoryProvider, contextProvider, managerProvider);
  }

  public static ComparePresenter provideInstance(
      Provider<Compare.View> compareViewProvider,
      Provider<CompareRepository> compareRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    // Constructor arguments are fetched first, because the presenter must exist before its members
    // can be injected.
    ComparePresenter instance =
        new ComparePresenter(
            compareViewProvider.get(), compareRepositoryProvider.get(), contextProvider.get());
    // setupListeners runs before setupManager, the same sequence injectMembers uses, so keep this
    // order in step with ComparePresenter_MembersInjector.
    ComparePresenter_MembersInjector.injectSetupListeners(instance);
    ComparePresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  public static ComparePresenter_Factory create(
      Provider<Compare.View> compareViewProvider,
      Provider<CompareRepository> compareRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    return new ComparePresenter_Factory(
        compareViewProvider, compareRepositoryProvider, contextProvider, managerProvider);
  }

  /**
   * Takes the view as Object and casts it, so passing anything that is not a Compare.View throws
   * ClassCastException. Unlike provideInstance it runs no member injection, and the caller must do
   * that afterwards, as DaggerCompareComponent does.
   */
  public static ComparePresenter newComparePresenter(
      Object compareView, CompareRepository compareRepository, Context context) {
    return new ComparePresenter((Compare.View) compareView, compareRepository, context);
  }
}
