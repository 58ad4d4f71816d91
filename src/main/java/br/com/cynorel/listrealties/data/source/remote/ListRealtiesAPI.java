/*
 * Declares Retrofit endpoints for realty lists, heat maps, address and reference lookups,
 * suggestions, company search and configuration, and saving a search; each returns a Call that the
 * caller must execute or enqueue. Most paths resolve under the base URL's path, but
 * listRealtiesPolygon starts with a slash and so resolves from the host root, while loadRealty
 * takes its URL at call time. The nested Reference type unwraps the realty found under the data
 * field of loadRealty responses.
 */
package br.com.cynorel.listrealties.data.source.remote;

import br.com.cynorel.listrealties.companies.Companies;
import br.com.cynorel.listrealties.data.HeatMapResponse;
import br.com.cynorel.listrealties.data.ListRealtyResponse;
import br.com.cynorel.listrealties.data.References;
import br.com.cynorel.realty.Company;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.shared.Address;
import br.com.cynorel.shared.Suggestions;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ListRealtiesAPI {

    /**
     * realtyType is URL-encoded into the path; each map entry becomes a query parameter, with
     * order added as its own parameter.
     */
    @GET("rest/{realtyType}")
    Call<ListRealtyResponse> listRealties(@Path("realtyType") String realtyType,
                                          @QueryMap Map<String, String> options,
                                          @Query("order") String order);

    /**
     * The leading slash drops any path in the base URL, unlike the relative rest/ and v2/ paths.
     */
    @GET("/v2/{realtyType}")
    Call<ListRealtyResponse> listRealtiesPolygon(@Path("realtyType") String realtyType,
                                                 @QueryMap Map<String, String> options,
                                                 @Query("order") String order);

    @GET("rest/listFavorites")
    Call<ListRealtyResponse> listRealtiesFavorites(@QueryMap Map<String, String> options,
                                                   @Query("order") String order);

    @GET("rest/{heatMapType}")
    Call<HeatMapResponse> listHeatMap(@Path("heatMapType") String heatMapType,
                                      @QueryMap Map<String, String> options);

    @GET
    Call<Reference> loadRealty(@Url String url, @Query("id") long id);

    @GET("rest/geoAddress")
    Call<Address> searchAddress(@Query("id") long id);

    @GET("rest/geoAddress/suggest")
    Call<References> listReferencesSuggestion(@QueryMap Map<String, String> options);

    @GET("v2/suggest")
    Call<Suggestions> listSuggestion(@QueryMap Map<String, String> options);

    @GET("rest/realStateAppServlet")
    Call<Companies> loadCompanies(@Query("name") String search);

    @GET("rest/configAppServlet")
    Call<Company> loadCompany(@Query("companyId") int companyId, @Query("version") int version);

    /**
     * The search is sent as query parameters with no request body.
     */
    @POST("rest/userSavedSearch")
    Call<ResponseBody> saveSearch(@QueryMap Map<String, String> options);

    /**
     * Implicitly public and static because it is declared inside an interface; Gson fills realty
     * from the data field.
     */
    class Reference {

        @SerializedName("data")
        private Realty realty;

        public Reference(Realty realty) {
            this.realty = realty;
        }

        public Realty getRealty() {
            return realty;
        }
    }

}
