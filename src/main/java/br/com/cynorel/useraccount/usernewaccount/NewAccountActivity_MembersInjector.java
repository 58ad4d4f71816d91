/*
 * Sets NewAccountActivity's presenter field in one of two ways: injectMembers with a presenter
 * from the stored provider, or the static injectPresenter, which DaggerNewAccountComponent calls
 * directly. The field is assigned directly, so it must stay visible within the package.
 */
package br.com.cynorel.useraccount.usernewaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountActivity_MembersInjector implements MembersInjector<NewAccountActivity> {
  private final Provider<NewAccountPresenter> presenterProvider;

  public NewAccountActivity_MembersInjector(Provider<NewAccountPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewAccountActivity> create(
      Provider<NewAccountPresenter> presenterProvider) {  
    return new NewAccountActivity_MembersInjector(presenterProvider);
  }

  @Override 
  public void injectMembers(NewAccountActivity instance) {  
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewAccountActivity instance, NewAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
