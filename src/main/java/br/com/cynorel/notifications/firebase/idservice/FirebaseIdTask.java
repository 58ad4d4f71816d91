/*
 * Holds a token and hands it to its presenter's saveId when started.
 */
package br.com.cynorel.notifications.firebase.idservice;

import android.os.AsyncTask;

public class FirebaseIdTask extends AsyncTask<Void, Void, Void> implements FirebaseId.Task {

    private FirebaseId.Presenter mPresenter;

    private String token;

    public static FirebaseIdTask newInstance(){
        return new FirebaseIdTask();
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Needs setPresenter and setToken to have been called first. A missing presenter throws
        // NullPointerException, and an unset token is passed on as null.
        mPresenter.saveId(this.token);
        return null;
    }

    @Override
    public void setPresenter(FirebaseId.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void start() {
        doInBackground();
    }
}
