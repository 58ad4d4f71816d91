/*
 * Fills the four @Inject fields of DetailsRealtiesActivity from Dagger Providers. create stores
 * the providers, and injectMembers asks each provider for a value and assigns it through a static
 * helper in field order. The helpers assign fields directly, which works because the activity's
 * fields are package-private and both classes share a package.
 */
package br.com.cynorel.detailsrealties.details;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.detailsrealties.neighborhood.DetailNeighborhoodPresenter;
import br.com.cynorel.detailsrealties.route.DetailRoutePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsRealtiesActivity_MembersInjector implements MembersInjector<DetailsRealtiesActivity> {
  private final Provider<DetailsRealtiesPresenter> mDetailsRealtiesPresenterProvider;

  private final Provider<DetailNeighborhoodPresenter> mDetailNeighborhoodPresenterProvider;

  private final Provider<DetailRoutePresenter> mDetailRoutePresenterProvider;

  private final Provider<CompanyPreferencesManager> mManagerProvider;

  public DetailsRealtiesActivity_MembersInjector(
      Provider<DetailsRealtiesPresenter> mDetailsRealtiesPresenterProvider,
      Provider<DetailNeighborhoodPresenter> mDetailNeighborhoodPresenterProvider,
      Provider<DetailRoutePresenter> mDetailRoutePresenterProvider,
      Provider<CompanyPreferencesManager> mManagerProvider) {
    this.mDetailsRealtiesPresenterProvider = mDetailsRealtiesPresenterProvider;
    this.mDetailNeighborhoodPresenterProvider = mDetailNeighborhoodPresenterProvider;
    this.mDetailRoutePresenterProvider = mDetailRoutePresenterProvider;
    this.mManagerProvider = mManagerProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<DetailsRealtiesActivity> create(
      Provider<DetailsRealtiesPresenter> mDetailsRealtiesPresenterProvider,
      Provider<DetailNeighborhoodPresenter> mDetailNeighborhoodPresenterProvider,
      Provider<DetailRoutePresenter> mDetailRoutePresenterProvider,
      Provider<CompanyPreferencesManager> mManagerProvider) {
    return new DetailsRealtiesActivity_MembersInjector(mDetailsRealtiesPresenterProvider, mDetailNeighborhoodPresenterProvider, mDetailRoutePresenterProvider, mManagerProvider);
  }

  /**
   * get() is called on every injection, so each provider's scope decides whether activities share
   * an instance or get a fresh one.
   */
  @Override
  public void injectMembers(DetailsRealtiesActivity instance) {
    injectMDetailsRealtiesPresenter(instance, mDetailsRealtiesPresenterProvider.get());
    injectMDetailNeighborhoodPresenter(instance, mDetailNeighborhoodPresenterProvider.get());
    injectMDetailRoutePresenter(instance, mDetailRoutePresenterProvider.get());
    injectMManager(instance, mManagerProvider.get());
  }

  /**
   * Each helper can also be called alone to set a single field, for example from a test; it does
   * no null check on the value.
   */
  public static void injectMDetailsRealtiesPresenter(DetailsRealtiesActivity instance,
      DetailsRealtiesPresenter mDetailsRealtiesPresenter) {
    instance.mDetailsRealtiesPresenter = mDetailsRealtiesPresenter;
  }

  public static void injectMDetailNeighborhoodPresenter(DetailsRealtiesActivity instance,
      DetailNeighborhoodPresenter mDetailNeighborhoodPresenter) {
    instance.mDetailNeighborhoodPresenter = mDetailNeighborhoodPresenter;
  }

  public static void injectMDetailRoutePresenter(DetailsRealtiesActivity instance,
      DetailRoutePresenter mDetailRoutePresenter) {
    instance.mDetailRoutePresenter = mDetailRoutePresenter;
  }

  public static void injectMManager(DetailsRealtiesActivity instance,
      CompanyPreferencesManager mManager) {
    instance.mManager = mManager;
  }
}
