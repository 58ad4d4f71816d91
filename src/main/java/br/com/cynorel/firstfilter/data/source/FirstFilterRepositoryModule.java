/*
 * Binds the FirstFilterDataSource interface to FirstFilterRemoteDataSource, so the repository
 * receives the remote implementation, one per component.
 */
package br.com.cynorel.firstfilter.data.source;

import br.com.cynorel.firstfilter.data.source.remote.FirstFilterRemoteDataSource;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@Module
abstract class FirstFilterRepositoryModule {

    @Singleton
    @Binds
    abstract FirstFilterDataSource provideFilterDataSource(FirstFilterRemoteDataSource firstFilterDataSource);

}
