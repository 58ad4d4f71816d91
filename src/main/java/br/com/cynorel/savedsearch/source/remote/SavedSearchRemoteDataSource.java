/*
 * Performs saved-search operations over the network and reports every outcome through
 * SavedSearchCallback instead of return values. Each method creates a SavedSearchAPI proxy from
 * the injected Retrofit and enqueues the request. It then maps the HTTP status, the body contents
 * and transport failures onto separate callback methods. Deletion sends one request per id, and
 * counters shared by those requests decide when the whole batch is done.
 */
package br.com.cynorel.savedsearch.source.remote;

import br.com.cynorel.savedsearch.source.SavedSearchDataSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

@Singleton
public class SavedSearchRemoteDataSource implements SavedSearchDataSource {
    private final Retrofit mRetrofit;

    @Inject
    SavedSearchRemoteDataSource(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    public void loadResearches(final String authToken, final SavedSearchCallback callback) {
        // The method returns as soon as the request is enqueued; exactly one of the callback
        // methods below reports the result later.
        mRetrofit.create(SavedSearchAPI.class).loadResearches(authToken).enqueue(new Callback<SavedSearchAPI.Researches>() {
            @Override
            public void onResponse(Call<SavedSearchAPI.Researches> call, Response<SavedSearchAPI.Researches> response) {
                // A non-2xx status is reported as an error. A missing body, a missing list or an
                // empty list all report "empty".
                if (!response.isSuccessful()) {
                    callback.onCommunicationError();
                } else if (response.body() == null || response.body().reserches == null || response.body().reserches.size() == 0) {
                    callback.onLoadEmptyResearches();
                } else {
                    callback.onLoadResearches(response.body().reserches);
                }
            }

            // Transport failures, such as no connection, a timeout or a body Gson cannot parse,
            // are reported the same way as a non-2xx status.
            @Override
            public void onFailure(Call<SavedSearchAPI.Researches> call, Throwable t) {
                callback.onCommunicationError();
            }
        });
    }

    @Override
    public void loadSearch(String authToken, int searchId, final SavedSearchCallback callback) {
        mRetrofit.create(SavedSearchAPI.class).loadSearch(authToken, searchId).enqueue(new Callback<SavedSearchAPI.Data>() {
            @Override
            public void onResponse(Call<SavedSearchAPI.Data> call, Response<SavedSearchAPI.Data> response) {
                // A 2xx response with a null search is reported as a load error rather than as
                // empty, unlike the list endpoint.
                if (response.isSuccessful() && response.body().search != null) {
                    callback.onLoadSearch(response.body().search);
                } else {
                    callback.onErrorLoadSearch();
                }
            }

            @Override
            public void onFailure(Call<SavedSearchAPI.Data> call, Throwable t) {
                callback.onCommunicationError();
            }
        });
    }

    @Override
    public void deleteResearches(List<Integer> list, final String authToken, final SavedSearchCallback callback) {
        // pending starts at the number of ids and counts down once per response; failed records
        // whether any response was not 2xx or did not arrive. Example with ids [3, 7]: if both
        // return 2xx, the second completion takes pending from 1 to 0 and onSearchDeleted fires
        // once.
        final AtomicInteger pending = new AtomicInteger(list.size());
        final AtomicBoolean failed = new AtomicBoolean(false);
        for (Integer i : list) {
            mRetrofit.create(SavedSearchAPI.class).deleteResearches(authToken, i).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A non-2xx status still counts down, but it stops onSearchDeleted for the
                    // whole batch.
                    if (!response.isSuccessful()) {
                        failed.set(true);
                    }
                    // Reload the list after each deletion
                    loadResearches(authToken, callback);
                    // Only the completion that brings pending to zero can report deletion, and
                    // only if no response before it set failed.
                    if (pending.decrementAndGet() == 0 && !failed.get()) {
                        callback.onSearchDeleted();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // This reports a communication error for this id at once and marks the batch
                    // failed, so no later response can report success.
                    failed.set(true);
                    pending.decrementAndGet();
                    callback.onCommunicationError();
                }
            });
        }

        // Deletion is reported once every request has succeeded. With an empty list it is
        // reported at once and is the only callback.
        if (list.isEmpty()) {
            callback.onSearchDeleted();
        }
    }
}
