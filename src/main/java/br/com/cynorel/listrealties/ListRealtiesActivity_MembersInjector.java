/*
 * Supplies a ListRealtiesActivity with its two presenters and two preference managers through
 * Dagger's MembersInjector contract. A component builds one injector with create, passing four
 * providers. injectMembers takes one value from each provider and assigns it straight into the
 * activity's fields through the static inject helpers. The providers are kept rather than their
 * values, so every injectMembers call asks each provider again; whether it returns the same object
 * depends on that provider's scoping. Fields are filled in a fixed order: realties presenter,
 * companies presenter, moving preferences, company preferences.
 */
package br.com.cynorel.listrealties;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.listrealties.companies.ListCompaniesPresenter;
import br.com.cynorel.listrealties.realties.ListRealtiesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListRealtiesActivity_MembersInjector
    implements MembersInjector<ListRealtiesActivity> {
  private final Provider<ListRealtiesPresenter> mListRealtiesPresenterProvider;

  private final Provider<ListCompaniesPresenter> mListCompaniesPresenterProvider;

  private final Provider<MovingPreferences> movingManagerProvider;

  private final Provider<CompanyPreferencesManager> companyManagerProvider;

  public ListRealtiesActivity_MembersInjector(
      Provider<ListRealtiesPresenter> mListRealtiesPresenterProvider,
      Provider<ListCompaniesPresenter> mListCompaniesPresenterProvider,
      Provider<MovingPreferences> movingManagerProvider,
      Provider<CompanyPreferencesManager> companyManagerProvider) {
    this.mListRealtiesPresenterProvider = mListRealtiesPresenterProvider;
    this.mListCompaniesPresenterProvider = mListCompaniesPresenterProvider;
    this.movingManagerProvider = movingManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ListRealtiesActivity> create(
      Provider<ListRealtiesPresenter> mListRealtiesPresenterProvider,
      Provider<ListCompaniesPresenter> mListCompaniesPresenterProvider,
      Provider<MovingPreferences> movingManagerProvider,
      Provider<CompanyPreferencesManager> companyManagerProvider) {
    return new ListRealtiesActivity_MembersInjector(
        mListRealtiesPresenterProvider,
        mListCompaniesPresenterProvider,
        movingManagerProvider,
        companyManagerProvider);
  }

  @Override
  public void injectMembers(ListRealtiesActivity instance) {
    injectMListRealtiesPresenter(instance, mListRealtiesPresenterProvider.get());
    injectMListCompaniesPresenter(instance, mListCompaniesPresenterProvider.get());
    injectMovingManager(instance, movingManagerProvider.get());
    injectCompanyManager(instance, companyManagerProvider.get());
  }

  /**
   * Static, so the assignment can be reused without an injector instance. It writes the activity
   * field directly from another class, so that field cannot be private or final.
   */
  public static void injectMListRealtiesPresenter(
      ListRealtiesActivity instance, ListRealtiesPresenter mListRealtiesPresenter) {
    instance.mListRealtiesPresenter = mListRealtiesPresenter;
  }

  public static void injectMListCompaniesPresenter(
      ListRealtiesActivity instance, ListCompaniesPresenter mListCompaniesPresenter) {
    instance.mListCompaniesPresenter = mListCompaniesPresenter;
  }

  public static void injectMovingManager(
      ListRealtiesActivity instance, MovingPreferences movingManager) {
    instance.movingManager = movingManager;
  }

  public static void injectCompanyManager(
      ListRealtiesActivity instance, CompanyPreferencesManager companyManager) {
    instance.companyManager = companyManager;
  }
}
