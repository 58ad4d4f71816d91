/*
 * Contract for loading a stored Notification, handed back through a callback rather than returned.
 */
package br.com.cynorel.rateapp.data.source;

import br.com.cynorel.notifications.source.Notification;

public interface RateAppLocalDataSource {

    interface RateAppCallback {

        void onLoadMessage(Notification notification);
    }

    void loadMessage(RateAppCallback callback);
}
