/*
 * Declares the Retrofit GET call for the highlights list and the Gson wrapper around its JSON
 * "list" field.
 */
package br.com.cynorel.highlights.data.source.remote;

import br.com.cynorel.realty.Realty;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface HighlightsAPI {

    @GET("rest/listHighlight")
    Call<ListHighlights> loadHighlights();

    class ListHighlights {

        @SerializedName("list")
        private ArrayList<Realty> highlights;

        public List<Realty> getHighlights() {
            // Gson leaves this null when the response JSON has no "list" field.
            return highlights;
        }

    }

}
