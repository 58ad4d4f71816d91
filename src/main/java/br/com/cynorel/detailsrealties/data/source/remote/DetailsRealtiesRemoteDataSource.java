/*
 * Loads realty details, neighborhood venues, similar listings, statistics, routes and favorite
 * state, and reports each outcome through the callback the caller passes in. Most methods build a
 * DetailsRealtiesAPI proxy from the shared Retrofit instance, enqueue the call, and map the reply
 * onto that callback. Usually a usable success, an unsuccessful HTTP code and a transport failure
 * each go to a different callback method. The company id from CompanyPreferencesManager is added
 * to the neighborhood, similar and statistics requests, while the favorite calls first need an
 * auth token. Address lookup works differently: it runs the platform Geocoder through
 * AsyncTaskService instead of Retrofit.
 */
package br.com.cynorel.detailsrealties.data.source.remote;

import android.app.Application;
import android.location.Address;

import br.com.cynorel.content.loader.AsyncTaskService;
import br.com.cynorel.content.loader.OnRequestListener;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.service.Service;
import br.com.cynorel.data.source.Requests;
import br.com.cynorel.detailsrealties.data.TraceRoute;
import br.com.cynorel.detailsrealties.data.source.DetailsRealtiesDataSource;
import br.com.cynorel.listrealties.data.ListRealtyResponse;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.utils.user.SyncUserUtils;

import com.google.common.collect.ImmutableMap;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The fields are final and set once in the constructor, so the shared instance keeps no
 * per-request state between loads.
 */
@Singleton
public class DetailsRealtiesRemoteDataSource implements DetailsRealtiesDataSource {
    private final Retrofit mRetrofit;
    /**
     * Supplies the company id sent with the neighborhood, similar and statistics requests, and is
     * passed along when the auth token is looked up.
     */
    private final CompanyPreferencesManager mManager;
    /**
     * Its base context is used for the Geocoder task and for the auth token lookup.
     */
    private final Application mApplication;

    @Inject
    public DetailsRealtiesRemoteDataSource(Application application, Retrofit retrofit, CompanyPreferencesManager manager) {
        mApplication = application;
        mRetrofit = retrofit;
        mManager = manager;
    }

    /**
     * A successful reply with a venue list calls onLoadSuccessNeighborhoodEmpty when the list has
     * no entries, and onLoadSuccessNeighborhood with the list otherwise. An unsuccessful HTTP code
     * calls onErrorLoadNeighborhood, and a transport failure calls onCommunicationfailure.
     */
    @Override
    public void loadNeighborhood(double lat, double lng, String categoryId, final DetailsNeighborhoodCallback callback) {
        mRetrofit.create(DetailsRealtiesAPI.class)
                .loadNeighborhood(mManager.getCompanyId(), lat, lng, categoryId)
                .enqueue(new Callback<DetailsRealtiesAPI.Response>() {
                    @Override
                    public void onResponse(Call<DetailsRealtiesAPI.Response> call,
                                           retrofit2.Response<DetailsRealtiesAPI.Response> response) {
                        if (response.isSuccessful()) {
                            DetailsRealtiesAPI.Response.ResponseVenue response1 = response.body().getResponse();
                            if (response1 != null && response1.getVenues() != null) {
                                // For example, a reply carrying "venues": [] reaches the empty
                                // callback, while a reply with two venues passes both of them on.
                                if (response1.getVenues().isEmpty()) {
                                    callback.onLoadSuccessNeighborhoodEmpty();
                                } else {
                                    callback.onLoadSuccessNeighborhood(response.body().getResponse().getVenues());
                                }
                            }
                        } else {
                            callback.onErrorLoadNeighborhood();
                        }
                    }

                    @Override
                    public void onFailure(Call<DetailsRealtiesAPI.Response> call, Throwable t) {
                        callback.onCommunicationfailure();
                    }
                });
    }

    /**
     * The entity value picks the request address through Entity.getUrl, and the same value is set
     * on the returned Realty, so the callback receives a realty tagged with the entity it was
     * requested for.
     */
    @Override
    public void loadRealty(final int entity, int id, final DetailsRealtiesCallback callback) {
        mRetrofit.create(DetailsRealtiesAPI.class)
                .loadRealty(Entity.getUrl(entity), id)
                .enqueue(new Callback<DetailsRealtiesAPI.Data>() {
                    @Override
                    public void onResponse(Call<DetailsRealtiesAPI.Data> call,
                                           retrofit2.Response<DetailsRealtiesAPI.Data> response) {
                        if (response.isSuccessful()) {
                            Realty realty = response.body().getRealty();
                            // entity is declared final so that the anonymous callback can still
                            // read it when the reply arrives later.
                            realty.setEntity(entity);
                            callback.onLoadSuccess(realty);
                        } else {
                            // The HTTP status code is passed on, so the caller can tell, for
                            // example, a 404 apart from a 500.
                            callback.onErrorLoadRealty(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<DetailsRealtiesAPI.Data> call, Throwable t) {
                        callback.onCommunicationfailure();
                    }
                });
    }

    /**
     * Maps the entity to the API's type string. RELEASE gives "release", RENT gives "forRent", and
     * any other value keeps the default "forSale"; for example, an entity equal to
     * Entity.RENT.getValue() sends type=forRent.
     */
    @Override
    public void loadSimilar(int entity, int id, final DetailsRealtiesCallback callback) {
        String type = "forSale";
        if (entity == Entity.RELEASE.getValue()) {
            type = "release";
        } else if (entity == Entity.RENT.getValue()) {
            type = "forRent";
        }
        // Up to 20 results within a 25000 radius
        mRetrofit.create(DetailsRealtiesAPI.class)
                .loadSimilar(id, 20, 25000, type, mManager.getCompanyId())
                .enqueue(new Callback<ListRealtyResponse>() {
                    @Override
                    public void onResponse(Call<ListRealtyResponse> call, retrofit2.Response<ListRealtyResponse> response) {
                        if (response.isSuccessful()) {
                            // The count from the reply and the list are handed over as two
                            // separate values.
                            callback.onSuccessSimilar(response.body().getCount(), response.body().getList());
                        }
                    }

                    @Override
                    public void onFailure(Call<ListRealtyResponse> call, Throwable t) {
                        callback.onCommunicationfailure();
                    }
                });
    }

    /**
     * Sends companyId, entity, entityId and radius as query parameters through the map-based
     * endpoint. The key array and the value array are written in the same order, so any new
     * parameter must go at the same position in both.
     */
    @Override
    public void loadStatistic(int entity, int entityId, int radius, final DetailsRealtiesCallback callback) {
        ImmutableMap<String, String> map = Requests.buildParams(new String[]{
                "companyId",
                "entity",
                "entityId",
                "radius"
        }, new Object[]{mManager.getCompanyId(), entity, entityId, radius});
        mRetrofit.create(DetailsRealtiesAPI.class)
                .loadStatistic(map)
                .enqueue(new Callback<DetailsRealtiesAPI.Statistic>() {
                    @Override
                    public void onResponse(Call<DetailsRealtiesAPI.Statistic> call,
                                           retrofit2.Response<DetailsRealtiesAPI.Statistic> response) {
                        if (response.isSuccessful()) {
                            callback.onLoadSuccess(response.body().getStatistics());
                        } else {
                            // Unlike the other loads, an unsuccessful code and a transport failure
                            // both end in onErroLoadStatistic, so the caller cannot tell them
                            // apart.
                            callback.onErroLoadStatistic();
                        }
                    }

                    @Override
                    public void onFailure(Call<DetailsRealtiesAPI.Statistic> call, Throwable t) {
                        callback.onErroLoadStatistic();
                    }
                });
    }

    /**
     * Turns the address text into up to 10 candidate Address objects by running
     * NativeGeoAddressAPI through AsyncTaskService. The progress dialog is turned off, and the
     * matches go to onLoadSuccessGeoAddress.
     */
    @Override
    public void loadGeoAdressRoute(String address, final DetailsRouteCallback callback) {
        Service<List<Address>> task = new NativeGeoAddressAPI(address);

        AsyncTaskService<List<Address>> service = new AsyncTaskService<>(mApplication.getBaseContext());
        service.setEnableProgressDialog(false);
        service.setOnRequestListener(new OnRequestListener<List<Address>>() {
            @Override
            public void onSuccess(List<Address> response) {
                // When the list is empty, no callback is made, so the caller only hears back when
                // at least one match exists.
                if(!response.isEmpty()) {
                    callback.onLoadSuccessGeoAddress(response);
                }
            }

            @Override
            public void onFailure(int statusCode) {
                callback.onErrorLoadGeoAddressRoute();
            }
        });
        // The listener is attached before execute, so the result already has a receiver when the
        // task finishes.
        service.execute(task);
    }

    /**
     * The mode string is passed through as given. A successful reply delivers only the first route
     * from the list.
     */
    @Override
    public void loadRoute(double latitudeSrc, double longitudeSrc, double latitudeDest,
                          double longitudeDest, String mode, final DetailsRouteCallback callback) {
        mRetrofit.create(DetailsRealtiesAPI.class)
                .loadRoute(latitudeSrc, longitudeSrc, latitudeDest, longitudeDest, mode)
                .enqueue(new Callback<TraceRoute>() {
                    @Override
                    public void onResponse(Call<TraceRoute> call, retrofit2.Response<TraceRoute> response) {
                        if (response.isSuccessful()) {
                            // The status must equal "OK" exactly, so the check is case-sensitive
                            // and "ok" would count as empty. Any other status calls
                            // onLoadSuccessRouteEmpty instead.
                            if (response.body().getStatus().equals("OK")) {
                                callback.onLoadSuccessRoute(response.body().getRoutes().get(0));
                            } else {
                                callback.onLoadSuccessRouteEmpty();
                            }
                        } else {
                            callback.onErrorLoadRoute();
                        }
                    }

                    @Override
                    public void onFailure(Call<TraceRoute> call, Throwable t) {
                        callback.onCommunicationfailure();
                    }
                });

    }

    /**
     * Reports true only when the favorite lookup returns a successful HTTP code, and the body is
     * not read. An unsuccessful code, a transport failure or a missing auth token all report
     * false. With no token the request is never sent, so each path ends in exactly one
     * realtyIsSaved call.
     */
    @Override
    public void realtyIsSaved(long id, int entity, final DetailsRealtiesCallback callback) {
        String authToken = SyncUserUtils.getAuthToken(mApplication.getBaseContext(), mManager);
        if (authToken != null) {
            mRetrofit.create(DetailsRealtiesAPI.class)
                    .loadFavorite(authToken, id, entity)
                    .enqueue(new Callback<Realty>() {
                        @Override
                        public void onResponse(Call<Realty> call, retrofit2.Response<Realty> response) {
                            if (response.isSuccessful()) {
                                callback.realtyIsSaved(true);
                            } else {
                                callback.realtyIsSaved(false);
                            }
                        }

                        @Override
                        public void onFailure(Call<Realty> call, Throwable t) {
                            callback.realtyIsSaved(false);
                        }
                    });
        } else {
            callback.realtyIsSaved(false);
        }
    }

    /**
     * The DELETE request is sent only when an auth token is found for the current user.
     */
    @Override
    public void removeFavorite(long id, int entity, final DetailsRealtiesCallback callback) {
        String authToken = SyncUserUtils.getAuthToken(mApplication.getBaseContext(), mManager);
        if(authToken != null) {
            mRetrofit.create(DetailsRealtiesAPI.class)
                    .removeFavorite(authToken, id, entity)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
        }
    }
}
