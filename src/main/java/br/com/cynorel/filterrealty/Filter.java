/*
 * Declares the contract between the realty filter screen and its presenter. The presenter takes
 * raw form values, suggestion queries and load, save and clean requests. The View exposes
 * callbacks for addresses, progress, invalid input, saved or cleared filters and suggestion lists.
 * Category and status choices travel as a label array paired with a boolean array of checked
 * flags.
 */
package br.com.cynorel.filterrealty;

import android.location.Location;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.Suggestions;

public interface Filter {
    interface View extends BaseView<Presenter> {

        void saveAddress(GeoAddress address);

        void errorAddress();

        void showAddressProgress();

        void hideAddressProgress();

        void errorSuggestion();

        /**
         * The message is a string resource and the input is a view id, so the view can attach the
         * error to that field.
         */
        void showInvalidValue(@StringRes int msg, @IdRes int input);

        void showFilterSaved();

        /**
         * Counts arrive as ints, areas and prices as strings, the visit option as a radio id and the
         * note range as floats.
         */
        void showFilters(int orderChosen, boolean[] categoriesChecked
                , int condominiumChosen
                , boolean[] statusChecked
                , int bedroomMax
                , int bedroomMin
                , int vacanciesMax
                , int vacanciesMin
                , String areaMax
                , String areaMin
                , String priceMax
                , String priceMin, int visitchoosed, float minNote, float maxNote);

        void showFilterClean();

        void showSuggestions(Suggestions suggestions);
    }

    interface Presenter extends BasePresenter {
        void requestSuggestion(Entity entityRealty, String query, Location location);

        void searchSuggestion(@NonNull Suggestion suggestion, Entity entityRealty, boolean isSale);

        /**
         * Price bounds come before area bounds here, the reverse of showFilters, so arguments must
         * be matched by name and not by position. The visit choice is typed as a view id.
         */
        void saveFilters(int orderChosen, boolean heatMap,
                         String[] categories,
                         boolean[] categoriesChecked,
                         int condominiumChosen,
                         String[] status,
                         boolean[] statusChecked,
                         int bedroomMax,
                         int bedroomMin,
                         int vacanciesMax,
                         int vacanciesMin,
                         String priceMax,
                         String priceMin,
                         String areaMax,
                         String areaMin, @IdRes int visit, float noteMin, float noteMax, Entity entity);

        /**
         * Takes the same label arrays, heat map flag and entity as cleanFilters, without the
         * checked flags that saveFilters needs.
         */
        void loadFilters(String[] categories, String[] status, boolean heatMap, Entity entity);

        void cleanFilters(String[] categories, String[] status, boolean heatMap, Entity entity);

        void requestLastSuggestion();
    }
}
