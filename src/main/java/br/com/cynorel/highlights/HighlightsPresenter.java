/*
 * Connects the highlights screen to the repository. loadHighlights shows progress and passes this
 * presenter to the repository as the callback. Each of the three callback outcomes hides progress
 * and stops the refresh spinner before choosing what the view shows. Dagger builds it through the
 * @Inject constructor and then calls setupListeners, which hands this presenter to the view.
 */
package br.com.cynorel.highlights;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.highlights.data.source.HighlightsDataSource;
import br.com.cynorel.highlights.data.source.HighlightsRepository;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.realty.RealtyDisplay;
import br.com.cynorel.realty.ToRealtyDisplay;

import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

public class HighlightsPresenter implements Highlights.Presenter, HighlightsDataSource.HighlightsCallback  {

    private final  Highlights.View mHighlightsView;
    private final HighlightsDataSource mHighlightsRepository;

    @Inject
    HighlightsPresenter(Highlights.View mHighlightsView, CompanyPreferencesManager mManager,
                               HighlightsRepository mHighlightsRepository){
        this.mHighlightsView = mHighlightsView;
        this.mHighlightsRepository = mHighlightsRepository;
        // The manager is not kept in this class; only the view receives it.
        this.mHighlightsView.setManager(mManager);
    }


    @Override
    @Inject
    public void setupListeners(){
        mHighlightsView.setPresenter(this);
    }

    @Override
    public void loadHighlights() {
        mHighlightsView.showProgressBar();
        mHighlightsRepository.loadHighlights(this);
    }

    @Override
    public void onSuccessLoad(List<Realty> realties) {
        mHighlightsView.hideProgressBar();
        mHighlightsView.stopRefresh();
        // Lists.transform returns a lazy view, so each RealtyDisplay is built from its Realty only
        // when the list is read.
        List<RealtyDisplay> lRealtyDisplay =
                Lists.transform(realties, new ToRealtyDisplay(mHighlightsView.getActivity()));
        // A successful load with an empty list, such as size 0, shows the same no-highlights
        // message as onEmptyLoad.
        if(realties.size() > 0) {
            mHighlightsView.showHighlights(lRealtyDisplay,realties);
        }else{
            mHighlightsView.showErrorHighlights(R.string.No_highlight_found);
        }
    }

    @Override
    public void onCommunicationfailure() {
        mHighlightsView.hideProgressBar();
        mHighlightsView.stopRefresh();
        mHighlightsView.showCommunicationError();
    }

    @Override
    public void onEmptyLoad() {
        mHighlightsView.hideProgressBar();
        mHighlightsView.stopRefresh();
        mHighlightsView.showErrorHighlights(R.string.No_highlight_found);
    }
}
