/*
 * Dagger module that builds the HTTP stack: one Gson, an OkHttpClient with a disk cache in the
 * application's cache directory, and a Retrofit that joins both under the configured base URL.
 */
package br.com.cynorel.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes of disk cache.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * OkHttp allows one Cache per directory, so every module hands out the same one.
     */
    private static Cache sCache;

    private final String mBaseUrl;

    public NetworkModule(String baseUrl) {
        // Retrofit only takes a base URL that ends in '/'.
        mBaseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    Cache provideHttpCache(Application application) {
        // The lock is on the class rather than the instance because sCache is static; without it,
        // two modules building at the same time could each create a Cache.
        synchronized (NetworkModule.class) {
            if (sCache == null) {
                sCache = new Cache(application.getCacheDir(), CACHE_SIZE);
            }
            return sCache;
        }
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Cache cache) {
        // Only the cache is set; every other client setting keeps OkHttp's defaults.
        return new OkHttpClient.Builder()
                .cache(cache)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // Relative paths such as rest/favorites resolve against mBaseUrl, and Gson turns JSON
        // bodies into types such as Realty.
        return new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }
}
