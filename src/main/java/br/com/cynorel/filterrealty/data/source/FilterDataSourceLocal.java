package br.com.cynorel.filterrealty.data.source;

import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.Suggestions;

/**
 * Local store for filter settings and saved suggestions. Results come back through
 * FilterLocalCallback, not return values.
 */
public interface FilterDataSourceLocal {

  interface FilterLocalCallback {
    void onFilterSaved(Entity entity);

    void onListSuggestion(Suggestions suggestions);

    void onFilterClean();

    /**
     * The shape differs from saveFilters. For example, tpProperty is boolean[] here but String[]
     * in saveFilters.
     */
    void onLoadFilters(
            int filterMinPrice,
            boolean[] tpProperty,
            int filterMaxPrice,
            boolean[] tpService,
            int distance,
            int countRooms,
            int countBathrooms,
            int countSuits,
            String[] orderProperty,
            String[] dirOrder,
            int pageSize,
            float latMax,
            float lonMax
    );
  }

  void loadSuggestion(FilterLocalCallback callback);

  void saveSuggestion(Suggestion suggestion, FilterLocalCallback callback);

  /**
   * All arguments are positional, and many neighbours share a type: int counts, String prices,
   * float coordinates. Swapping two of them still compiles.
   */
  void saveFilters(
          int tpOrder,
          boolean enableZoom,
          String[] tpProperty,
          boolean[] tpServ,
          int countRooms,
          String[] typeViews,
          boolean[] typesView,
          int countBathrooms,
          int countSuits,
          int countGarages,
          int distance,
          String minPrice,
          String maxPrice,
          String minAreaPrice,
          String maxAreaPrice,
          int page,
          float latitude,
          float longitude,
          Entity entity,
          FilterLocalCallback callback);

  void cleanFilters(String[] dirOrder, boolean isEnableZoom, String[] orderProperty,
                    Entity entity, FilterLocalCallback callback);

  /**
   * dirOrder and orderProperty come in the opposite order from cleanFilters.
   */
  void loadFilters(String[] dirOrder, String[] orderProperty, boolean isEnableZoom, Entity entity,
                   FilterLocalCallback callback);
}
