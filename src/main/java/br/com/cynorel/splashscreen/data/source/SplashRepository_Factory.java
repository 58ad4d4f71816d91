/*
 * Creates SplashRepository instances from a provider of their data source. The static create
 * builds the factory that the component wraps, and newSplashRepository builds a repository
 * straight from a given data source.
 */
package br.com.cynorel.splashscreen.data.source;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() builds a new repository on each call. Reuse comes only from the DoubleCheck wrapper in the
 * component.
 */
public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<SplashDataSource> splashRemoteDataSourceProvider;

  public SplashRepository_Factory(Provider<SplashDataSource> splashRemoteDataSourceProvider) {
    this.splashRemoteDataSourceProvider = splashRemoteDataSourceProvider;
  }

  @Override
  public SplashRepository get() {
    return provideInstance(splashRemoteDataSourceProvider);
  }

  public static SplashRepository provideInstance(
      Provider<SplashDataSource> splashRemoteDataSourceProvider) {
    // The data source is read from the provider at construction time, so with the component's
    // cached provider every repository shares one remote data source.
    return new SplashRepository(splashRemoteDataSourceProvider.get());
  }

  public static SplashRepository_Factory create(
      Provider<SplashDataSource> splashRemoteDataSourceProvider) {
    return new SplashRepository_Factory(splashRemoteDataSourceProvider);
  }

  public static SplashRepository newSplashRepository(SplashDataSource splashRemoteDataSource) {
    return new SplashRepository(splashRemoteDataSource);
  }
}
