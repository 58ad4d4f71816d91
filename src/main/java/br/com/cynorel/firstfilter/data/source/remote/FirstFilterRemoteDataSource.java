/*
 * Serves the first filter screen's data through three backends: Retrofit calls for suggestions,
 * address lookup and saving a search; a Realm store for the recent-suggestion history; and
 * preference managers for the local filter. Remote results come back asynchronously through
 * FirstFilterCallback or FourFilterCallback, while Realm reads and writes run synchronously on the
 * calling thread. saveFilter ends in saveLocalFilters on both the response and the failure path,
 * so the chosen entity, category, bedrooms, vacancies, price and area reach the filter preferences
 * whether or not the server accepts the search.
 */
package br.com.cynorel.firstfilter.data.source.remote;

import android.content.Context;
import android.location.Location;
import android.support.annotation.NonNull;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.preferences.FilterPreferencesManager;
import br.com.cynorel.data.source.Requests;
import br.com.cynorel.firstfilter.data.source.FirstFilterDataSource;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.data.source.remote.ListRealtiesAPI;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.Address;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.SuggestionRealm;
import br.com.cynorel.shared.SuggestionRealmToSuggestion;
import br.com.cynorel.shared.Suggestions;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

@Singleton
public class FirstFilterRemoteDataSource implements FirstFilterDataSource {

    private final Retrofit mRetrofit;
    /**
     * Used directly on whichever thread calls loadSuggestion or saveSuggestion; Realm instances
     * are confined to the thread that opened them.
     */
    private final Realm mRealm;
    /**
     * Supplies the companyId sent with every suggestion request.
     */
    private final CompanyPreferencesManager mManager;
    private final FilterPreferencesManager mFilterManager;
    private final Context mContext;

    @Inject
    public FirstFilterRemoteDataSource(CompanyPreferencesManager manager,
                                       FilterPreferencesManager filterManager,
                                       Retrofit retrofit,
                                       Context context, Realm realm) {
        mManager = manager;
        mRetrofit = retrofit;
        mRealm = realm;
        mFilterManager = filterManager;
        mContext = context;
    }

    @Override
    public void listSuggestion(@NonNull Entity entity, @NonNull String text,
                               Location location, final FirstFilterCallback callback) {

        // Latitude and longitude are sent as null when no location is given; entity and text go
        // through as passed.
        ImmutableMap<String, String> params = Requests.buildParams(
                new String[]{"companyId", "entity", "q", "latitude", "longitude"},
                new Object[]{mManager.getCompanyId(), entity.getValue(), text,
                        null != location ? location.getLatitude() : null,
                        null != location ? location.getLongitude() : null}
        );

        mRetrofit.create(ListRealtiesAPI.class).listSuggestion(params).enqueue(new retrofit2.Callback<Suggestions>() {
            @Override
            public void onResponse(Call<Suggestions> call, Response<Suggestions> response) {
                // An empty result counts as a miss: a successful reply reaches onListSuggestion
                // only if at least one of the city, neighborhood or reference lists has an entry,
                // otherwise onMissedSuggestion fires, as it does for HTTP error statuses.
                if (response.isSuccessful() && (response.body().getCity().size() > 0 ||
                        response.body().getNeighborhood().size() > 0 || response.body().getReference().size() > 0))
                    callback.onListSuggestion(response.body());
                else
                    callback.onMissedSuggestion();
            }

            @Override
            public void onFailure(Call<Suggestions> call, Throwable t) {
                // Network or parsing failures take the same path as an empty reply, so callers get
                // a single miss signal.
                callback.onMissedSuggestion();
            }
        });
    }

    @Override
    public void searchAddress(@NonNull Long id, final FirstFilterCallback callback) {

        mRetrofit.create(ListRealtiesAPI.class).searchAddress(id).enqueue(new retrofit2.Callback<Address>() {
            @Override
            public void onResponse(Call<Address> call, Response<Address> response) {
                // Only the geoAddress part of the returned Address is forwarded; any unsuccessful
                // status counts as a miss.
                if (response.isSuccessful())
                    callback.onFoundAddress(response.body().geoAddress);
                else
                    callback.onMissedAddress();
            }

            @Override
            public void onFailure(Call<Address> call, Throwable t) {
                callback.onMissedAddress();
            }
        });
    }

    /**
     * Reads the suggestion history sorted by createdDate, newest first, and trims it to the five
     * newest entries before returning it.
     */
    @Override
    public void loadSuggestion(FirstFilterCallback callback) {

        RealmResults<SuggestionRealm> suggestionRealms =
                mRealm.where(SuggestionRealm.class).findAll().sort("createdDate", Sort.DESCENDING);

        // With seven stored rows the loop deletes indices 6 and 5 of the newest-first list,
        // keeping indices 0 to 4; with exactly five rows the loop body never runs.
        if (suggestionRealms.size() > 4) {
            mRealm.beginTransaction();
            for (int i = suggestionRealms.size() - 1; i >= 5; i--)
                suggestionRealms.get(i).deleteFromRealm();
            mRealm.commitTransaction();
            // The query runs again after the commit so the list handed to the callback comes from
            // the trimmed store.
            suggestionRealms = mRealm.where(SuggestionRealm.class).findAll().sort("createdDate", Sort.DESCENDING);
        }

        // Lists.transform returns a lazy view, so each SuggestionRealm is converted to a
        // Suggestion when the list is read, not here.
        callback.onListSuggestion(new Suggestions(Lists.transform(suggestionRealms, new SuggestionRealmToSuggestion())));
    }

    @Override
    public void saveSuggestion(Suggestion suggestion, FirstFilterCallback callback) {

        // Duplicate ids are skipped: the write transaction runs only when no stored
        // SuggestionRealm has this suggestion's id, so choosing the same suggestion twice leaves
        // the first stored row as it is.
        if (mRealm.where(SuggestionRealm.class).equalTo("id", suggestion.getId()).findAll().isEmpty())
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(new SuggestionRealm().transform(suggestion));
                }
            });
    }

    @Override
    public void saveFilter(final Entity entity, final Integer category, final GeoAddress geoAddress,
                           Integer minBedroom, Integer maxBedroom, Integer minVacancy, Integer maxVacancy,
                           Integer minPrice, Integer maxPrice, Integer minArea, Integer maxArea, String name,
                           String email, final FourFilterCallback callback) {

        // Final copies of the range arguments, captured by the anonymous Retrofit callback below
        // and passed on to saveLocalFilters.
        final Integer bRoomMin = minBedroom;
        final Integer bRoomMax = maxBedroom;
        final Integer vacanciesMin = minVacancy;
        final Integer vacanciesMax = maxVacancy;
        final Integer priceMin = minPrice;
        final Integer priceMax = maxPrice;
        final Integer areaMin = minArea;
        final Integer areaMax = maxArea;

         // The search area is the bounding box of geoAddress, sent as its north-east and
         // south-west corners; polygon, status and condominium are sent as null and sendEmail as
         // false.
         ImmutableMap<String, String> params = Requests.buildParams(
                new String[]{"entity", "name", "email", "title", "sort", "sendEmail", "latitudeNe",
                        "longitudeNe", "latitudeSw", "longitudeSw", "polygon", "category", "status","condominium",
                        "priceMin", "priceMax", "areaMin", "areaMax", "bedroomsMin", "bedroomsMax",
                        "vacanciesMin", "vacanciesMax", "sort"},
                new Object[]{entity.getValue(), name, email, "firtsFilter", "", false, geoAddress.getBounds().latNe,
                        geoAddress.getBounds().lngNe, geoAddress.getBounds().latSw,
                        geoAddress.getBounds().lngSw, null, category, null, null,
                        priceMin, priceMax, areaMin, areaMax, bRoomMin, bRoomMax, vacanciesMin, vacanciesMax, " "});

        mRetrofit.create(FirstFilterAPI.class).saveFilter(params).enqueue(new retrofit2.Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Saving the local filter does not wait on the server's verdict: a successful,
                // rejected or failed request all continue into saveLocalFilters with the same
                // values.
                saveLocalFilters(entity, category, geoAddress, bRoomMin, bRoomMax,
                        vacanciesMin, vacanciesMax, priceMin, priceMax, areaMin, areaMax, callback);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                saveLocalFilters(entity, category, geoAddress, bRoomMin, bRoomMax,
                        vacanciesMin, vacanciesMax, priceMin, priceMax, areaMin, areaMax, callback);

            }
        });
    }

    @Override
    public void saveLocalFilters(Entity entity, Integer category, GeoAddress address,
                                 Integer minBedroom, Integer maxBedroom, Integer minVacancy,
                                 Integer maxVacancy, Integer minPrice, Integer maxPrice,
                                 Integer minArea, Integer maxArea, FourFilterCallback callback) {

        // The preferences name is chosen from the entity before any value below is written.
        setPreferences(entity);

        String[] categories;
        int[] categoriesValues;

        // RELEASE uses its own category titles and values, and every other entity shares the
        // default arrays. The titles and values of a pair are matched index by index, so their
        // entries must line up.
        if (entity == Entity.RELEASE) {
            categories = mContext.getResources().getStringArray(R.array.release_categories_filter_titles);
            categoriesValues = mContext.getResources().getIntArray(R.array.release_categories_filter_values);
        } else {
            categories = mContext.getResources().getStringArray(R.array.categories_filter_titles);
            categoriesValues = mContext.getResources().getIntArray(R.array.categories_filter_values);
        }

        // Marks at most one category, the first index whose value equals category. For values {1,
        // 2, 3} and category 2 the result is {false, true, false}; a category absent from the
        // array leaves every entry false.
        boolean[] selectedType = new boolean[categoriesValues.length];
        Arrays.fill(selectedType, false);

        for (int i = 0; i < categoriesValues.length; i++) {
            if (categoriesValues[i] == category) {
                selectedType[i] = true;
                break;
            }
        }

        mFilterManager.setType(categories, selectedType);
        // Each range setter takes the maximum first and the minimum second.
        mFilterManager.setBedrooms(maxBedroom, minBedroom);
        mFilterManager.setVacancies(maxVacancy, minVacancy);
        // Prices are stored scaled by 100, so a maxPrice of 2500 is written as 250000; area,
        // bedrooms and vacancies are stored as given.
        mFilterManager.setIntegerPrice(maxPrice * 100, minPrice * 100);
        mFilterManager.setIntegerArea(maxArea, minArea);

        // onFilterSaved runs synchronously, only after every preference setter has returned.
        callback.onFilterSaved();
    }

    /**
     * Maps RELEASE to the filter-release-preferences name and every other entity to
     * filter-preferences.
     */
    private void setPreferences(Entity entity) {

        if (entity == Entity.RELEASE)
            mFilterManager.setPreferences("filter-release-preferences");
        else
            mFilterManager.setPreferences("filter-preferences");
    }

}
