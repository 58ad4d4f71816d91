/*
 * Drives the notification features end to end under Robolectric: the Firebase token refresh,
 * incoming pushes that are saved to Realm and posted, the boot-started hourly alarm that runs the
 * visit reminder service, and the drawer's notifications screen. Tests enter through the app's own
 * entry points (services, broadcasts, pushes, clicks). They check three places: the requests the
 * test web service received, the Realm Notification records found by message, and the shadow
 * NotificationManager's posted notifications with their saved tap intents. Visit tests must
 * schedule the favourite first and move SystemClock to the visit day before the alarm fires.
 */
package br.com.cynorel.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.GregorianCalendar;

import br.com.cynorel.WhiteLabel;
import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.detailsrealties.DetailsScreens;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.favoriterealty.FavoriteActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.notifications.firebase.idservice.FirebaseIdService;
import br.com.cynorel.notifications.source.Notification;
import br.com.cynorel.notifications.view.NotificationsActivity;
import br.com.cynorel.notifications.visitservice.NotificationVisitService;

import io.realm.Realm;

/**
 * Pushes, the visit reminders and the notifications screen. Scheduling a visit is shown by the
 * white-label build, and the visit service runs on the visit day (its clock, which
 * SystemClock.setCurrentTimeMillis moves).
 */
@Config(shadows = WhiteLabel.class, instrumentedPackages = "br.com.cynorel.notifications.visitservice")
public class NotificationsTest extends DetailsScreens {

    /**
     * The real system service; the channel lookup and cancelAll go through it, while the shadow
     * below reads what was posted.
     */
    private static NotificationManager system() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static ShadowNotificationManager notificationManager() {
        return shadowOf(system());
    }

    /** Where a tap on the posted notification leads. */
    private static Intent tap(int id) {
        // A PendingIntent built for a back stack saves several intents, and the last one is the
        // activity the tap finally shows. Throws a NullPointerException if nothing was posted
        // under that id.
        Intent[] intents = shadowOf(notificationManager().getNotification(id).contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    private static Notification saved(String message) {
        // Scans every saved notification rather than querying by field and returns the first exact
        // message match; null when none matches, which the tests use to prove a record was
        // deleted.
        for (Notification notification : Realm.getDefaultInstance().where(Notification.class).findAll()) {
            if (message.equals(notification.getMessage())) {
                return notification;
            }
        }
        return null;
    }

    /**
     * Makes the realty a favourite of the signed-in person with a visit tomorrow, as a person
     * does: the details' favourite item, then the favourite screen's schedule card and save button.
     *
     * @return The visit day's start, where the visit is kept.
     */
    private long favouriteWithAVisitTomorrow(int entity, int id) throws Exception {
        // Opens details from a list card at those coordinates, then waits until the menu item
        // offers adding, so the realty is not yet a favourite.
        DetailsRealtiesActivity details = openFromCard(entity, id, -23.56, -46.69);
        idleUntil(() -> favoriteItem(details).getTitle().toString().equals("Adicionar aos favoritos"));
        FavoriteActivity favorite = openFavorite(details, id, entity);
        assertEquals(View.VISIBLE, favorite.findViewById(R.id.cardSchedule).getVisibility());
        // Tomorrow keeps the current time of day: at 15:30 on the 10th, the visit is picked for
        // the 11th.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        scheduleVisit(favorite, tomorrow);
        // The fab saves the favourite together with the scheduled visit; the snackbar text
        // confirms that the save finished.
        favorite.fabButton.performClick();
        idleUntil(() -> "Favorito salvo".equals(snackbar(favorite)));
        // Rebuilds tomorrow at local midnight, dropping the hours: a visit picked on the 11th at
        // 15:30 returns the 11th's 00:00 in milliseconds, which the tests hand to SystemClock.
        return new GregorianCalendar(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH),
                tomorrow.get(Calendar.DAY_OF_MONTH)).getTimeInMillis();
    }

    /** The boot broadcast schedules the alarm; its firing starts the visit service. */
    private static void bootAndFireTheAlarm() throws Exception {
        // The boot receiver only schedules the alarm; idling the main looper delivers the
        // broadcast before the alarm is read.
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        // Repeats every hour: 3600 × 1000 ms.
        assertEquals(3600 * 1000, alarm.interval);
        // Sending the PendingIntent only records a service start, so the started intent is checked
        // and then used to build and start the service by hand.
        alarm.operation.send();
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(NotificationVisitService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(NotificationVisitService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void aRefreshedTokenIsRegisteredForThisDeviceAndCompany() throws Exception {
        // Loading company 1 sets the company that the registered device must carry, checked as "1"
        // below.
        loadCompany(1);
        // Starting the instance-id service with its refresh action is what makes the app send the
        // token.
        Robolectric.buildService(FirebaseIdService.class,
                new Intent(FirebaseInstanceIdService.ACTION_INSTANCE_ID_EVENT)).create().startCommand(0, 1);

        String deviceId = MovingPreferences.getInstance(app()).getPrefDeviceId();
        // A one-slot array lets the lambda store the match, since captured locals must be
        // effectively final.
        JsonObject[] device = new JsonObject[1];
        // Polls until the devices the web service received include this device's id; if the device
        // was posted more than once, the last match wins.
        idleUntil(() -> {
            JsonArray devices = webService.received("devices");
            for (int i = 0; i < devices.size(); i++) {
                if (deviceId.equals(devices.get(i).getAsJsonObject().get("deviceId").getAsString())) {
                    device[0] = devices.get(i).getAsJsonObject();
                }
            }
            return device[0] != null;
        });
        // The token sent must equal the one the Firebase instance reports now.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), device[0].get("token").getAsString());
        assertEquals("1", device[0].get("companyId").getAsString());
    }

    @Test
    public void aPushIsSavedAndPostedAndItsTapOpensTheLinkedRealty() throws Exception {
        loadCompany(1);
        // The nanoTime suffix makes the messages unique to this run, so saved() finds only this
        // test's records.
        String run = " " + System.nanoTime();
        receivePush("title", "Baixou o preço", "msg", "Apartamento reformado" + run,
                "link", "https://www.movingimoveis.com.br/imoveis-prontos/apartamento-reformado-2001");
        receivePush("title", "Para alugar", "msg", "Apartamento em Pinheiros" + run,
                "link", "https://www.movingimoveis.com.br/alugueis/apartamento-pinheiros-3001");
        receivePush("msg", "Novos imóveis na sua região" + run);

        // The link is turned into the realty it names: entity 2 and listing id 2001, the number
        // the link ends with.
        Notification linked = saved("Apartamento reformado" + run);
        assertEquals(2, linked.getEntity());
        assertEquals(2001, linked.getEntityId());
        assertEquals("Baixou o preço", linked.getTitle());
        assertNotNull(saved("Novos imóveis na sua região" + run));

        // From Android O on, a channel must exist before posting, so it is looked up on the real
        // manager.
        assertNotNull(system().getNotificationChannel("movingimoveis"));
        // A linked push is posted under its listing id, so a later push for the same realty
        // replaces it.
        android.app.Notification posted = notificationManager().getNotification(2001);
        assertEquals("movingimoveis", posted.getChannelId());
        assertEquals("Baixou o preço", posted.extras.getString(android.app.Notification.EXTRA_TITLE));
        // The tap's last intent opens details with the entity and the listing id as extras.
        Intent details = tap(2001);
        assertEquals(DetailsRealtiesActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("entity", 0));
        assertEquals(2001, details.getIntExtra("listing_id", 0));
        // Each linked notification opens its own realty
        assertEquals(3, tap(3001).getIntExtra("entity", 0));
        assertEquals(3001, tap(3001).getIntExtra("listing_id", 0));

        // Without a link: the app's name as title, and the tap opens the list
        assertEquals("Moving", notificationManager().getNotification(0).extras.getString(android.app.Notification.EXTRA_TITLE));
        // An unlinked push is posted under id 0, so a second unlinked push would replace this one.
        assertEquals(ListRealtiesActivity.class.getName(), tap(0).getComponent().getClassName());
    }

    @Test
    public void withTheBroadcastSwitchOffAPushIsOnlySaved() throws Exception {
        loadCompany(1);
        // commit writes synchronously, so the switch is off before the push arrives.
        app().getSharedPreferences(MovingPreferences.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(MovingPreferences.PREF_NOTIFY_BROADCAST, false).commit();
        String message = "Silenciosa " + System.nanoTime();
        // Even with the switch off and the sequence flag false, the push is stored so that the
        // notifications screen can list it.
        receivePush("title", "Oferta", "msg", message, "sequence", "false");

        assertNotNull(saved(message));
        // Nothing is posted at all, and with this push's sequence flag set to false, showRateApp
        // must stay false.
        assertEquals(0, notificationManager().size());
        assertFalse(MovingPreferences.getInstance(app()).showRateApp());
    }

    @Test
    public void onTheVisitDayTheBootStartedRemindersRemindTheSavedVisitOnce() throws Exception {
        loadCompany(1);
        signIn("carla@example.com", "casa123");
        // Favourites entity 3, listing 3002; the returned midnight is the day the clock jumps to.
        long visitDay = favouriteWithAVisitTomorrow(3, 3002);
        String old = "Antiga " + System.nanoTime();
        receivePush("msg", old);
        Realm realm = Realm.getDefaultInstance();
        // Back-dates the first record by two days (2 × 86400 × 1000 ms) inside a transaction,
        // since Realm objects change only in one; the service run should delete it and keep the
        // recent one.
        realm.executeTransaction(r -> saved(old).setCreatedDate(System.currentTimeMillis() - 2 * 86400 * 1000L));
        String recent = "Recente " + System.nanoTime();
        receivePush("msg", recent);
        // Clears the pushes just posted, so the reminder below is the only notification checked.
        system().cancelAll();

        // The visit day comes (the visit service's clock)
        SystemClock.setCurrentTimeMillis(visitDay);
        // Boots only after the clock has moved, so the service run sees the visit day.
        bootAndFireTheAlarm();

        // The reminder is posted under the listing id, on the same channel as pushes, and is
        // titled with the realty's name.
        android.app.Notification reminder = notificationManager().getNotification(3002);
        assertEquals("movingimoveis", reminder.getChannelId());
        assertEquals("Casa de vila na Vila Madalena", reminder.extras.getString(android.app.Notification.EXTRA_TITLE));
        // The text joins the visit date, formatted for the device locale with date and year, to
        // the street and the reference code.
        assertEquals("Visita agendada para " + DateUtils.formatDateTime(app(), visitDay,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR) + ": Rua Wisard (ref. MV-3002)",
                reminder.extras.getString(android.app.Notification.EXTRA_TEXT));
        Intent details = tap(3002);
        assertEquals(DetailsRealtiesActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3, details.getIntExtra("entity", 0));
        assertEquals(3002, details.getIntExtra("listing_id", 0));
        // The reminder's tap also carries the realty's position, compared within 1e-9.
        assertEquals(-23.5556, details.getDoubleExtra("latitude", 0), 1e-9);
        // The same service run deleted the two-day-old record and kept the recent one.
        assertNull(saved(old));
        assertNotNull(saved(recent));

        // Reminded once: the next alarm posts nothing for it
        system().cancelAll();
        // A second run with start id 2 and no intent must not post again: the visit is reminded
        // only once.
        Robolectric.buildService(NotificationVisitService.class).create().startCommand(0, 2);
        assertNull(notificationManager().getNotification(3002));
    }

    @Test
    public void theDrawerListsTheSavedNotificationsNewestFirstAndEachRowOpensItsRealty() throws Exception {
        ListRealtiesActivity list = openList(1);
        signIn("carla@example.com", "casa123");
        // Schedules a visit for listing 2003 and jumps the clock to its day, so firing the alarm
        // saves a reminder that the screen lists.
        SystemClock.setCurrentTimeMillis(favouriteWithAVisitTomorrow(2, 2003));
        bootAndFireTheAlarm();
        String run = " " + System.nanoTime();
        // The sleeps keep the two pushes' saved times apart, so their order on screen is fixed.
        Thread.sleep(5);
        receivePush("title", "Baixou o preço", "msg", "Apartamento reformado" + run,
                "link", "https://www.movingimoveis.com.br/imoveis-prontos/apartamento-reformado-2001");
        Thread.sleep(5);
        receivePush("title", "Moving", "msg", "Novidades da semana" + run);

        // The drawer only requests the screen, so the test builds the activity from the recorded
        // intent.
        pick(list, list.getString(R.string.Notifications));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), next.getComponent().getClassName());
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is the content frame's first child, and adapter positions run newest first:
        // unlinked push, linked push, then the reminder.
        RecyclerView recycler = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.contentFrame)).getChildAt(0);
        RecyclerView.ViewHolder unlinked = recycler.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder linked = recycler.findViewHolderForAdapterPosition(1);
        RecyclerView.ViewHolder reminder = recycler.findViewHolderForAdapterPosition(2);
        assertEquals("Novidades da semana" + run, ((TextView) unlinked.itemView.findViewById(R.id.messageText)).getText().toString());
        // The reminder row is titled with the realty's name.
        assertEquals("Casa térrea com quintal", ((TextView) reminder.itemView.findViewById(R.id.titleText)).getText().toString());

        // Each row opens what its notification would: linked rows open details with entity and id,
        // the unlinked row opens the list.
        linked.itemView.performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailsRealtiesActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("entity", 0));
        assertEquals(2001, details.getIntExtra("listing_id", 0));

        reminder.itemView.performClick();
        details = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailsRealtiesActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("entity", 0));
        assertEquals(2003, details.getIntExtra("listing_id", 0));

        unlinked.itemView.performClick();
        assertEquals(ListRealtiesActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
