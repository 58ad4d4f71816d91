/*
 * Pairs a presenter with a view for the third filter screen; the view can advance to the fourth
 * step.
 */
package br.com.cynorel.firstfilter.third;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;

public interface ThirdFilter {

    interface View extends BaseView<Presenter> {

        void showFourStep();
    }

    interface Presenter extends BasePresenter {
    }
}
