/*
 * Sets the presenter field of a UserEditActivity, either from its provider in injectMembers or
 * directly through the static injectPresenter that DaggerUserEditComponent calls. The field is
 * assigned from this class, so it cannot be private.
 */
package br.com.cynorel.useraccount.useredit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEditActivity_MembersInjector implements MembersInjector<UserEditActivity> {
  private final Provider<UserEditPresenter> presenterProvider;

  public UserEditActivity_MembersInjector(Provider<UserEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserEditActivity> create(Provider<UserEditPresenter> presenterProvider) {
    return new UserEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserEditActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserEditActivity instance, UserEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
