/*
 * Single entry point that implements both data source contracts. Evaluation answers are forwarded
 * unchanged to the RateAppDataSource, which the module binds to the remote class. Message loading
 * goes to the RateAppLocalDataSource. It keeps no state besides the two injected delegates and
 * adds no caching, retry or fallback.
 */
package br.com.cynorel.rateapp.data.source;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RateAppRepository implements RateAppDataSource, RateAppLocalDataSource {

    private final RateAppLocalDataSource mLocalDataSoure;
    private final RateAppDataSource mDataSource;

    @Inject
    RateAppRepository(RateAppDataSource mDataSource, RateAppLocalDataSource mLocalDataSoure) {
        this.mLocalDataSoure = mLocalDataSoure;
        this.mDataSource = mDataSource;
    }

    @Override
    public void evaluationYes(RateAppDataSource.RateAppCallback callback) {
        mDataSource.evaluationYes(callback);
    }

    @Override
    public void evaluationNo(RateAppDataSource.RateAppCallback callback) {
        mDataSource.evaluationNo(callback);
    }

    @Override
    public void loadMessage(RateAppLocalDataSource.RateAppCallback callback) {
        mLocalDataSoure.loadMessage(callback);
    }
}
