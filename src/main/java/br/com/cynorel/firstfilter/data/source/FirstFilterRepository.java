package br.com.cynorel.firstfilter.data.source;

import android.location.Location;
import android.support.annotation.NonNull;

import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.shared.Suggestion;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per component. It forwards each call to the injected data source unchanged; only
 * saveSuggestion adds a check.
 */
@Singleton
public class FirstFilterRepository implements FirstFilterDataSource {

    private final FirstFilterDataSource mDataSource;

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
        // A null suggestion fails here with NullPointerException before it reaches the data
        // source.
        Preconditions.checkNotNull(suggestion);
        mDataSource.saveSuggestion(suggestion, callback);
    }

    @Override
    public void saveFilter(Entity entity, Integer sort, GeoAddress geoAddress, Integer type, Integer bedroomMin,
                           Integer bedroomMax, Integer vacanciesMin, Integer vacanciesMax, Integer isNovo, Integer noteMin,
                           Integer noteMax, String priceMin, String priceMax, FourFilterCallback callback) {
        mDataSource.saveFilter(entity, sort, geoAddress, type, bedroomMin, bedroomMax, vacanciesMin, vacanciesMax,
                               isNovo, noteMin, noteMax, priceMin, priceMax, callback);
    }

    /**
     * Arguments pass through by position. The parameter names here differ from the interface, and
     * the interface order gives each one its meaning.
     */
    @Override
    public void saveLocalFilters(Entity entity, Integer sort, GeoAddress geoAddress, Integer type, Integer bedroomMin,
                           Integer bedroomMax, Integer vacanciesMin, Integer vacanciesMax, Integer visited, Integer noteMin,
                           Integer noteMax, FourFilterCallback callback){
        mDataSource.saveLocalFilters(entity, sort, geoAddress, type, bedroomMin, bedroomMax, vacanciesMin, vacanciesMax,
                visited, noteMin, noteMax, callback);
    }
}
