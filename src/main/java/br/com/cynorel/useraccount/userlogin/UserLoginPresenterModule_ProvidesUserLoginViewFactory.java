/*
 * Supplies the login view from a UserLoginPresenterModule as a Dagger Factory. Both get and
 * provideInstance route to proxyProvidesUserLoginView, which calls the module's provider method.
 * Because the module is fixed at construction, every call returns whatever view that module holds.
 */
package br.com.cynorel.useraccount.userlogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserLoginPresenterModule_ProvidesUserLoginViewFactory implements Factory<UserLogin.View> {
  private final UserLoginPresenterModule module;

  public UserLoginPresenterModule_ProvidesUserLoginViewFactory(UserLoginPresenterModule module) {  
    this.module = module;
  }

  @Override 
  public UserLogin.View get() {  
    return provideInstance(module);
  }

  public static UserLogin.View provideInstance(UserLoginPresenterModule module) {
    return proxyProvidesUserLoginView(module);
  }

  public static UserLoginPresenterModule_ProvidesUserLoginViewFactory create(UserLoginPresenterModule module) {  
    return new UserLoginPresenterModule_ProvidesUserLoginViewFactory(module);
  }

  public static UserLogin.View proxyProvidesUserLoginView(UserLoginPresenterModule module) {
    // Rejects a null view with a NullPointerException carrying this message, since the provider
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providesUserLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
