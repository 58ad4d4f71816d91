/*
 * Builds the simulator presenter for the dependency graph. Each get call reads the repository,
 * view and context from their providers, constructs a new presenter, and then runs its two setup
 * methods in a fixed order. setupListeners runs first and hands the presenter to the view;
 * setupManager runs second and passes the company preferences manager taken from the fourth
 * provider. newMelhorTaxaSimulatorPresenter only calls the constructor.
 */
package br.com.cynorel.melhortaxa.simulator;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.melhortaxa.data.source.MelhorTaxaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MelhorTaxaSimulatorPresenter_Factory implements Factory<MelhorTaxaSimulatorPresenter> {
  /**
   * The providers are read on every get call, not when the factory is created.
   */
  private final Provider<MelhorTaxaRepository> repositoryProvider;

  private final Provider<MelhorTaxaSimulator.View> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public MelhorTaxaSimulatorPresenter_Factory(
      Provider<MelhorTaxaRepository> repositoryProvider,
      Provider<MelhorTaxaSimulator.View> viewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {  
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public MelhorTaxaSimulatorPresenter get() {  
    return provideInstance(repositoryProvider, viewProvider, contextProvider, managerProvider);
  }

  public static MelhorTaxaSimulatorPresenter provideInstance(
      Provider<MelhorTaxaRepository> repositoryProvider,
      Provider<MelhorTaxaSimulator.View> viewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {  
    MelhorTaxaSimulatorPresenter instance =  new MelhorTaxaSimulatorPresenter(
        repositoryProvider.get(), viewProvider.get(), contextProvider.get());
    // Same order as the members injector: the view receives its presenter before it receives the
    // manager.
    MelhorTaxaSimulatorPresenter_MembersInjector.injectSetupListeners(instance);
    MelhorTaxaSimulatorPresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  public static MelhorTaxaSimulatorPresenter_Factory create(
      Provider<MelhorTaxaRepository> repositoryProvider,
      Provider<MelhorTaxaSimulator.View> viewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {  
    return new MelhorTaxaSimulatorPresenter_Factory(repositoryProvider, viewProvider, contextProvider, managerProvider);
  }

  /**
   * Runs neither setup method, so a presenter built here is not yet registered with its view and
   * has passed it no manager.
   */
  public static MelhorTaxaSimulatorPresenter newMelhorTaxaSimulatorPresenter(
      MelhorTaxaRepository repository, MelhorTaxaSimulator.View view, Context context) {  
    return new MelhorTaxaSimulatorPresenter(repository, view, context);
  }
}
