/*
 * Declares the singleton-scoped graph that supplies FilterRepository from six modules.
 * DaggerFilterRepositoryComponent implements it, and its builder takes every module instance
 * except the abstract FilterRepositoryModule, defaulting only RealmModule.
 */
package br.com.cynorel.filterrealty.data.source;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.FilterPreferencesModule;
import br.com.cynorel.module.NetworkModule;
import br.com.cynorel.module.RealmModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                FilterRepositoryModule.class,
                FilterPreferencesModule.class,
                NetworkModule.class,
                CompanyPreferencesModule.class,
                AppModule.class,
                RealmModule.class
        })
public interface FilterRepositoryComponent {

  // Returns the same repository on every call to one component instance.
  FilterRepository getFilterRepository();
}
