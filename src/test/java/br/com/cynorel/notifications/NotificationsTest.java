package br.com.cynorel.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;

import br.com.cynorel.DrawerTestBase;
import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.favoriterealty.source.local.FavoriteLocalDataSource;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.notifications.firebase.idservice.FirebaseIdService;
import br.com.cynorel.notifications.source.Notification;
import br.com.cynorel.notifications.view.NotificationsActivity;
import br.com.cynorel.notifications.visitservice.NotificationVisitService;
import br.com.cynorel.realty.Realty;

import io.realm.Realm;

public class NotificationsTest extends DrawerTestBase {

    private static NotificationManager system() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static ShadowNotificationManager notificationManager() {
        return shadowOf(system());
    }

    /** Where a tap on the posted notification leads. */
    private static Intent tap(int id) {
        Intent[] intents = shadowOf(notificationManager().getNotification(id).contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    private static Notification saved(String message) {
        for (Notification notification : Realm.getDefaultInstance().where(Notification.class).findAll()) {
            if (message.equals(notification.getMessage())) {
                return notification;
            }
        }
        return null;
    }

    /** A favourite whose visit is today, kept in Realm as the favourite screen keeps it. */
    private static void favouriteVisitedToday(long id, int entity, String title, double lat, double lng) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Realty realty = new Realty();
        realty.setId(id);
        realty.setEntity(entity);
        realty.setTitle(title);
        realty.setLat(lat);
        realty.setLng(lng);
        realty.setVisitMillis(today.getTimeInMillis());
        new FavoriteLocalDataSource(Realm.getDefaultInstance()).save(realty);
    }

    /** The boot broadcast schedules the alarm; its firing starts the visit service. */
    private static void bootAndFireTheAlarm() throws Exception {
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertEquals(3600 * 1000, alarm.interval);
        alarm.operation.send();
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(NotificationVisitService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(NotificationVisitService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void aRefreshedTokenIsRegisteredForThisDeviceAndCompany() throws Exception {
        loadCompany(1);
        Robolectric.buildService(FirebaseIdService.class,
                new Intent(FirebaseInstanceIdService.ACTION_INSTANCE_ID_EVENT)).create().startCommand(0, 1);

        String deviceId = MovingPreferences.getInstance(app()).getPrefDeviceId();
        JsonObject[] device = new JsonObject[1];
        idleUntil(() -> {
            JsonArray devices = webService.received("devices");
            for (int i = 0; i < devices.size(); i++) {
                if (deviceId.equals(devices.get(i).getAsJsonObject().get("deviceId").getAsString())) {
                    device[0] = devices.get(i).getAsJsonObject();
                }
            }
            return device[0] != null;
        });
        assertEquals(FirebaseInstanceId.getInstance().getToken(), device[0].get("token").getAsString());
        assertEquals("1", device[0].get("companyId").getAsString());
    }

    @Test
    public void aPushIsSavedAndPostedAndItsTapOpensTheLinkedRealty() throws Exception {
        loadCompany(1);
        String run = " " + System.nanoTime();
        receivePush("title", "Baixou o preço", "msg", "Apartamento reformado" + run,
                "link", "https://www.movingimoveis.com.br/imoveis-prontos/apartamento-reformado-2001");
        receivePush("title", "Para alugar", "msg", "Apartamento em Pinheiros" + run,
                "link", "https://www.movingimoveis.com.br/alugueis/apartamento-pinheiros-3001");
        receivePush("msg", "Novos imóveis na sua região" + run);

        Notification linked = saved("Apartamento reformado" + run);
        assertEquals(2, linked.getEntity());
        assertEquals(2001, linked.getEntityId());
        assertEquals("Baixou o preço", linked.getTitle());
        assertNotNull(saved("Novos imóveis na sua região" + run));

        assertNotNull(system().getNotificationChannel("movingimoveis"));
        android.app.Notification posted = notificationManager().getNotification(2001);
        assertEquals("movingimoveis", posted.getChannelId());
        assertEquals("Baixou o preço", posted.extras.getString(android.app.Notification.EXTRA_TITLE));
        Intent details = tap(2001);
        assertEquals(DetailsRealtiesActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("entity", 0));
        assertEquals(2001, details.getIntExtra("listing_id", 0));
        // Each linked notification opens its own realty
        assertEquals(3, tap(3001).getIntExtra("entity", 0));
        assertEquals(3001, tap(3001).getIntExtra("listing_id", 0));

        // Without a link: the app's name as title, and the tap opens the list
        assertEquals("Moving", notificationManager().getNotification(0).extras.getString(android.app.Notification.EXTRA_TITLE));
        assertEquals(ListRealtiesActivity.class.getName(), tap(0).getComponent().getClassName());
    }

    @Test
    public void withTheBroadcastSwitchOffAPushIsOnlySaved() throws Exception {
        loadCompany(1);
        app().getSharedPreferences(MovingPreferences.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(MovingPreferences.PREF_NOTIFY_BROADCAST, false).commit();
        String message = "Silenciosa " + System.nanoTime();
        receivePush("title", "Oferta", "msg", message, "sequence", "false");

        assertNotNull(saved(message));
        assertEquals(0, notificationManager().size());
        assertFalse(MovingPreferences.getInstance(app()).showRateApp());
    }

    @Test
    public void bootStartsTheVisitRemindersWhichRemindTodaysVisitsOnce() throws Exception {
        loadCompany(1);
        favouriteVisitedToday(3002, 3, "Casa de vila na Vila Madalena", -23.5556, -46.6878);
        String old = "Antiga " + System.nanoTime();
        receivePush("msg", old);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> saved(old).setCreatedDate(System.currentTimeMillis() - 2 * 86400 * 1000L));
        String recent = "Recente " + System.nanoTime();
        receivePush("msg", recent);
        system().cancelAll();

        bootAndFireTheAlarm();

        android.app.Notification reminder = notificationManager().getNotification(3002);
        assertEquals("movingimoveis", reminder.getChannelId());
        assertEquals("Casa de vila na Vila Madalena", reminder.extras.getString(android.app.Notification.EXTRA_TITLE));
        Intent details = tap(3002);
        assertEquals(DetailsRealtiesActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3, details.getIntExtra("entity", 0));
        assertEquals(3002, details.getIntExtra("listing_id", 0));
        assertEquals(-23.5556, details.getDoubleExtra("latitude", 0), 1e-9);
        assertTrue(realm.where(Realty.class).equalTo("id", 3002L).findFirst().isNotified());
        assertNull(saved(old));
        assertNotNull(saved(recent));

        // Reminded once: the next alarm posts nothing for it
        system().cancelAll();
        Robolectric.buildService(NotificationVisitService.class).create().startCommand(0, 2);
        assertNull(notificationManager().getNotification(3002));
    }

    @Test
    public void theDrawerListsTheSavedNotificationsNewestFirst() throws Exception {
        ListRealtiesActivity list = openList(1);
        favouriteVisitedToday(3001, 3, "Apartamento para alugar em Pinheiros", -23.564, -46.6948);
        bootAndFireTheAlarm();
        String latest = "Novidades da semana " + System.nanoTime();
        Thread.sleep(5);
        receivePush("title", "Moving", "msg", latest);

        pick(list, list.getString(R.string.Notifications));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), next.getComponent().getClassName());
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.contentFrame)).getChildAt(0);

        RecyclerView.ViewHolder first = recycler.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder second = recycler.findViewHolderForAdapterPosition(1);
        assertEquals(latest, ((TextView) first.itemView.findViewById(R.id.messageText)).getText().toString());
        assertEquals("Apartamento para alugar em Pinheiros",
                ((TextView) second.itemView.findViewById(R.id.titleText)).getText().toString());

        second.itemView.performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailsRealtiesActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3001, details.getIntExtra("listing_id", 0));
        assertEquals(3, details.getIntExtra("entity", 0));

        first.itemView.performClick();
        assertEquals(ListRealtiesActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
