/*
 * Sets the activity's package-private presenter field in one of two ways: from a provider through
 * injectMembers, or directly through the static injectPresenter, which the component calls with a
 * presenter it has just built.
 */
package br.com.cynorel.useraccount.userrecoverpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoverPasswordActivity_MembersInjector implements MembersInjector<RecoverPasswordActivity> {
  private final Provider<RecoverPasswordPresenter> presenterProvider;

  public RecoverPasswordActivity_MembersInjector(
      Provider<RecoverPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecoverPasswordActivity> create(
      Provider<RecoverPasswordPresenter> presenterProvider) {
    return new RecoverPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecoverPasswordActivity instance) {
    // Pulls one presenter from the provider on each call; whether it is a new one depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      RecoverPasswordActivity instance, RecoverPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
