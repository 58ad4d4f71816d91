/*
 * Sets the package-private presenter field of UserDetailActivity, either from a Provider through
 * injectMembers or directly through the static injectPresenter.
 */
package br.com.cynorel.useraccount.userdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailActivity_MembersInjector
    implements MembersInjector<UserDetailActivity> {
  private final Provider<UserDetailPresenter> presenterProvider;

  public UserDetailActivity_MembersInjector(Provider<UserDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserDetailActivity> create(
      Provider<UserDetailPresenter> presenterProvider) {
    return new UserDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserDetailActivity instance) {
    // Asks the provider for a presenter on each call, so injecting twice may store a different
    // instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UserDetailActivity instance, UserDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
