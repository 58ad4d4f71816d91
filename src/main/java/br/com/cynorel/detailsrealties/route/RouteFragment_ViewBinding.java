/*
 * Butter Knife binding for RouteFragment: it only copies the progress-bar message string into the
 * fragment's field. The View constructor forwards to the Context one, and unbind has nothing to
 * release.
 */
package br.com.cynorel.detailsrealties.route;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;

public class RouteFragment_ViewBinding implements Unbinder {
    @UiThread
    @Deprecated
    public RouteFragment_ViewBinding(RouteFragment target, View source) {
        this(target, source.getContext());
    }

    // Butterknife
    @UiThread
    public RouteFragment_ViewBinding(RouteFragment target, Context context) {
        target.progressBarMessage = context.getResources().getString(R.string.message_progress_bar);
    }

    @Override
    @CallSuper
    public void unbind() {

    }
}
