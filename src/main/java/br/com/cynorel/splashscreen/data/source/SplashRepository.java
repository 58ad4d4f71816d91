/*
 * Keeps the data source it was given and passes each loadCompany call and its callback through
 * unchanged, with no caching or state of its own.
 */
package br.com.cynorel.splashscreen.data.source;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Forwards every call to the remote data source.
 */
@Singleton
public class SplashRepository implements SplashDataSource {

    private final SplashDataSource mSplashRemoteDataSource;

    /**
     * The component supplies the remote data source for this parameter, typed as SplashDataSource.
     */
    @Inject
    SplashRepository(SplashDataSource splashRemoteDataSource) {
        mSplashRemoteDataSource = splashRemoteDataSource;
    }

    @Override
    public void loadCompany(SplashCallback callback) {
        mSplashRemoteDataSource.loadCompany(callback);
    }

    @Override
    public void loadCompany(int companyCode, SplashCallback callback) {
        mSplashRemoteDataSource.loadCompany(companyCode, callback);
    }
}
