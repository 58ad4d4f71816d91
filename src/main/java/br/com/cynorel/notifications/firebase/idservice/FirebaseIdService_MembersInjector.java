/*
 * Fills FirebaseIdService's mPresenter field, either from a Provider through injectMembers or
 * directly through the static injectMPresenter that DaggerFirebaseIdComponent calls.
 */
package br.com.cynorel.notifications.firebase.idservice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseIdService_MembersInjector
    implements MembersInjector<FirebaseIdService> {
  private final Provider<FirebaseIdPresenter> mPresenterProvider;

  public FirebaseIdService_MembersInjector(Provider<FirebaseIdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FirebaseIdService instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<FirebaseIdService> create(
      Provider<FirebaseIdPresenter> mPresenterProvider) {
    return new FirebaseIdService_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(
      FirebaseIdService instance, FirebaseIdPresenter mPresenter) {
    // The field is assigned directly, so it must stay non-private and visible to this package.
    instance.mPresenter = mPresenter;
  }
}
