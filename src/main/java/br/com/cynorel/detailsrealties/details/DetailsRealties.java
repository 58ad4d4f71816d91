/*
 * Declares the interfaces a details screen and its presenter use. The presenter loads a realty,
 * its statistics and similar realties, and checks whether one is saved. The view receives each
 * result or error through its show and hide methods. showRealty takes the same
 * realty-plus-layout-list pair that DetailsInfoAdapter.setDataSource consumes.
 */
package br.com.cynorel.detailsrealties.details;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.realty.RealtyDisplay;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface DetailsRealties {

    interface View extends BaseView<Presenter> {

        void setRealty(Realty realty);

        void isFavorite(boolean isFavorite);

        /**
         * The four statistic values arrive already formatted as strings.
         */
        void showStatistics(String biggerValue,String medianValue, String smallerValue, String averageM2);

        void showRealty(Realty realty,List<Integer> layouts);

        void showErrorRealty(@StringRes int id);

        void showPictures(@Nullable List<String> urls, int size);

        void show(int countRealties, List<RealtyDisplay> realties);

        void hideStatistics();

        void showErrorStatistic();

        Activity getActivity();
    }

    interface Presenter extends BasePresenter {

        void loadRealty(int entity, int realtyId);

        void loadStatistic(int entity, int realtyId, int radius);

        void loadSimilar(int entity, int realtyId);

        void realtyIsSaved(long id);
    }
}
