/*
 * Runs ServicePresenter's two injected methods: injectMembers calls setupListeners then
 * setContext, and the static forms let callers run each one separately. It has no fields, so
 * instances from create() carry no state.
 */
package br.com.cynorel.notifications.visitservice;

import dagger.MembersInjector;

public final class ServicePresenter_MembersInjector implements MembersInjector<ServicePresenter> {

    public static MembersInjector<ServicePresenter> create() {
        return new ServicePresenter_MembersInjector();
    }

    @Override
    public void injectMembers(ServicePresenter instance) {
        injectSetupListeners(instance);
        injectSetContext(instance);
    }

    public static void injectSetupListeners(ServicePresenter instance) {
        instance.setupListeners();
    }

    public static void injectSetContext(ServicePresenter instance) {
        instance.setContext();
    }
}
