/*
 * Performs FourFilterPresenter's method injection, which consists of calling setupListeners so the
 * presenter registers itself with its view. The class holds no state, so all instances behave the
 * same.
 */
package br.com.cynorel.firstfilter.four;

import dagger.MembersInjector;

@SuppressWarnings("unchecked")
public final class FourFilterPresenter_MembersInjector implements MembersInjector<FourFilterPresenter> {
  public FourFilterPresenter_MembersInjector() {}

  public static MembersInjector<FourFilterPresenter> create() {
    return new FourFilterPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(FourFilterPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(FourFilterPresenter instance) {
    // The presenter must be fully constructed first, because setupListeners uses its view field.
    instance.setupListeners();
  }
}
