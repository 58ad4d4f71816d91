/*
 * Handles one favorite on the web service through Retrofit: load and remove use
 * DetailsRealtiesAPI, and update uses FavoriteAPI's POST. Each call first reads the auth token
 * through SyncUserUtils from the context and company preferences. It then enqueues an asynchronous
 * request and maps the outcome onto the FavoriteCallback. HTTP error statuses and network failures
 * are turned into a null load or a false update rather than thrown.
 */
package br.com.cynorel.favoriterealty.source.remote;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.data.source.Requests;
import br.com.cynorel.detailsrealties.data.source.remote.DetailsRealtiesAPI;
import br.com.cynorel.favoriterealty.source.FavoriteDataSource;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.utils.user.SyncUserUtils;

import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Favorites of the logged user on the web service. Without an auth token nothing is sent: a load
 * reports null and an update reports failure.
 */
@Singleton
public class FavoriteRemoteDataSource implements FavoriteDataSource {

    /**
     * Used only to read the auth token, together with mManager.
     */
    private final Context mContext;
    /**
     * Shared client; create builds a new API proxy on every call.
     */
    private final Retrofit mRetrofit;
    private final CompanyPreferencesManager mManager;

    @Inject
    public FavoriteRemoteDataSource(Context context, Retrofit retrofit, CompanyPreferencesManager manager) {
        mContext = context;
        mRetrofit = retrofit;
        mManager = manager;
    }

    @Override
    public void load(long realtyId, final FavoriteCallback callback, final int entity) {
        // The token is read anew on each call, so logging in or out takes effect on the next
        // request.
        String authToken = SyncUserUtils.getAuthToken(mContext, mManager);
        if (authToken == null) {
            callback.onLoadSuccess(null);
            return;
        }
        // enqueue returns at once and the callback fires later, so the caller has no result yet
        // when load returns.
        mRetrofit.create(DetailsRealtiesAPI.class)
                .loadFavorite(authToken, realtyId, entity)
                .enqueue(new Callback<Realty>() {
                    @Override
                    public void onResponse(Call<Realty> call, Response<Realty> response) {
                        // A realty that is not a favorite yet answers with an error status; it is
                        // reported as null so the form starts empty.
                        Realty realty = response.isSuccessful() ? response.body() : null;
                        if (realty != null) {
                            // The requested entity is stamped on the returned realty, so a later
                            // update sends it back as the entity parameter.
                            realty.setEntity(entity);
                        }
                        callback.onLoadSuccess(realty);
                    }

                    @Override
                    public void onFailure(Call<Realty> call, Throwable t) {
                        // To the caller, a network failure looks the same as a realty that is not
                        // yet a favorite.
                        callback.onLoadSuccess(null);
                    }
                });
    }

    @Override
    public void update(Realty realty, final FavoriteCallback callback) {
        String authToken = SyncUserUtils.getAuthToken(mContext, mManager);
        if (authToken == null) {
            callback.onUpdateSuccess(false);
            return;
        }
        // A null visit date is left out of the query.
        ImmutableMap<String, String> map = Requests.buildParams(
                new String[]{"authToken", "entityId", "entity", "rating", "observation",
                        "visited", "visitDate", "visitMillis"},
                new Object[]{authToken, realty.getId(), realty.getEntity(), realty.getRating(),
                        realty.getObservation(), realty.isVisited(), realty.getVisitDate(),
                        realty.getVisitMillis()});
        // Names and values are paired by position, so a new field needs its name and its value at
        // the same index in both arrays above.
        mRetrofit.create(FavoriteAPI.class)
                .updateFavorite(map)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Any 2xx status counts as saved; the body is not read.
                        callback.onUpdateSuccess(response.isSuccessful());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callback.onUpdateSuccess(false);
                    }
                });
    }

    @Override
    public void remove(long realtyId, int entity, final FavoriteCallback callback) {
        String authToken = SyncUserUtils.getAuthToken(mContext, mManager);
        if (authToken == null) {
            // Without a token, removal is reported the same way as a failed removal below, through
            // onLoadSuccess(null).
            callback.onLoadSuccess(null);
            return;
        }
        mRetrofit.create(DetailsRealtiesAPI.class)
                .removeFavorite(authToken, realtyId, entity)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only a 2xx status counts as removed; FavoriteRepository then deletes the
                        // Realm copy.
                        if (response.isSuccessful()) {
                            callback.onRemovedSuccess();
                        } else {
                            // The callback has no removal error: a null load only hides the
                            // progress bar and keeps the form as it is.
                            callback.onLoadSuccess(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure is reported like an error status.
                        callback.onLoadSuccess(null);
                    }
                });
    }
}
