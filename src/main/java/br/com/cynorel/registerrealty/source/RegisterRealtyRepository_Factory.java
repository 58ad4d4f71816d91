/*
 * Builds RegisterRealtyRepository from a provider of its data source. create only stores the
 * provider, while get and provideInstance resolve it and construct a new repository on each call.
 * The single shared instance therefore comes from the DoubleCheck wrapper the component puts
 * around this factory. newRegisterRealtyRepository takes a data source that is already resolved.
 */
package br.com.cynorel.registerrealty.source;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterRealtyRepository_Factory implements Factory<RegisterRealtyRepository> {
  private final Provider<RegisterRealtyDataSource> registerRealtyDataSourceProvider;

  public RegisterRealtyRepository_Factory(
      Provider<RegisterRealtyDataSource> registerRealtyDataSourceProvider) {
    this.registerRealtyDataSourceProvider = registerRealtyDataSourceProvider;
  }

  @Override
  public RegisterRealtyRepository get() {
    return provideInstance(registerRealtyDataSourceProvider);
  }

  /**
   * Resolves the data-source provider at call time, not when the factory is created.
   */
  public static RegisterRealtyRepository provideInstance(
      Provider<RegisterRealtyDataSource> registerRealtyDataSourceProvider) {
    return new RegisterRealtyRepository(registerRealtyDataSourceProvider.get());
  }

  public static RegisterRealtyRepository_Factory create(
      Provider<RegisterRealtyDataSource> registerRealtyDataSourceProvider) {
    return new RegisterRealtyRepository_Factory(registerRealtyDataSourceProvider);
  }

  public static RegisterRealtyRepository newRegisterRealtyRepository(
      RegisterRealtyDataSource registerRealtyDataSource) {
    return new RegisterRealtyRepository(registerRealtyDataSource);
  }
}
