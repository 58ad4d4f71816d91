package br.com.cynorel.sendcontact.data.source.remote;

import br.com.cynorel.sendcontact.data.ListAgent;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Interface for send the contact data.
 */
public interface SendContactAPI {

    /**
     * Send a specific contact.
     * @param params Specifics parameters of the contact.
     * @return Raw body of the response.
     */
    @GET("rest/contact")
    Call<ResponseBody> sendContact(@QueryMap Map<String, String> params);

    /**
     * Load data of agents.
     * @param companyId ID of the company.
     * @param reference Reference used to filter the agents.
     * @return List of agents.
     */
    @GET("rest/agentList")
    Call<ListAgent> loadAgents(@Query("companyId") int companyId,
                                 @Query("reference") String reference);
}
