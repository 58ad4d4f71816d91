/*
 * Contract for reporting a yes or a no evaluation, each paired with a callback exposing
 * requestSent.
 */
package br.com.cynorel.rateapp.data.source;

public interface RateAppDataSource {

    interface RateAppCallback {

        void requestSent();
    }

    void evaluationYes(RateAppCallback callback);

    void evaluationNo(RateAppCallback callback);
}
