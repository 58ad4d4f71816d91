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

    /**
     * Screen side of the contract; getActivity exposes the host activity.
     */
    interface View extends BaseView<Presenter> {

        void setRealty(Realty realty);

        void isFavorite(boolean isFavorite);

        void showStatistics(String title,String average, String minimum, String maximum);

        void showRealty(Realty realty,List<Integer> layouts);

        void showErrorRealty(@StringRes int id);

        /**
         * urls is nullable, so implementations must cope with no list.
         */
        void showPictures(@Nullable List<String> urls, int position);

        void show(int position, List<RealtyDisplay> realties);

        void hideStatistics();

        void showErrorStatistic();

        Activity getActivity();
    }

    interface Presenter extends BasePresenter {

        void loadRealty(int id, int company_id);

        void loadStatistic(int id, int city_id, int neighborhood_id);

        void loadSimilar(int id, int company_id);

        /**
         * Takes a long id, while the load methods take int ids.
         */
        void realtyIsSaved(long id);
    }
}
