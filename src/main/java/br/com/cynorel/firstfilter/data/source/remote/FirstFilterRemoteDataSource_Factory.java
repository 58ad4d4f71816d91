/*
 * Builds FirstFilterRemoteDataSource instances from five providers, one for each constructor
 * argument. get() delegates to the static provideInstance, which calls each provider once and
 * constructs a new data source on every call, so sharing a single instance depends on whoever
 * holds this factory. create wraps a set of providers in a factory, while
 * newFirstFilterRemoteDataSource takes ready values and bypasses providers entirely.
 */
package br.com.cynorel.firstfilter.data.source.remote;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.preferences.FilterPreferencesManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FirstFilterRemoteDataSource_Factory implements Factory<FirstFilterRemoteDataSource> {
  /**
   * Providers are stored unresolved; nothing is fetched until get() runs.
   */
  private final Provider<CompanyPreferencesManager> managerProvider;

  private final Provider<FilterPreferencesManager> filterManagerProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Realm> realmProvider;

  public FirstFilterRemoteDataSource_Factory(
      Provider<CompanyPreferencesManager> managerProvider,
      Provider<FilterPreferencesManager> filterManagerProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<Realm> realmProvider) {  
    this.managerProvider = managerProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public FirstFilterRemoteDataSource get() {  
    // No caching here: repeated get() calls return distinct instances.
    return provideInstance(managerProvider, filterManagerProvider, retrofitProvider, contextProvider, realmProvider);
  }

  public static FirstFilterRemoteDataSource provideInstance(Provider<CompanyPreferencesManager> managerProvider, Provider<FilterPreferencesManager> filterManagerProvider, Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<Realm> realmProvider) {  
    // Provider order follows the constructor: company manager, filter manager, Retrofit, context,
    // Realm.
    return new FirstFilterRemoteDataSource(managerProvider.get(), filterManagerProvider.get(), retrofitProvider.get(), contextProvider.get(), realmProvider.get());
  }

  public static FirstFilterRemoteDataSource_Factory create(Provider<CompanyPreferencesManager> managerProvider, Provider<FilterPreferencesManager> filterManagerProvider, Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<Realm> realmProvider) {  
    return new FirstFilterRemoteDataSource_Factory(managerProvider, filterManagerProvider, retrofitProvider, contextProvider, realmProvider);
  }

  public static FirstFilterRemoteDataSource newFirstFilterRemoteDataSource(CompanyPreferencesManager manager, FilterPreferencesManager filterManager, Retrofit retrofit, Context context, Realm realm) {  
    return new FirstFilterRemoteDataSource(manager, filterManager, retrofit, context, realm);
  }
}
