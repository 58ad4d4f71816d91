/*
 * Contract for the first realty-registration step. The View shows address suggestions, a suggested
 * price, a suggestion progress bar and error messages, and the Presenter looks up addresses and
 * requests a price suggestion.
 */
package br.com.cynorel.registerrealty.step1;

import android.support.annotation.StringRes;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.shared.Suggestion;

import java.util.List;

public interface RegisterRealtyStep1 {

    interface View extends BaseView<Presenter> {

        void showAdrress(List<Suggestion> suggestion);

        void showSuggestPrice(int price);

        void showSuggetionProgressBar();

        void hideSuggetionProgressBar();

        void showMessageError(@StringRes int message);
    }

    interface Presenter extends BasePresenter {

        void loadAddress(String address);

        /**
         * bedroor and area arrive as raw field text, and the presenter strips the unit characters.
         */
        void suggestValue(Integer entity, int category, String bedroor, String area, Suggestion suggestion);
    }
}
