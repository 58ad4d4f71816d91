/*
 * Dagger factory that builds a RegisterRealtyStep1Presenter. get() draws a view and a repository
 * from their providers and passes them to the constructor. It then runs the two member-injection
 * steps in a fixed order: setupListeners first, then setupManager with a
 * CompanyPreferencesManager. Each call to get() produces a new presenter, because this class keeps
 * no instance.
 */
package br.com.cynorel.registerrealty.step1;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.registerrealty.source.RegisterRealtyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterRealtyStep1Presenter_Factory implements Factory<RegisterRealtyStep1Presenter> {
  /**
   * Held as providers rather than values, so each get() reads fresh instances from them.
   */
  private final Provider<RegisterRealtyStep1.View> registerRealtyViewProvider;

  private final Provider<RegisterRealtyRepository> mRegisterRealtyRepositoryProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public RegisterRealtyStep1Presenter_Factory(Provider<RegisterRealtyStep1.View> registerRealtyViewProvider, Provider<RegisterRealtyRepository> mRegisterRealtyRepositoryProvider, Provider<CompanyPreferencesManager> managerProvider) {  
    this.registerRealtyViewProvider = registerRealtyViewProvider;
    this.mRegisterRealtyRepositoryProvider = mRegisterRealtyRepositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public RegisterRealtyStep1Presenter get() {
    return provideInstance(registerRealtyViewProvider, mRegisterRealtyRepositoryProvider, managerProvider);
  }

  public static RegisterRealtyStep1Presenter provideInstance(Provider<RegisterRealtyStep1.View> registerRealtyViewProvider, Provider<RegisterRealtyRepository> mRegisterRealtyRepositoryProvider, Provider<CompanyPreferencesManager> managerProvider) {
    RegisterRealtyStep1Presenter instance = new RegisterRealtyStep1Presenter(registerRealtyViewProvider.get(), mRegisterRealtyRepositoryProvider.get());
    // Listeners are set up before the manager is handed over. The view therefore receives its
    // presenter before it receives the manager.
    RegisterRealtyStep1Presenter_MembersInjector.injectSetupListeners(instance);
    RegisterRealtyStep1Presenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  public static RegisterRealtyStep1Presenter_Factory create(Provider<RegisterRealtyStep1.View> registerRealtyViewProvider, Provider<RegisterRealtyRepository> mRegisterRealtyRepositoryProvider, Provider<CompanyPreferencesManager> managerProvider) {
    return new RegisterRealtyStep1Presenter_Factory(registerRealtyViewProvider, mRegisterRealtyRepositoryProvider, managerProvider);
  }

  /**
   * Builds a presenter without member injection: neither setupListeners nor setupManager runs, so
   * the caller must invoke them.
   */
  public static RegisterRealtyStep1Presenter newRegisterRealtyStep1Presenter(RegisterRealtyStep1.View registerRealtyView, RegisterRealtyRepository mRegisterRealtyRepository) {
    return new RegisterRealtyStep1Presenter(registerRealtyView, mRegisterRealtyRepository);
  }
}
