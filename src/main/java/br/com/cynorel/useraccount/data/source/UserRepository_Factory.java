/*
 * Builds UserRepository instances, either from a provider of the data source or from a source
 * given directly.
 */
package br.com.cynorel.useraccount.data.source;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserDataSource> userDataSourceProvider;

  public UserRepository_Factory(Provider<UserDataSource> userDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
  }

  /**
   * Calls the provider's get on every call, so whether the data source is shared depends on that
   * provider, which the component wraps in DoubleCheck.
   */
  @Override
  public UserRepository get() {
    return provideInstance(userDataSourceProvider);
  }

  public static UserRepository provideInstance(Provider<UserDataSource> userDataSourceProvider) {
    return new UserRepository(userDataSourceProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserDataSource> userDataSourceProvider) {
    return new UserRepository_Factory(userDataSourceProvider);
  }

  /**
   * Lets callers that already hold a data source skip providers entirely.
   */
  public static UserRepository newUserRepository(UserDataSource userDataSource) {
    return new UserRepository(userDataSource);
  }
}
