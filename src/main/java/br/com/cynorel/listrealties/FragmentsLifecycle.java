/*
 * Pause and resume hooks for fragments, with no arguments or results.
 */
package br.com.cynorel.listrealties;

public interface FragmentsLifecycle {

    void onPauseFragment();

    void onResumeFragment();

}
