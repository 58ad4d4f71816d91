/*
 * Exposes the Realm module's provideRealm as a factory. get passes through provideInstance to
 * proxyProvideRealm, which returns the module's stored Realm and throws NullPointerException with
 * the shown message if it is null.
 */
package br.com.cynorel.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class RealmModule_ProvideRealmFactory implements Factory<Realm> {
  private final RealmModule module;

  public RealmModule_ProvideRealmFactory(RealmModule module) {  
    this.module = module;
  }

  @Override
  public Realm get() {  
    return provideInstance(module);
  }

  public static Realm provideInstance(RealmModule module) {  
    return proxyProvideRealm(module);
  }

  public static RealmModule_ProvideRealmFactory create(RealmModule module) {  
    return new RealmModule_ProvideRealmFactory(module);
  }

  public static Realm proxyProvideRealm(RealmModule instance) {  
    return Preconditions.checkNotNull(instance.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
