/*
 * Builds UserLoginPresenter instances from four providers. provideInstance takes a repository, a
 * view and a context for the constructor, then runs the two @Inject methods through
 * UserLoginPresenter_MembersInjector. Each get call creates a new presenter and queries every
 * provider again.
 */
package br.com.cynorel.useraccount.userlogin;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.useraccount.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoginPresenter_Factory implements Factory<UserLoginPresenter> {
  private final Provider<UserRepository> userLoginRepositoryProvider;
  private final Provider<UserLogin.View> userLoginViewProvider;
  private final Provider<Context> contextProvider;
  /**
   * Used only after construction, for setupManager; the constructor takes the other three.
   */
  private final Provider<CompanyPreferencesManager> managerProvider;

  public UserLoginPresenter_Factory(
      Provider<UserRepository> userLoginRepositoryProvider,
      Provider<UserLogin.View> userLoginViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {  
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
    this.userLoginViewProvider = userLoginViewProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override 
  public UserLoginPresenter get() {  
    return provideInstance(
        userLoginRepositoryProvider, userLoginViewProvider, contextProvider, managerProvider);
  }

  public static UserLoginPresenter provideInstance(
      Provider<UserRepository> userLoginRepositoryProvider,
      Provider<UserLogin.View> userLoginViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    UserLoginPresenter instance = new UserLoginPresenter(
        userLoginRepositoryProvider.get(), 
        userLoginViewProvider.get(), 
        contextProvider.get());
    // Order matters: the view gets the presenter from setupListeners before setupManager hands it
    // the manager, matching injectMembers.
    UserLoginPresenter_MembersInjector.injectSetupListeners(instance);
    UserLoginPresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  public static UserLoginPresenter_Factory create(
      Provider<UserRepository> userLoginRepositoryProvider,
      Provider<UserLogin.View> userLoginViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {  
    return new UserLoginPresenter_Factory(
        userLoginRepositoryProvider, userLoginViewProvider, contextProvider, managerProvider);
  }

  public static UserLoginPresenter newUserLoginPresenter(
      UserRepository userLoginRepository, UserLogin.View userLoginView, Context context) {
    return new UserLoginPresenter(userLoginRepository, userLoginView, context);
  }
}
