/*
 * Fetches realty listings, heat-map data, search suggestions, addresses, single realties,
 * companies and contract pages from a remote API through Retrofit, and saves searches. The
 * query-based methods put their inputs into parallel key and value arrays, turn them into a map
 * with Requests.buildParams, create the ListRealtiesAPI service from the injected Retrofit and
 * enqueue the call. Nothing is returned: each Retrofit callback maps a successful body, an empty
 * body, a non-success code or a transport failure to a method on the caller's callback. The
 * company id comes from the shared CompanyPreferencesManager, and the auth token is either passed
 * in or read through SyncUserUtils with the stored Context.
 */
package br.com.cynorel.listrealties.data.source.remote;

import android.content.Context;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.data.source.Requests;
import br.com.cynorel.listrealties.companies.Companies;
import br.com.cynorel.listrealties.data.Contract;
import br.com.cynorel.listrealties.data.HeatMapResponse;
import br.com.cynorel.listrealties.data.ListRealtyResponse;
import br.com.cynorel.listrealties.data.RealtyFilter;
import br.com.cynorel.listrealties.data.References;
import br.com.cynorel.listrealties.data.source.ListRealtiesDataSource;
import br.com.cynorel.listrealties.data.source.RealtyType;
import br.com.cynorel.realty.Company;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.Address;
import br.com.cynorel.shared.Suggestions;
import br.com.cynorel.utils.user.SyncUserUtils;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.common.collect.ImmutableMap;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Singleton scope means every caller shares one instance and so the same Retrofit, Context and
 * preferences manager.
 */
@Singleton
public class ListRealtiesRemoteDataSource implements ListRealtiesDataSource {

    private final Retrofit mRetrofit;
    /**
     * Used only to read the auth token through SyncUserUtils, in the favourites listing and in
     * saveSearch.
     */
    private final Context mContext;
    /**
     * Supplies the company id sent with listing, heat-map and suggestion queries, and is also
     * passed along with the context when the auth token is read.
     */
    private final CompanyPreferencesManager mManager;

    @Inject
    public ListRealtiesRemoteDataSource(@NonNull Context context,
                                        @NonNull Retrofit retrofit,
                                        CompanyPreferencesManager manager) {
        mContext = context;
        mRetrofit = retrofit;
        mManager = manager;
    }

    /**
     * Requests one page of realties inside the map bounds that match the filter. The page size is
     * fixed at 40, both in the request and in the value handed to onSuccess. Polygon realty types
     * go to listRealtiesPolygon and every other type goes to listRealties; both receive the type's
     * query type and the filter's order.
     */
    @Override
    public void listRealties(@Nullable final String authToken,
                             final int page, final int startItem,
                             @NonNull final LatLngBounds bounds,
                             @NonNull final RealtyFilter filter,
                             final ListRealtiesCallback callback) {

        final RealtyType realtyType = filter.getRealtyType();
        // Season rentals are requested with entity "5"
        String entity = realtyType == RealtyType.RENT_SEASSON ? "5" : null;

        // Each key is paired by position with the entry at the same index of values below, and
        // there are 23 of each. Adding or removing a key means changing values at the same index,
        // or every later parameter shifts to the wrong name.
        String[] keys = {"authToken", "companyId", "entity", "latMin", "lngMin", "latMax", "lngMax",
                "page", "pageSize", "category", "priceMin", "priceMax", "areaMin", "areaMax",
                "bedroomsMin", "bedroomsMax", "vacanciesMin", "vacanciesMax", "condominium",
                "address", "startItem", "polygon", "status"};

        // A successful response with a count above zero goes to onSuccess with the realty type,
        // the total count, the page size 40, the server's last item and the list. A successful
        // response with count zero, or any non-success code, goes to onEmptyRealties, and a
        // transport failure goes to onErrorRealties. isSuccessful is checked first, so the body is
        // never read on an error code.
        Callback<ListRealtyResponse> response = new Callback<ListRealtyResponse>() {
            @Override
            public void onResponse(Call<ListRealtyResponse> call, Response<ListRealtyResponse> response) {
                if (response.isSuccessful() && response.body().getCount() > 0) {
                    callback.onSuccess(realtyType, response.body().getCount(),
                            40,
                            response.body().getLastItem(),response.body().getList());
                } else callback.onEmptyRealties();
            }

            @Override
            public void onFailure(Call<ListRealtyResponse> call, Throwable t) {
                callback.onErrorRealties();
            }
        };

        // If the UTF-8 encoding throws, values stays this empty array while keys still holds 23
        // entries, and that pair is what reaches buildParams.
        Object[] values = new Object[]{};
        try {
            // The polygon is URL-encoded here. saveSearch sends filter.getPolygon() without
            // encoding it.
            String polygon = filter.getPolygon() != null
                    ? URLEncoder.encode(filter.getPolygon(), "UTF-8") : null;

            // Values line up index by index with keys. The COMMERCIAL type forces category 448
            // whatever categories the filter holds. Bedroom and vacancy bounds left at their open
            // defaults become null: for example, bedroomsMin 0 and bedroomsMax Integer.MAX_VALUE
            // both give null, while bedroomsMin 2 sends 2.
            values = new Object[]{
                    authToken,
                    mManager.getCompanyId(),
                    entity,
                    bounds.southwest.latitude, bounds.southwest.longitude,
                    bounds.northeast.latitude, bounds.northeast.longitude,
                    page, 40,
                    filter.getRealtyType() == RealtyType.COMMERCIAL ? 448 : filter.getRealtyCategories().intValue(),
                    filter.getPriceMin(), filter.getPriceMax(),
                    filter.getAreaMin(), filter.getAreaMax(),
                    filter.getBedroomsMin() == 0 ? null : filter.getBedroomsMin(),
                    filter.getBedroomsMax() == Integer.MAX_VALUE ? null : filter.getBedroomsMax(),
                    filter.getVacanciesMin() == 0 ? null : filter.getVacanciesMin(),
                    filter.getVacanciesMax() == Integer.MAX_VALUE ? null : filter.getVacanciesMax(),
                    filter.getCondominium(), filter.getAddress(),
                    startItem,
                    polygon,
                    filter.getStatus() != null ? filter.getStatus() : null
            };

        } catch (UnsupportedEncodingException ignored) {
        }

        ImmutableMap<String, String> map = Requests.buildParams(keys, values);

        // Polygon searches use a dedicated endpoint
        if (realtyType == RealtyType.RENT_POLYGON ||
                realtyType == RealtyType.RELEASE_POLYGON ||
                realtyType == RealtyType.SALE_POLYGON) {

            Call<ListRealtyResponse> request =
                    mRetrofit.create(ListRealtiesAPI.class)
                            .listRealtiesPolygon(realtyType.getQueryType(),
                                    map, filter.getOrder());

            request.enqueue(response);
        } else {
            // RENT_SEASSON also lands here. It differs from the other non-polygon types only by
            // the entity "5" set above.
            Call<ListRealtyResponse> request =
                    mRetrofit.create(ListRealtiesAPI.class)
                            .listRealties(realtyType.getQueryType(),
                                    map, filter.getOrder());

            request.enqueue(response);
        }
    }

    /**
     * Lists realties through listRealtiesFavorites, filtered by rating range and visited state,
     * with the auth token read from stored preferences. onSuccess receives the count as both the
     * total and the page size, so the whole result counts as a single page.
     */
    @Override
    public void listRealties(RealtyFilter filter, final ListRealtiesCallback callback) {

        // A visited value of 0 sends null. Any other value is sent minus one: for example, visited
        // 1 sends 0 and visited 2 sends 1.
        ImmutableMap<String, String> map = Requests.buildParams(
                new String[]{"authToken", "minEvaluation", "maxEvaluation", "visited"},
                new Object[]{
                        SyncUserUtils.getAuthToken(mContext, mManager),
                        filter.getMinIntRating(),
                        filter.getMaxIntRating(),
                        filter.getVisited() == 0 ? null : Integer.valueOf(filter.getVisited() - 1)
                }
        );

        Call<ListRealtyResponse> request =
                mRetrofit.create(ListRealtiesAPI.class)
                        .listRealtiesFavorites(map, filter.getOrder());

        request.enqueue(new Callback<ListRealtyResponse>() {
            @Override
            public void onResponse(Call<ListRealtyResponse> call, Response<ListRealtyResponse> response) {
                if (response.isSuccessful() && response.body().getCount() > 0) {
                    callback.onSuccess(response.body().getCount(),
                            response.body().getCount(), response.body().getList());
                } else callback.onEmptyRealties();
            }

            @Override
            public void onFailure(Call<ListRealtyResponse> call, Throwable t) {
                callback.onErrorRealties();
            }
        });
    }

    /**
     * Fetches heat-map data for the bounds at the given zoom. Unlike the paged listing, bedroom
     * and vacancy bounds are sent unchanged, including their 0 and Integer.MAX_VALUE defaults, and
     * the filter's order is sent under the "option" key. On a non-empty result, onSuccessHeatMap
     * receives the same filter together with the body.
     */
    @Override
    public void listHeatMap(@NonNull Integer zoom, @NonNull final RealtyFilter filter,
                            @NonNull final LatLngBounds bounds, final ListRealtiesCallback callback) {

        ImmutableMap<String, String> map = Requests.buildParams(
                new String[]{"companyId", "mapZoom", "latMin", "lngMin", "latMax", "lngMax",
                        "option", "category", "priceMin", "priceMax", "areaMin", "areaMax",
                        "bedroomsMin", "bedroomsMax", "vacanciesMin", "vacanciesMax", "condominium"},
                new Object[]{
                        mManager.getCompanyId(),
                        zoom,
                        bounds.southwest.latitude, bounds.southwest.longitude,
                        bounds.northeast.latitude, bounds.northeast.longitude,
                        filter.getOrder(),
                        filter.getRealtyType() == RealtyType.COMMERCIAL ? 448 : filter.getRealtyCategories().intValue(),
                        filter.getPriceMin(), filter.getPriceMax(),
                        filter.getAreaMin(), filter.getAreaMax(),
                        filter.getBedroomsMin(), filter.getBedroomsMax(),
                        filter.getVacanciesMin(), filter.getVacanciesMax(),
                        filter.getCondominium()
                }
        );

        // The query type comes from the filter's realty type. Polygon types get no separate
        // endpoint here, unlike in listRealties.
        Call<HeatMapResponse> request =
                mRetrofit.create(ListRealtiesAPI.class)
                        .listHeatMap(filter.getRealtyType().getQueryType(), map);

        request.enqueue(new Callback<HeatMapResponse>() {
            @Override
            public void onResponse(Call<HeatMapResponse> call, Response<HeatMapResponse> response) {
                if (response.isSuccessful() && response.body().getCount() > 0) {
                    callback.onSuccessHeatMap(filter, response.body());
                } else callback.onEmptyRealties();
            }

            @Override
            public void onFailure(Call<HeatMapResponse> call, Throwable t) {
                callback.onErrorRealties();
            }
        });
    }

    /**
     * Location is optional: when it is null, latitude and longitude are both sent as null, so only
     * company, entity and query text remain.
     */
    @Override
    public void listSuggestion(@NonNull Entity entity, @NonNull String query,
                               Location location, final ListRealtiesCallback callback) {

        ImmutableMap<String, String> map = Requests.buildParams(
                new String[]{"companyId", "entity", "q", "latitude", "longitude"},
                new Object[]{
                        mManager.getCompanyId(),
                        entity.getValue(),
                        query,
                        location != null ? Double.valueOf(location.getLatitude()) : null,
                        location != null ? Double.valueOf(location.getLongitude()) : null
                }
        );

        Call<Suggestions> request = mRetrofit.create(ListRealtiesAPI.class)
                .listSuggestion(map);

        request.enqueue(new Callback<Suggestions>() {
            @Override
            public void onResponse(Call<Suggestions> call, Response<Suggestions> response) {
                // Success needs at least one non-empty list among city, neighbourhood and
                // reference. All three empty, a non-success code and a transport failure all end
                // in onMissedSuggestion.
                if (response.isSuccessful() &&
                        (response.body().getCity().size() > 0
                                || response.body().getNeighborhood().size() > 0
                                || response.body().getReference().size() > 0)
                        ) {
                    callback.onListSuggestion(response.body());
                } else callback.onMissedSuggestion();
            }

            @Override
            public void onFailure(Call<Suggestions> call, Throwable t) {
                callback.onMissedSuggestion();
            }
        });
    }

    /**
     * Asks for at most 20 references for a neighbourhood. An empty list, an error code and a
     * transport failure are all reported through onMissedReferencesSuggestion.
     */
    @Override
    public void listReferencesSuggestion(@NonNull String neighborhood,
                                         final ListRealtiesCallback callback) {
        ImmutableMap<String, String> map = Requests.buildParams(
                new String[]{"neighborhood", "limit"},
                new Object[]{neighborhood, 20}
        );

        Call<References> request =
                mRetrofit.create(ListRealtiesAPI.class)
                        .listReferencesSuggestion(map);

        request.enqueue(new Callback<References>() {
            @Override
            public void onResponse(Call<References> call, Response<References> response) {

                if (response.isSuccessful() && response.body().getList().size() > 0) {
                    callback.onListReferenceSuggestion(response.body());
                } else {
                    callback.onMissedReferencesSuggestion();
                }
            }

            @Override
            public void onFailure(Call<References> call, Throwable t) {
                callback.onMissedReferencesSuggestion();
            }
        });
    }

    /**
     * Looks up an address by id. Only the body's geoAddress field is passed on, and any
     * non-success code or failure gives onMissedAddress.
     */
    @Override
    public void searchAddress(@NonNull Long addressId, final ListRealtiesCallback callback) {
        Call<Address> request = mRetrofit.create(ListRealtiesAPI.class)
                .searchAddress(addressId);

        request.enqueue(new Callback<Address>() {
            @Override
            public void onResponse(Call<Address> call, Response<Address> response) {
                if (response.isSuccessful()) {
                    callback.onFoundAddress(response.body().geoAddress);
                } else {
                    callback.onMissedAddress();
                }
            }

            @Override
            public void onFailure(Call<Address> call, Throwable t) {
                callback.onMissedAddress();
            }
        });
    }

    /**
     * Entity.getUrl turns the numeric entity type into the value passed to loadRealty with the
     * realty id. On success only the body's realty is forwarded, to onFoundReference.
     */
    @Override
    public void loadRealty(int entityType, long realtyId, final ListRealtiesCallback callback) {
        Call<ListRealtiesAPI.Reference> request =
                mRetrofit.create(ListRealtiesAPI.class).loadRealty(Entity.getUrl(entityType), realtyId);

        request.enqueue(new Callback<ListRealtiesAPI.Reference>() {
            @Override
            public void onResponse(Call<ListRealtiesAPI.Reference> call,
                                   Response<ListRealtiesAPI.Reference> response) {
                if (response.isSuccessful()) {

                    callback.onFoundReference(response.body().getRealty());
                } else {
                    callback.onMissedRealty();
                }
            }

            @Override
            public void onFailure(Call<ListRealtiesAPI.Reference> call, Throwable t) {
                // Transport failures are logged with their stack trace under the tag "error"
                // before being reported as a missed realty.
                Log.e("error", "", t);
                callback.onMissedRealty();
            }
        });
    }

    /**
     * Saves the current search under a title, with an email flag. The northeast corner is sent
     * before the southwest one, which is the reverse of the paged listing. The categories, polygon
     * and bedroom and vacancy bounds are sent as the filter holds them. The response body is
     * ignored.
     */
    @Override
    public void saveSearch(LatLngBounds bounds, RealtyFilter filter,
                           String title, boolean sendEmail,
                           final ListRealtiesCallback callback, Entity entity) {

        // Sort falls back to "score" when the filter's order is null or empty.
        ImmutableMap<String, String> map = Requests.buildParams(
                new String[]{"authToken", "title", "entity", "sort", "sendEmail",
                        "latitudeNe", "longitudeNe", "latitudeSw", "longitudeSw", "polygon",
                        "category", "status", "condominium", "priceMin", "priceMax",
                        "areaMin", "areaMax", "bedroomsMin", "bedroomsMax",
                        "vacanciesMin", "vacanciesMax"},
                new Object[]{
                        SyncUserUtils.getAuthToken(mContext, mManager),
                        title,
                        entity.getValue(),
                        filter.getOrder() != null && !filter.getOrder().isEmpty() ? filter.getOrder() : "score",
                        sendEmail,
                        bounds.northeast.latitude, bounds.northeast.longitude,
                        bounds.southwest.latitude, bounds.southwest.longitude,
                        filter.getPolygon(),
                        filter.getRealtyCategories(),
                        filter.getStatus(),
                        filter.getCondominium(),
                        filter.getPriceMin(), filter.getPriceMax(),
                        filter.getAreaMin(), filter.getAreaMax(),
                        filter.getBedroomsMin(), filter.getBedroomsMax(),
                        filter.getVacanciesMin(), filter.getVacanciesMax()
                }
        );

        Call<ResponseBody> request = mRetrofit.create(ListRealtiesAPI.class)
                .saveSearch(map);

        // The outcome is reduced to one boolean: true only for a successful code, false for an
        // error code or a transport failure.
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    callback.onSearchSaved(true);
                } else {
                    callback.onSearchSaved(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onSearchSaved(false);
            }
        });
    }

    /**
     * A server reply with an error code goes to onErrorList, while a transport failure goes to
     * onCommunnicationFailure, so the caller can tell the two apart.
     */
    @Override
    public void loadCompanies(String query, final ListCompaniesCallback callback) {
        Call<Companies> request = mRetrofit.create(ListRealtiesAPI.class)
                .loadCompanies(query);

        request.enqueue(new Callback<Companies>() {
            @Override
            public void onResponse(Call<Companies> call, Response<Companies> response) {
                if (response.isSuccessful()) {
                    callback.onSuccessList(response.body());
                } else {
                    callback.onErrorList();
                }
            }

            @Override
            public void onFailure(Call<Companies> call, Throwable t) {
                callback.onCommunnicationFailure();
            }
        });
    }

    /**
     * The second argument to the API is always 0.
     */
    @Override
    public void loadCompany(int companyId, final ListCompaniesCallback callback) {
        Call<Company> request = mRetrofit.create(ListRealtiesAPI.class)
                .loadCompany(companyId, 0);

        request.enqueue(new Callback<Company>() {
            @Override
            public void onResponse(Call<Company> call, Response<Company> response) {
                // Only exactly 200 counts as success, so another 2xx code such as 204 goes to
                // onErrorLoadCompany along with that code.
                if(response.code() == 200) {
                    callback.onSuccessLoadCompany(response.body());
                } else {
                    callback.onErrorLoadCompany(response.code());
                }
            }

            @Override
            public void onFailure(Call<Company> call, Throwable t) {
                callback.onCommunnicationFailure();
            }
        });

    }

    /**
     * Uses ContractAPI rather than ListRealtiesAPI, created from the same Retrofit instance.
     */
    @Override
    public void loadContractPage(Integer contractId, final ContractPageCallback callback) {
        Call<Contract> request = mRetrofit.create(ContractAPI.class)
                .getContract(contractId);

        request.enqueue(new Callback<Contract>() {
            @Override
            public void onResponse(Call<Contract> call, Response<Contract> response) {
                // Only a 200 gives the page. Other codes and transport failures are logged and
                // reported as an error.
                if (response.code() == 200) {
                    callback.onSuccessPage(response.body());
                } else {
                    // Both the code and the body are logged under the tag "MOVING"; on a
                    // non-success response the body is typically null.
                    Log.e("MOVING", response.code() + " " + response.body());
                    callback.onErrorPage();
                }
            }

            @Override
            public void onFailure(Call<Contract> call, Throwable t) {
                Log.e("MOVING", t.getMessage(), t);
                callback.onErrorPage();
            }
        });
    }
}
