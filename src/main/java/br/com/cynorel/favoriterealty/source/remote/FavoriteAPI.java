package br.com.cynorel.favoriterealty.source.remote;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Saving a favorite. Loading and removing it use the rest/favorites calls of DetailsRealtiesAPI.
 */
public interface FavoriteAPI {

    /**
     * Parameters travel in the query string; the request has no body. Creates the favorite or
     * replaces its rating, notes, visited flag and visit date.
     */
    @POST("rest/favorites")
    Call<ResponseBody> updateFavorite(@QueryMap Map<String, String> options);
}
