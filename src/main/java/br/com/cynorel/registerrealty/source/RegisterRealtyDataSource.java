/*
 * Contract for a two-step realty registration: step 1 searches address suggestions and asks for a
 * suggested price, and step 2 submits the filled register, each answering asynchronously through
 * its own callback.
 */
package br.com.cynorel.registerrealty.source;

import br.com.cynorel.shared.Suggestion;

import java.util.List;

public interface RegisterRealtyDataSource {

    /**
     * The remote source reports transport failures of both the address and the price lookup
     * through onCommunnicationFailure.
     */
    interface CallbackStep1 {
        void onLoadAddress(List<Suggestion> data);

        void onLoadPrice(int price);

        void onErrorLoadPrice();

        void onErrorLoadAddress();

        void onCommunnicationFailure();
    }

    interface CallbackStep2 {
        void onSendSuccess();

        void onSendError();
    }

    void loadAddress(String query, CallbackStep1 callback);

    void suggestValue(Integer entity, int category, String bedrooms, String area, Suggestion address, CallbackStep1 callback);

    void sendRegister(RealtyRegister realtyRegister, CallbackStep2 callback);
}
