/*
 * Sends a contact's details and loads agent lists through Retrofit, reporting each outcome
 * asynchronously to a SendContactCallback. Each method builds a SendContactAPI proxy from the
 * injected Retrofit, adds the company id read from the preferences manager at call time, and
 * enqueues the request. A successful response, an HTTP error and a transport failure are each
 * mapped to one callback method. The two fields are set once in the constructor and only read
 * afterwards by both methods.
 */
package br.com.cynorel.sendcontact.data.source.remote;

import android.support.annotation.NonNull;
import android.util.Log;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.data.source.Requests;
import br.com.cynorel.sendcontact.data.Contact;
import br.com.cynorel.sendcontact.data.ListAgent;
import br.com.cynorel.sendcontact.data.source.SendContactDataSource;

import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Concrete implementation of a data source to use the Web services use Retrofit.
 */
@Singleton
public class SendContactRemoteDataSource implements SendContactDataSource {

    private final Retrofit mRetrofit;

    private final CompanyPreferencesManager mManager;

    @Inject
    public SendContactRemoteDataSource(@NonNull Retrofit retrofit, CompanyPreferencesManager manager) {
        mRetrofit = retrofit;
        mManager = manager;
    }

    @Override
    public void sendContact(@NonNull Contact contact, final SendContactCallback callback) {
        // The name array and value array are paired by position, so a new query field needs its
        // key and value inserted at the same index in both.
        ImmutableMap<String, String> params = Requests.buildParams(
                new String[]{"name", "phone", "email", "message",
                        "companyId", "contactEntityEmail", "entity", "entityId"},
                new Object[]{contact.getName(), contact.getPhone(), contact.getEmail(),
                        contact.getMessage(), mManager.getCompanyId(),
                        contact.getEmails(), contact.getEntity(), contact.getEntityId()});
        // A new API proxy is created on every call rather than kept in a field.
        SendContactAPI contactAPI = mRetrofit.create(SendContactAPI.class);
        contactAPI.sendContact(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit delivers non-2xx statuses here too, so an error such as 404 reaches the
                // failure callback with its real code.
                if(response.isSuccessful()) {
                    callback.onSuccessSendContact(response.code());
                } else {
                    callback.onFailureSendContact(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport error has no HTTP status, so 500 is reported in its place and
                // callers handle both kinds of failure in one path.
                Log.e("error", "", t);
                callback.onFailureSendContact(500);
            }
        });
    }

    @Override
    public void loadAgents(@NonNull String reference, final SendContactCallback callback) {
        // Get data trough the Retrofit API.
        SendContactAPI contactAPI = mRetrofit.create(SendContactAPI.class);
        contactAPI.loadAgents(mManager.getCompanyId(), reference).enqueue(new Callback<ListAgent>() {
            @Override
            public void onResponse(Call<ListAgent> call, Response<ListAgent> response) {
                // A 2xx status alone is not enough: a null body or null data list also counts as a
                // failure, so onSuccessLoadAgent only ever receives a body with non-null data.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    callback.onSuccessLoadAgent(response.code(), response.body());
                } else {
                    callback.onFailureLoadAgent();
                }
            }

            @Override
            public void onFailure(Call<ListAgent> call, Throwable t) {
                Log.e("error", "", t);
                // Unlike sendContact, agent failures carry no status code.
                callback.onFailureLoadAgent();
            }
        });
    }
}
