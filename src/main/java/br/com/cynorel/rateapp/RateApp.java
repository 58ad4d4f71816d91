/*
 * Declares the contracts between the rate-app screen and its presenter. The view shows a title and
 * message and can close itself, and the presenter handles accept, deny and message loading.
 */
package br.com.cynorel.rateapp;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;

import java.io.Serializable;

public interface RateApp {

    interface Presenter extends BasePresenter {
        void evaluationAccepted();

        void evaluationDenied();

        void loadMessage();
    }

    interface View extends BaseView<Presenter> {
        void showMessage(String title, String message);

        void dismiss();
    }

    /**
     * Serializable so that the fragment can put it in its argument Bundle.
     */
    interface Callback extends Serializable{
        void onRateAppFinish();
    }
}
