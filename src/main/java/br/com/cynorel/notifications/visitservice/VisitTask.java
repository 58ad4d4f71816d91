/*
 * Turns realties loaded for the current time into notifications. start() asks the presenter to
 * load realties, and the presenter's callback calls setRealties, which converts them and runs
 * doInBackground directly on the calling thread. That pass saves notifications, posts one system
 * notification per realty if enabled, then requests a realty update and deletion of notifications
 * older than a day. setPresenter and setContext must both run before start().
 */
package br.com.cynorel.notifications.visitservice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.notifications.source.Notification;
import br.com.cynorel.notifications.source.RealtyToNotification;
import br.com.cynorel.realty.RealmRealtyToRealty;
import br.com.cynorel.realty.Realty;

import com.google.common.collect.Lists;

import java.util.List;

public class VisitTask extends AsyncTask<Void, Void, Void> implements Service.Task {

    private Service.Presenter mPresenter;
    /**
     * Both flags are read once in setContext; later preference changes take effect only when
     * setContext runs again.
     */
    private boolean mNotifyVisit;
    private boolean mNotifySound;
    private Context mContext;
    private List<Realty> mRealties;
    private List<Notification> mNotification;

    public static VisitTask newInstance() {
        return new VisitTask();
    }

    @Override
    protected Void doInBackground(Void... voids) {

        NotificationManager notificationManager;

        // With a null or empty list nothing is saved or posted, and neither the update nor the
        // deletion of old notifications is requested.
        if (null != mRealties && mRealties.size() > 0) {

            // A lazy view, so each pass over mNotification runs RealtyToNotification again; the
            // save call and the loop below each get their own Notification objects.
            mNotification = Lists.transform(mRealties, new RealtyToNotification(mContext));

            mPresenter.saveNotifications(mNotification);

            // With visit notifications off, notifications are still saved and realties still
            // updated; only display is skipped.
            if (mNotifyVisit) {

                for (Notification notification : mNotification) {

                    // The parent stack means pressing back from the details screen leads to
                    // ListRealtiesActivity instead of leaving the app.
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
                    stackBuilder.addParentStack(ListRealtiesActivity.class);
                    stackBuilder.addNextIntent(buildIntent(mContext,
                            notification.getEntity(),
                            notification.getEntityId(),
                            notification.getLatitude(),
                            notification.getLongitude()));

                    // One request code per realty so each notification keeps its own extras
                    PendingIntent pendingIntent = stackBuilder.getPendingIntent(notification.getEntityId(), PendingIntent.FLAG_UPDATE_CURRENT);

                    // The channel id must match the one created below, or nothing is shown on
                    // Android 8 and later.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, "movingimoveis")
                            .setContentIntent(pendingIntent)
                            .setContentTitle(notification.getTitle())
                            .setContentText(notification.getMessage())
                            .setSmallIcon(R.drawable.ic_stat_general)
                            .setWhen(System.currentTimeMillis())
                            .setAutoCancel(true);

                    if (mNotifySound) {
                        // Only the default sound is requested; on Android 8 and later the
                        // channel's settings decide the sound.
                        builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
                    }

                    // The manager is looked up on every iteration; after the first one the channel
                    // already exists and is not recreated.
                    notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    // On Android 8 and later nothing is displayed without the channel
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            && notificationManager.getNotificationChannel("movingimoveis") == null) {
                        notificationManager.createNotificationChannel(new NotificationChannel("movingimoveis",
                                mContext.getString(R.string.Notifications), NotificationManager.IMPORTANCE_DEFAULT));
                    }
                    // Using the realty id as notification id makes a later notification for the
                    // same realty replace the earlier one.
                    notificationManager.notify(notification.getEntityId(), builder.build());
                }
            }

            // Runs only after every notification is saved and posted; it receives the realties,
            // not the notifications.
            mPresenter.updateRealties(mRealties);
            // 86400 * 1000 = 86,400,000 ms fits in an int, so the product does not overflow; for
            // now = 1,000,000,000,000 the cutoff is 999,913,600,000.
            mPresenter.deleteOlderNotifications(System.currentTimeMillis() - (86400 * 1000));
        }

        return null;
    }

    @Override
    public void setRealties(List<Realty> realties) {
        // The list is converted as a lazy view, then the whole pass runs before this method
        // returns.
        mRealties = Lists.transform(realties, new RealmRealtyToRealty());
        // Runs synchronously on the calling thread
        doInBackground();
    }

    @Override
    public void setContext(Context context) {
        // Preference flags are read once here; calling this again refreshes them.
        mContext = context;
        mNotifyVisit = MovingPreferences.getInstance(mContext).getNotifyVisit();
        mNotifySound = MovingPreferences.getInstance(mContext).getNotifySound();
    }

    @Override
    public void start() {
        // The repository answers through ServicePresenter.onLoadRealties, which leads to
        // setRealties and the notification pass.
        mPresenter.loadRealties(System.currentTimeMillis());
    }

    @Override
    public void setPresenter(Service.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The coordinates travel as double extras for the details screen.
     */
    private Intent buildIntent(Context context, int entity, int entityId, double latitude, double longitude){
        Intent intent = new Intent(context, DetailsRealtiesActivity.class);
        // The realty's own entity, whose URL loads it (FAVORITE has none), and its id as
        // listing_id.
        intent.putExtra("entity", entity);
        intent.putExtra("listing_id", entityId);
        intent.putExtra("latitude",latitude);
        intent.putExtra("longitude",longitude);
        return intent;
    }
}
