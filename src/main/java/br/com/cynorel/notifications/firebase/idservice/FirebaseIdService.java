/*
 * Receives Firebase token refreshes and forwards each new token to the repository. onCreate
 * creates the task and injects the service, which also hands the task its presenter.
 * onTokenRefresh loads the token into the task and starts it, relying on onCreate having run
 * first.
 */
package br.com.cynorel.notifications.firebase.idservice;

import android.util.Log;

import br.com.cynorel.MovingApplication;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

public class FirebaseIdService extends FirebaseInstanceIdService {

    @Inject FirebaseIdPresenter mPresenter;

    private FirebaseIdTask firebaseIdTask;

    @Override
    public void onCreate() {
        super.onCreate();
        firebaseIdTask = FirebaseIdTask.newInstance();
        // The repository component comes from the application object, so getApplication() must
        // return a MovingApplication or the cast throws ClassCastException.
        DaggerFirebaseIdComponent.builder()
                .firebaseIdPresenterModule(new FirebaseIdPresenterModule(firebaseIdTask))
                .notificationsRepositoryComponent(((MovingApplication)getApplication()).getNotificationsRepositoryComponent())
                .build()
                .inject(this);
    }

    /**
     * Called when the InstanceID token is generated or updated; saves the new token.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.i("FCM Id", "Refreshed token: " + refreshedToken);
        firebaseIdTask.setToken(refreshedToken);
        firebaseIdTask.start();
    }

}
