/*
 * Sets NotificationVisitService.mPresenter, either through injectMembers using the stored Provider
 * or through the static injectMPresenter, which DaggerServiceComponent calls with a presenter it
 * built.
 */
package br.com.cynorel.notifications.visitservice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationVisitService_MembersInjector
        implements MembersInjector<NotificationVisitService> {
    private final Provider<ServicePresenter> mPresenterProvider;

    public NotificationVisitService_MembersInjector(Provider<ServicePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NotificationVisitService> create(
            Provider<ServicePresenter> mPresenterProvider) {
        return new NotificationVisitService_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NotificationVisitService instance) {
    // The provider's get() is called once for each injectMembers call.
    injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(NotificationVisitService instance,
    ServicePresenter mPresenter) {
        // Assigns the package-private field directly; the presenter is not null-checked.
        instance.mPresenter = mPresenter;
    }
}
