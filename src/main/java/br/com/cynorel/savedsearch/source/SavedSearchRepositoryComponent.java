/*
 * Declares the singleton-scoped graph built from the repository, app and network modules, exposing
 * only the saved-search repository.
 */
package br.com.cynorel.savedsearch.source;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.NetworkModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {SavedSearchRepositoryModule.class, AppModule.class, NetworkModule.class})
@Singleton
public interface SavedSearchRepositoryComponent {
  SavedSearchRepository getSavedSearchRepository();
}
