/*
 * Declares a Retrofit GET to rest/contract that fetches one Contract by its id query parameter.
 */
package br.com.cynorel.listrealties.data.source.remote;

import br.com.cynorel.listrealties.data.Contract;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContractAPI {

    @GET("rest/contract")
    Call<Contract> getContract(@Query("id") Integer id);

}
