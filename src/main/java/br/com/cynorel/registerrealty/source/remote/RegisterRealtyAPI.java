/*
 * Retrofit description of the three GET endpoints used for registration: address suggestions near
 * the user's coordinates, a price suggestion from a parameter map, and submission of the register,
 * also sent as query parameters. Data is the reply shape of the price call.
 */
package br.com.cynorel.registerrealty.source.remote;

import br.com.cynorel.shared.Suggestion;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RegisterRealtyAPI {

    @GET("rest/suggestAddress")
    Call<List<Suggestion>> listAddress(@Query("q") String query,
                                       @Query("lat") double latitude,
                                       @Query("lng") double longitude);

    @GET("v2/suggestPrice")
    Call<Data> suggestPrice(@QueryMap Map<String, String> map);

    class Data {
        public Suggestion suggestion;

        public Data(Suggestion suggestion) {
            this.suggestion = suggestion;
        }
    }

    /**
     * Only the HTTP status of this reply is used; the body is never read.
     */
    @GET("rest/sendRegister")
    Call<ResponseBody> sendRegister(@QueryMap Map<String, String> map);
}
