package br.com.cynorel.notifications.firebase.messageservice;

import android.content.Context;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.content.preferences.MovingPreferences;

/**
 * This specifies the contract between the task and the presenter.
 */
public interface FirebaseMessage {

    interface Presenter extends BasePresenter{

        /**
         * The argument order is type, then loadMethod, which is the reverse of Task.showAndSave.
         */
        void saveNotification(int type, int loadMethod, String title, String message, boolean firebaseMessage);

    }

    interface Task{

        void setPresenter(Presenter presenter);

        void setContext(Context context);

        void setManager(MovingPreferences manager);

        /**
         * Takes loadMethod before type. Keep the order straight when forwarding to
         * saveNotification.
         */
        void showAndSave(int loadMethod, int type, String title, String message, boolean showRateApp);

    }

}
