package br.com.cynorel.melhortaxa.proposal;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.melhortaxa.data.MelhorTaxaDisplay;

import java.util.ArrayList;

/**
 * Contract between the financing proposal screen and its presenter.
 */
public interface MelhorTaxaProposal {

    interface View extends BaseView<Presenter> {

        /**
         * Validates the form and, when it is complete, hands it to the presenter.
         */
        void sendProposal();

        /**
         * The message is the text the web service answered with.
         */
        void showSuccess(String message);
    }

    interface Presenter extends BasePresenter {

        /**
         * The four last values are the simulation's texts as typed (currency or plain digits).
         */
        void request(ArrayList<MelhorTaxaDisplay> melhorTaxaViewDisplay,
                     String clientName,
                     String clientCity,
                     String clientState,
                     String clientEmail,
                     String clientPhone,
                     String clientCellphone,
                     String agentName,
                     String agentCreci,
                     String agentPhone,
                     String agentEmail,
                     String birthday,
                     int userAccountId,
                     String valorImovel,
                     String valorFinanciamento,
                     String parcelas,
                     String renda);
    }
}
