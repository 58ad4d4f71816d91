/*
 * Assigns a FavoritePresenter to FavoriteActivity's injected field, either from a Provider through
 * injectMembers or directly through the static injectMFavoritePresenter, which
 * DaggerFavoriteComponent calls.
 */
package br.com.cynorel.favoriterealty;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteActivity_MembersInjector implements MembersInjector<FavoriteActivity> {
  private final Provider<FavoritePresenter> mFavoritePresenterProvider;

  public FavoriteActivity_MembersInjector(Provider<FavoritePresenter> mFavoritePresenterProvider) {  
    this.mFavoritePresenterProvider = mFavoritePresenterProvider;
  }

  public static MembersInjector<FavoriteActivity> create(
      Provider<FavoritePresenter> mFavoritePresenterProvider) {
    return new FavoriteActivity_MembersInjector(mFavoritePresenterProvider);
  }

  @Override
  public void injectMembers(FavoriteActivity instance) {
    // Asks the provider for a presenter on every call, so whether instances are shared depends on
    // that provider.
    injectMFavoritePresenter(instance, mFavoritePresenterProvider.get());
  }

  public static void injectMFavoritePresenter(FavoriteActivity instance, FavoritePresenter mFavoritePresenter) {
    instance.mFavoritePresenter = mFavoritePresenter;
  }
}
