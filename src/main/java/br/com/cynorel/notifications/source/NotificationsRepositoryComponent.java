/*
 * Dagger component that assembles the notifications repository with its remote and local sources
 * from the listed modules; its Singleton scope lets scoped bindings be shared within one component
 * instance.
 */
package br.com.cynorel.notifications.source;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.module.NetworkModule;
import br.com.cynorel.module.RealmModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {NotificationsRepositoryModule.class, NetworkModule.class, AppModule.class,
        ApplicationModule.class, CompanyPreferencesModule.class, MovingPreferencesModule.class,
        RealmModule.class})
public interface NotificationsRepositoryComponent {

    NotificationsRepository getNotificationRepository();
}
