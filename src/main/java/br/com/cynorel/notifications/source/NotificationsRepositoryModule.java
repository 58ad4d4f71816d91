package br.com.cynorel.notifications.source;

import br.com.cynorel.notifications.source.local.NotificationsDataSourceLocal;
import br.com.cynorel.notifications.source.remote.NotificationsRemoteDataSource;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@Module
abstract class NotificationsRepositoryModule {

    /**
     * The token goes to the web service; notifications and visits are kept in Realm.
     */
    @Singleton
    @Binds
    abstract NotificationsDataSource provideNotificationsDataSource(NotificationsRemoteDataSource notificationsRemoteDataSource);

    @Singleton
    @Binds
    abstract NotificationsLocalDataSource provideNotificationsLocalDataSource(NotificationsDataSourceLocal notificationsDataSourceLocal);
}
