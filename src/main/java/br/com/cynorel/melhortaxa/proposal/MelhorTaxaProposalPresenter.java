/*
 * Turns the proposal form into a repository request. It shows progress and encodes each rate row
 * as four digit-only numbers, joining the numbers with commas and the rows with semicolons. It
 * then normalizes three currency strings into plain decimal text and calls loadProposal with
 * itself as the callback. The repository's callbacks route success, error and communication
 * failures back to the view.
 */
package br.com.cynorel.melhortaxa.proposal;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.melhortaxa.data.MelhorTaxaDisplay;
import br.com.cynorel.melhortaxa.data.source.MelhorTaxaDataSource;
import br.com.cynorel.melhortaxa.data.source.MelhorTaxaRepository;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class MelhorTaxaProposalPresenter implements
        MelhorTaxaProposal.Presenter,
        MelhorTaxaDataSource.MelhorTaxaProposalCallback {

  private final MelhorTaxaRepository mMelhorTaxaRepository;
  private final MelhorTaxaProposal.View mView;

  @Inject
  public MelhorTaxaProposalPresenter(MelhorTaxaRepository melhorTaxaRepository,
                                     MelhorTaxaProposal.View melhorTaxaView) {
    mMelhorTaxaRepository = melhorTaxaRepository;
    mView = melhorTaxaView;
  }

  /**
   * Method injection runs after the constructor, so the view has its presenter as soon as
   * injection finishes.
   */
  @Override
  @Inject
  public void setupListeners() {
    mView.setPresenter(this);
  }

  @Inject
  public void setupManager(CompanyPreferencesManager manager) {
    mView.setManager(manager);
  }

  @Override
  public void request(
      ArrayList<MelhorTaxaDisplay> melhorTaxaViewDisplay,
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
      String valorImovelFitred,
      String valorFinanciamentoFitred,
      String parcelas,
      String renda) {
    mView.showProgressBar();

    // Lists.transform returns a lazy view, so the encoding runs while Joiner iterates. Two rows
    // give a string such as "350000,280000,360,12000;400000,300000,420,15000", and an empty list
    // gives "".
    List<String> melhorTaxaStrings = Lists.transform(melhorTaxaViewDisplay, new ToMelhorTaxaString());
    String instituicoes = Joiner.on(";").join(melhorTaxaStrings);

    // Removes "R$", drops the thousands dots and turns the decimal comma into a dot. For example,
    // "R$ 350.000,50" becomes "350000.50", which parses to "350000.5". Text left with other
    // characters throws NumberFormatException. parcelas is passed through unchanged.
    String valorImovel = String.valueOf(Double.parseDouble(
        valorImovelFitred.replace("R$", "").replace(".", "").replace(",", ".").trim()));
    String valorFinanciamento = String.valueOf(Double.parseDouble(
        valorFinanciamentoFitred.replace("R$", "").replace(".", "").replace(",", ".").trim()));
    String rendaFiltred = String.valueOf(Double.parseDouble(
        renda.replace("R$", "").replace(".", "").replace(",", ".").trim()));

    mMelhorTaxaRepository.loadProposal(
        instituicoes,
        clientName,
        clientCity,
        clientState,
        clientEmail,
        clientPhone,
        clientCellphone,
        agentName,
        agentCreci,
        agentPhone,
        agentEmail,
        birthday,
        userAccountId,
        valorImovel,
        valorFinanciamento,
        parcelas,
        rendaFiltred,
        this);
  }

  /**
   * The progress bar is hidden before the success dialog appears.
   */
  @Override public void onLoadSuccessProposal(String message) {
    mView.hideProgressBar();
    mView.showSuccess(message);
  }

  @Override public void onLoadErrorProposal() {
    mView.showMessage(R.string.error_load_proposal);
  }

  @Override
  public void onCommunnicationError() {
    mView.showCommunicationError();
  }

  /**
   * Encodes one row as "imovel,financiado,prazo,renda". toLong strips every non-digit, so "360
   * meses" becomes 360 and "R$ 1.200,00" becomes 120000, keeping the cents digits. A value with no
   * digits throws NumberFormatException.
   */
  private class ToMelhorTaxaString implements Function<MelhorTaxaDisplay, String> {
    @Override
    public String apply(MelhorTaxaDisplay melhorTaxaViewDisplay) {
      long valorImovel = toLong(melhorTaxaViewDisplay.getValorImovel());
      long valorFinanciado = toLong(melhorTaxaViewDisplay.getValorFinanciado());
      long prazoMeses = toLong(melhorTaxaViewDisplay.getPrazoEmMeses());
      long renda = toLong(melhorTaxaViewDisplay.getRenda());

      return String.format("%d,%d,%d,%d", valorImovel, valorFinanciado, prazoMeses, renda);
    }

    private long toLong(String value) {
      return Long.parseLong(value.replaceAll("\\D+",""));
    }
  }
}
