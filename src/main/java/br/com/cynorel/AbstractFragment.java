/*
 * Base fragment that inflates a subclass layout, binds views, and watches the layout of its main
 * view to detect the soft keyboard. On each layout pass it compares the window's root height with
 * the main view's height. The result calls onShowKeyboard or onHideKeyboard and sends a local
 * KeyboardWillShow or KeyboardWillHide broadcast so other components can react. It also implements
 * the progress, error and message parts of BaseView through shared helpers, and stores the
 * presenter and company manager passed to its setters.
 */
package br.com.cynorel;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.preferences.FilterPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.utils.ProgressBarUtils;
import br.com.cynorel.utils.SnackbarHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class AbstractFragment<T> extends Fragment implements BaseView<T> {

    protected FilterPreferencesManager mFilterManager;
    protected CompanyPreferencesManager mManager;
    protected T mPresenter;
    protected Unbinder mUnBinder;

    private View rootLayout;
    /**
     * Prevents the listener from being added twice; onDestroyView resets it so that a recreated
     * view attaches the listener again.
     */
    private boolean keyboardListenersAttached = false;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Layout passes can still arrive after the fragment detaches, when there is no
            // activity or window to read.
            if (getActivity() == null) return;

            // The main view shrinks while the keyboard is open. For example, a 1920 px root and a
            // 1100 px main view give 820, which counts as open.
            int heightDiff = rootLayout.getRootView().getHeight() - rootLayout.getHeight();
            int contentViewTop = getActivity().getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());

            // a height difference above 300px is taken as an open keyboard
            if (heightDiff <= 300) {
                onHideKeyboard();
                Intent intent = new Intent("KeyboardWillHide");
                broadcastManager.sendBroadcast(intent);
            } else {
                // Subtracting the content view's top offset leaves only the keyboard's share of
                // the difference, so 820 − 210 gives 610 px.
                int keyboardHeight = heightDiff - contentViewTop;
                onShowKeyboard(keyboardHeight);

                Intent intent = new Intent("KeyboardWillShow");
                intent.putExtra("KeyboardHeight", keyboardHeight);
                broadcastManager.sendBroadcast(intent);
            }
        }
    };

    public abstract int getLayoutRes();

    public abstract int getMainView();

    public abstract void onCustomCreateView(View view, @Nullable ViewGroup container);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        mUnBinder = ButterKnife.bind(this, view);
        // Null if the layout lacks the main view id; in that case no keyboard listener is
        // attached.
        rootLayout = view.findViewById(getMainView());
        // This must come after rootLayout is found, because the listener is attached to that view.
        attachKeyboardListeners();
        onCustomCreateView(view, container);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the view is destroyed so it no longer fires for a dead
        // view.
        if (keyboardListenersAttached && rootLayout != null) {
            rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);
        }
        keyboardListenersAttached = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding happens in onDestroy. A repeated unbind throws IllegalStateException, which is
        // logged as a warning rather than rethrown.
        if (mUnBinder != null) {
            try {
                mUnBinder.unbind();
            } catch (IllegalStateException ex) {
                Log.w("Moving Warning", ex.getMessage());
            }
        }
    }

    @Override
    public void showProgressBar() {
        ProgressBarUtils.show(getActivity());
    }

    @Override
    public void hideProgressBar() {
        ProgressBarUtils.hide(getActivity());
    }

    @Override
    public void showCommunicationError() {
        hideProgressBar();
        // A main view id of 0 gives the snackbar no anchor, so only the progress bar is hidden.
        if (getMainView() != 0) {
            SnackbarHelper.show(getActivity(), getMainView(), R.string.communication_failure, 0, null, null);
        }
    }

    @Override
    public void showMessage(@StringRes int stringRes) {
        hideProgressBar();
        if (getMainView() != 0) {
            SnackbarHelper.show(getActivity(), getMainView(), stringRes, 0, null, null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setPresenter(T presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setManager(CompanyPreferencesManager manager) {
        mManager = manager;
    }

    /**
     * These are empty defaults, and subclasses override them to react to keyboard changes.
     */
    @Override
    public void onShowKeyboard(int keyHeight) {

    }

    @Override
    public void onHideKeyboard() {

    }

    private void attachKeyboardListeners() {
        // The listener is attached at most once per created view.
        if (keyboardListenersAttached) {
            return;
        }
        if (rootLayout != null) {
            rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardListenersAttached = true;
        }
    }

}
