/*
 * Wires NotificationVisitService to a newly built ServicePresenter. Builder collects a
 * ServicePresenterModule, an ApplicationModule and a NotificationsRepositoryComponent, build()
 * refuses to continue if any is missing, and the constructor copies them into fields. inject()
 * then creates a presenter from the module's Service.Task, the component's repository and the
 * ApplicationModule's Context, runs its setupListeners and setContext methods, and stores it in
 * the service's mPresenter field. Each inject call creates a new presenter; none is cached.
 */
package br.com.cynorel.notifications.visitservice;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.notifications.source.NotificationsRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerServiceComponent implements ServiceComponent {
    private ApplicationModule applicationModule;

    private NotificationsRepositoryComponent notificationsRepositoryComponent;

    private ServicePresenterModule servicePresenterModule;

    private DaggerServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Arguments are taken in order task, repository, context; a null repository from the component
     * throws NullPointerException with the given message before the presenter is constructed.
     */
    private ServicePresenter getServicePresenter() {
        return injectServicePresenter(ServicePresenter_Factory.newServicePresenter(ServicePresenterModule_ProvidesNotificationsServiceFactory.proxyProvidesNotificationsService(servicePresenterModule),
                Preconditions.checkNotNull(notificationsRepositoryComponent.getNotificationRepository(),
                              "Cannot return null from a non-@Nullable component method"), ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule)));
    }

    private void initialize(Builder builder) {
        this.servicePresenterModule = builder.servicePresenterModule;
        this.notificationsRepositoryComponent = builder.notificationsRepositoryComponent;
        this.applicationModule = builder.applicationModule;
    }

    @Override
    public void inject(NotificationVisitService notificationVisitService) {
        injectNotificationVisitService(notificationVisitService);
    }

    /**
     * setupListeners runs before setContext, so the task holds its presenter and then its context
     * and preference flags before the presenter reaches the service.
     */
    private ServicePresenter injectServicePresenter(ServicePresenter instance) {
        ServicePresenter_MembersInjector.injectSetupListeners(instance);
        ServicePresenter_MembersInjector.injectSetContext(instance);
        return instance;
    }

    private NotificationVisitService injectNotificationVisitService(
            NotificationVisitService instance) {
        NotificationVisitService_MembersInjector.injectMPresenter(instance, getServicePresenter());
        return instance;
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private NotificationsRepositoryComponent notificationsRepositoryComponent;

        private ServicePresenterModule servicePresenterModule;

        private Builder() {
        }

        /**
         * Each missing dependency throws IllegalStateException naming its class; the module is
         * checked first, so with all three missing the message names ServicePresenterModule.
         */
        public ServiceComponent build() {
            if (servicePresenterModule == null) {
                throw new IllegalStateException(ServicePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (notificationsRepositoryComponent == null) {
                throw new IllegalStateException(NotificationsRepositoryComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerServiceComponent(this);
        }

        /**
         * Each setter rejects null through checkNotNull and returns the builder for chaining;
         * calling a setter twice keeps the last value.
         */
        public Builder servicePresenterModule(ServicePresenterModule servicePresenterModule) {
            this.servicePresenterModule = Preconditions.checkNotNull(servicePresenterModule);
            return this;
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder notificationsRepositoryComponent(
                NotificationsRepositoryComponent notificationsRepositoryComponent) {
            this.notificationsRepositoryComponent = Preconditions.checkNotNull(notificationsRepositoryComponent);
            return this;
        }
    }
}
