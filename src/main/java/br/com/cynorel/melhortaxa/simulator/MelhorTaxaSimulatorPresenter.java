/*
 * Turns the user's property financing inputs into a repository request and shows the results on
 * the view. request parses the text fields into numbers and passes this presenter as the callback,
 * so the repository answers through onLoadSuccess, onLoadError or onCommunnicationError.
 * onLoadSuccess maps each result to display strings through the inner converter. The URL requests
 * fetch the terms or privacy address and open it. Each request shows the progress bar first, and
 * both success callbacks hide it. After construction, the two injected setup methods give the view
 * this presenter and a company preferences manager.
 */
package br.com.cynorel.melhortaxa.simulator;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.melhortaxa.data.MelhorTaxa;
import br.com.cynorel.melhortaxa.data.MelhorTaxaDisplay;
import br.com.cynorel.melhortaxa.data.source.MelhorTaxaDataSource;
import br.com.cynorel.melhortaxa.data.source.MelhorTaxaRepository;
import br.com.cynorel.melhortaxa.data.source.remote.MelhorTaxaAPI;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

class MelhorTaxaSimulatorPresenter implements MelhorTaxaSimulator.Presenter, MelhorTaxaDataSource.MelhorTaxaCallback, MelhorTaxaDataSource.MelhorTaxaUrlCallback {

    private final MelhorTaxaRepository mMelhorTaxaRepository;
    private final MelhorTaxaSimulator.View mView;
    private final Context mContext;

    @Inject
    public MelhorTaxaSimulatorPresenter(MelhorTaxaRepository melhorTaxaRepository, MelhorTaxaSimulator.View view, Context context) {
        mMelhorTaxaRepository = melhorTaxaRepository;
        mView = view;
        mContext = context;
    }

    @Inject
    @Override
    public void setupListeners() {
        mView.setPresenter(this);
    }

    @Inject
    public void setupManager(CompanyPreferencesManager manager) {
        mView.setManager(manager);
    }

    @Override
    public void request(String realtyPrice, String financingPrice, String installments, String revenue,
                        int birthdayMonth, int birthdayYear, String state, int order) {
        mView.showProgressBar();
        mMelhorTaxaRepository.loadSimulation(
                toDouble(realtyPrice),
                toDouble(financingPrice),
                Integer.parseInt(installments),
                toDouble(revenue),
                birthdayMonth,
                birthdayYear,
                state,
                order, this);
    }

    /**
     * Reads an amount written in the comma-decimal style. It drops the thousands dots, turns the
     * decimal comma into a dot, then strips every character that is neither a digit nor a dot.
     * Example: "R$ 1.234,56" becomes "R$ 1234,56", then "R$ 1234.56", then "1234.56". If nothing
     * is left after these steps, Double.parseDouble throws NumberFormatException.
     */
    private double toDouble(String string) {
        return Double.parseDouble(string
                .replace(".", "")
                .replace(",", ".")
                .replaceAll("[^\\d.]", ""));
    }

    @Override
    public void requestUrlTerms() {
        mView.showProgressBar();
        mMelhorTaxaRepository.loadUrl(MelhorTaxaAPI.URL.TERMS, this);
    }

    @Override
    public void requestUrlPrivacy() {
        mView.showProgressBar();
        mMelhorTaxaRepository.loadUrl(MelhorTaxaAPI.URL.PRIVACY, this);
    }

    @Override
    public void onLoadSuccess(List<MelhorTaxa> melhorTaxaList) {
        mView.hideProgressBar();
        // A null list and an empty list both lead to the empty-list message instead of a result
        // screen.
        if(melhorTaxaList != null && !melhorTaxaList.isEmpty()) {
            // Lists.transform returns a lazy view, so the converter runs each time an element is
            // read, not once here.
            List<MelhorTaxaDisplay> displays =
                    Lists.transform(melhorTaxaList, new ToMelhorTaxaDisplay());
            mView.showSuccess(displays);
        }else {
            mView.showMessage(R.string.error_empty_list);
        }

    }

    @Override
    public void onLoadError(int error) {
        mView.showMessage(R.string.error_load_simulation);
    }

    @Override
    public void onCommunnicationError() {
        mView.showCommunicationError();
    }

    @Override
    public void onLoadSuccessUrl(String url) {
        mView.hideProgressBar();
        mView.openUrl(url);
    }

    @Override
    public void onLoadErrorUrl() {
        mView.showMessage(R.string.error_url_not_found);
    }

    /**
     * Converts one raw result into display strings; its numeric fields use the same dot and comma
     * convention as the inputs.
     */
    private class ToMelhorTaxaDisplay implements Function<MelhorTaxa, MelhorTaxaDisplay> {

        @Override
        public MelhorTaxaDisplay apply(MelhorTaxa melhorTaxa) {
            MelhorTaxaDisplay melhorTaxaDisplay = new MelhorTaxaDisplay();

            // Rates become text through Double's string form plus a percent sign. For example,
            // "12,00" turns into 12.0 and is shown as "12.0%".
            melhorTaxaDisplay.setCustoEfetivoAno(Double.parseDouble(melhorTaxa.getCustoEfetivoAno()
                    .replace(".", "").replace(",", ".")) + "%");
            melhorTaxaDisplay.setJurosEfetivos(Double.parseDouble(melhorTaxa.getJurosEfetivos()
                    .replace(".", "").replace(",", ".")) + "%");
            melhorTaxaDisplay.setPrazoEmMeses(melhorTaxa.getPrazoEmMeses());
            melhorTaxaDisplay.setPrimeiraParcela(getValueFormatted(melhorTaxa.getPrimeiraParcela()));
            melhorTaxaDisplay.setUltimaParcela(getValueFormatted(melhorTaxa.getUltimaParcela()));
            melhorTaxaDisplay.setRenda(getValueFormatted(melhorTaxa.getRenda()));
            melhorTaxaDisplay.setValorImovel(getValueFormatted(melhorTaxa.getValorImovel()));
            melhorTaxaDisplay.setValorFinanciado(getValueFormatted(melhorTaxa.getValorFinanciado()));

            return melhorTaxaDisplay;
        }

        /**
         * Returns null for zero or negative amounts, so null is stored in the display object for
         * those. Example: "250.000,00" parses to 250000.0, which is then formatted with the
         * format_price resource.
         */
        private String getValueFormatted(String number) {
            double valueFormatted = Double.parseDouble(number.replace(".", "")
                    .replace(",", "."));

            if(valueFormatted > 0) {
                return mContext.getString(R.string.format_price, valueFormatted);
            }

            return null;
        }
    }
}
