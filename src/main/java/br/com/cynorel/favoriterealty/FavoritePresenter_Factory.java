/*
 * Builds FavoritePresenter by constructing it with the view and the repository, then calling
 * setupListeners and setupManager on the new instance. get hands its three providers to
 * provideInstance, so each call asks the providers again and returns a fresh presenter. create
 * only stores providers, while newFavoritePresenter constructs the presenter without the two setup
 * calls.
 */
package br.com.cynorel.favoriterealty;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.favoriterealty.source.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(); nothing is cached here.
 */
public final class FavoritePresenter_Factory implements Factory<FavoritePresenter> {
  /**
   * The three providers are stored at construction and asked for values only when get runs.
   */
  private final Provider<Favorite.View> mFavouriteViewProvider;

  private final Provider<FavoriteRepository> mFavoriteRepositoryProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public FavoritePresenter_Factory(
      Provider<Favorite.View> mFavouriteViewProvider,
      Provider<FavoriteRepository> mFavoriteRepositoryProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    this.mFavouriteViewProvider = mFavouriteViewProvider;
    this.mFavoriteRepositoryProvider = mFavoriteRepositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public FavoritePresenter get() {
    // Whether the view, repository and manager are shared between presenters depends on how those
    // providers were bound, not on this class.
    return provideInstance(mFavouriteViewProvider, mFavoriteRepositoryProvider, managerProvider);
  }

  public static FavoritePresenter provideInstance(
      Provider<Favorite.View> mFavouriteViewProvider,
      Provider<FavoriteRepository> mFavoriteRepositoryProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    // Method injection follows the constructor: setupListeners before setupManager.
    FavoritePresenter instance =
        new FavoritePresenter(mFavouriteViewProvider.get(), mFavoriteRepositoryProvider.get());
    // The members injector's static helpers are used, so this path runs the same steps as
    // injectMembers.
    FavoritePresenter_MembersInjector.injectSetupListeners(instance);
    FavoritePresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  /**
   * Resolves nothing at creation time, so a provider that fails is only seen at the first get.
   */
  public static FavoritePresenter_Factory create(
      Provider<Favorite.View> mFavouriteViewProvider,
      Provider<FavoriteRepository> mFavoriteRepositoryProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    return new FavoritePresenter_Factory(
        mFavouriteViewProvider, mFavoriteRepositoryProvider, managerProvider);
  }

  /**
   * Only constructs the presenter. Callers must still run the members injector, or setupListeners
   * and setupManager are never called.
   */
  public static FavoritePresenter newFavoritePresenter(
      Favorite.View mFavouriteView, FavoriteRepository mFavoriteRepository) {
    // Passing the view and repository directly bypasses every provider.
    return new FavoritePresenter(mFavouriteView, mFavoriteRepository);
  }
}
