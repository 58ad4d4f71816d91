/*
 * Declares the component that fills a FirebaseMessageService, combining the repository from
 * NotificationsRepositoryComponent with the task, Context and preferences supplied by its three
 * modules.
 */
package br.com.cynorel.notifications.firebase.messageservice;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.notifications.source.NotificationsRepositoryComponent;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

/**
 * A scoped Dagger component to inject FirebaseMessageService instances.
 */
@FragmentScoped
@Component(dependencies = NotificationsRepositoryComponent.class,
        modules = {FirebaseMessagePresenterModule.class, ApplicationModule.class, MovingPreferencesModule.class})
public interface FirebaseMessageComponent {

    // Assigns the service's mPresenter field.
    void inject(FirebaseMessageService service);

}
