/*
 * Contract for the first-filter data layer: suggestion search and storage, address lookup by id,
 * and saving a filter either remotely with name and email or only locally. Results are delivered
 * through callbacks rather than return values. FirstFilterCallback carries suggestion and address
 * outcomes, and FourFilterCallback signals that a save finished.
 */
package br.com.cynorel.firstfilter.data.source;

import android.location.Location;
import android.support.annotation.NonNull;

import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.Suggestions;

public interface FirstFilterDataSource {

    interface FirstFilterCallback {

        void onListSuggestion(Suggestions suggestions);

        void onMissedSuggestion();

        void onFoundAddress(GeoAddress geoAddress);

        void onMissedAddress();

        /**
         * Declared alongside the missed-result callbacks; each implementation decides when to
         * report this one instead.
         */
        void onCommunicationfailure();

    }

    interface FourFilterCallback {

        void onFilterSaved();

    }

    void listSuggestion(@NonNull Entity entity, @NonNull String query, Location location, FirstFilterCallback callback);

    void searchAddress(@NonNull Long addressId, FirstFilterCallback callback);

    /**
     * Takes the same filter fields as saveLocalFilters, plus name and email.
     */
    void saveFilter(Entity entity, Integer category, GeoAddress geoAddress, Integer minBedroom, Integer maxBedroom,
                    Integer minVacancy, Integer maxVacancy, Integer minPrice, Integer maxPrice,
                    Integer minArea, Integer maxArea, String name, String email, FourFilterCallback callback);

    void saveSuggestion(Suggestion suggestion, FirstFilterCallback callback);

    void loadSuggestion(FirstFilterCallback callback);

    void saveLocalFilters(Entity entity, Integer category, GeoAddress geoAddress, Integer minBedroom,
                          Integer maxBedroom, Integer minVacancy,
                          Integer maxVacancy, Integer minPrice, Integer maxPrice, Integer minArea,
                          Integer maxArea, FourFilterCallback callback);
}
