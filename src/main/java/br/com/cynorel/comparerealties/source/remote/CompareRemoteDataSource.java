/*
 * Fetches comparison data over HTTP through Retrofit and reports the outcome to a CompareCallback.
 * Each call builds the API proxy and enqueues the request asynchronously. It sends exactly one
 * callback per request: success with the list, an error for a bad or empty response, or a
 * communication failure.
 */
package br.com.cynorel.comparerealties.source.remote;

import br.com.cynorel.comparerealties.source.CompareDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

@Singleton
public class CompareRemoteDataSource implements CompareDataSource {

    private final Retrofit mRetrofit;

    @Inject
    CompareRemoteDataSource(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    public void compare(String ids, String entities, final CompareCallback callback) {
        // The caller passes ids before entities, but the API method takes entities first, so the
        // arguments are swapped here.
        mRetrofit.create(CompareAPI.class).compare(entities, ids).enqueue(new Callback<CompareAPI.Data>() {

            @Override
            public void onResponse(Call<CompareAPI.Data> call, Response<CompareAPI.Data> response) {
                // A successful HTTP status with a null body is still reported as an error.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onCompareSuccess(response.body().getCompareList());
                } else {
                    callback.onCompareError();
                }
            }

            @Override
            public void onFailure(Call<CompareAPI.Data> call, Throwable t) {
                // Retrofit calls onFailure when no usable response was received.
                callback.onCommunnicationFailure();
            }
        });

    }
}
