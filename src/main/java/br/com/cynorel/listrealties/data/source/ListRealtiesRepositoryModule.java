package br.com.cynorel.listrealties.data.source;

import br.com.cynorel.listrealties.data.source.local.ListRealtiesLocalDataSource;
import br.com.cynorel.listrealties.data.source.remote.ListRealtiesRemoteDataSource;

import dagger.Binds;

import javax.inject.Singleton;

/**
 * This module is used to supply dependencies for {@link ListRealtiesRepository}.
 * <p/>
 * It binds {@link ListRealtiesDataSource} to {@link ListRealtiesRemoteDataSource}.
 * <p/>
 * {@link ListRealtiesRepositoryComponent#getListRealtiesRepository()} can be used to get the dependency.
 */
@dagger.Module
abstract class ListRealtiesRepositoryModule {

    /**
     * Singleton on a Binds method scopes the alias. Every request for ListRealtiesDataSource gets
     * the one remote source held by the component.
     */
    @Singleton
    @Binds
    abstract ListRealtiesDataSource provideListRealtiesDataSource(ListRealtiesRemoteDataSource dataSource);

    @Singleton
    @Binds
    abstract ListRealtiesDataSourceLocal provideListRealtiesDataSourceLocal(ListRealtiesLocalDataSource dataSource);
}
