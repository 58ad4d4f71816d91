/*
 * Performs FirebaseMessagePresenter's method injection: injectMembers and the static
 * injectSetupListeners both call setupListeners, which registers the presenter with its task.
 */
package br.com.cynorel.notifications.firebase.messageservice;

import dagger.MembersInjector;

public final class FirebaseMessagePresenter_MembersInjector
    implements MembersInjector<FirebaseMessagePresenter> {
  @Override
  public void injectMembers(FirebaseMessagePresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<FirebaseMessagePresenter> create() {
    return new FirebaseMessagePresenter_MembersInjector();
  }

  public static void injectSetupListeners(FirebaseMessagePresenter instance) {
    instance.setupListeners();
  }
}
