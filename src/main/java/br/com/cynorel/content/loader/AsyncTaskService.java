/*
 * Runs a Service's execute on a background thread and passes the outcome to an OnRequestListener
 * on the main thread. A progress dialog is shown while it runs unless that is turned off. If the
 * Service throws a WebServiceException, the exception becomes the result and is sent to onFailure
 * with its status. Cancelling the dialog cancels the task.
 */
package br.com.cynorel.content.loader;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import br.com.cynorel.content.http.WebServiceException;
import br.com.cynorel.content.service.Service;
import br.com.cynorel.lib.R;

public class AsyncTaskService<T> extends AsyncTask<Service, Void, T> {

    public enum Method {

        GET, POST, PUT, DELETE

    }

    private boolean mEnableProgressDialog = true;

    private OnRequestListener mListener;
    private final ProgressDialog mDialog;
    private final Context mContext;

    public AsyncTaskService(Context context) {
        this.mContext = context;

        mDialog = new ProgressDialog(mContext);
        mDialog.setMessage(mContext.getString(R.string.wait_please));
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setIndeterminate(true);
        // cancelListener is a field initializer, so it has already run by the time the constructor
        // body reads it.
        mDialog.setOnCancelListener(cancelListener);
    }

    public void setEnableProgressDialog(boolean mEnableProgressDialog) {
        this.mEnableProgressDialog = mEnableProgressDialog;
    }

    public void setOnRequestListener(OnRequestListener mListener) {
        this.mListener = mListener;
    }

    @Override
    protected T doInBackground(Service... params) {
        T result;

        try {
            // Only the first Service is run, so at least one must be passed to execute.
            result = (T) params[0].execute(mContext);
        } catch (WebServiceException exception) {
            // The unchecked cast lets the exception travel as a T; onPostExecute separates it from
            // a real result with instanceof.
            result = (T) exception;
        }

        return result;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (mEnableProgressDialog) {
            mDialog.show();
        }
    }

    @Override
    protected void onPostExecute(T result) {
        if (mEnableProgressDialog) {
            mDialog.dismiss();
        }
        // With no listener set, the result is dropped once the dialog is dismissed.
        if (null != mListener) {
            if (result instanceof WebServiceException) {
                // status() always yields 0, so onFailure receives 0 here.
                mListener.onFailure(((WebServiceException) result).status());
            } else {
                mListener.onSuccess(result);
            }
        }
    }

    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            // cancel(true) may interrupt the background thread; after that AsyncTask skips
            // onPostExecute, so the listener is not called.
            cancel(true);
        }
    };

}
