/*
 * Creates RateAppDataSourceLocal objects from a Realm provider. Each get asks the provider for a
 * Realm and builds a new data source. The component wraps this factory in DoubleCheck, so there it
 * runs only once.
 */
package br.com.cynorel.rateapp.data.source.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RateAppDataSourceLocal_Factory implements Factory<RateAppDataSourceLocal> {
  private final Provider<Realm> realmProvider;

  public RateAppDataSourceLocal_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RateAppDataSourceLocal get() {
    return provideInstance(realmProvider);
  }

  public static RateAppDataSourceLocal provideInstance(Provider<Realm> realmProvider) {
    // The Realm is fetched at call time; with the component's memoized Realm provider, every data
    // source built here shares one Realm.
    return new RateAppDataSourceLocal(realmProvider.get());
  }

  public static RateAppDataSourceLocal_Factory create(Provider<Realm> realmProvider) {
    return new RateAppDataSourceLocal_Factory(realmProvider);
  }

  /**
   * Builds directly from a Realm already in hand, skipping the provider.
   */
  public static RateAppDataSourceLocal newRateAppDataSourceLocal(Realm realm) {
    return new RateAppDataSourceLocal(realm);
  }
}
