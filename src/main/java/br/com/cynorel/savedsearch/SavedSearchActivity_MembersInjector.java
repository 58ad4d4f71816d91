/*
 * Sets the presenter field of a SavedSearchActivity, either from a stored provider through
 * injectMembers or directly through the static method that the component calls.
 */
package br.com.cynorel.savedsearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedSearchActivity_MembersInjector
    implements MembersInjector<SavedSearchActivity> {
  private final Provider<SavedSearchPresenter> mSavedSearchPresenterProvider;

  public SavedSearchActivity_MembersInjector(
      Provider<SavedSearchPresenter> mSavedSearchPresenterProvider) {
    this.mSavedSearchPresenterProvider = mSavedSearchPresenterProvider;
  }

  public static MembersInjector<SavedSearchActivity> create(
      Provider<SavedSearchPresenter> mSavedSearchPresenterProvider) {
    return new SavedSearchActivity_MembersInjector(mSavedSearchPresenterProvider);
  }

  @Override
  public void injectMembers(SavedSearchActivity instance) {
    // The provider is asked on each call, so repeated injection may replace the field with a
    // different presenter.
    injectMSavedSearchPresenter(instance, mSavedSearchPresenterProvider.get());
  }

  public static void injectMSavedSearchPresenter(
      SavedSearchActivity instance, SavedSearchPresenter mSavedSearchPresenter) {
    instance.mSavedSearchPresenter = mSavedSearchPresenter;
  }
}
