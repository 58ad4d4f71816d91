/*
 * Pairs a highlights view with a presenter that loads the highlights. The view shows display and
 * realty lists, shows an error from a string resource, stops a refresh and exposes its Activity.
 */
package br.com.cynorel.highlights;

import android.app.Activity;
import android.support.annotation.StringRes;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.realty.RealtyDisplay;

import java.util.List;

public interface Highlights {

    interface View extends BaseView<Presenter> {

        void showHighlights(List<RealtyDisplay> displays, List<Realty> realties);

        void showErrorHighlights(@StringRes int resString);

        Activity getActivity();

        void stopRefresh();
    }

    interface Presenter extends BasePresenter {

        void loadHighlights();
    }
}
