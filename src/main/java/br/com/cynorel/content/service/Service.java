package br.com.cynorel.content.service;

import android.content.Context;

import br.com.cynorel.content.http.WebServiceException;

/**
 * A blocking piece of work that {@link br.com.cynorel.content.loader.AsyncTaskService} runs off
 * the UI thread.
 */
public interface Service<T> {

    T execute(Context context) throws WebServiceException;
}
