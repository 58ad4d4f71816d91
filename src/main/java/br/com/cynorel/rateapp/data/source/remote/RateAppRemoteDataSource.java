/*
 * Reports the user's answer to a rating prompt to the server through Retrofit, reading the device
 * id from the injected preferences. Each evaluation method builds the service, queues an
 * asynchronous call and notifies the caller's callback once the call ends. Success, an HTTP error
 * status and a network failure all lead to the same notification, so callers learn only that
 * sending finished.
 */
package br.com.cynorel.rateapp.data.source.remote;

import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.rateapp.data.source.RateAppDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

@Singleton
public class RateAppRemoteDataSource implements RateAppDataSource {

    private final Retrofit mRetrofit;
    private final MovingPreferences mPreferences;

    @Inject
    public RateAppRemoteDataSource(Retrofit retrofit, MovingPreferences preferences) {
        mRetrofit = retrofit;
        mPreferences = preferences;
    }

    @Override
    public void evaluationNo(final RateAppCallback callback) {
        // A new service proxy is created on every call; the shared Retrofit instance is the only
        // state kept between calls.
        RateAppAPI service = mRetrofit.create(RateAppAPI.class);

        // The so argument is 1 for both answers.
        Call<ResponseBody> call = service.sendDenied(
                mPreferences.getPrefDeviceId(),
                1);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
               // HTTP error statuses also arrive here, so they count as sent too.
               callback.requestSent();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                callback.requestSent();
            }
        });
    }

    @Override
    public void evaluationYes(final RateAppCallback callback) {
        RateAppAPI service = mRetrofit.create(RateAppAPI.class);

        Call<ResponseBody> call = service.sendAccepted(
                mPreferences.getPrefDeviceId(),
                1);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.requestSent();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                callback.requestSent();
            }
        });
    }
}
