/*
 * Wraps SplashPresenterModule's view binding as a Factory; get, provideInstance and the proxy all
 * end in the module's method.
 */
package br.com.cynorel.splashscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashPresenterModule_ProvidesSplashViewFactory
    implements Factory<Splash.View> {
  private final SplashPresenterModule module;

  public SplashPresenterModule_ProvidesSplashViewFactory(SplashPresenterModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached; each get calls the module again, which returns the same stored view.
   */
  @Override
  public Splash.View get() {
    return provideInstance(module);
  }

  public static Splash.View provideInstance(SplashPresenterModule module) {
    return proxyProvidesSplashView(module);
  }

  public static SplashPresenterModule_ProvidesSplashViewFactory create(SplashPresenterModule module) {
    return new SplashPresenterModule_ProvidesSplashViewFactory(module);
  }

  /** Proxies {@link SplashPresenterModule#providesSplashView()}. */
  public static Splash.View proxyProvidesSplashView(SplashPresenterModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
