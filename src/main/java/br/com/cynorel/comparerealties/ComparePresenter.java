/*
 * Turns a selection of realties into a compare request and hands the result back to the view.
 * compare joins the selected ids, and the entity of each, into comma-separated strings and calls
 * the repository with this presenter as the callback. onCompareSuccess converts the returned
 * CompareList into display items and passes them on with the ids and entities saved by compare, so
 * compare must run before its callback arrives.
 */
package br.com.cynorel.comparerealties;

import android.content.Context;

import br.com.cynorel.comparerealties.source.CompareDataSource;
import br.com.cynorel.comparerealties.source.CompareList;
import br.com.cynorel.comparerealties.source.CompareRepository;
import br.com.cynorel.comparerealties.source.CompareToRealty;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.realty.RealtyDisplay;
import br.com.cynorel.realty.ToRealtyDisplay;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class ComparePresenter implements Compare.Presenter, CompareDataSource.CompareCallback {

    private static String COMMA = ",";
    private final Compare.View mCompareView;
    private final CompareDataSource mCompareDataSource;
    private final Context mContext;
    private List<Long> listIds;
    private List<Integer> entities;


    @Inject
    ComparePresenter(Compare.View view,
                     CompareRepository compareDataSource,
                     Context context) {
        mCompareView = view;
        mCompareDataSource = compareDataSource;
        mContext = context;
    }

    @Inject
    @Override
    public void setupListeners() {
        mCompareView.setPresenter(this);
    }

    @Inject
    public void setupManager(CompanyPreferencesManager manager) {
        mCompareView.setManager(manager);
    }

    @Override
    public void compare(List<RealtyDisplay> listSelectedDisplay, List<Realty> listRealties, int entity) {
        mCompareView.showProgressBar();
        // A lazy view over the selection; the fragment later reads it as the share ids.
        listIds = Lists.transform(listSelectedDisplay, new ToRealtiesId());
        // Ids 12 and 40 give "12,40".
        String ids = Joiner.on(COMMA).join(listIds);
        entities = new ArrayList<>();

        for (int i=0; i<listSelectedDisplay.size();i++) {
            for (int b=0; b< listRealties.size(); b++) {
                if (listRealties.get(b).getId().equals(listSelectedDisplay.get(i).getId())) {
                    // An entity of 0 on a realty falls back to the screen's entity: with entity 3
                    // passed in, a realty with 0 sends 3 and one with 5 sends 5.
                    entities.add(listRealties.get(b).getEntity() == 0 ? entity : listRealties.get(b).getEntity());
                }
            }

        }
        String strEntities = Joiner.on(COMMA).join(entities);

        mCompareDataSource.compare(ids, strEntities, this);

    }

    @Override
    public void onCompareSuccess(CompareList listCompare) {
        mCompareView.hideProgressBar();

        List<CompareList> listResultCompare = new ArrayList<>();
        listResultCompare.add(listCompare);
        List<List<Realty>> listDisplayDetails = Lists.transform(listResultCompare, new CompareToRealty());
        // Only the first, and only, converted list is used; its items become the cards of the
        // detail adapter.
        List<RealtyDisplay> realtiesDetais = Lists.transform(listDisplayDetails.get(0), new ToRealtyDisplay(mContext));
        // entities is passed twice, once for header clicks and once as the share entities.
        mCompareView.showCompare(listCompare, realtiesDetais, entities, listIds, entities);
    }


    @Override
    public void onCompareError() {
        mCompareView.hideProgressBar();
        mCompareView.showCompareError(R.string.compare_error);
    }

    @Override
    public void onCommunnicationFailure() {
        mCompareView.showCommunicationError();
    }


    private class ToRealtiesId implements Function<RealtyDisplay, Long> {
        @Override
        public Long apply(RealtyDisplay listSelectedRealty) {
            return listSelectedRealty.getId();
        }
    }

}
