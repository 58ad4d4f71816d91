/*
 * Loads highlights and reports back through a callback: a realty list, a communication failure, or
 * an empty result.
 */
package br.com.cynorel.highlights.data.source;

import br.com.cynorel.realty.Realty;

import java.util.List;

public interface HighlightsDataSource {

    void loadHighlights(HighlightsCallback callback);

    interface  HighlightsCallback{

        void onSuccessLoad(List<Realty> realties);

        void onCommunicationfailure();

        void onEmptyLoad();

    }

}
