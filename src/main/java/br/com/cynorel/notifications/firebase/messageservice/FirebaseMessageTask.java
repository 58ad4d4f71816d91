package br.com.cynorel.notifications.firebase.messageservice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;

import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.notifications.source.Notification;

/**
 * ***************************************************************************************************
 * Firebase message task that :
 * - Build and show notification to native application. (NotificationCompat)
 * - Save it through the presenter
 */

public class FirebaseMessageTask implements FirebaseMessage.Task {
    /**
     * Context, presenter and both flags are only set through the setters below; they must all be
     * set before showAndSave runs.
     */
    private Context mContext;
    private FirebaseMessage.Presenter mPresenter;
    private boolean mNotifyPush;
    private boolean mNotifySound;

    @Override
    public void showAndSave(int entity, int listingId, String title, String message, boolean sequence) {
        // Show notification
        if (mNotifyPush) {

            Notification notification = new Notification();
            notification.setEntity(entity);
            notification.setEntityId(listingId);
            // The app-name fallback is for display only; the presenter receives the original
            // title.
            notification.setTitle(TextUtils.isEmpty(title) ? mContext.getString(R.string.app_name) : title);
            notification.setMessage(message);
            // One request code per listing, as the notification id, so each notification keeps its
            // own extras (FLAG_UPDATE_CURRENT replaces them only for the same listing).
            PendingIntent pendingIntent = TaskStackBuilder.create(mContext)
                    .addNextIntentWithParentStack(buildIntent(entity, listingId))
                    .getPendingIntent(listingId, PendingIntent.FLAG_UPDATE_CURRENT);

            // On Android 8 and later the "movingimoveis" channel must exist, or nothing is
            // displayed; it is created below where it is missing.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, "movingimoveis")
                    .setContentIntent(pendingIntent)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getMessage())
                    .setSmallIcon(R.drawable.ic_stat_general)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true);

            if (mNotifySound)
                builder.setDefaults(android.app.Notification.DEFAULT_SOUND);

            android.app.Notification nb = builder.build();
            NotificationManager notificationManager = (NotificationManager)
                    mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && notificationManager.getNotificationChannel("movingimoveis") == null) {
                notificationManager.createNotificationChannel(new NotificationChannel("movingimoveis",
                        mContext.getString(R.string.Notifications), NotificationManager.IMPORTANCE_DEFAULT));
            }
            // The entity id is the notification id, so a new push for the same listing replaces
            // the old one. All pushes with id 0 share one slot.
            notificationManager.notify(notification.getEntityId(), nb);
        }

        //save notification
        mPresenter.saveNotification(entity, listingId, title, message, sequence);
    }

    @Override
    public void setPresenter(FirebaseMessage.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Flags are read once here; later preference changes take effect only when this is called
     * again.
     */
    @Override
    public void setManager(MovingPreferences preferences) {
        this.mNotifyPush = preferences.getNotifyBroadcast();
        this.mNotifySound = preferences.getNotifySound();
    }

    /**
     * Check what activity Intent should be called
     *
     * @param entity     the switch parameter, integer value.
     * @param listingId, the entity id
     * @return the intent for the details or the list activity
     */
    private Intent buildIntent(int entity, int listingId) {
        // The component set next is always replaced by setClass in both branches.
        Intent intent = new Intent();

        intent.setComponent(new ComponentName(mContext, ListRealtiesActivity.class));
        // Only 1, 2, 3 and 5 open details with extras. Every other value, including 0, opens the
        // list without extras.
        switch (entity) {
            case 1:
            case 2:
            case 3:
            case 5:
                intent.setClass(mContext, DetailsRealtiesActivity.class);
                intent.putExtra("entity", entity);
                intent.putExtra("listing_id", listingId);
                return intent;
            default:
                return intent.setClass(mContext, ListRealtiesActivity.class);
        }
    }
}
