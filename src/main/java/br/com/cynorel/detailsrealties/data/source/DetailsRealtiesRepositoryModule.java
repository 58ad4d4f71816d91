/*
 * Binds the DetailsRealtiesDataSource interface to the remote implementation, so the repository's
 * constructor receives the remote source as a singleton.
 */
package br.com.cynorel.detailsrealties.data.source;

import br.com.cynorel.detailsrealties.data.source.remote.DetailsRealtiesRemoteDataSource;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@Module
abstract class DetailsRealtiesRepositoryModule {

    @Singleton
    @Binds
    abstract DetailsRealtiesDataSource provideDetailsRealtiesDataSource(DetailsRealtiesRemoteDataSource detailsRealtiesRemoteDataSource);
}
