package br.com.cynorel.melhortaxa.data.source;

import br.com.cynorel.melhortaxa.data.source.remote.MelhorTaxaAPI;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MelhorTaxaRepository implements MelhorTaxaDataSource {

    private final MelhorTaxaDataSource mMelhorTaxaDataSource;

    /**
     * The source is not checked for null. A null source only fails with NullPointerException on
     * the first load call.
     */
    @Inject
    public MelhorTaxaRepository(MelhorTaxaDataSource melhorTaxaDataSource) {
        mMelhorTaxaDataSource = melhorTaxaDataSource;
    }

    @Override
    public void loadSimulation(double renda, double valorImovel, int prazoEmMeses, double valorFinanciado, int idBanco, int idSIMTipoConta, String cenario, int enumCenario, MelhorTaxaCallback callback) {
        mMelhorTaxaDataSource.loadSimulation(renda, valorImovel, prazoEmMeses, valorFinanciado, idBanco,
                idSIMTipoConta, cenario, enumCenario, callback);
    }

    @Override
    public void loadProposal(String idBanco, String idSIMTipoConta, String renda, String valorImovel, String valorFinanciado, String prazoEmMeses, String primeiraParcela, String ultimaParcela, String custoEfetivoMes, String custoEfetivoAno, String jurosEfetivos, String nomeProposta, int tipoConta, String observacao, String codigo, String pontosMultiplus, String valorDesejado, MelhorTaxaProposalCallback callback) {
        // Arguments must follow the interface order exactly. With seventeen mostly String values,
        // a swapped pair compiles and silently sends wrong data.
        mMelhorTaxaDataSource.loadProposal(idBanco, idSIMTipoConta, renda, valorImovel, valorFinanciado, prazoEmMeses, primeiraParcela,
                ultimaParcela, custoEfetivoMes, custoEfetivoAno, jurosEfetivos, nomeProposta, tipoConta, observacao, codigo, pontosMultiplus, valorDesejado, callback);

    }

    @Override
    public void loadUrl(MelhorTaxaAPI.URL url, MelhorTaxaUrlCallback callback) {
        mMelhorTaxaDataSource.loadUrl(url, callback);
    }
}
