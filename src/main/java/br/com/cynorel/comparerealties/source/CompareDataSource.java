/*
 * Contract for a comparison request whose outcome reaches the caller through CompareCallback:
 * success with a CompareList, communication failure, or error.
 */
package br.com.cynorel.comparerealties.source;

public interface CompareDataSource {

    void compare(String ids, String entities, CompareCallback callback);

    interface CompareCallback {

        void onCompareSuccess(CompareList compare);

        void onCommunnicationFailure();

        void onCompareError();

    }
}
