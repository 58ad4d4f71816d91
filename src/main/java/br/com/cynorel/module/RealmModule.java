/*
 * Opens the default Realm when the module is constructed and hands out that same instance,
 * singleton-scoped, from provideRealm. A Realm instance is usable only on the thread that opened
 * it.
 */
package br.com.cynorel.module;

import dagger.Provides;

import io.realm.Realm;

import javax.inject.Singleton;

@dagger.Module
public class RealmModule {

    private final Realm mRealm;

    public RealmModule() {
        mRealm = Realm.getDefaultInstance();
    }

    @Provides
    @Singleton
    Realm provideRealm() {
        return mRealm;
    }
}
