/*
 * Loads highlighted Realty entries through Retrofit and reports each outcome to a
 * HighlightsCallback. A non-empty list goes to onSuccessLoad, any other completed response goes to
 * onEmptyLoad, and calls that could not complete go to onCommunicationfailure. The injected
 * Retrofit instance is reused for every load.
 */
package br.com.cynorel.highlights.data.source.remote;

import android.util.Log;

import br.com.cynorel.highlights.data.source.HighlightsDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

@Singleton
public class HighlightsRemoteDataSource implements HighlightsDataSource {

    private final Retrofit mRetrofit;

    @Inject
    public HighlightsRemoteDataSource(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    public void loadHighlights(final HighlightsCallback callback) {

        final HighlightsAPI api = mRetrofit.create(HighlightsAPI.class);
        // enqueue returns at once, and one of the two callbacks below runs later.
        api.loadHighlights().enqueue(new Callback<HighlightsAPI.ListHighlights>() {

            @Override
            public void onResponse(Call<HighlightsAPI.ListHighlights> call, Response<HighlightsAPI.ListHighlights> response) {

                // A non-2xx status, a null body, a null list or an empty list all end in
                // onEmptyLoad, so a server error is reported as empty rather than as a failure.
                if (response.isSuccessful() && response.body() != null && response.body().getHighlights() != null && !response.body().getHighlights().isEmpty()) {
                    callback.onSuccessLoad(response.body().getHighlights());
                } else {
                    callback.onEmptyLoad();
                }
            }

            @Override
            public void onFailure(Call<HighlightsAPI.ListHighlights> call, Throwable t) {
                Log.e("error", "", t);
                callback.onCommunicationfailure();
            }
        });

    }
}
