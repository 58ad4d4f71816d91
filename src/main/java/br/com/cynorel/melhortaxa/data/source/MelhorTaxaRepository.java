/*
 * Acts as the single entry point for rate data. Each method passes its arguments and callback, in
 * the same order, straight to the injected MelhorTaxaDataSource, with no caching or transformation
 * of its own.
 */
package br.com.cynorel.melhortaxa.data.source;

import br.com.cynorel.melhortaxa.data.source.remote.MelhorTaxaAPI;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MelhorTaxaRepository implements MelhorTaxaDataSource {

    private final MelhorTaxaDataSource mMelhorTaxaDataSource;

    @Inject
    public MelhorTaxaRepository(MelhorTaxaDataSource melhorTaxaDataSource) {
        mMelhorTaxaDataSource = melhorTaxaDataSource;
    }

    @Override
    public void loadSimulation(double realtyPrice, double financialPrice, int installments, double revenue, int month, int year, String state, int order, MelhorTaxaCallback callback) {
        mMelhorTaxaDataSource.loadSimulation(realtyPrice, financialPrice, installments, revenue, month,
                year, state, order, callback);
    }

    @Override
    public void loadProposal(String instituicoes, String clientName, String clientCity, String clientState, String clientEmail, String clientPhone, String clientCellPhone, String agentName, String agentCreci, String agentPhone, String agentEmail, String clientBirthday, int userAccountId, String realtyPrice, String financialPrice, String installments, String revenue, MelhorTaxaProposalCallback callback) {
        // Seventeen arguments are forwarded by position; since most of them are Strings, swapping
        // two here would still compile and would silently send the wrong data.
        mMelhorTaxaDataSource.loadProposal(instituicoes, clientName, clientCity, clientState, clientEmail, clientPhone, clientCellPhone,
                agentName, agentCreci, agentPhone, agentEmail, clientBirthday, userAccountId, realtyPrice, financialPrice, installments, revenue, callback);

    }

    @Override
    public void loadUrl(MelhorTaxaAPI.URL url, MelhorTaxaUrlCallback callback) {
        mMelhorTaxaDataSource.loadUrl(url, callback);
    }
}
