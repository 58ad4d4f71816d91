/*
 * Fills SplashActivity's two injected fields. injectMembers draws values from the stored
 * providers, while the static helpers take ready values, as DaggerSplashComponent uses them.
 */
package br.com.cynorel.splashscreen;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> mPresenterProvider;

  private final Provider<CompanyPreferencesManager> mManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashPresenter> mPresenterProvider,
      Provider<CompanyPreferencesManager> mManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mManagerProvider = mManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> mPresenterProvider,
      Provider<CompanyPreferencesManager> mManagerProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider, mManagerProvider);
  }

  /**
   * Asks each provider for a value on every call; the presenter is set before the manager.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMManager(instance, mManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the activity's
   * package.
   */
  public static void injectMPresenter(SplashActivity instance, SplashPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMManager(SplashActivity instance, CompanyPreferencesManager mManager) {
    instance.mManager = mManager;
  }
}
