/*
 * Declares the injector for NotificationVisitService, drawing the repository from
 * NotificationsRepositoryComponent and the task and Context from the two listed modules.
 */
package br.com.cynorel.notifications.visitservice;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.notifications.source.NotificationsRepositoryComponent;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = NotificationsRepositoryComponent.class,
        modules = {ServicePresenterModule.class, ApplicationModule.class})
public interface ServiceComponent {
    void inject(NotificationVisitService notificationVisitService);
}
