/*
 * Builds ServicePresenter instances from three Providers. get() goes through provideInstance,
 * which reads each provider once, constructs the presenter and runs setupListeners then
 * setContext. newServicePresenter only constructs; DaggerServiceComponent uses it and makes those
 * two calls itself.
 */
package br.com.cynorel.notifications.visitservice;

import android.content.Context;

import br.com.cynorel.notifications.source.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
    private final Provider<Service.Task> serviceProvider;

    private final Provider<NotificationsRepository> notificationsRepositoryProvider;

    private final Provider<Context> contextProvider;

    public ServicePresenter_Factory(Provider<Service.Task> serviceProvider,
                                    Provider<NotificationsRepository> notificationsRepositoryProvider,
                                    Provider<Context> contextProvider) {
        this.serviceProvider = serviceProvider;
        this.notificationsRepositoryProvider = notificationsRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ServicePresenter get() {
        return provideInstance(serviceProvider, notificationsRepositoryProvider, contextProvider);
    }

    public static ServicePresenter provideInstance(Provider<Service.Task> serviceProvider, Provider<NotificationsRepository> notificationsRepositoryProvider, Provider<Context> contextProvider) {
        // Providers are read in argument order: task, repository, context; a new presenter is made
        // on every call.
        ServicePresenter instance = new ServicePresenter(serviceProvider.get(), notificationsRepositoryProvider.get(), contextProvider.get());
        // Each new presenter re-registers itself on the task, so the task always points at the
        // most recently built presenter.
        ServicePresenter_MembersInjector.injectSetupListeners(instance);
        ServicePresenter_MembersInjector.injectSetContext(instance);
        return instance;
    }

    public static ServicePresenter_Factory create(Provider<Service.Task> serviceProvider, Provider<NotificationsRepository> notificationsRepositoryProvider, Provider<Context> contextProvider) {
        return new ServicePresenter_Factory(serviceProvider, notificationsRepositoryProvider, contextProvider);
    }

    /**
     * The caller must still run setupListeners and setContext, otherwise the task has no presenter
     * or Context.
     */
    public static ServicePresenter newServicePresenter(Service.Task service, NotificationsRepository notificationsRepository, Context context) {
        return new ServicePresenter(service, notificationsRepository, context);
    }
}
