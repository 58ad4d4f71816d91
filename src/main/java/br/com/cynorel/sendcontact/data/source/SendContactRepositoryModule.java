/*
 * Tells Dagger that wherever a SendContactDataSource is injected, including the repository's
 * constructor, the SendContactRemoteDataSource instance is supplied, scoped as a singleton.
 */
package br.com.cynorel.sendcontact.data.source;

import br.com.cynorel.sendcontact.data.source.remote.SendContactRemoteDataSource;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@Module
abstract class SendContactRepositoryModule {

    @Singleton
    @Binds
    abstract SendContactDataSource provideSendContactDataSource(SendContactRemoteDataSource dataSource);
}
