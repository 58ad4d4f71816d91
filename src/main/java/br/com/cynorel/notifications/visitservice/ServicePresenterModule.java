/*
 * Holds the Service.Task given to its constructor and supplies that same instance whenever the
 * graph needs a Service.Task.
 */
package br.com.cynorel.notifications.visitservice;

import dagger.Module;
import dagger.Provides;

@Module
public class ServicePresenterModule {

    private final Service.Task mService;

    public ServicePresenterModule(Service.Task service){
        mService = service;
    }

    @Provides
    Service.Task providesNotificationsService() {
        return mService;
    }
}
