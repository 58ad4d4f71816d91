/*
 * Sends the simulation, proposal and page-link requests through the MelhorTaxaAPI endpoints and
 * reports each outcome to the caller's callback. Each method builds its parameters, creates a
 * fresh API proxy from the shared Retrofit instance and enqueues the call, so it returns before
 * any result arrives. A successful HTTP status leads to a success callback and any other status to
 * an error callback. A network or conversion failure leads to onCommunnicationError. The proposal
 * request also reads the company id from the preferences manager at the moment it is sent.
 */
package br.com.cynorel.melhortaxa.data.source.remote;

import android.util.Log;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.data.source.Requests;
import br.com.cynorel.melhortaxa.data.MelhorTaxa;
import br.com.cynorel.melhortaxa.data.source.MelhorTaxaDataSource;

import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

@Singleton
public class MelhorTaxaRemoteDataSource implements MelhorTaxaDataSource {

    /**
     * Used to build the API proxy in every load method; nothing here changes it after
     * construction.
     */
    private final Retrofit mRetrofit;
    /**
     * Read only by loadProposal, for the companyId field.
     */
    private final CompanyPreferencesManager mManager;


    @Inject
    public MelhorTaxaRemoteDataSource(CompanyPreferencesManager manager, Retrofit retrofit) {
        mRetrofit = retrofit;
        mManager = manager;
    }

    @Override
    public void loadUrl(MelhorTaxaAPI.URL url, final MelhorTaxaUrlCallback callback) {
        final MelhorTaxaAPI api = mRetrofit.create(MelhorTaxaAPI.class);

        Call<ResponseBody> call = api.loadUrl(url);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status ends in onLoadErrorUrl with no status code, unlike
                // loadSimulation.
                if (response.isSuccessful()) {
                    try {
                        // Reading the body can throw IOException partway through; that case is
                        // reported like an HTTP error, not as a communication error.
                        callback.onLoadSuccessUrl(response.body().string());
                    } catch (IOException e) {
                        callback.onLoadErrorUrl();
                    }
                } else {
                    callback.onLoadErrorUrl();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Of the three load methods, only this one logs the throwable before reporting it.
                Log.e("error", "", t);
                callback.onCommunnicationError();
            }
        });
    }

    @Override
    public void loadSimulation(double realtyPrice, double financialPrice, int installments, double revenue, int month,
                               int year, String state, final int order, final MelhorTaxaCallback callback) {

        ImmutableMap<String, String> param = Requests.buildParams(
                new String[]{"realtyPrice", "financialPrice", "installments", "revenue", "month", "year", "state", "order"},
                new Object[]{realtyPrice, financialPrice, installments, revenue, month, year, state, order});

        final MelhorTaxaAPI api = mRetrofit.create(MelhorTaxaAPI.class);

        Call<List<MelhorTaxa>> call = api.loadSimulation(param);

        call.enqueue(new Callback<List<MelhorTaxa>>() {
            @Override
            public void onResponse(Call<List<MelhorTaxa>> call, Response<List<MelhorTaxa>> response) {
                if (response.isSuccessful()) {
                    callback.onLoadSuccess(response.body());
                } else {
                    // The HTTP status is passed on, so a 404 reaches the caller as
                    // onLoadError(404).
                    callback.onLoadError(response.code());
                }
            }

            @Override
            public void onFailure(Call<List<MelhorTaxa>> call, Throwable error) {
                callback.onCommunnicationError();
            }
        });
    }

    @Override
    public void loadProposal(String instituicoes, String clientName, String clientCity, String clientState,
                             String clientEmail, String clientPhone, String clientCellPhone, String agentName, String agentCreci, String agentPhone, String agentEmail, String clientBirthday, int userAccountId,
                             String realtyPrice, String financialPrice, String installments, String revenue, final MelhorTaxaProposalCallback callback) {

        // Several fields go out under server-side names: instituicoes as taxas, realtyPrice as
        // valorImovel, financialPrice as valorFinanciamento, installments as parcelas and revenue
        // as renda. companyId is read from preferences at call time.
        ImmutableMap<String, String> param = Requests.buildParams(
                new String[]{"companyId", "taxas", "clientName", "clientCity", "clientState",
                        "clientEmail", "clientPhone", "clientCellPhone", "agentName", "agentCreci",
                        "agentPhone", "agentEmail", "clientBirthday", "userAccountId", "valorImovel",
                        "valorFinanciamento", "parcelas", "renda"},
                new Object[]{mManager.getCompanyId(), instituicoes, clientName, clientCity, clientState, clientEmail, clientPhone, clientCellPhone, agentName, agentCreci, agentPhone, agentEmail, clientBirthday, userAccountId,
                        realtyPrice, financialPrice, installments, revenue});

        final MelhorTaxaAPI api = mRetrofit.create(MelhorTaxaAPI.class);

        Call<ResponseBody> call = api.loadProposal(param);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // As in loadUrl, an IOException while reading the body becomes
                        // onLoadErrorProposal.
                        callback.onLoadSuccessProposal(response.body().string());
                    } catch (IOException e) {
                        callback.onLoadErrorProposal();
                    }
                } else {
                    callback.onLoadErrorProposal();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
                callback.onCommunnicationError();
            }
        });


    }
}
