/*
 * Fetches a company from the web service through a Retrofit-built ListRealtiesAPI and stores a
 * successful answer with the preferences manager before notifying the callback. Both loadCompany
 * variants go through load: the no-argument one sends the saved company id and version, and the
 * other sends the given code with version 0. Answers arrive asynchronously through enqueue;
 * network failures are logged and reported as a communication error.
 */
package br.com.cynorel.splashscreen.data.source.remote;

import android.support.annotation.NonNull;
import android.util.Log;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.listrealties.data.source.remote.ListRealtiesAPI;
import br.com.cynorel.realty.Company;
import br.com.cynorel.splashscreen.data.source.SplashDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Loads the company configuration from the web service and saves it in the company preferences.
 */
@Singleton
public class SplashRemoteDataSource implements SplashDataSource {

    private final Retrofit mRetrofit;

    private final CompanyPreferencesManager mManager;

    @Inject
    public SplashRemoteDataSource(@NonNull Retrofit retrofit, CompanyPreferencesManager manager) {
        mRetrofit = retrofit;
        mManager = manager;
    }

    @Override
    public void loadCompany(SplashCallback callback) {
        load(mManager.getCompanyId(), mManager.getVersion(), callback);
    }

    @Override
    public void loadCompany(int companyCode, SplashCallback callback) {
        // Passes 0 as the version instead of the saved one, so this request does not depend on
        // what the preferences hold.
        load(companyCode, 0, callback);
    }

    /**
     * Only 200 saves the company; every status is passed on to the callback.
     */
    private void load(int companyId, int version, final SplashCallback callback) {
        // A new API proxy is created from Retrofit on each load; enqueue returns at once and the
        // answer comes later to the callback below.
        mRetrofit.create(ListRealtiesAPI.class).loadCompany(companyId, version)
                .enqueue(new Callback<Company>() {
                    @Override
                    public void onResponse(Call<Company> call, Response<Company> response) {
                        // A 200 with an empty body saves nothing but still reports 200 to the
                        // callback.
                        if (response.code() == 200 && response.body() != null) {
                            mManager.saveCompany(response.body());
                        }
                        callback.onLoadCompany(response.code());
                    }

                    @Override
                    public void onFailure(Call<Company> call, Throwable t) {
                        Log.e("error", "", t);
                        callback.onErrorCommunication();
                    }
                });
    }
}
