package br.com.cynorel.melhortaxa.data.source;

import br.com.cynorel.melhortaxa.data.MelhorTaxa;
import br.com.cynorel.melhortaxa.data.source.remote.MelhorTaxaAPI;

import java.util.List;

/**
 * Results arrive only through callbacks. Each callback separates a server-side failure from
 * onCommunnicationError, whose spelling implementers must keep to override it.
 */
public interface MelhorTaxaDataSource {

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
     * tipoConta.
     */
    void loadSimulation(double renda, double valorImovel, int prazoEmMeses, double valorFinanciado, int idBanco,
                        int idSIMTipoConta, String cenario, int enumCenario, MelhorTaxaCallback callback);

    /**
     * Many String parameters sit side by side, so swapping two of them still compiles.
     */
    void loadProposal(String idBanco, String idSIMTipoConta, String renda, String valorImovel, String valorFinanciado,
                        String prazoEmMeses, String primeiraParcela, String ultimaParcela,String custoEfetivoMes,
                        String custoEfetivoAno, String jurosEfetivos, String nomeProposta, int tipoConta, String observacao, String codigo,
                        String pontosMultiplus, String valorDesejado, MelhorTaxaProposalCallback callback);

    void loadUrl(MelhorTaxaAPI.URL url, MelhorTaxaUrlCallback callback);
}
