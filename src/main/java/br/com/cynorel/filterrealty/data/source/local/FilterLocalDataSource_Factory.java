/*
 * Dagger factory that builds FilterLocalDataSource from providers for FilterPreferencesManager and
 * Realm. get delegates to provideInstance, which reads both providers at call time, so whether
 * instances are reused depends on how those providers are scoped. create accepts providers, and
 * newFilterLocalDataSource accepts ready objects.
 */
package br.com.cynorel.filterrealty.data.source.local;

import br.com.cynorel.content.preferences.FilterPreferencesManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class FilterLocalDataSource_Factory implements Factory<FilterLocalDataSource> {
  private final Provider<FilterPreferencesManager> managerProvider;

  private final Provider<Realm> realmProvider;

  public FilterLocalDataSource_Factory(
      Provider<FilterPreferencesManager> managerProvider, Provider<Realm> realmProvider) {
    this.managerProvider = managerProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public FilterLocalDataSource get() {
    return provideInstance(managerProvider, realmProvider);
  }

  public static FilterLocalDataSource provideInstance(
      Provider<FilterPreferencesManager> managerProvider, Provider<Realm> realmProvider) {
    // Both providers are queried on each call, so this factory by itself makes a new data source
    // every time.
    return new FilterLocalDataSource(managerProvider.get(), realmProvider.get());
  }

  public static FilterLocalDataSource_Factory create(
      Provider<FilterPreferencesManager> managerProvider, Provider<Realm> realmProvider) {
    return new FilterLocalDataSource_Factory(managerProvider, realmProvider);
  }

  public static FilterLocalDataSource newFilterLocalDataSource(
      FilterPreferencesManager manager, Realm realm) {
    return new FilterLocalDataSource(manager, realm);
  }
}
