/*
 * Retrofit endpoint that POSTs a saved search to rest/userSavedSearch, with every value sent as
 * query parameters.
 */
package br.com.cynorel.firstfilter.data.source.remote;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface FirstFilterAPI {

    @POST("rest/userSavedSearch")
    Call<ResponseBody> saveFilter(@QueryMap Map<String, String> params);
}
