package br.com.cynorel.notifications.firebase.idservice;

import br.com.cynorel.BasePresenter;

/**
 * This specifies the contract between the task and the presenter.
 */
public interface FirebaseId {

    interface Presenter extends BasePresenter{

        void saveId(String id);

    }

    interface Task{

        /**
         * FirebaseIdTask's start uses the presenter set here, so set it before calling start.
         */
        void setPresenter(Presenter presenter);

        void start();

    }

}
