package br.com.cynorel.filterrealty.data.source;

import android.location.Location;
import android.support.annotation.NonNull;

import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.Suggestion;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Delegates filter persistence to the local data source and suggestion/address lookups to the
 * remote data source.
 */
@Singleton
public class FilterRepository implements FilterDataSourceLocal, FilterDataSource {

  private final FilterDataSourceLocal mFilterDataSourceLocal;

  private final FilterDataSource mFilterDataSource;


  /**
   * Nulls are not checked here. FilterRepositoryModule binds these to FilterLocalDataSource and
   * FilterRemoteDataSource.
   */
  @Inject
  public FilterRepository(FilterDataSourceLocal realtiesDataSourceLocal,
                          FilterDataSource filterDataSource) {
    mFilterDataSourceLocal = realtiesDataSourceLocal;
    mFilterDataSource = filterDataSource;
  }

  @Override
  public void saveFilters(int tpOrder, boolean enableZoom, String[] tpProperty, boolean[] tpServ,
                          int countRooms, String[] typeViews, boolean[] typesView,
                          int countBathrooms, int countSuits, int countGarages, int distance,
                          String minPrice, String maxPrice, String minAreaPrice,
                          String maxAreaPrice, int page,
                          float latitude, float longitude,
                          Entity entity, FilterLocalCallback callback) {
    // Pure pass-through. The argument order must match the FilterDataSourceLocal signature
    // exactly, because same-typed neighbours would swap without an error.
    mFilterDataSourceLocal.saveFilters(
            tpOrder,
            enableZoom,
            tpProperty,
            tpServ,
            countRooms,
            typeViews,
            typesView,
            countBathrooms,
            countSuits,
            countGarages,
            distance,
            minPrice,
            maxPrice,
            minAreaPrice,
            maxAreaPrice,
            page,
            latitude,
            longitude,
            entity,
            callback);
  }

  @Override
  public void saveSuggestion(Suggestion suggestion, FilterLocalCallback callback) {
    // This is the only null check in the class. A null suggestion throws NullPointerException
    // before the local source is reached. The callback is not checked.
    Preconditions.checkNotNull(suggestion);

    mFilterDataSourceLocal.saveSuggestion(suggestion,callback);
  }

  @Override
  public void loadSuggestion(FilterLocalCallback callback) {
    mFilterDataSourceLocal.loadSuggestion(callback);
  }

  @Override
  public void cleanFilters(String[] dirOrder, boolean isEnableZoom, String[] orderProperty,
                           Entity entity, FilterLocalCallback callback) {
    // The same dirOrder/orderProperty pair is passed in a different position than in loadFilters.
    mFilterDataSourceLocal.cleanFilters(dirOrder, isEnableZoom, orderProperty, entity, callback);
  }

  @Override
  public void loadFilters(String[] dirOrder, String[] orderProperty, boolean isEnableZoom,
                          Entity entity, FilterLocalCallback callback) {
    mFilterDataSourceLocal.loadFilters(dirOrder, orderProperty, isEnableZoom, entity, callback);
  }

  @Override
  public void listSuggestion(@NonNull Entity entity, @NonNull String query, Location location,
                             FilterCallback callback) {
    // The @NonNull annotations are lint hints only, and nothing here checks them at runtime.
    mFilterDataSource.listSuggestion(entity, query, location, callback);
  }

  @Override
  public void searchAddress(@NonNull Long geoKey, FilterCallback callback) {
    // geoKey goes through unchanged as the interface's geoAddress parameter.
    mFilterDataSource.searchAddress(geoKey, callback);

  }
}
