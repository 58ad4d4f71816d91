/*
 * Exposes the moving preferences module's provider method as a factory. get passes through
 * provideInstance to proxyProvidePreferences, which asks the module on every call and throws
 * NullPointerException with the shown message if the result is null. The module returns the object
 * it stored at construction.
 */
package br.com.cynorel.module;

import br.com.cynorel.content.preferences.MovingPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovingPreferencesModule_ProvidePreferencesFactory implements Factory<MovingPreferences> {
  private final MovingPreferencesModule module;

  public MovingPreferencesModule_ProvidePreferencesFactory(MovingPreferencesModule module) {  
    this.module = module;
  }

  @Override
  public MovingPreferences get() {  
    return provideInstance(module);
  }

  public static MovingPreferences provideInstance(MovingPreferencesModule module) {  
    return proxyProvidePreferences(module);
  }

  public static MovingPreferencesModule_ProvidePreferencesFactory create(MovingPreferencesModule module) {  
    return new MovingPreferencesModule_ProvidePreferencesFactory(module);
  }

  public static MovingPreferences proxyProvidePreferences(MovingPreferencesModule instance) {  
    return Preconditions.checkNotNull(instance.providePreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
