/*
 * A presenter's contract: setupListeners connects its listeners.
 */
package br.com.cynorel;

public interface BasePresenter {

    void setupListeners();
}
