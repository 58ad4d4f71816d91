/*
 * Reads saved filter preferences into a RealtyFilter, choosing the preference file and resource
 * arrays by entity (release, favorite or other) and by whether the realty type is a heat map, and
 * hands the result to a callback. It also keeps local Realm data: suggestions, trimmed to the five
 * newest when loaded, and a single point reference that each save replaces. It passes a chosen
 * company to the company preferences manager. loadFilters calls setPreferences first so that every
 * later read from mFilterManager comes from the matching file, and all Realm work runs
 * synchronously on the injected instance.
 */
package br.com.cynorel.listrealties.data.source.local;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.preferences.FilterPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.data.RealtyFilter;
import br.com.cynorel.listrealties.data.Reference;
import br.com.cynorel.listrealties.data.source.ListRealtiesDataSourceLocal;
import br.com.cynorel.listrealties.data.source.RealtyType;
import br.com.cynorel.realty.Company;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.SuggestionRealm;
import br.com.cynorel.shared.SuggestionRealmToSuggestion;
import br.com.cynorel.shared.Suggestions;
import br.com.cynorel.utils.user.SyncUserUtils;

import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ListRealtiesLocalDataSource implements ListRealtiesDataSourceLocal {

    /**
     * Used for every read and write here; a Realm instance is confined to the thread that opened
     * it, so these methods must run on that thread.
     */
    private final Realm mRealm;
    private final Context mContext;
    /**
     * Holds whichever preference file setPreferences last selected, and that choice carries over
     * between calls.
     */
    private final FilterPreferencesManager mFilterManager;
    private final CompanyPreferencesManager mCompanyManager;

    @Inject
    public ListRealtiesLocalDataSource(Realm realm,
                                       Context context,
                                       FilterPreferencesManager filterPreferencesManager,
                                       CompanyPreferencesManager companyManager) {
        this.mRealm = realm;
        this.mContext = context;
        this.mFilterManager = filterPreferencesManager;
        this.mCompanyManager = companyManager;
    }

    @Override
    public void loadFilters(RealtyType type, Entity entity, ListRealtiesLocalCallback callback) {

        // Must come before any mFilterManager read below, or the values would come from the file
        // chosen by the previous call.
        setPreferences(entity);

        String[] categoryTitles = (entity == Entity.RELEASE) ?
                mContext.getResources().getStringArray(R.array.release_categories_filter_titles) :
                mContext.getResources().getStringArray(R.array.categories_filter_titles);

        // Release and favorite lists each have their own order values; only other entities split
        // on heat map or not, so FAVORITE with SALE_HEAT_MAP still gets the favorite values.
        String[] orderValues;
        if (entity == Entity.RELEASE) {
            orderValues = mContext.getResources().getStringArray(R.array.order_filter_releases_values);
        } else if (entity == Entity.FAVORITE) {
            orderValues = mContext.getResources().getStringArray(R.array.order_filter_favorite_values);
        } else {
            orderValues = (type == RealtyType.RENT_HEAT_MAP || type == RealtyType.SALE_HEAT_MAP) ?
                    mContext.getResources().getStringArray(R.array.order_filter_heatmap_values) :
                    mContext.getResources().getStringArray(R.array.order_filter_values);
        }

        int[] categoryValues = (entity == Entity.RELEASE) ?
                mContext.getResources().getIntArray(R.array.release_categories_filter_values) :
                mContext.getResources().getIntArray(R.array.categories_filter_values);

        // Construction status exists only for releases; other entities pass null titles and values
        // to getStatus.
        int[] statusValues = (entity == Entity.RELEASE) ?
                mContext.getResources().getIntArray(R.array.construction_status_values) : null;

        String[] statusTitles = (entity == Entity.RELEASE) ?
                mContext.getResources().getStringArray(R.array.construction_status) : null;

        RealtyFilter filter = new RealtyFilter();
        filter.setRealtyCategories(mFilterManager.getType(categoryTitles, categoryValues));
        filter.setAuthToken(SyncUserUtils.getAuthToken(mContext, mCompanyManager));
        filter.setPriceMin(mFilterManager.getPriceMin());
        filter.setPriceMax(mFilterManager.getPriceMax());
        filter.setAreaMin(mFilterManager.getAreaMin());
        filter.setAreaMax(mFilterManager.getAreaMax());
        filter.setBedroomsMin(mFilterManager.getBedroomMin());
        filter.setBedroomsMax(mFilterManager.getBedroomMax());
        filter.setVacanciesMin(mFilterManager.getVacanciesMin());
        filter.setVacanciesMax(mFilterManager.getVacanciesMax());
        filter.setCondominium(mFilterManager.getCondominiumValue());
        // Chosen by type alone, so a release or favorite with a heat-map type still reads
        // getHeatMapOrder, using its own order values.
        filter.setOrder((type == RealtyType.RENT_HEAT_MAP || type == RealtyType.SALE_HEAT_MAP) ?
                mFilterManager.getHeatMapOrder(orderValues) : mFilterManager.getOrder(orderValues));
        filter.setStatus(mFilterManager.getStatus(statusTitles, statusValues));
        filter.setVisited(mFilterManager.getVisited());
        filter.setMinRating(mFilterManager.getNoteMin());
        filter.setMaxRating(mFilterManager.getNoteMax());

        // Called synchronously and once for each call.
        callback.onLoadFilters(filter);
    }

    @Override
    public void saveCompany(Company company, ListCompaniesLocalCallback callback) {
        mCompanyManager.saveCompany(company);
        // No failure path: the callback runs right after the manager call returns.
        callback.onCampanySaved();
    }

    @Override
    public void saveSuggestion(final Suggestion suggestion, ListRealtiesLocalCallback callback) {
        // executeTransaction commits when execute returns and cancels if it throws;
        // copyToRealmOrUpdate needs a primary key and overwrites a stored suggestion with the same
        // key instead of adding another.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(new SuggestionRealm().transform(suggestion));
            }
        });
    }

    @Override
    public void loadSuggestion(ListRealtiesLocalCallback callback) {
        // Sorted newest first, so index 0 is the most recent suggestion.
        RealmResults<SuggestionRealm> suggestions = mRealm.where(SuggestionRealm.class)
                .findAll()
                .sort("createdDate", Sort.DESCENDING);
        // Only runs with more than four stored suggestions; deletion covers index 5 onward of the
        // newest-first list, so indexes 0-4, the five newest, are never removed.
        if (suggestions.size() > 4) {
            // Walking from the highest index down means a deletion never shifts an index still to
            // be visited; with 8 results it deletes 7, 6 and 5, leaving 5, each in its own
            // transaction.
            for (int i = suggestions.size() - 1; i >= 5; i--) {
                mRealm.beginTransaction();
                suggestions.get(i).deleteFromRealm();
                mRealm.commitTransaction();
            }
            // Queried again so the list passed on holds only the rows that remain.
            suggestions = mRealm.where(SuggestionRealm.class).findAll()
                    .sort("createdDate", Sort.DESCENDING);
        }
        // Lists.transform gives a lazy view that converts each element when read, so the Realm
        // results must still be open and on this thread when the Suggestions list is used.
        callback.onListSuggestion(new Suggestions(Lists.transform(suggestions,
                new SuggestionRealmToSuggestion())));
    }

    @Override
    public void savePointReference(final Reference reference, ListRealtiesLocalCallback callback) {
        // At most one reference is kept: every stored one is deleted before the new one is
        // written.
        RealmResults<Reference> pointsReference = mRealm.where(Reference.class).findAll();
        if (pointsReference.size() > 0) {
            // Each deletion commits in its own transaction; with nothing stored the guard skips
            // the loop.
            for (Reference pointReference : pointsReference) {
                mRealm.beginTransaction();
                pointReference.deleteFromRealm();
                mRealm.commitTransaction();
            }
        }
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.copyToRealmOrUpdate(reference);
            }
        });
    }

    @Override
    public void loadPointReference(ListRealtiesLocalCallback callback) {
        // findFirst returns null when nothing is stored, and then the callback is not invoked at
        // all.
        Reference reference = mRealm.where(Reference.class).findFirst();
        if (reference != null) {
            callback.onReferenceLoaded(reference);
        }
    }

    /**
     * Any entity other than RELEASE or FAVORITE, null included, uses the general filter file.
     */
    private void setPreferences(Entity entity) {
        if (entity == Entity.RELEASE) {
            mFilterManager.setPreferences("filter-release-preferences");
        } else if (entity == Entity.FAVORITE) {
            mFilterManager.setPreferences("filter-favorite-preferences");
        } else {
            mFilterManager.setPreferences("filter-preferences");
        }
    }

}
