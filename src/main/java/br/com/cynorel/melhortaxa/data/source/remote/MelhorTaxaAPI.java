/*
 * Declares the Retrofit endpoints for one server path, rest/melhortaxa: a GET that decodes a list
 * of MelhorTaxa from query parameters, a form-encoded POST, and a GET keyed by the url query
 * parameter. The last two return the raw body.
 */
package br.com.cynorel.melhortaxa.data.source.remote;

import br.com.cynorel.melhortaxa.data.MelhorTaxa;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MelhorTaxaAPI {

	enum URL{
		PRIVACY, TERMS
	}

	@GET("rest/melhortaxa")
	Call<List<MelhorTaxa>> loadSimulation(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("rest/melhortaxa")
    Call<ResponseBody> loadProposal(@FieldMap Map<String, String> params);

    /**
     * Retrofit writes the enum into the query through its toString, so the request carries
     * url=PRIVACY or url=TERMS.
     */
    @GET("rest/melhortaxa")
    Call<ResponseBody> loadUrl(@Query("url") URL url);

}
