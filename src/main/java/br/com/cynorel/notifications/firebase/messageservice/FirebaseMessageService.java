/*
 * Turns each incoming Firebase data message into a notification and hands it on for display and
 * storage. onCreate must run first, since it creates the FirebaseMessageTask and builds the Dagger
 * component around it, which injects mPresenter. onMessageReceived reads title, msg, link and
 * sequence from the data map. It takes the entity from share URLs found in the link and the entity
 * id from the link's last path segment, then passes five values to the task's showAndSave.
 */
package br.com.cynorel.notifications.firebase.messageservice;

import br.com.cynorel.MovingApplication;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.notifications.source.Notification;
import br.com.cynorel.realty.Entity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * *****************************************************************************************************
 * Firebase notification service that accept messages from firebase service
 */

public class FirebaseMessageService extends FirebaseMessagingService {

    private FirebaseMessageTask firebaseMessageTask;

    @Inject
    FirebaseMessagePresenter mPresenter;

    @Override
    public void onCreate() {
        super.onCreate();

        firebaseMessageTask = new FirebaseMessageTask();

        DaggerFirebaseMessageComponent.builder()
                .firebaseMessagePresenterModule(new FirebaseMessagePresenterModule(firebaseMessageTask))
                .applicationModule(new ApplicationModule(this))
                .notificationsRepositoryComponent(((MovingApplication) getApplication()).getNotificationsRepositoryComponent())
                .movingPreferencesModule(new MovingPreferencesModule(getApplicationContext()))
                .build()
                .inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();

        String title = data.get("title");
        String msg = data.get("msg");
        String link = data.get("link");
        String sequenceStr = data.get("sequence");
        // Only the text "true", in any letter case, gives true; the null check keeps
        // equalsIgnoreCase from being called on a missing value.
        Boolean sequence = sequenceStr != null && !sequenceStr.isEmpty() && sequenceStr.equalsIgnoreCase("true");

        // Just a empty notification
        Notification notification = new Notification();
        notification.setMessage(msg);
        notification.setTitle(title);
        notification.setSequence(sequence);
        // Entity stays 0 when no share URL matches, and FirebaseMessageTask then opens the list
        // screen instead of details.
        notification.setEntity(0);
        // Search for entity and fill the notification.
        if (link != null)
            for (int i = 1; i <= 5; i++) {
                // Index 4 is skipped, and the loop has no break, so when several share URLs occur
                // in the link the highest matching index wins.
                if (i != 4 && link.toLowerCase().contains(Entity.getShareUrl(i)))
                    notification.setEntity(Entity.getEntity(i).getValue());
            }
        notification.setCreatedDate(System.currentTimeMillis());
        notification.setViewed(true);

        // Search by entity Id
        try {
            // Example: a link whose last segment is "apto-centro-4521" splits on "-" to a last
            // subsegment of "4521", giving entity id 4521. A null link or a non-numeric tail
            // throws, and the catch below sets 0.
            List<String> segments = Arrays.asList(link.split("/"));
            List<String> subsegments = Arrays.asList(segments.get(segments.size() - 1).split("-"));
            notification.setEntityId(Long.parseLong(subsegments.get(subsegments.size() - 1)));
        } catch (Exception exception) {
            notification.setEntityId(0);
        }

        firebaseMessageTask.showAndSave(notification.getEntity(),
                notification.getEntityId(),
                notification.getTitle(),
                notification.getMessage(),
                notification.isSequence());
    }
}
