/*
 * Connects a Service.Task to NotificationsRepository. Each request from the task is passed to the
 * repository with this presenter as callback, and realties that come back through onLoadRealties
 * are handed to the task's setRealties. The two injected methods run right after construction, so
 * the task knows its presenter and Context before start() is called.
 */
package br.com.cynorel.notifications.visitservice;

import android.content.Context;

import br.com.cynorel.notifications.source.Notification;
import br.com.cynorel.notifications.source.NotificationsLocalDataSource;
import br.com.cynorel.notifications.source.NotificationsRepository;
import br.com.cynorel.realty.RealmRealtyToRealty;
import br.com.cynorel.realty.Realty;

import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

public class ServicePresenter implements Service.Presenter, NotificationsLocalDataSource.NotificationsLocalCallback {

    private final Service.Task mService;
    private final NotificationsRepository mNotificationsRepository;
    private final Context mContext;

    @Inject
    ServicePresenter(Service.Task service, NotificationsRepository notificationsRepository, Context context){
        mService = service;
        mNotificationsRepository = notificationsRepository;
        mContext = context;
    }

    @Override
    public void loadRealties(long dayStart) {
        mNotificationsRepository.loadRealties(dayStart, this);
    }

    @Override
    public void saveNotifications(List<Notification> notifications) {
        mNotificationsRepository.saveNotifications(notifications, this);
    }

    @Override
    public void updateRealties(List<Realty> realties) {
        mNotificationsRepository.updateRealties(realties, this);
    }

    @Override
    public void deleteOlderNotifications(long timeToKeep) {
        mNotificationsRepository.deleteOlderNotifications(timeToKeep, this);
    }


    @Override
    public void onLoadRealties(List<Realty> realties) {
        // Lists.transform returns a lazy view that converts each element when it is read, not a
        // copy.
        final List<Realty> realtyList = Lists.transform(realties, new RealmRealtyToRealty());

        // VisitTask.setRealties runs the whole notification pass synchronously, so this callback
        // returns only after notifications are saved, posted and the update and delete requests
        // are made.
        mService.setRealties(realtyList);
    }

    @Override
    public void onLoadNotifications(List<Notification> notifications) {

    }

    @Override
    public void onEmptyNotifications() {

    }

    /**
     * Method injection calls this with no arguments right after construction; without it the
     * task's presenter stays null and start() throws NullPointerException.
     */
    @Inject
    @Override
    public void setupListeners() {
        mService.setPresenter(this);
    }

    @Inject
    @Override
    public void setContext() {
        mService.setContext(mContext);
    }
}
