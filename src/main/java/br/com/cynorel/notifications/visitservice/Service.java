/*
 * Contract between the visit task and its presenter: the Task side receives realties, a Context
 * and its presenter and is started, while the Presenter side forwards load, save, update and
 * delete requests to storage.
 */
package br.com.cynorel.notifications.visitservice;

import android.content.Context;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.notifications.source.Notification;
import br.com.cynorel.realty.Realty;

import java.util.List;

public interface Service {

    interface Task {

        void setRealties(List<Realty> realties);

        void setContext(Context context);

        void start();

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends BasePresenter{

        /**
         * VisitTask.start passes System.currentTimeMillis() here.
         */
        void loadRealties(long dayStart);

        void saveNotifications(List<Notification> notifications);

        void updateRealties(List<Realty> realties);

        /**
         * A cutoff time in milliseconds; VisitTask passes the current time minus 86,400,000 ms.
         */
        void deleteOlderNotifications(long timeToKeep);

        void setContext();
    }
}
