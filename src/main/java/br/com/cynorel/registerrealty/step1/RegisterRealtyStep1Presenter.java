/*
 * Sits between the step-one view and the registration data source. Each view request shows a
 * progress indicator and calls the data source with this presenter as callback, and each callback
 * hides that indicator and pushes the result or an error message id back to the view. Address
 * lookups use the suggestion progress bar and price suggestions the main one. Dagger builds it
 * through the injected constructor and then calls the @Inject methods, which register the
 * presenter and the preferences manager with the view.
 */
package br.com.cynorel.registerrealty.step1;

import android.text.TextUtils;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.registerrealty.source.RegisterRealtyDataSource;
import br.com.cynorel.registerrealty.source.RegisterRealtyRepository;
import br.com.cynorel.shared.Suggestion;

import java.util.List;

import javax.inject.Inject;

public class RegisterRealtyStep1Presenter implements RegisterRealtyStep1.Presenter, RegisterRealtyDataSource.CallbackStep1 {

    private final RegisterRealtyStep1.View mRegisterRealtyView;

    private final RegisterRealtyDataSource mRegisterRealtyDataSource;

    @Inject
    RegisterRealtyStep1Presenter(RegisterRealtyStep1.View registerRealtyView, RegisterRealtyRepository registerRealtyRepository) {
        mRegisterRealtyView = registerRealtyView;
        mRegisterRealtyDataSource = registerRealtyRepository;
    }

    @Inject
    @Override
    public void setupListeners() {
        mRegisterRealtyView.setPresenter(this);
    }

    @Inject
    public void setupManager(CompanyPreferencesManager manager) {
        mRegisterRealtyView.setManager(manager);
    }


    @Override
    public void loadAddress(String address) {

        mRegisterRealtyView.showSuggetionProgressBar();
        mRegisterRealtyDataSource.loadAddress(address, this);
    }

    @Override
    public void suggestValue(Integer entity, int category, String quartos, String area, Suggestion suggestion) {
        mRegisterRealtyView.showProgressBar();
        // The checks run in order, so an empty area reports invalid_area before a missing
        // suggestion is looked at; showMessageError also hides the progress bar shown above.
        if (TextUtils.isEmpty(area)) {

            mRegisterRealtyView.showMessageError(R.string.invalid_area);
        } else if (suggestion == null) {
            mRegisterRealtyView.showMessageError(R.string.invalid_address);
        } else {
            // Strips currency and unit characters from the formatted text: 1.250 m² becomes 1250,
            // and 3 dormitórios becomes 3.
            String normalizedArea = area.replaceAll("[R$ m².,]", "");
            String normalizedBedrooms = quartos.replaceAll("[ dormitórios]", "");
            mRegisterRealtyDataSource.suggestValue(entity, category, normalizedBedrooms, normalizedArea, suggestion, this);
        }
    }

    @Override
    public void onLoadAddress(List<Suggestion> suggestionList) {

        mRegisterRealtyView.hideSuggetionProgressBar();
        // An empty list is reported like a failed lookup, with suggestion_not_found.
        if (suggestionList.size() > 0) {
            mRegisterRealtyView.showAdrress(suggestionList);
        } else {
            mRegisterRealtyView.showMessageError(R.string.suggestion_not_found);
        }
    }

    @Override
    public void onErrorLoadAddress() {

        mRegisterRealtyView.hideSuggetionProgressBar();
        mRegisterRealtyView.showMessageError(R.string.suggestion_not_found);
    }

    @Override
    public void onLoadPrice(int price) {

        mRegisterRealtyView.hideProgressBar();
        mRegisterRealtyView.showSuggestPrice(price);
    }

    @Override
    public void onErrorLoadPrice() {

        mRegisterRealtyView.hideProgressBar();
        mRegisterRealtyView.showMessageError(R.string.suggest_price_not_found);
    }


    @Override
    public void onCommunnicationFailure() {

        // Both indicators are hidden because the failure may come from either request.
        mRegisterRealtyView.hideProgressBar();
        mRegisterRealtyView.hideSuggetionProgressBar();
        mRegisterRealtyView.showCommunicationError();
    }
}
