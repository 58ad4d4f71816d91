/*
 * Declares the contract between the fourth filter screen's view and presenter. The view can be
 * told to finish, and the presenter takes the full set of search criteria either to save it with a
 * name and email or to apply it without them.
 */
package br.com.cynorel.firstfilter.four;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.GeoAddress;

public interface FourFilter {

    interface View extends BaseView<Presenter> {
        void finishFilter();
    }

    interface Presenter extends BasePresenter {
        /**
         * Takes the same criteria in the same order as applySearch, with name and email added at
         * the end.
         */
        void saveUserSearch(Entity entity, Integer category, GeoAddress address, Integer minBedroom, Integer maxBedroom, Integer minVacancy, Integer maxVacancy, Integer minPrice, Integer maxPrice, Integer minArea, Integer maxArea, String name, String email);
        void applySearch(Entity entity, Integer category, GeoAddress address, Integer minBedroom, Integer maxBedroom, Integer minVacancy, Integer maxVacancy, Integer minPrice, Integer maxPrice, Integer minArea, Integer maxArea);
    }
}
