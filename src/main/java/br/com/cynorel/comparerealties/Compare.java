/*
 * Defines the contract between the compare screen's view and its presenter, plus two small
 * listener callbacks. The presenter takes the realties to compare and an entity number. The view
 * receives either the comparison data or an error given as a string resource.
 */
package br.com.cynorel.comparerealties;

import android.support.annotation.StringRes;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.comparerealties.source.CompareList;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.realty.RealtyDisplay;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
interface Compare {

    interface View extends BaseView<Presenter> {

        /**
         * The comparison result comes back as the compare list together with separate lists for
         * displays, entities, realty ids and entity ids.
         */
        void showCompare(CompareList compareList, List<RealtyDisplay> realtyDisplays, List<Integer> entities, List<Long> realtiesIds, List<Integer> entitiesId);

        void showCompareError(@StringRes int message);
    }

    interface Presenter extends BasePresenter {

        void compare(List<RealtyDisplay> realtyDisplays, List<Realty> realties, int entity);
    }

    interface CompareDetailsListener {

        /**
         * Reports which column header was tapped, by its position and the matching realty id.
         */
        void compareHeaderClick(int position, Long id);
    }

    interface CompareAdapterListener {

        /**
         * Passed a string resource that holds the message to show when no more realties can be
         * selected.
         */
        void compareLimit(@StringRes int limitMessage);
    }

}
