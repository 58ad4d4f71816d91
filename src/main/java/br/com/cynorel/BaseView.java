/*
 * Contract between a view and its presenter: the view receives its presenter and company manager,
 * and offers progress, error, message and keyboard callbacks, all of which AbstractFragment
 * implements.
 */
package br.com.cynorel;

import android.support.annotation.StringRes;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

public interface BaseView<T> {

    void setPresenter(T presenter);

    void setManager(CompanyPreferencesManager manager);

    void showProgressBar();

    void hideProgressBar();

    void showCommunicationError();

    void showMessage(@StringRes int stringRes);

    void onShowKeyboard(int keyHeight);

    void onHideKeyboard();
}
