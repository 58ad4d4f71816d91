/*
 * Injects the compare presenter into a CompareActivity. Dagger builds the injector through create
 * with a provider, and each injectMembers call takes one presenter from that provider and stores
 * it in the activity's field.
 */
package br.com.cynorel.comparerealties;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompareActivity_MembersInjector implements MembersInjector<CompareActivity> {
  private final Provider<ComparePresenter> mComparePresenterProvider;

  public CompareActivity_MembersInjector(Provider<ComparePresenter> mComparePresenterProvider) {
    this.mComparePresenterProvider = mComparePresenterProvider;
  }

  public static MembersInjector<CompareActivity> create(
      Provider<ComparePresenter> mComparePresenterProvider) {
    return new CompareActivity_MembersInjector(mComparePresenterProvider);
  }

  @Override
  public void injectMembers(CompareActivity instance) {
    // The provider is asked on every call. Whether this yields a new presenter depends on how the
    // provider is scoped.
    injectMComparePresenter(instance, mComparePresenterProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a ComparePresenter fails at run
   * time.
   */
  public static void injectMComparePresenter(CompareActivity instance, Object mComparePresenter) {
    instance.mComparePresenter = (ComparePresenter) mComparePresenter;
  }
}
