/*
 * Single-instance facade through which the first-filter code reaches its data. It holds one
 * FirstFilterDataSource and forwards each call with the same arguments and callback, so results
 * arrive exactly as that source reports them. In the component shown, the source is
 * FirstFilterRemoteDataSource. Its only logic of its own is a null check in saveSuggestion.
 */
package br.com.cynorel.firstfilter.data.source;

import android.location.Location;
import android.support.annotation.NonNull;

import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.shared.Suggestion;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirstFilterRepository implements FirstFilterDataSource {

    private final FirstFilterDataSource mDataSource;

    /**
     * Package-private, so instances come from FirstFilterRepository_Factory or the component
     * rather than from code outside this package.
     */
    @Inject
    FirstFilterRepository(FirstFilterDataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void listSuggestion(@NonNull Entity entity, @NonNull String query, Location location, FirstFilterCallback callback) {
        mDataSource.listSuggestion(entity, query, location , callback);
    }

    @Override
    public void loadSuggestion(FirstFilterCallback callback) {
        mDataSource.loadSuggestion(callback);
    }

    @Override
    public void searchAddress(@NonNull Long addressId, FirstFilterCallback callback) {
        mDataSource.searchAddress(addressId, callback);
    }

    @Override
    public void saveSuggestion(Suggestion suggestion, FirstFilterCallback callback) {
        // Rejects a null suggestion with NullPointerException before it reaches the data source.
        // The other methods pass values through unchecked, and @NonNull is not enforced at
        // runtime.
        Preconditions.checkNotNull(suggestion);
        mDataSource.saveSuggestion(suggestion, callback);
    }

    @Override
    public void saveFilter(Entity entity, Integer category, GeoAddress geoAddress, Integer minBedroom, Integer maxBedroom,
                           Integer minVacancy, Integer maxVacancy, Integer minPrice, Integer maxPrice, Integer minArea,
                           Integer maxArea, String name, String email, FourFilterCallback callback) {
        mDataSource.saveFilter(entity, category, geoAddress, minBedroom, maxBedroom, minVacancy, maxVacancy, minPrice,
                               maxPrice, minArea, maxArea, name, email, callback);
    }

    @Override
    public void saveLocalFilters(Entity entity, Integer category, GeoAddress geoAddress, Integer minBedroom,
                           Integer maxBedroom, Integer minVacancy, Integer maxVacancy, Integer minPrice, Integer maxPrice,
                           Integer minArea, Integer maxArea, FourFilterCallback callback){
        // Forwards without name or email, matching the local-only counterpart of saveFilter.
        mDataSource.saveLocalFilters(entity, category, geoAddress, minBedroom, maxBedroom, minVacancy, maxVacancy,
                minPrice, maxPrice, minArea, maxArea, callback);
    }
}
