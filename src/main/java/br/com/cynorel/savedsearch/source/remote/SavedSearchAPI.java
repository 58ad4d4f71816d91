/*
 * Declares the Retrofit endpoints for saved searches: listing a user's searches, fetching one
 * search by id and deleting one by id. Each endpoint takes the authToken as a query parameter.
 * Gson maps the list response's "list" field into Researches and the single response's "data"
 * field into Data.
 */
package br.com.cynorel.savedsearch.source.remote;

import br.com.cynorel.savedsearch.source.Search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SavedSearchAPI {
    @GET("/rest/listUserSavedSearch")
    Call<Researches> loadResearches(@Query("authToken") String authToken);

    @GET("/rest/userSavedSearch")
    Call<Data> loadSearch(@Query("authToken") String authToken, @Query("searchId") int searchId);

    /**
     * The response body is returned unparsed; callers only look at the HTTP status.
     */
    @DELETE("/rest/userSavedSearch")
    Call<ResponseBody> deleteResearches(@Query("authToken") String authToken,
                                        @Query("searchId") int id);

    class Researches {
        @SerializedName("list")
        List<Search> reserches;

        public Researches(List<Search> reserches) {
            this.reserches = reserches;
        }
    }

    class Data {
        @SerializedName("data")
        public Search search;

        public Data(Search search) {
            this.search = search;
        }
    }
}
