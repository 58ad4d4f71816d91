/*
 * Binds the data source interface to its remote implementation, so the repository and anything
 * else asking for SavedSearchDataSource gets the one scoped remote instance.
 */
package br.com.cynorel.savedsearch.source;

import br.com.cynorel.savedsearch.source.remote.SavedSearchRemoteDataSource;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@Module
abstract class SavedSearchRepositoryModule {
  @Singleton
  @Binds
  abstract SavedSearchDataSource provideSavedSearchDataSource(SavedSearchRemoteDataSource savedSearchRemoteDataSource);
}
