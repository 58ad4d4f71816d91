/*
 * Declares the Retrofit endpoints used by the realty details screen and the small wrapper types
 * that Gson fills from their JSON replies. Each method returns a Call, and nothing is sent until
 * the caller enqueues or executes it. Data, Response and Statistic each unwrap one level of the
 * reply envelope, so callers reach the Realty, the venue list or the Statistics inside.
 */
package br.com.cynorel.detailsrealties.data.source.remote;

import br.com.cynorel.detailsrealties.data.Foursquare;
import br.com.cynorel.detailsrealties.data.TraceRoute;
import br.com.cynorel.listrealties.data.ListRealtyResponse;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.realty.Statistics;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface DetailsRealtiesAPI {

    /**
     * Envelope for a single realty reply: the JSON object under the key "data" is read into the
     * Realty.
     */
    class Data {
        @SerializedName("data")
        private Realty realty;

        public Data(Realty realty) {
            this.realty = realty;
        }

        public Realty getRealty() {
            return realty;
        }
    }

    /**
     * Two-level envelope for neighborhood replies: the "response" object holds the venues array,
     * and each element is read as a Foursquare.
     */
    class Response {

        @SerializedName("response")
        private ResponseVenue response;

        public Response(ResponseVenue response) {
            this.response = response;
        }

        public ResponseVenue getResponse() {
            return response;
        }

        class ResponseVenue {
            private List<Foursquare> venues;

            public ResponseVenue(List<Foursquare> venues) {
                this.venues = venues;
            }

            public List<Foursquare> getVenues() {
                return venues;
            }
        }
    }

    class Statistic {

        private Statistics statistics;

        public Statistic(Statistics statistics) {
            this.statistics = statistics;
        }

        public Statistics getStatistics() {
            return statistics;
        }
    }

    /**
     * This endpoint has no fixed path, so Retrofit uses the url argument as the request address;
     * id is appended as a query parameter.
     */
    @GET
    Call<Data> loadRealty(@Url String url, @Query("id") int id);

    @GET("rest/neighborhood")
    Call<Response> loadNeighborhood(@Query("companyId") int companyId,
                                    @Query("latitude") double latitude,
                                    @Query("longitude") double longitude,
                                    @Query("categoryId") String categoryId);

    @GET("rest/similar")
    Call<ListRealtyResponse> loadSimilar(@Query("id") int id,
                                         @Query("maxResults") int maxResults,
                                         @Query("radius") int radius,
                                         @Query("type") String type,
                                         @Query("companyId") int companyId);

    /**
     * Each map entry becomes one query parameter, so the caller alone decides which filters are
     * sent.
     */
    @GET("rest/statistics")
    Call<Statistic> loadStatistic(@QueryMap Map<String, String> params);

    @GET("rest/traceroute")
    Call<TraceRoute> loadRoute(@Query("latitudeSrc") double latitudeSrc,
                               @Query("longitudeSrc") double longitudeSrc,
                               @Query("latitudeDest") double latitudeDest,
                               @Query("longitudeDest") double longitudeDest,
                               @Query("mode") String mode);

    /**
     * entityId and entity together identify the realty, and authToken identifies the user whose
     * favorites are checked.
     */
    @GET("rest/favorites")
    Call<Realty> loadFavorite(@Query("authToken") String authToken,
                              @Query("entityId") long entityId,
                              @Query("entity") int entity);

    /**
     * Uses the same path and parameters as loadFavorite but sends them as a DELETE, and the reply
     * body is kept raw rather than parsed.
     */
    @DELETE("rest/favorites")
    Call<ResponseBody> removeFavorite(@Query("authToken") String authToken,
                                      @Query("entityId") long entityId,
                                      @Query("entity") int entity);
}
