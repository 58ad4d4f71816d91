/*
 * Dagger members injector for FirebaseMessageService: it fills the package-visible mPresenter
 * field with a presenter taken from the provider.
 */
package br.com.cynorel.notifications.firebase.messageservice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseMessageService_MembersInjector implements MembersInjector<FirebaseMessageService> {
    private final Provider<FirebaseMessagePresenter> mPresenterProvider;

    public FirebaseMessageService_MembersInjector(Provider<FirebaseMessagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FirebaseMessageService> create(Provider<FirebaseMessagePresenter> mPresenterProvider) {
        return new FirebaseMessageService_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FirebaseMessageService instance) {
        // A fresh get() on each call, so whether the presenter is shared depends on the provider
        // passed to create.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(FirebaseMessageService instance, FirebaseMessagePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
