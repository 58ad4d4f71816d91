/*
 * Contract between the favorite screen's presenter and view: the presenter loads, updates or
 * removes one realty identified by id and entity, and reports each outcome through the view's show
 * methods.
 */
package br.com.cynorel.favoriterealty;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.realty.Realty;

public interface Favorite {

    interface Presenter extends BasePresenter {

        void loadRealty(long realtyId, int entity);

        void update(Realty realty);

        void remove(long realtyId, int entity);
    }

    interface View extends BaseView<Presenter> {

        void showFavorite(Realty realty);

        void showErrorLoad();

        void showUpdateSuccess();
        
        void showDeleteSuccess();

        void showUpdateError();
    }

}
