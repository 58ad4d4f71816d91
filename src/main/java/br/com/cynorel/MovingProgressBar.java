/*
 * Shows a layout whose image spins a full turn each second around its own centre, without end,
 * until stop clears the animation or the view is destroyed. The view binding is made in
 * onCreateView and released in onDestroyView. The showing flag is only stored and returned here;
 * nothing in this class reads it.
 */
package br.com.cynorel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import br.com.cynorel.lib.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Progress indicator that ProgressBarUtils places over R.id.contentFrame: an image turning until
 * stop. The showing flag is kept by ProgressBarUtils through setShowing.
 */
public class MovingProgressBar extends Fragment {

    @BindView(R.id.progressBar)
    ImageView imageView;

    /**
     * Written and read only through setShowing and isShowing; it has no link to whether the
     * animation runs.
     */
    private boolean showing;
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.moving_progress_bar, container, false);
        // Binding must come before imageView is used below; the unbinder is kept so onDestroyView
        // can release the binding.
        mUnbinder = ButterKnife.bind(this, view);

        // Both pivots are 0.5 of the image's own size, so it turns about its centre from 0 to 360
        // degrees.
        RotateAnimation rotation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000);
        // INFINITE repeats the 1000 ms turn forever, and the linear interpolator keeps the speed
        // even so there is no slowdown where one turn meets the next.
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(rotation);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // stop runs before unbind because ButterKnife's unbind sets imageView to null, after which
        // stop would do nothing.
        stop();
        mUnbinder.unbind();
    }

    /**
     * Stops the animation; does nothing when the view was never created or is already gone.
     */
    public void stop() {
        if (imageView != null) {
            imageView.clearAnimation();
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
