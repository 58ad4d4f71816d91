/*
 * Builds NewAccountPresenter for Dagger. Each get draws one value from each of the four providers
 * and passes three of them to the constructor. It then runs the two method injections,
 * setupListeners before setupManager. The manager is not a constructor argument, so it arrives
 * only in that second step. newNewAccountPresenter constructs without these steps, which leaves
 * the presenter unregistered with the view and with no manager.
 */
package br.com.cynorel.useraccount.usernewaccount;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.useraccount.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAccountPresenter_Factory implements Factory<NewAccountPresenter> {
  private final Provider<UserRepository> newAccountRepositoryProvider;

  private final Provider<NewAccount.View> newAccountViewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public NewAccountPresenter_Factory(
      Provider<UserRepository> newAccountRepositoryProvider,
      Provider<NewAccount.View> newAccountViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    this.newAccountRepositoryProvider = newAccountRepositoryProvider;
    this.newAccountViewProvider = newAccountViewProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public NewAccountPresenter get() {
    return provideInstance(
        newAccountRepositoryProvider, newAccountViewProvider, contextProvider, managerProvider);
  }

  public static NewAccountPresenter provideInstance(
      Provider<UserRepository> newAccountRepositoryProvider,
      Provider<NewAccount.View> newAccountViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    // Every get asks each provider again, so whether instances are shared across presenters
    // depends on the providers' scoping.
    NewAccountPresenter instance =
        new NewAccountPresenter(
            newAccountRepositoryProvider.get(), newAccountViewProvider.get(), contextProvider.get());
    // This order matters: the presenter is registered with the view before the view receives the
    // manager.
    NewAccountPresenter_MembersInjector.injectSetupListeners(instance);
    NewAccountPresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  public static NewAccountPresenter_Factory create(
      Provider<UserRepository> newAccountRepositoryProvider,
      Provider<NewAccount.View> newAccountViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    return new NewAccountPresenter_Factory(
        newAccountRepositoryProvider, newAccountViewProvider, contextProvider, managerProvider);
  }

  /**
   * Bypasses method injection, so the caller must invoke setupListeners and setupManager itself.
   */
  public static NewAccountPresenter newNewAccountPresenter(
      UserRepository newAccountRepository, NewAccount.View newAccountView, Context context) {
    return new NewAccountPresenter(newAccountRepository, newAccountView, context);
  }
}
