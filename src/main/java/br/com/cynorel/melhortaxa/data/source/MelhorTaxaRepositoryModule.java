/*
 * Binds MelhorTaxaDataSource to MelhorTaxaRemoteDataSource, so any request for the interface
 * receives the single remote instance.
 */
package br.com.cynorel.melhortaxa.data.source;

import br.com.cynorel.melhortaxa.data.source.remote.MelhorTaxaRemoteDataSource;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
abstract class MelhorTaxaRepositoryModule {

    @Singleton
    @Binds
    abstract MelhorTaxaDataSource providesMelhorTaxaDataSource(MelhorTaxaRemoteDataSource dataSource);
}
