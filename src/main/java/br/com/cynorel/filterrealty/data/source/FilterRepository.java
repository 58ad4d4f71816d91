/*
 * Forwards every call unchanged to one of the two injected sources and holds no state beyond them.
 * The three filter calls and both suggestion storage calls go to the local side, while
 * listSuggestion and searchAddress go to the remote side. Its @Singleton scope matches the
 * component's, so callers of one component share one instance.
 */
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
   * In the component the first argument is FilterLocalDataSource and the second
   * FilterRemoteDataSource, per FilterRepositoryModule's bindings; neither is null-checked here.
   */
  @Inject
  public FilterRepository(FilterDataSourceLocal realtiesDataSourceLocal,
                          FilterDataSource filterDataSource) {
    mFilterDataSourceLocal = realtiesDataSourceLocal;
    mFilterDataSource = filterDataSource;
  }

  /**
   * Passes all twenty arguments in declaration order, so any change to the parameter list must be
   * mirrored here position by position.
   */
  @Override
  public void saveFilters(int orders, boolean heatMap, String[] typeAll, boolean[] typeValues,
                          int condominium, String[] statusAll, boolean[] statusValues,
                          int bedroomsMax, int bedroomsMin, int vacanciesMax, int vacanciesMin,
                          String priceMax, String priceMin, String areaMax,
                          String areaMin, int dateOption,
                          float noteMin, float noteMax,
                          Entity entity, FilterLocalCallback callback) {
    mFilterDataSourceLocal.saveFilters(
            orders,
            heatMap,
            typeAll,
            typeValues,
            condominium,
            statusAll,
            statusValues,
            bedroomsMax,
            bedroomsMin,
            vacanciesMax,
            vacanciesMin,
            priceMax,
            priceMin,
            areaMax,
            areaMin,
            dateOption,
            noteMin,
            noteMax,
            entity,
            callback);
  }

  @Override
  public void saveSuggestion(Suggestion suggestion, FilterLocalCallback callback) {
    // The only null check in this class: a null suggestion throws NullPointerException before the
    // local source is reached, while the other methods forward nulls as given.
    Preconditions.checkNotNull(suggestion);

    mFilterDataSourceLocal.saveSuggestion(suggestion,callback);
  }

  @Override
  public void loadSuggestion(FilterLocalCallback callback) {
    mFilterDataSourceLocal.loadSuggestion(callback);
  }

  @Override
  public void cleanFilters(String[] typeAll, boolean heatMap, String[] statusAll,
                           Entity entity, FilterLocalCallback callback) {
    // heatMap sits between typeAll and statusAll here, after them in loadFilters.
    mFilterDataSourceLocal.cleanFilters(typeAll, heatMap, statusAll, entity, callback);
  }

  @Override
  public void loadFilters(String[] typeAll, String[] statusAll, boolean heatMap,
                          Entity entity, FilterLocalCallback callback) {
    mFilterDataSourceLocal.loadFilters(typeAll, statusAll, heatMap, entity, callback);
  }

  @Override
  public void listSuggestion(@NonNull Entity entity, @NonNull String query, Location location,
                             FilterCallback callback) {
    mFilterDataSource.listSuggestion(entity, query, location, callback);
  }

  @Override
  public void searchAddress(@NonNull Long geoKey, FilterCallback callback) {
    mFilterDataSource.searchAddress(geoKey, callback);

  }
}
