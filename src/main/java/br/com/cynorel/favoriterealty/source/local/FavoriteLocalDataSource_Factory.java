/*
 * Builds FavoriteLocalDataSource for Dagger: get() and provideInstance draw a Realm from the
 * provider on each call, while newFavoriteLocalDataSource wraps a Realm the caller already holds.
 */
package br.com.cynorel.favoriterealty.source.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Each get() creates a new FavoriteLocalDataSource over the provider's Realm. The component keeps
 * one by wrapping this in DoubleCheck.
 */
public final class FavoriteLocalDataSource_Factory implements Factory<FavoriteLocalDataSource> {
  /**
   * Queried only when an instance is built, not when the factory is created.
   */
  private final Provider<Realm> realmProvider;

  public FavoriteLocalDataSource_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public FavoriteLocalDataSource get() {
    return provideInstance(realmProvider);
  }

  public static FavoriteLocalDataSource provideInstance(Provider<Realm> realmProvider) {
    return new FavoriteLocalDataSource(realmProvider.get());
  }

  public static FavoriteLocalDataSource_Factory create(Provider<Realm> realmProvider) {
    return new FavoriteLocalDataSource_Factory(realmProvider);
  }

  /**
   * Bypasses the provider, so no Realm is fetched here.
   */
  public static FavoriteLocalDataSource newFavoriteLocalDataSource(Realm realm) {
    return new FavoriteLocalDataSource(realm);
  }
}
