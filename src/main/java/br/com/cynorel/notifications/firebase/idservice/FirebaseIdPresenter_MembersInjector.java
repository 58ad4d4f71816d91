/*
 * Performs FirebaseIdPresenter's method injection, which consists of calling setupListeners so the
 * presenter registers itself with its task. injectMembers and the static injectSetupListeners do
 * the same thing.
 */
package br.com.cynorel.notifications.firebase.idservice;

import dagger.MembersInjector;

public final class FirebaseIdPresenter_MembersInjector
    implements MembersInjector<FirebaseIdPresenter> {
  @Override
  public void injectMembers(FirebaseIdPresenter instance) {
    injectSetupListeners(instance);
  }

  public static MembersInjector<FirebaseIdPresenter> create() {
    return new FirebaseIdPresenter_MembersInjector();
  }

  public static void injectSetupListeners(FirebaseIdPresenter instance) {
    instance.setupListeners();
  }
}
