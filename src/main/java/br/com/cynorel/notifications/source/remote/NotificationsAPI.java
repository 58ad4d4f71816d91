package br.com.cynorel.notifications.source.remote;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface NotificationsAPI {

    /**
     * Registers the push token of this device for the company. Parameters travel in the query
     * string; the request has no body.
     */
    @POST("rest/device")
    Call<ResponseBody> saveToken(@QueryMap Map<String, String> options);
}
