/*
 * Declares the Retrofit GET endpoint for the compare request, together with the response wrapper
 * into which Gson maps the JSON "data" field as a CompareList.
 */
package br.com.cynorel.comparerealties.source.remote;

import br.com.cynorel.comparerealties.source.CompareList;

import com.google.gson.annotations.SerializedName;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

interface CompareAPI {

    class Data {

        @SerializedName("data")
        private CompareList compareList;

        public Data(CompareList compareList) {
            this.compareList = compareList;
        }

        public CompareList getCompareList() {
            return compareList;
        }
    }

    /**
     * Both arguments are sent as query parameters, with entities first and ids second.
     */
    @GET("/v4/compare")
    Call<Data> compare(@Query("entities") String entities, @Query("ids") String ids);
}
