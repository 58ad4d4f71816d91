package br.com.cynorel.splashscreen.data.source;

/**
 * Loads the configuration of the company the app shows. Results come back through SplashCallback.
 */
public interface SplashDataSource {

    interface SplashCallback {

        /**
         * @param httpCode Status of the answer; on 200 the company is already saved.
         */
        void onLoadCompany(int httpCode);

        void onErrorCommunication();
    }

    /**
     * Loads the current company, sending the version already saved.
     */
    void loadCompany(SplashCallback callback);

    /**
     * Loads the given company; 0 is the multi-company app.
     */
    void loadCompany(int companyCode, SplashCallback callback);
}
