/*
 * Extends the base application with static Google Analytics fields; its onCreate only runs the
 * base start-up.
 */
package br.com.cynorel.app.custom;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class MovingApplication extends br.com.cynorel.MovingApplication {
    public static Tracker tracker;
    public static GoogleAnalytics analytics;

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
