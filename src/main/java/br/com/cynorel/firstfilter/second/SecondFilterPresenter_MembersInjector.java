/*
 * Applies member injection to SecondFilterPresenter, which here means calling its setupListeners
 * method. Both injectMembers and the static helper end in that call, so injecting twice calls it
 * twice.
 */
package br.com.cynorel.firstfilter.second;

import dagger.MembersInjector;

public final class SecondFilterPresenter_MembersInjector implements MembersInjector<SecondFilterPresenter> {
  public SecondFilterPresenter_MembersInjector() {
  }

  public static MembersInjector<SecondFilterPresenter> create() {
    return new SecondFilterPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(SecondFilterPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(SecondFilterPresenter instance) {
    instance.setupListeners();
  }
}
