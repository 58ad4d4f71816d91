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

/**
 * Contract between the filter screen and its presenter. The view only displays results and errors,
 * and the presenter owns loading, saving and suggestions.
 */
public interface Filter {
    interface View extends BaseView<Presenter> {

        void saveAddress(GeoAddress address);

        void errorAddress();

        void showAddressProgress();

        void hideAddressProgress();

        void errorSuggestion();

        /**
         * Takes a message string resource and the id of the field that holds the rejected value.
         */
        void showInvalidValue(@StringRes int intIdString, @IdRes int intId);

        void showFilterSaved();

        /**
         * Areas and counts arrive as ints, prices and values as strings, and the map position as
         * float lat and lng.
         */
        void showFilters(int answeredFilters, boolean[] typesFilters
                , int numberRooms
                , boolean[] additionalNeedsValues
                , int numberBathrooms
                , int numberParking
                , int areaFrom
                , int areaTo
                , String priceFrom
                , String priceTo
                , String valueFrom
                , String valueTo, int sortId, float lat, float lng);

        void showFilterClean();

        void showSuggestions(Suggestions suggestions);
    }

    interface Presenter extends BasePresenter {
        void requestSuggestion(Entity entityRealty, String query, Location location);

        /**
         * The suggestion must not be null. The entity and the sale flag go along with it into the
         * search.
         */
        void searchSuggestion(@NonNull Suggestion suggestion, Entity entityRealty, boolean isSale);

        void saveFilters(int answeredFilters, boolean otherFilters,
                         String[] locationsFilter,
                         boolean[] typesFilter,
                         int numberRooms,
                         String[] additionalNeedsTags,
                         boolean[] additionalNeedsValues,
                         int numberBathrooms,
                         int numberParking,
                         int areaFrom,
                         int areaTo,
                         String priceFrom,
                         String priceTo,
                         String valueFrom,
                         String valueTo, @IdRes int sortId, float lat, float lng, Entity entityRealty);

        /**
         * Takes the same location and tag arrays as saveFilters.
         */
        void loadFilters(String[] locationsFilter, String[] additionalNeedsTags, boolean isCondo, Entity entityRealty);

        void cleanFilters(String[] locationsFilter, String[] additionalNeedsTags, boolean isCondo, Entity entityRealty);

        void requestLastSuggestion();
    }
}
