/*
 * Binds the UserDataSource interface to the remote implementation for injection.
 */
package br.com.cynorel.useraccount.data.source;

import br.com.cynorel.useraccount.data.source.remote.UserAccountRemoteDataSource;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@Module
public abstract class UserRepositoryModule
{
    /**
     * Singleton scope keeps one bound source per component.
     */
    @Singleton
    @Binds
    abstract UserDataSource provideChangePasswordDataSource(UserAccountRemoteDataSource dataSource);
}
