/*
 * Passes notifications to the repository and configures the task it is built with. The constructor
 * hands the Context and MovingPreferences to the task. setupListeners, run right after
 * construction, hands over the presenter itself, so the task is fully configured once injection is
 * done. The same MovingPreferences instance is kept here to update the rate-app flag.
 */
package br.com.cynorel.notifications.firebase.messageservice;

import android.content.Context;

import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.notifications.source.Notification;
import br.com.cynorel.notifications.source.NotificationsLocalDataSource;
import br.com.cynorel.notifications.source.NotificationsRepository;
import br.com.cynorel.realty.Realty;

import java.util.List;

import javax.inject.Inject;

/**
 * Saves received notifications through the notifications repository.
 */
public class FirebaseMessagePresenter implements FirebaseMessage.Presenter, NotificationsLocalDataSource.NotificationsLocalCallback {

    private final FirebaseMessage.Task mService;

    private final NotificationsRepository mNotificationsRepository;

    private final Context mContext;

    private final MovingPreferences mManager;

    @Inject
    public FirebaseMessagePresenter(FirebaseMessage.Task service,
                                    NotificationsRepository notificationsRepository,
                                    Context context,
                                    MovingPreferences manager) {
        mService = service;
        mNotificationsRepository = notificationsRepository;
        mContext = context;
        mService.setContext(mContext);
        mManager = manager;
        mService.setManager(mManager);
    }

    @Override
    @Inject
    public void setupListeners() {
        // The components call this right after construction because of its @Inject annotation.
        mService.setPresenter(this);
    }

    /**
     * Only a sequence notification turns the show-rate-app flag on. A false value
     * leaves the stored flag unchanged rather than clearing it. The flag is set before the save is
     * requested.
     */
    @Override
    public void saveNotification(int entity, int entityId, String title, String message, boolean sequence) {
        if(sequence) mManager.setShowRateApp(true);
        // The presenter passes itself as the callback, so the repository's results arrive at the
        // three methods below.
        mNotificationsRepository.saveNotification(entity, entityId, title, message, sequence, this);
    }

    /**
     * These repository callbacks are accepted and not acted on.
     */
    @Override
    public void onEmptyNotifications() {

    }

    @Override
    public void onLoadNotifications(List<Notification> notifications) {

    }

    @Override
    public void onLoadRealties(List<Realty> realties) {

    }
}
