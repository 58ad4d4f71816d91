/*
 * Declares the three loads the data layer offers, each reporting through its own callback
 * interface. Every callback interface has a success method, a load-error method and a
 * communication-error method. Simulations return parsed MelhorTaxa lists, while proposals and URL
 * loads return raw String content.
 */
package br.com.cynorel.melhortaxa.data.source;

import br.com.cynorel.melhortaxa.data.MelhorTaxa;
import br.com.cynorel.melhortaxa.data.source.remote.MelhorTaxaAPI;

import java.util.List;

public interface MelhorTaxaDataSource {

    /**
     * onLoadError receives an int code, whereas the error methods of the URL and proposal
     * callbacks carry no detail.
     */
    interface MelhorTaxaCallback {

        void onLoadSuccess(List<MelhorTaxa> melhorTaxas);

        void onLoadError(int erroCode);

        void onCommunnicationError();
    }

    interface MelhorTaxaUrlCallback {

        void onLoadSuccessUrl(String urlContent);

        void onLoadErrorUrl();

        void onCommunnicationError();

    }

    interface MelhorTaxaProposalCallback {

        void onLoadSuccessProposal(String returnContent);

        void onLoadErrorProposal();

        void onCommunnicationError();

    }

    /**
     * Simulation takes numeric types, while loadProposal takes nearly everything as String except
     * userAccountId.
     */
    void loadSimulation(double realtyPrice, double financialPrice, int installments, double revenue, int month,
                        int year, String state, int order, MelhorTaxaCallback callback);

    void loadProposal(String instituicoes, String clientName, String clientCity, String clientState, String clientEmail,
                        String clientPhone, String clientCellPhone, String agentName,String agentCreci,
                        String agentPhone, String agentEmail, String clientBirthday, int userAccountId, String realtyPrice, String financialPrice,
                        String installments, String revenue, MelhorTaxaProposalCallback callback);

    /**
     * The target is chosen by a MelhorTaxaAPI.URL value rather than by a free-form string.
     */
    void loadUrl(MelhorTaxaAPI.URL url, MelhorTaxaUrlCallback callback);
}
