package br.com.cynorel.firstfilter.data.source;

import android.location.Location;
import android.support.annotation.NonNull;

import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.Suggestions;

/**
 * Data contract for the first filter: suggestion search, address lookup and saving filters.
 * Results come back through the callbacks, not as return values.
 */
public interface FirstFilterDataSource {

    interface FirstFilterCallback {

        void onListSuggestion(Suggestions suggestions);

        void onMissedSuggestion();

        void onFoundAddress(GeoAddress geoAddress);

        void onMissedAddress();

        void onCommunicationfailure();

    }

    /**
     * Signals a completed save for saveFilter and saveLocalFilters.
     */
    interface FourFilterCallback {

        void onFilterSaved();

    }

    void listSuggestion(@NonNull Entity entity, @NonNull String query, Location location, FirstFilterCallback callback);

    void searchAddress(@NonNull Long addressId, FirstFilterCallback callback);

    void saveFilter(Entity entity, Integer condominium, GeoAddress geoAddress, Integer orders, Integer bedroomMin,
                    Integer bedroomMax, Integer vacanciesMin, Integer vacanciesMax, Integer maxPrice,
                    Integer maxArea, Integer moreThan25, String contain, String except, FourFilterCallback callback);

    void saveSuggestion(Suggestion suggestion, FirstFilterCallback callback);

    void loadSuggestion(FirstFilterCallback callback);

    void saveLocalFilters(Entity entity, Integer condominium, GeoAddress geoAddress, Integer orders,
                          Integer bedroomMin, Integer bedroomMax,
                          Integer vacanciesMin, Integer vacanciesMax, Integer isNovo, Integer noteMin,
                          Integer noteMax, FourFilterCallback callback);
}
