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
     * The shape differs from saveFilters: only the type and status flags come back, and area and
     * price as {max, min} arrays.
     */
    void onLoadFilters(
            int orders,
            boolean[] typeValues,
            int condominium,
            boolean[] statusValues,
            int bedroomsMax,
            int bedroomsMin,
            int vacanciesMax,
            int vacanciesMin,
            String[] area,
            String[] price,
            int dateOption,
            float noteMin,
            float noteMax
    );
  }

  void loadSuggestion(FilterLocalCallback callback);

  void saveSuggestion(Suggestion suggestion, FilterLocalCallback callback);

  /**
   * All arguments are positional, and many neighbours share a type: int counts, String prices,
   * float notes. Swapping two of them still compiles.
   */
  void saveFilters(
          int orders,
          boolean heatMap,
          String[] typeAll,
          boolean[] typeValues,
          int condominium,
          String[] statusAll,
          boolean[] statusValues,
          int bedroomsMax,
          int bedroomsMin,
          int vacanciesMax,
          int vacanciesMin,
          String priceMax,
          String priceMin,
          String areaMax,
          String areaMin,
          int dateOption,
          float noteMin,
          float noteMax,
          Entity entity,
          FilterLocalCallback callback);

  void cleanFilters(String[] typeAll, boolean heatMap, String[] statusAll,
                    Entity entity, FilterLocalCallback callback);

  /**
   * heatMap comes after typeAll and statusAll here, between them in cleanFilters.
   */
  void loadFilters(String[] typeAll, String[] statusAll, boolean heatMap, Entity entity,
                   FilterLocalCallback callback);
}
