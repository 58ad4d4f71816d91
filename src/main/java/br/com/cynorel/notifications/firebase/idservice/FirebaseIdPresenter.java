/*
 * saveId forwards the token to the repository with this presenter as the callback, and
 * onTokenSaved only logs the success. Registration with the task happens in setupListeners, which
 * the component calls right after construction.
 */
package br.com.cynorel.notifications.firebase.idservice;

import android.util.Log;

import br.com.cynorel.notifications.source.NotificationsDataSource;
import br.com.cynorel.notifications.source.NotificationsRepository;

import javax.inject.Inject;

/**
 * Saves refreshed FCM tokens through the notifications repository.
 */
public class FirebaseIdPresenter implements FirebaseId.Presenter, NotificationsDataSource.NotificationsCallback {

    private final FirebaseId.Task mService;

    private final NotificationsRepository mNotificationsRepository;

    @Inject
    public FirebaseIdPresenter(FirebaseId.Task service,
                               NotificationsRepository notificationsRepository) {
        mService = service;
        mNotificationsRepository = notificationsRepository;
    }

    @Override
    @Inject
    public void setupListeners() {
        // The task needs this before start(), since it forwards its token to the presenter it was
        // given.
        mService.setPresenter(this);
    }

    @Override
    public void saveId(String id) {
        mNotificationsRepository.saveToken(id, this);
    }

    @Override
    public void onTokenSaved() {
        Log.i("FCM Id", "Saved Success");
    }

}
