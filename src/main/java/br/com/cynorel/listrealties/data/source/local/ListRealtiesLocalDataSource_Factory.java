/*
 * Builds ListRealtiesLocalDataSource objects for Dagger from providers of the Realm, Context,
 * filter preferences manager and company preferences manager. get() delegates to provideInstance,
 * which asks each provider for its current value and calls the constructor, so every get() returns
 * a new object and any sharing has to come from whatever holds this factory. create() builds the
 * factory from providers, while newListRealtiesLocalDataSource builds the data source straight
 * from ready values.
 */
package br.com.cynorel.listrealties.data.source.local;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.preferences.FilterPreferencesManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class ListRealtiesLocalDataSource_Factory implements Factory<ListRealtiesLocalDataSource> {
  private final Provider<Realm> realmProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FilterPreferencesManager> managerProvider;

  private final Provider<CompanyPreferencesManager> companyProvider;

  public ListRealtiesLocalDataSource_Factory(Provider<Realm> realmProvider, Provider<Context> contextProvider, Provider<FilterPreferencesManager> managerProvider, Provider<CompanyPreferencesManager> companyProvider) {  
    this.realmProvider = realmProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.companyProvider = companyProvider;
  }

  @Override
  public ListRealtiesLocalDataSource get() {  
    return provideInstance(realmProvider, contextProvider, managerProvider, companyProvider);
  }

  public static ListRealtiesLocalDataSource provideInstance(Provider<Realm> realmProvider, Provider<Context> contextProvider, Provider<FilterPreferencesManager> managerProvider, Provider<CompanyPreferencesManager> companyProvider) {  
    // Each provider is queried on every call, so a provider that opens a new Realm gives each
    // instance its own Realm.
    return new ListRealtiesLocalDataSource(realmProvider.get(), contextProvider.get(), managerProvider.get(), companyProvider.get());
  }

  public static ListRealtiesLocalDataSource_Factory create(Provider<Realm> realmProvider, Provider<Context> contextProvider, Provider<FilterPreferencesManager> managerProvider, Provider<CompanyPreferencesManager> companyProvider) {  
    return new ListRealtiesLocalDataSource_Factory(realmProvider, contextProvider, managerProvider, companyProvider);
  }

  public static ListRealtiesLocalDataSource newListRealtiesLocalDataSource(Realm realm, Context context, FilterPreferencesManager filterPreferencesManager, CompanyPreferencesManager companyManager) {  
    return new ListRealtiesLocalDataSource(realm, context, filterPreferencesManager, companyManager);
  }
}
