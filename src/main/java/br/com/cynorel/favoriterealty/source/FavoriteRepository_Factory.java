/*
 * Dagger factory for FavoriteRepository that can reach the package-private constructor because it
 * sits in the same package. On get it pulls one remote and one local source from the stored
 * providers and passes them to that constructor.
 */
package br.com.cynorel.favoriterealty.source;

import br.com.cynorel.favoriterealty.source.local.FavoriteLocalDataSource;
import br.com.cynorel.favoriterealty.source.remote.FavoriteRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FavoriteRepository from providers of its remote and local sources. Each get creates a new
 * repository; single-instance behavior comes from the component's DoubleCheck wrapper.
 */
public final class FavoriteRepository_Factory implements Factory<FavoriteRepository> {
  /**
   * Kept as a provider so no source is resolved until a repository is actually built.
   */
  private final Provider<FavoriteRemoteDataSource> favoriteRemoteDataSourceProvider;

  private final Provider<FavoriteLocalDataSource> favoriteLocalDataSourceProvider;

  public FavoriteRepository_Factory(
      Provider<FavoriteRemoteDataSource> favoriteRemoteDataSourceProvider,
      Provider<FavoriteLocalDataSource> favoriteLocalDataSourceProvider) {
    this.favoriteRemoteDataSourceProvider = favoriteRemoteDataSourceProvider;
    this.favoriteLocalDataSourceProvider = favoriteLocalDataSourceProvider;
  }

  @Override
  public FavoriteRepository get() {
    // Goes through provideInstance, so the instance path and the static path build the same way.
    return provideInstance(favoriteRemoteDataSourceProvider, favoriteLocalDataSourceProvider);
  }

  public static FavoriteRepository provideInstance(
      Provider<FavoriteRemoteDataSource> favoriteRemoteDataSourceProvider,
      Provider<FavoriteLocalDataSource> favoriteLocalDataSourceProvider) {
    // The remote provider is asked first, then the local one; whether each returns a fresh or a
    // shared source is up to that provider.
    return new FavoriteRepository(
        favoriteRemoteDataSourceProvider.get(), favoriteLocalDataSourceProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static FavoriteRepository_Factory create(
      Provider<FavoriteRemoteDataSource> favoriteRemoteDataSourceProvider,
      Provider<FavoriteLocalDataSource> favoriteLocalDataSourceProvider) {
    return new FavoriteRepository_Factory(
        favoriteRemoteDataSourceProvider, favoriteLocalDataSourceProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold both sources.
   */
  public static FavoriteRepository newFavoriteRepository(
      FavoriteRemoteDataSource favoriteRemoteDataSource,
      FavoriteLocalDataSource favoriteLocalDataSource) {
    return new FavoriteRepository(favoriteRemoteDataSource, favoriteLocalDataSource);
  }
}
