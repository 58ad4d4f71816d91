/*
 * Defines the contract between the first filter view and its presenter: the presenter takes
 * queries, chosen suggestions and the final category and address, and answers by calling back into
 * the view.
 */
package br.com.cynorel.firstfilter.first;

import android.location.Location;
import android.support.annotation.NonNull;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.Suggestions;

public interface FirstFilter {

    /**
     * Methods the presenter calls to push suggestions, a resolved address, a miss or the next
     * step.
     */
    interface View extends BaseView<Presenter> {

        void showSuggestions(Suggestions suggestions);

        void saveAddress(GeoAddress geoAddress);

        void onMissedSuggestion();

        void showSecondStep();
    }

    interface Presenter extends BasePresenter {

        void requestSuggestion(Entity entity, String query, Location location);

        /**
         * The chosen suggestion is always handed to the local history; saveInHistory is not read.
         */
        void searchSuggestion(@NonNull Suggestion suggestion, Entity entity, boolean saveInHistory);

        void requestLastSuggestion();

        void validate(Integer category, GeoAddress address, Entity entity);
    }
}
