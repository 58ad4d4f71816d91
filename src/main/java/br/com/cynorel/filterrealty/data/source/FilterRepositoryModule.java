/*
 * Maps each interface the repository takes to its concrete source, remote for FilterDataSource and
 * local for FilterDataSourceLocal, scoped so one component keeps a single instance of each.
 */
package br.com.cynorel.filterrealty.data.source;

import br.com.cynorel.filterrealty.data.source.local.FilterLocalDataSource;
import br.com.cynorel.filterrealty.data.source.remote.FilterRemoteDataSource;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@Module
abstract class FilterRepositoryModule {

  @Binds
  @Singleton
  abstract FilterDataSource provideListRealtiesDataSource(FilterRemoteDataSource dataSource);

  @Binds
  @Singleton
  abstract FilterDataSourceLocal provideFilterDataSourceLocal(FilterLocalDataSource dataSource);
}
