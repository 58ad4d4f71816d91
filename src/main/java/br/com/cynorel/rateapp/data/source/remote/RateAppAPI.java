/*
 * Retrofit endpoint pair on one rating path: a refusal is sent as POST and an acceptance as PUT,
 * each with deviceId and so query parameters.
 */
package br.com.cynorel.rateapp.data.source.remote;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface RateAppAPI {

    @POST("rest/PushRatingDeviceServlet")
    Call<ResponseBody> sendDenied(@Query("deviceId") String deviceId, @Query("so") int so);

    @PUT("rest/PushRatingDeviceServlet")
    Call<ResponseBody> sendAccepted(@Query("deviceId") String deviceId, @Query("so") int so);

}
