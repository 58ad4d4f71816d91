package br.com.cynorel.comparerealties.source;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CompareRepository implements CompareDataSource {

    /**
     * In the component wiring this is a CompareRemoteDataSource, bound through
     * CompareRepositoryModule.
     */
    private final CompareDataSource mCompareDataSource;

    @Inject
    CompareRepository(CompareDataSource compareDataSource) {
        this.mCompareDataSource = compareDataSource;
    }

    /**
     * Both ids and entities must be non-null, or NullPointerException is thrown before the data source is
     * called. The callback is passed through unchecked.
     */
    @Override
    public void compare(String ids, String entities, CompareCallback callback ) {
        Preconditions.checkNotNull(ids);
        Preconditions.checkNotNull(entities);

        mCompareDataSource.compare(ids, entities, callback);
    }
}
