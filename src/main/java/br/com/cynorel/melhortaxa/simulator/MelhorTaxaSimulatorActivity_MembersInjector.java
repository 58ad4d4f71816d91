/*
 * Sets the presenter field on MelhorTaxaSimulatorActivity; injectMembers takes one presenter from
 * the provider per call.
 */
package br.com.cynorel.melhortaxa.simulator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MelhorTaxaSimulatorActivity_MembersInjector
    implements MembersInjector<MelhorTaxaSimulatorActivity> {
  private final Provider<MelhorTaxaSimulatorPresenter> presenterProvider;

  public MelhorTaxaSimulatorActivity_MembersInjector(
      Provider<MelhorTaxaSimulatorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MelhorTaxaSimulatorActivity> create(
      Provider<MelhorTaxaSimulatorPresenter> presenterProvider) {
    return new MelhorTaxaSimulatorActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MelhorTaxaSimulatorActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MelhorTaxaSimulatorActivity instance, Object presenter) {
    // The presenter arrives as Object and is cast, so a value of another type throws
    // ClassCastException. The field is assigned directly, which requires it to stay non-private
    // and in this package.
    instance.presenter = (MelhorTaxaSimulatorPresenter) presenter;
  }
}
