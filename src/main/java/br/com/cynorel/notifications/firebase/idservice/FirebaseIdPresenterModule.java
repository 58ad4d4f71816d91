package br.com.cynorel.notifications.firebase.idservice;

import dagger.Module;
import dagger.Provides;

/**
 * This is a Dagger module. We use this to pass in the Task dependency to the
 * {@link FirebaseIdPresenter}.
 */
@Module
public class FirebaseIdPresenterModule{

    private final FirebaseId.Task mService;

    public FirebaseIdPresenterModule(FirebaseId.Task service) {
        mService = service;
    }

    /**
     * Always returns the same task given to the constructor, so the presenter registers on the
     * task the service holds.
     */
    @Provides
    FirebaseId.Task provideFirebaseIdService() {
        return mService;
    }

}
