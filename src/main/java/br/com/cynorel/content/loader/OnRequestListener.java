/*
 * Callback pair for a request: onFailure receives an integer code and onSuccess receives the typed
 * result.
 */
package br.com.cynorel.content.loader;

public interface OnRequestListener<T> {

    void onFailure(int code);

    void onSuccess(T result);

}
