/*
 * Dagger factory for RegisterRealtyStep2Presenter. get() constructs the presenter from a view and
 * a repository taken from their providers. It then gives it a CompanyPreferencesManager through
 * setupManager and finally runs setupListeners. No instance is kept, so each get() yields a new
 * presenter.
 */
package br.com.cynorel.registerrealty.step2;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.registerrealty.source.RegisterRealtyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterRealtyStep2Presenter_Factory implements Factory<RegisterRealtyStep2Presenter> {
  private final Provider<RegisterRealtyStep2.View> registerRealtyViewProvider;

  /**
   * Providers are queried inside provideInstance, so each presenter gets whatever they return at
   * that time.
   */
  private final Provider<RegisterRealtyRepository> mRegisterRealtyRepositoryProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public RegisterRealtyStep2Presenter_Factory(Provider<RegisterRealtyStep2.View> registerRealtyViewProvider, Provider<RegisterRealtyRepository> mRegisterRealtyRepositoryProvider, Provider<CompanyPreferencesManager> managerProvider) {  
    this.registerRealtyViewProvider = registerRealtyViewProvider;
    this.mRegisterRealtyRepositoryProvider = mRegisterRealtyRepositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public RegisterRealtyStep2Presenter get() {
    return provideInstance(registerRealtyViewProvider, mRegisterRealtyRepositoryProvider, managerProvider);
  }

  public static RegisterRealtyStep2Presenter provideInstance(Provider<RegisterRealtyStep2.View> registerRealtyViewProvider, Provider<RegisterRealtyRepository> mRegisterRealtyRepositoryProvider, Provider<CompanyPreferencesManager> managerProvider) {
    RegisterRealtyStep2Presenter instance = new RegisterRealtyStep2Presenter(registerRealtyViewProvider.get(), mRegisterRealtyRepositoryProvider.get());
    // Here the manager is applied before the presenter registers itself with the view, which is
    // the reverse of the step-one factory's order.
    RegisterRealtyStep2Presenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    RegisterRealtyStep2Presenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static RegisterRealtyStep2Presenter_Factory create(Provider<RegisterRealtyStep2.View> registerRealtyViewProvider, Provider<RegisterRealtyRepository> mRegisterRealtyRepositoryProvider, Provider<CompanyPreferencesManager> managerProvider) {
    return new RegisterRealtyStep2Presenter_Factory(registerRealtyViewProvider, mRegisterRealtyRepositoryProvider, managerProvider);
  }

  /**
   * Builds a bare presenter. The view gets neither a manager nor this presenter until setupManager
   * and setupListeners are called.
   */
  public static RegisterRealtyStep2Presenter newRegisterRealtyStep2Presenter(RegisterRealtyStep2.View registerRealtyView, RegisterRealtyRepository mRegisterRealtyRepository) {
    return new RegisterRealtyStep2Presenter(registerRealtyView, mRegisterRealtyRepository);
  }
}
