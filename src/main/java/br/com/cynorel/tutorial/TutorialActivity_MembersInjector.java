/*
 * Writes the two injected fields of a TutorialActivity. DaggerTutorialComponent calls the static
 * inject methods with values it has already obtained. The instance form instead pulls one value
 * from each stored Provider in injectMembers.
 */
package br.com.cynorel.tutorial;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
    private final Provider<CompanyPreferencesManager> mManagerProvider;

    private final Provider<Context> mContextProvider;

    public TutorialActivity_MembersInjector(Provider<CompanyPreferencesManager> mManagerProvider, Provider<Context> mContextProvider) {
        this.mManagerProvider = mManagerProvider;
        this.mContextProvider = mContextProvider;
    }

    public static MembersInjector<TutorialActivity> create(Provider<CompanyPreferencesManager> mManagerProvider, Provider<Context> mContextProvider) {
        return new TutorialActivity_MembersInjector(mManagerProvider, mContextProvider);
    }

    @Override
    public void injectMembers(TutorialActivity instance) {
        injectMManager(instance, mManagerProvider.get());
        injectMContext(instance, mContextProvider.get());
    }

    /**
     * Plain field assignment, which works because the activity's field has package visibility and
     * this class is in the same package.
     */
    public static void injectMManager(TutorialActivity instance, CompanyPreferencesManager mManager) {
        instance.mManager = mManager;
    }

    public static void injectMContext(TutorialActivity instance, Context mContext) {
        instance.mContext = mContext;
    }
}
