/*
 * Stores and restores the property-filter settings and the list of recent search suggestions on
 * the device. Filter values go through a shared FilterPreferencesManager, whose target store is
 * switched per Entity by setPreferences, so every public filter method must select the store
 * before reading or writing. Suggestions live in Realm and are trimmed when loaded. Results come
 * back synchronously through FilterLocalCallback: saveFilters reports onFilterSaved and
 * loadFilters reports onLoadFilters. cleanFilters writes defaults and then reuses loadFilters, so
 * the caller receives the reset values before onFilterClean.
 */
package br.com.cynorel.filterrealty.data.source.local;

import br.com.cynorel.content.preferences.FilterPreferencesManager;
import br.com.cynorel.filterrealty.data.source.FilterDataSourceLocal;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.SuggestionRealm;
import br.com.cynorel.shared.SuggestionRealmToSuggestion;
import br.com.cynorel.shared.Suggestions;

import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FilterLocalDataSource implements FilterDataSourceLocal {

    /**
     * Shared, stateful preferences object whose target store is whatever the last setPreferences
     * call chose, so each filter operation selects it again first.
     */
    private final FilterPreferencesManager mManager;
    /**
     * Single Realm handle used for every suggestion query and write transaction.
     */
    private final Realm mRealm;

    @Inject
    public FilterLocalDataSource(FilterPreferencesManager manager, Realm realm) {
        mManager = manager;
        mRealm = realm;
    }

    /**
     * Chooses the preference store for the entity. RELEASE and FAVORITE each get their own store,
     * and any other value falls back to the general one, including null because the checks use ==.
     * This keeps release, favorite and other filters from overwriting each other.
     */
    private void setPreferences(Entity entity) {
        if (entity == Entity.RELEASE) {
            mManager.setPreferences("filter-release-preferences");
        } else if (entity == Entity.FAVORITE) {
            mManager.setPreferences("filter-favorite-preferences");
        } else {
            mManager.setPreferences("filter-preferences");
        }
    }

    @Override
    public void saveFilters(int orders,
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
                            FilterLocalCallback callback) {
        setPreferences(entity);

        // Heat-map and list views keep separate sort orders. Only the slot that matches heatMap is
        // written, and the other keeps its earlier value.
        if (heatMap) {
            mManager.setHeatMapOrders(orders);
        } else {
            mManager.setOrders(orders);
        }

        mManager.setType(typeAll, typeValues);
        mManager.setCondominium(condominium);
        mManager.setStatus(statusAll, statusValues);
        mManager.setBedrooms(bedroomsMax, bedroomsMin);
        mManager.setVacancies(vacanciesMax, vacanciesMin);
        mManager.setPrice(priceMax, priceMin);
        mManager.setArea(areaMax, areaMin);
        mManager.setVisited(dateOption);
        mManager.setNote(noteMin, noteMax);

        // Fires synchronously once every setter has run; there is no failure path.
        callback.onFilterSaved(entity);
    }

    @Override
    public void saveSuggestion(final Suggestion suggestion, final FilterLocalCallback callback) {
        // Looks the suggestion up by id so that one already stored is not written twice.
        RealmResults<SuggestionRealm> suggestionRealms = mRealm.where(SuggestionRealm.class).equalTo("id",
                                                                                                     suggestion.getId()).findAll();

        // Only a new id is written; an existing entry is left unchanged.
        if (suggestionRealms.isEmpty()) {
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // transform converts the plain Suggestion into its Realm form inside the write
                    // transaction.
                    SuggestionRealm suggestionRealm = new SuggestionRealm().transform(suggestion);
                    realm.copyToRealmOrUpdate(suggestionRealm);
                }
            });
        }
    }

    @Override
    public void loadSuggestion(FilterLocalCallback callback) {
        // Sorted oldest first by createdDate, so index 0 is the earliest stored suggestion.
        RealmResults<SuggestionRealm> suggestionsRealms = mRealm.where(SuggestionRealm.class).findAll().sort("createdDate",
                                                                                                             Sort.ASCENDING);

        // Trimming starts above four entries, but the loop keeps indices 0 to 4, so exactly five
        // entries delete nothing. With eight entries, indices 7, 6 and 5 are deleted and the five
        // oldest remain.
        if (suggestionsRealms.size() > 4) {
            // Walks from the last index down, so each deletion removes a row above those still to
            // be visited and the lower indices keep pointing at the intended rows.
            for (int i = suggestionsRealms.size() - 1; i >= 5; i--) {
                // Copied into final locals because the anonymous Transaction can only capture
                // final variables.
                final int finalI = i;
                final RealmResults<SuggestionRealm> finalAll = suggestionsRealms;
                // Each deletion runs in its own transaction.
                mRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        SuggestionRealm suggestionRealm = finalAll.get(finalI);
                        suggestionRealm.deleteFromRealm();
                    }
                });
            }
            // Runs the query again so the list handed to the callback reflects the deletions.
            suggestionsRealms = mRealm.where(SuggestionRealm.class).findAll().sort("createdDate", Sort.ASCENDING);
        }

        // Lists.transform returns a lazy view, so each SuggestionRealm is converted when an
        // element is read rather than all at once here.
        Suggestions suggestions = new Suggestions(Lists.transform(suggestionsRealms, new SuggestionRealmToSuggestion()));
        callback.onListSuggestion(suggestions);
    }

    @Override
    public void cleanFilters(String[] typeAll, boolean heatMap, String[] statusAll, Entity entity, FilterLocalCallback callback) {
        setPreferences(entity);

        // Both order slots are reset to 0 whatever heatMap is, unlike saveFilters, which writes
        // only one.
        mManager.setOrders(0);
        mManager.setHeatMapOrders(0);
        // Type and status selections get null values, bedroom and vacancy ranges become 0 to 6,
        // price and area become null, and the note range becomes 0 to 5. How null is stored is up
        // to FilterPreferencesManager.
        mManager.setType(typeAll, null);
        mManager.setCondominium(0);
        mManager.setStatus(statusAll, null);
        mManager.setBedrooms(6, 0);
        mManager.setVacancies(6, 0);
        mManager.setPrice(null, null);
        mManager.setArea(null, null);
        mManager.setVisited(0);
        mManager.setNote(0f, 5f);

        // Reads the freshly reset values back, so the caller gets them through onLoadFilters
        // before onFilterClean.
        loadFilters(typeAll, statusAll, heatMap, entity, callback);
        callback.onFilterClean();
    }

    @Override
    public void loadFilters(String[] typeAll,
                            String[] statusAll,
                            boolean heatMap,
                            Entity entity,
                            FilterLocalCallback callback) {

        setPreferences(entity);

        // heatMap picks which stored order slot is returned, matching the slot saveFilters writes.
        int orders = heatMap ? mManager.getHeatMapOrders() : mManager.getOrders();
        boolean[] typeValues = mManager.getTypes(typeAll);
        // A stored condominium value of null is reported as 0; the getter is called once to test
        // and once to read.
        int condominium = mManager.getCondominium() != null ? mManager.getCondominium() : 0;
        boolean[] statusValues = mManager.getStatus(statusAll);
        int bedroomsMax = mManager.getBedroomMax();
        int bedroomsMin = mManager.getBedroomMin();
        int vacanciesMax = mManager.getVacanciesMax();
        int vacanciesMin = mManager.getVacanciesMin();
        String[] area = mManager.getArea();
        String[] price = mManager.getPrice();
        int dateOption = mManager.getVisited();
        float noteMin = mManager.getNoteMin();
        float noteMax = mManager.getNoteMax();

        // Area comes before price in this callback, while saveFilters takes price before area.
        callback.onLoadFilters(orders, typeValues, condominium, statusValues, bedroomsMax,
                               bedroomsMin, vacanciesMax, vacanciesMin, area, price, dateOption,
                               noteMin, noteMax);
    }
}
