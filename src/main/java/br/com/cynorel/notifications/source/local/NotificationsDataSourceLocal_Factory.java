/*
 * Builds NotificationsDataSourceLocal from a Realm and a CompanyPreferencesManager, either pulled
 * from providers at build time or passed directly. The source keeps the Realm it receives, so the
 * thread that obtains the Realm here is the thread it must be used on.
 */
package br.com.cynorel.notifications.source.local;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Each get() creates a new NotificationsDataSourceLocal. The component keeps one by wrapping this
 * in DoubleCheck.
 */
public final class NotificationsDataSourceLocal_Factory implements Factory<NotificationsDataSourceLocal> {
  private final Provider<Realm> realmProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public NotificationsDataSourceLocal_Factory(Provider<Realm> realmProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    this.realmProvider = realmProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public NotificationsDataSourceLocal get() {
    return provideInstance(realmProvider, managerProvider);
  }

  public static NotificationsDataSourceLocal provideInstance(Provider<Realm> realmProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    // Takes one value from each provider per call; whether that is a new Realm depends on the
    // provider's binding.
    return new NotificationsDataSourceLocal(realmProvider.get(), managerProvider.get());
  }

  public static NotificationsDataSourceLocal_Factory create(Provider<Realm> realmProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    return new NotificationsDataSourceLocal_Factory(realmProvider, managerProvider);
  }

  public static NotificationsDataSourceLocal newNotificationsDataSourceLocal(Realm realm,
      CompanyPreferencesManager manager) {
    return new NotificationsDataSourceLocal(realm, manager);
  }
}
