/*
 * Declares the two sides of incoming-message handling. The presenter saves a notification, and the
 * task receives a presenter, a Context and a MovingPreferences through its setters.
 */
package br.com.cynorel.notifications.firebase.messageservice;

import android.content.Context;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.content.preferences.MovingPreferences;

/**
 * This specifies the contract between the task and the presenter.
 */
public interface FirebaseMessage {

    interface Presenter extends BasePresenter{

        void saveNotification(int entity, int entityId, String title, String message, boolean sequence);

    }

    interface Task{

        void setPresenter(Presenter presenter);

        /**
         * FirebaseMessagePresenter calls this and setManager from its constructor, before
         * setPresenter.
         */
        void setContext(Context context);

        void setManager(MovingPreferences manager);

        void showAndSave(int entity, int listingId, String title, String message, boolean sequence);

    }

}
