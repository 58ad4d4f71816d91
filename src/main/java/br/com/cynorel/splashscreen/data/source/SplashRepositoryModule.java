/*
 * Binds SplashRemoteDataSource as the SplashDataSource implementation, so anything asking for the
 * interface gets the remote source.
 */
package br.com.cynorel.splashscreen.data.source;

import br.com.cynorel.splashscreen.data.source.remote.SplashRemoteDataSource;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@Module
abstract class SplashRepositoryModule {

    @Singleton
    @Binds
    abstract SplashDataSource provideSplashDataSource(SplashRemoteDataSource dataSource);
}
