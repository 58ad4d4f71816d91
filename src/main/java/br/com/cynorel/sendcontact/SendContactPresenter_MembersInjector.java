/*
 * Runs the presenter's two @Inject methods on an instance that already exists: setupListeners
 * first, then setupManager with preferences taken from the provider at the moment of the call.
 */
package br.com.cynorel.sendcontact;

import br.com.cynorel.content.preferences.MovingPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendContactPresenter_MembersInjector implements MembersInjector<SendContactPresenter> {
  private final Provider<MovingPreferences> managerProvider;

  public SendContactPresenter_MembersInjector(Provider<MovingPreferences> managerProvider) {  
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<SendContactPresenter> create(Provider<MovingPreferences> managerProvider) {  
    return new SendContactPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(SendContactPresenter instance) {  
    injectSetupListeners(instance);
    injectSetupManager(instance, managerProvider.get());
  }

  /**
   * These static helpers take Object and cast it, so passing anything other than a
   * SendContactPresenter fails with a ClassCastException.
   */
  public static void injectSetupListeners(Object instance) {  
    ((SendContactPresenter) instance).setupListeners();
  }

  public static void injectSetupManager(Object instance, MovingPreferences movingPreferences) {  
    ((SendContactPresenter) instance).setupManager(movingPreferences);
  }
}
