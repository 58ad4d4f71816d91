/*
 * On each broadcast it receives, schedules an inexact repeating RTC alarm that starts
 * NotificationVisitService, first due immediately and then about every 3,600,000 ms.
 */
package br.com.cynorel.notifications.visitservice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class NotificationStarterReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent serviceIntent = new Intent(context, NotificationVisitService.class);
        // Request code 0 and flags 0 give the same PendingIntent on every broadcast, so
        // AlarmManager replaces the earlier alarm rather than adding a second one; RTC alarms do
        // not wake a sleeping device.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, serviceIntent, 0);

        // Starts the visit service roughly once an hour
        alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis(),
                3600 * 1000, pendingIntent);
        Log.i("Moving", "NotificationStarterReceiver started");
    }
}
