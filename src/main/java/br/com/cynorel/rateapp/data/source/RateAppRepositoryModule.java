/*
 * Binds each data source interface to its implementation: RateAppDataSource to
 * RateAppRemoteDataSource and RateAppLocalDataSource to RateAppDataSourceLocal. Both are
 * singletons, so every consumer in the component shares one instance of each.
 */
package br.com.cynorel.rateapp.data.source;

import br.com.cynorel.rateapp.data.source.local.RateAppDataSourceLocal;
import br.com.cynorel.rateapp.data.source.remote.RateAppRemoteDataSource;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
abstract class RateAppRepositoryModule {

    @Singleton
    @Binds
    abstract RateAppDataSource provideDataSource(RateAppRemoteDataSource dataSource);

    @Singleton
    @Binds
    abstract RateAppLocalDataSource provideLocalDataSource(RateAppDataSourceLocal dataSource);
}
