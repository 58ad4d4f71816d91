/*
 * Assigns the activity's presenter field. injectMembers pulls a value from a Provider. The static
 * injectMPresenter takes a ready object, and the component calls it directly.
 */
package br.com.cynorel.melhortaxa.proposal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MelhorTaxaProposalActivity_MembersInjector
    implements MembersInjector<MelhorTaxaProposalActivity> {
  private final Provider<MelhorTaxaProposalPresenter> mPresenterProvider;

  public MelhorTaxaProposalActivity_MembersInjector(
      Provider<MelhorTaxaProposalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MelhorTaxaProposalActivity> create(
      Provider<MelhorTaxaProposalPresenter> mPresenterProvider) {
    return new MelhorTaxaProposalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MelhorTaxaProposalActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The parameter is typed Object and cast, so passing anything other than a
   * MelhorTaxaProposalPresenter throws ClassCastException.
   */
  public static void injectMPresenter(MelhorTaxaProposalActivity instance, Object mPresenter) {
    instance.mPresenter = (MelhorTaxaProposalPresenter) mPresenter;
  }
}
