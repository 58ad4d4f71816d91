/*
 * Sends the push token by reading the company id and stored device id at call time, so a company
 * change before the call is reflected. It pairs them with the token and a fixed platform code,
 * then posts them asynchronously through a NotificationsAPI proxy built from the injected
 * Retrofit. Control returns to the caller at once; the outcome arrives later in the Retrofit
 * callback.
 */
package br.com.cynorel.notifications.source.remote;

import android.content.Context;
import android.util.Log;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.data.source.Requests;
import br.com.cynorel.notifications.source.NotificationsDataSource;

import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Sends the push token to the web service, tied to this device's id and the current company. The
 * callback only hears of success; failures are logged.
 */
@Singleton
public class NotificationsRemoteDataSource implements NotificationsDataSource {

    private final Retrofit mRetrofit;
    private final Context mContext;
    private final CompanyPreferencesManager mManager;
    private final MovingPreferences mPreferences;

    @Inject
    public NotificationsRemoteDataSource(Retrofit retrofit, Context context,
                                         CompanyPreferencesManager manager,
                                         MovingPreferences preferences) {
        mRetrofit = retrofit;
        mContext = context;
        mManager = manager;
        mPreferences = preferences;
    }

    @Override
    public void saveToken(String token, final NotificationsCallback callback) {
        // "so" 1 is Android, as in the login requests that send the same device id.
        ImmutableMap<String, String> map = Requests.buildParams(
                new String[]{"companyId", "deviceId", "token", "so"},
                new Object[]{mManager.getCompanyId(), mPreferences.getPrefDeviceId(), token, 1});
        // A new API proxy is built on every call; enqueue runs the request off the calling thread,
        // and on Android Retrofit delivers the callback on the main thread.
        mRetrofit.create(NotificationsAPI.class)
                .saveToken(map)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // True only for HTTP status 200 to 299.
                        if (response.isSuccessful()) {
                            callback.onTokenSaved();
                        } else {
                            // Any other status, for example 500, is logged with its code, and the
                            // caller's callback is not called.
                            Log.e("FCM Id", "Token not saved: " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Reached on network errors or when the request cannot be executed; again
                        // the callback stays silent.
                        Log.e("FCM Id", "Token not saved", t);
                    }
                });
    }
}
