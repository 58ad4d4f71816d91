/*
 * Retrofit endpoint declarations: suggestions fetched with an arbitrary query map, and an address
 * looked up by numeric id sent as the id query parameter.
 */
package br.com.cynorel.filterrealty.data.source.remote;

import br.com.cynorel.shared.Address;
import br.com.cynorel.shared.Suggestions;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface FilterAPI {

    @GET("/v2/suggest")
    Call<Suggestions> listSuggestion(@QueryMap Map<String, String> params);

    @GET("/rest/geoAddress")
    Call<Address> searchAddress(@Query("id") long id);

}
