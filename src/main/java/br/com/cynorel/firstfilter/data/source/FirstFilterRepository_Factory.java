/*
 * Dagger factory for FirstFilterRepository that takes a provider of the FirstFilterDataSource
 * interface. get and provideInstance construct a new repository from the provider's current value.
 * The component wraps this factory in DoubleCheck, so callers still see one repository. create
 * serves provider-based construction and newFirstFilterRepository serves direct construction.
 */
package br.com.cynorel.firstfilter.data.source;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstFilterRepository_Factory implements Factory<FirstFilterRepository> {
  private final Provider<FirstFilterDataSource> firstFilterDataSourceProvider;

  public FirstFilterRepository_Factory(
      Provider<FirstFilterDataSource> firstFilterDataSourceProvider) {
    this.firstFilterDataSourceProvider = firstFilterDataSourceProvider;
  }

  @Override
  public FirstFilterRepository get() {
    return provideInstance(firstFilterDataSourceProvider);
  }

  public static FirstFilterRepository provideInstance(
      Provider<FirstFilterDataSource> firstFilterDataSourceProvider) {
    return new FirstFilterRepository(firstFilterDataSourceProvider.get());
  }

  public static FirstFilterRepository_Factory create(
      Provider<FirstFilterDataSource> firstFilterDataSourceProvider) {
    return new FirstFilterRepository_Factory(firstFilterDataSourceProvider);
  }

  public static FirstFilterRepository newFirstFilterRepository(
      FirstFilterDataSource firstFilterDataSource) {
    return new FirstFilterRepository(firstFilterDataSource);
  }
}
