package br.com.cynorel.notifications.firebase.messageservice;

import dagger.Module;
import dagger.Provides;

/**
 * This is a Dagger module. We use this to pass in the Task dependency to the
 * {@link FirebaseMessagePresenter}.
 */
@Module
public class FirebaseMessagePresenterModule{

    private final FirebaseMessage.Task mService;

    public FirebaseMessagePresenterModule(FirebaseMessage.Task service) {
        mService = service;
    }

    /**
     * Returns the constructor's task every time, so the presenter configures the same task the
     * module was built with.
     */
    @Provides
    FirebaseMessage.Task provideFirebaseMessageService() {
        return mService;
    }

}
