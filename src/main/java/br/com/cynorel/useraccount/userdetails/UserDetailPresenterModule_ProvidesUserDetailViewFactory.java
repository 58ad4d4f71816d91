/*
 * Wraps a UserDetailPresenterModule as a Factory for UserDetail.View. get and provideInstance both
 * route to proxyProvidesUserDetailView, which calls the module's provider method, and create
 * builds the factory around a given module.
 */
package br.com.cynorel.useraccount.userdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDetailPresenterModule_ProvidesUserDetailViewFactory
    implements Factory<UserDetail.View> {
  private final UserDetailPresenterModule module;

  public UserDetailPresenterModule_ProvidesUserDetailViewFactory(
      UserDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public UserDetail.View get() {
    return provideInstance(module);
  }

  public static UserDetail.View provideInstance(UserDetailPresenterModule module) {
    return proxyProvidesUserDetailView(module);
  }

  public static UserDetailPresenterModule_ProvidesUserDetailViewFactory create(
      UserDetailPresenterModule module) {
    return new UserDetailPresenterModule_ProvidesUserDetailViewFactory(module);
  }

  public static UserDetail.View proxyProvidesUserDetailView(UserDetailPresenterModule instance) {
    // A null view from the module throws NullPointerException with this message, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesUserDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
