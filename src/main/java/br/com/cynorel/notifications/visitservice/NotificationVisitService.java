/*
 * Background service that creates a VisitTask in onCreate, injects a ServicePresenter bound to
 * that same task, and on every start command calls the task's start(), which asks the presenter to
 * load realties. It cannot be bound.
 */
package br.com.cynorel.notifications.visitservice;

import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import br.com.cynorel.MovingApplication;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.realty.Realty;

import java.util.List;

import javax.inject.Inject;

public class NotificationVisitService extends android.app.Service {

    @Inject
    ServicePresenter mPresenter;

    private VisitTask visitTask;
    private List<Realty> mRealties;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        visitTask = VisitTask.newInstance();
        Log.i("Moving","NotificationVisitService started");
        // The same visitTask goes into the module, so the presenter and this service share one
        // task; injection must finish here because start() in onStartCommand relies on the
        // presenter that setupListeners gave the task. getApplication() must be a
        // MovingApplication or the cast throws.
        DaggerServiceComponent.builder()
                .servicePresenterModule(new ServicePresenterModule(visitTask))
                .notificationsRepositoryComponent(((MovingApplication) getApplication()).getNotificationsRepositoryComponent())
                .applicationModule(new ApplicationModule(getBaseContext()))
                .build()
                .inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        visitTask.start();
        // If the system kills the service it is not recreated; the next alarm starts it again.
        return START_NOT_STICKY;
    }

}
