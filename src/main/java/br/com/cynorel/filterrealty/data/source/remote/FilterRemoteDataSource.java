/*
 * Fetches search suggestions and address details from the server. Each call creates a
 * ListRealtiesAPI from the injected Retrofit and sends the request asynchronously with enqueue. A
 * usable result goes to onListSuggestion or onFoundAddress. HTTP errors, empty suggestion sets and
 * network failures all go to onMissedSuggestion or onMissedAddress. The company id from
 * CompanyPreferencesManager scopes every suggestion query.
 */
package br.com.cynorel.filterrealty.data.source.remote;

import android.location.Location;
import android.support.annotation.NonNull;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.data.source.Requests;
import br.com.cynorel.filterrealty.data.source.FilterDataSource;
import br.com.cynorel.listrealties.data.source.remote.ListRealtiesAPI;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.Address;
import br.com.cynorel.shared.Suggestions;

import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FilterRemoteDataSource implements FilterDataSource {

    private final CompanyPreferencesManager mManager;
    private final Retrofit mRetrofit;

    @Inject
    public FilterRemoteDataSource(CompanyPreferencesManager manager, Retrofit retrofit) {
        mManager = manager;
        mRetrofit = retrofit;
    }

    @Override
    public void listSuggestion(@NonNull final Entity entity, @NonNull String query, Location location, final FilterCallback callback) {
        // Parameter names and values are paired by position. Latitude and longitude are null when
        // no location is given, and Requests.buildParams decides how null values are handled.
        ImmutableMap<String, String> params = Requests.buildParams(new String[]{"companyId", "entity", "q", "latitude", "longitude" },
            new Object[]{mManager.getCompanyId(), entity.getValue(), query, location != null ? location.getLatitude() : null, location != null ? location.getLongitude() : null});

        ListRealtiesAPI listRealtiesAPI = mRetrofit.create(ListRealtiesAPI.class);
        listRealtiesAPI.listSuggestion(params).enqueue(new Callback<Suggestions>() {
            @Override
            public void onResponse(Call<Suggestions> call, Response<Suggestions> response) {
                // A reply counts as a hit only if at least one of the city, neighborhood or
                // reference lists is non-empty. A successful reply with all three empty is
                // reported as missed.
                if (response.isSuccessful() && (response.body().getCity().size() > 0 ||
                                                response.body().getNeighborhood().size() > 0 ||
                                                response.body().getReference().size() > 0)) {
                    callback.onListSuggestion(response.body());
                } else {
                    callback.onMissedSuggestion();
                }

            }

            @Override
            public void onFailure(Call<Suggestions> call, Throwable throwable) {
                // Network or parsing failures are reported the same way as an empty result.
                callback.onMissedSuggestion();
            }


        });
    }

    @Override
    public void searchAddress(@NonNull Long addressId, final FilterCallback callback) {
        ListRealtiesAPI listRealtiesAPI = mRetrofit.create(ListRealtiesAPI.class);
        listRealtiesAPI.searchAddress(addressId).enqueue(new Callback<Address>() {
            @Override
            public void onResponse(Call<Address> call, Response<Address> response) {
                if (response.isSuccessful()) {
                    // Only the geoAddress field of the body is passed on.
                    callback.onFoundAddress(response.body().geoAddress);
                } else {
                    callback.onMissedAddress();
                }
            }

            @Override
            public void onFailure(Call<Address> call, Throwable throwable) {
                callback.onMissedAddress();
            }
        });
    }
}
