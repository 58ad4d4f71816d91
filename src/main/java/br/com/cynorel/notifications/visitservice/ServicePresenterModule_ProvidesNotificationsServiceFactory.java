/*
 * Exposes the module's Service.Task as a Factory: get() and provideInstance both end in
 * proxyProvidesNotificationsService, which calls the module. DaggerServiceComponent calls the
 * static proxy directly without creating a factory.
 */
package br.com.cynorel.notifications.visitservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicePresenterModule_ProvidesNotificationsServiceFactory
        implements Factory<Service.Task> {
    private final ServicePresenterModule module;

    public ServicePresenterModule_ProvidesNotificationsServiceFactory(
            ServicePresenterModule module) {
        this.module = module;
    }

    @Override
    public Service.Task get() {
        return provideInstance(module);
    }

    public static Service.Task provideInstance(ServicePresenterModule module) {
        return proxyProvidesNotificationsService(module);
    }

    public static ServicePresenterModule_ProvidesNotificationsServiceFactory create(ServicePresenterModule module) {
        return new ServicePresenterModule_ProvidesNotificationsServiceFactory(module);
    }

    public static Service.Task proxyProvidesNotificationsService(ServicePresenterModule instance) {
        // A null task passed to the module constructor is not rejected there; it fails here with
        // NullPointerException when the presenter is built.
        return Preconditions.checkNotNull(instance.providesNotificationsService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
