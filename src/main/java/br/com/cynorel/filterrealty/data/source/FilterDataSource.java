/*
 * Declares two lookups that report through FilterCallback instead of returning values: a
 * suggestion list for a query within an Entity and a Location not marked @NonNull, and an address
 * found by numeric key.
 */
package br.com.cynorel.filterrealty.data.source;

import android.location.Location;
import android.support.annotation.NonNull;

import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.shared.Suggestions;

/**
 * Remote lookups of search suggestions and addresses for the filter screen.
 */
public interface FilterDataSource {

  interface FilterCallback {

    void onListSuggestion(Suggestions suggestions);

    void onFoundAddress(GeoAddress geoAddress);

    void onMissedAddress();

    void onMissedSuggestion();
  }

  void listSuggestion(@NonNull Entity entity, @NonNull String query, Location location,
                      FilterCallback callback);

  void searchAddress(@NonNull Long geoAddress, FilterCallback callback);

}
