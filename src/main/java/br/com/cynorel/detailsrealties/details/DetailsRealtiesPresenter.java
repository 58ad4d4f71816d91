/*
 * Connects a property-details view to a repository for one listing. Each load call stores the ids
 * it needs, may show a progress bar, and passes this presenter as the repository callback. The
 * repository answers through the callback methods, which hide the progress bar and push formatted
 * results to the view. After construction the injector calls setupListeners and setupManager,
 * which register this presenter and a preferences manager with the view. mEntity and mRealtyId are
 * shared state: loadRealty sets both and loadSimilar sets only mEntity, while later callbacks and
 * realtyIsSaved read whatever the last load call stored.
 */
package br.com.cynorel.detailsrealties.details;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.detailsrealties.data.source.DetailsRealtiesDataSource;
import br.com.cynorel.detailsrealties.data.source.DetailsRealtiesRepository;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.realty.Statistics;
import br.com.cynorel.realty.ToRealtyDisplay;
import br.com.cynorel.utils.FormatUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailsRealtiesPresenter implements
        DetailsRealties.Presenter, DetailsRealtiesDataSource.DetailsRealtiesCallback {

    /**
     * Set only by loadRealty. A removed or missing listing is dropped from favorites under this
     * id.
     */
    private int mRealtyId;
    /**
     * Set by loadRealty and loadSimilar. realtyIsSaved and removeFavorite read it, and showRealty
     * checks it when deciding whether to hide statistics.
     */
    private int mEntity;

    private final DetailsRealtiesRepository mDetailsRealtiesRepository;
    private final DetailsRealties.View mDetailsRealtiesView;
    private final Context mContext;

    @Inject
    public DetailsRealtiesPresenter(DetailsRealtiesRepository detailsRealtiesRepository,
                                    DetailsRealties.View detailsRealties,
                                    Context context) {
        mContext = context;
        mDetailsRealtiesRepository = detailsRealtiesRepository;
        mDetailsRealtiesView = detailsRealties;
    }

    @Override
    @Inject
    public void setupListeners() {
        mDetailsRealtiesView.setPresenter(this);
    }

    @Inject
    public void setupManager(CompanyPreferencesManager manager) {
        mDetailsRealtiesView.setManager(manager);
    }

    @Override
    public void loadRealty(int entity, int realtyId) {
        mEntity = entity;
        mRealtyId = realtyId;
        mDetailsRealtiesView.showProgressBar();
        // The repository reports back through the callback methods below. The progress bar shown
        // first is hidden in those callbacks.
        mDetailsRealtiesRepository.loadRealty(mEntity, mRealtyId, this);
    }

    @Override
    public void loadSimilar(int entity, int realtyId) {
        mEntity = entity;
        // realtyId is not stored, so mRealtyId keeps the main listing's id. This call also shows
        // no progress bar.
        mDetailsRealtiesRepository.loadSimilar(mEntity, realtyId, this);
    }

    @Override
    public void loadStatistic(int entity, int realtyId, int radius) {
        mDetailsRealtiesView.showProgressBar();
        // Neither entity nor radius is stored. The result arrives in onLoadSuccess(Statistics) or
        // onErroLoadStatistic.
        mDetailsRealtiesRepository.loadStatistic(entity, realtyId, radius, this);
    }

    @Override
    public void realtyIsSaved(long realtyId) {
        // Uses the entity stored by the last load call. The answer comes back in
        // realtyIsSaved(boolean).
        mDetailsRealtiesRepository.realtyIsSaved(realtyId, mEntity, this);
    }

    @Override
    public void onSuccessSimilar(int total, List<Realty> realties) {
        // Guava's Lists.transform returns a lazy view, so ToRealtyDisplay runs on each element
        // when the view reads it, not here.
        List mRealtiesDisplay = Lists.transform(realties, new ToRealtyDisplay(mDetailsRealtiesView.getActivity()));
        // Nothing is shown if either count is zero. For example, total 3 with an empty list leaves
        // the similar section untouched.
        if (total > 0 && realties.size() > 0){
            mDetailsRealtiesView.show(total, mRealtiesDisplay);
        }
    }

    @Override
    public void onLoadSuccess(Realty realty) {
        mDetailsRealtiesView.hideProgressBar();
        // A listing flagged as removed is handled like a not-found response: it is dropped from
        // favorites and an error replaces its details.
        if (realty.isRemoved()){
            mDetailsRealtiesRepository.removeFavorite(mRealtyId, mEntity, this);
            mDetailsRealtiesView.showErrorRealty(R.string.error_load_realty_removed);
        }
        else showRealty(realty);
    }

    /**
     * Builds the ordered list of card layouts. Simple info, more information and advertiser always
     * appear; address, features and description are added only when their data exists.
     */
    private void showRealty(Realty realty){
        // The capacity of 6 equals the largest number of cards this method can add.
        List<Integer> cards = new ArrayList<>(6);
        cards.add(R.layout.card_details_simple_info);

        if (realty.getAddress() != null || realty.getNeighborhood() != null)
            cards.add(R.layout.card_details_address);
        cards.add(R.layout.card_details_more_information);
        cards.add(R.layout.card_detail_advertiser);

        // features is a nullable Long, and zero counts as no features, so that card is added only
        // for a positive value.
        if (realty.getFeatures() !=null && realty.getFeatures() > 0L)
            cards.add(R.layout.card_details_features);
        if (realty.getDescription() != null)
            cards.add(R.layout.card_details_description);

        // Statistics are hidden when either the listing's own entity or the requested entity is
        // RELEASE.
        if (realty.getEntity() == Entity.RELEASE.getValue()
                     || mEntity == Entity.RELEASE.getValue())
            mDetailsRealtiesView.hideStatistics();

        // Pictures and videos are converted to list form before the view reads getPictures below.
        realty.picturesToList();
        realty.videosToList();

        mDetailsRealtiesView.setRealty(realty);
        mDetailsRealtiesView.showPictures(realty.getPictures(),
                realty.getPictures()!=null ? realty.getPictures().size() : 0);
        mDetailsRealtiesView.showRealty(realty, cards);
    }

    @Override
    public void onErrorLoadRealty(int code) {
        mDetailsRealtiesView.hideProgressBar();
        // HTTP 404 is treated as a removed listing, so the id is dropped from favorites. Any other
        // code shows the generic load error.
        if (code == 404) {
            mDetailsRealtiesRepository.removeFavorite(mRealtyId, mEntity, this);
            mDetailsRealtiesView.showErrorRealty(R.string.error_load_realty_removed);
        }
        else
            mDetailsRealtiesView.showErrorRealty(R.string.error_load_realty);
    }

    @Override
    public void onLoadSuccess(Statistics statistics) {
        mDetailsRealtiesView.hideProgressBar();
        // Each price band may be missing. A null value is passed to formatPriceNull instead of
        // dereferencing .value.
        String expensive = FormatUtils.formatPriceNull(mContext,
                statistics.getExpensive() != null ? statistics.getExpensive().value : null);
        String median = FormatUtils.formatPriceNull(mContext,
                statistics.getMedian() != null ? statistics.getMedian().value : null);
        String cheaper = FormatUtils.formatPriceNull(mContext,
                statistics.getCheaper() != null ? statistics.getCheaper().value : null);

        String m2 = FormatUtils.formatPriceMeter(
                mContext,
                statistics.getAverageM2());

        mDetailsRealtiesView.showStatistics(expensive, median, cheaper, m2);
    }

    @Override
    public void onErroLoadStatistic() {
        mDetailsRealtiesView.hideProgressBar();
        mDetailsRealtiesView.showErrorStatistic();
    }

    @Override
    public void onCommunicationfailure() {
        mDetailsRealtiesView.hideProgressBar();
        mDetailsRealtiesView.showCommunicationError();
    }

    /**
     * Receives the result of the realtyIsSaved(long) query and sets the view's favorite state.
     */
    @Override
    public void realtyIsSaved(boolean saved) {
        mDetailsRealtiesView.isFavorite(saved);
    }
}
