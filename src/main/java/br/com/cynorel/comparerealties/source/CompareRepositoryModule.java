/*
 * Binds CompareDataSource to CompareRemoteDataSource, so anything that injects the interface, such
 * as CompareRepository, receives the remote implementation.
 */
package br.com.cynorel.comparerealties.source;

import br.com.cynorel.comparerealties.source.remote.CompareRemoteDataSource;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
abstract class CompareRepositoryModule {

    @Singleton
    @Binds
    abstract CompareDataSource provideAboutDataSource(CompareRemoteDataSource compareDataSource);
}
