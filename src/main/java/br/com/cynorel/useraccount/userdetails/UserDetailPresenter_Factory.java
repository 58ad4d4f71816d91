/*
 * Builds UserDetailPresenter instances from four providers. get delegates to provideInstance,
 * which pulls the repository, view and context for the constructor and then runs the two injected
 * methods in a fixed order. setupListeners runs before setupManager, so the view receives its
 * presenter before it receives the preferences manager. newUserDetailPresenter only calls the
 * constructor and runs neither injected method, leaving mManager null until setupManager is
 * called.
 */
package br.com.cynorel.useraccount.userdetails;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.useraccount.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailPresenter_Factory implements Factory<UserDetailPresenter> {
  private final Provider<UserRepository> detailRepositoryProvider;

  private final Provider<UserDetail.View> detailViewProvider;

  private final Provider<Context> contextProvider;

  /**
   * Used only after construction, because the manager goes to setupManager rather than to the
   * constructor.
   */
  private final Provider<CompanyPreferencesManager> managerProvider;

  public UserDetailPresenter_Factory(
      Provider<UserRepository> detailRepositoryProvider,
      Provider<UserDetail.View> detailViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.detailViewProvider = detailViewProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserDetailPresenter get() {
    return provideInstance(
        detailRepositoryProvider, detailViewProvider, contextProvider, managerProvider);
  }

  public static UserDetailPresenter provideInstance(
      Provider<UserRepository> detailRepositoryProvider,
      Provider<UserDetail.View> detailViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    // Every provideInstance call invokes get on each provider, so whether instances are shared
    // depends on how those providers are scoped.
    UserDetailPresenter instance =
        new UserDetailPresenter(
            detailRepositoryProvider.get(), detailViewProvider.get(), contextProvider.get());
    UserDetailPresenter_MembersInjector.injectSetupListeners(instance);
    UserDetailPresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  public static UserDetailPresenter_Factory create(
      Provider<UserRepository> detailRepositoryProvider,
      Provider<UserDetail.View> detailViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    return new UserDetailPresenter_Factory(
        detailRepositoryProvider, detailViewProvider, contextProvider, managerProvider);
  }

  public static UserDetailPresenter newUserDetailPresenter(
      UserRepository userRepository, UserDetail.View view, Context context) {
    return new UserDetailPresenter(userRepository, view, context);
  }
}
