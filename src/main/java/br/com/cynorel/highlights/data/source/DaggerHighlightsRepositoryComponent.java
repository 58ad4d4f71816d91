/*
 * Builds the highlights repository and the network stack behind it. The builder must receive both
 * a NetworkModule and an AppModule. initialize then wires the providers in dependency order, from
 * Gson, Application and the HTTP cache, through OkHttp, Retrofit and the remote data source, up to
 * the repository. Every provider is wrapped in DoubleCheck, so each object is created once per
 * component on first use and reused after that.
 */
package br.com.cynorel.highlights.data.source;

import android.app.Application;

import br.com.cynorel.highlights.data.source.remote.HighlightsRemoteDataSource;
import br.com.cynorel.highlights.data.source.remote.HighlightsRemoteDataSource_Factory;
import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.AppModule_ProvideApplicationFactory;
import br.com.cynorel.module.NetworkModule;
import br.com.cynorel.module.NetworkModule_ProvideGsonFactory;
import br.com.cynorel.module.NetworkModule_ProvideHttpCacheFactory;
import br.com.cynorel.module.NetworkModule_ProvideOkHttpClientFactory;
import br.com.cynorel.module.NetworkModule_ProvideRetrofitFactory;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerHighlightsRepositoryComponent implements HighlightsRepositoryComponent {
    private Provider<HighlightsRemoteDataSource> highlightsRemoteDataSourceProvider;

    private Provider<HighlightsRepository> highlightsRepositoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<Cache> provideHttpCacheProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private DaggerHighlightsRepositoryComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns the same repository on every call on this component, because its provider is
     * double-checked.
     */
    @Override
    public HighlightsRepository getHighlightsRepository() {
        return highlightsRepositoryProvider.get();
    }

    /**
     * The order matters because each field is read by the next factory when that factory is
     * created. Moving a line above the provider it uses would pass in a null provider.
     */
    private void initialize(final Builder builder) {

        this.provideGsonProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideGsonFactory.create(builder.networkModule));

        this.provideApplicationProvider =
                DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

        // The cache depends on the Application, which is why the application provider is set
        // before it.
        this.provideHttpCacheProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideHttpCacheFactory.create(
                                builder.networkModule, provideApplicationProvider));

        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideOkHttpClientFactory.create(
                                builder.networkModule, provideHttpCacheProvider));

        // Retrofit combines the shared Gson and OkHttp instances, so everything built from this
        // Retrofit uses one client and one cache.
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideRetrofitFactory.create(
                                builder.networkModule, provideGsonProvider, provideOkHttpClientProvider));

        this.highlightsRemoteDataSourceProvider =
                DoubleCheck.provider(
                        HighlightsRemoteDataSource_Factory.create(provideRetrofitProvider));

        // The raw Provider cast lets the remote data source provider serve as
        // Provider<HighlightsDataSource>, which matches the @Binds mapping in
        // HighlightsRepositoryModule.
        this.highlightsRepositoryProvider =
                DoubleCheck.provider(
                        HighlightsRepository_Factory.create(
                                (Provider) highlightsRemoteDataSourceProvider));
    }

    public static final class Builder {
        private NetworkModule networkModule;

        private AppModule appModule;

        private Builder() {
        }

        /**
         * Fails early with an IllegalStateException naming the missing module.
         * HighlightsRepositoryModule needs no instance because it only declares an abstract
         * binding.
         */
        public HighlightsRepositoryComponent build() {
            if (networkModule == null) {
                throw new IllegalStateException(
                        NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerHighlightsRepositoryComponent(this);
        }

        /**
         * Both setters reject null immediately, so build only has to catch modules that were never
         * set.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
    }
}
