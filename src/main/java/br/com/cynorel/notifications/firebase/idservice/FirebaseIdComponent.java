/*
 * Declares the component that fills a FirebaseIdService, taking the repository from
 * NotificationsRepositoryComponent and the task from FirebaseIdPresenterModule.
 */
package br.com.cynorel.notifications.firebase.idservice;

import br.com.cynorel.notifications.source.NotificationsRepositoryComponent;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

/**
 * A scoped Dagger component to inject FirebaseIdService instances.
 */
@FragmentScoped
@Component(dependencies = NotificationsRepositoryComponent.class,
        modules = FirebaseIdPresenterModule.class)
public interface FirebaseIdComponent {

    /**
     * Assigns the service's mPresenter field.
     */
    void inject(FirebaseIdService service);

}
