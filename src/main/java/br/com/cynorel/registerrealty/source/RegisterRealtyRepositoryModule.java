/*
 * Maps RegisterRealtyDataSource to RegisterRealtyRemoteDataDource in singleton scope, so the
 * repository receives the remote implementation when it asks for the interface.
 */
package br.com.cynorel.registerrealty.source;

import br.com.cynorel.registerrealty.source.remote.RegisterRealtyRemoteDataDource;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
abstract class RegisterRealtyRepositoryModule {

    @Binds
    @Singleton
    abstract RegisterRealtyDataSource provideRegisterRealtyDataSource(RegisterRealtyRemoteDataDource defaultRegiterRealtyDataSource);
}
