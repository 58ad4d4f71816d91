/*
 * Contract between the simulator screen and its presenter: the view receives a URL to open or the
 * result list, and the presenter receives the raw form text plus birthday and spinner values.
 */
package br.com.cynorel.melhortaxa.simulator;

import android.app.DatePickerDialog;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.melhortaxa.data.MelhorTaxaDisplay;

import java.util.List;

public interface MelhorTaxaSimulator {

    /**
     * Extending OnDateSetListener lets the view itself serve as the date picker's callback.
     */
    interface View extends BaseView<MelhorTaxaSimulator.Presenter>, DatePickerDialog.OnDateSetListener {

        void openUrl(String url);

        void showSuccess(List<MelhorTaxaDisplay> data);

    }

    interface Presenter extends BasePresenter {
        /**
         * birthdayMonth is the month itself (1-12), and order is the order spinner's position.
         */
        void request(String realty, String financial, String installments, String revenue, int birthdayMonth, int birthdayYear, String state, int order);

        void requestUrlPrivacy();

        void requestUrlTerms();
    }
}
