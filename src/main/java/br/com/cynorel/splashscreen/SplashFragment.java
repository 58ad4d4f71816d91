/*
 * Draws the splash screen and turns presenter outcomes into UI: dialogs for an invalid app or
 * missing permissions, a retry snackbar on communication errors, and a delayed move to the next
 * screen once a company has loaded. Each resume restarts the permission flow through the
 * presenter. Permission results come back here before the presenter is asked to load the company.
 * Callbacks first check isAdded, since a result can arrive after the fragment has been detached.
 */
package br.com.cynorel.splashscreen;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.firstfilter.first.FirstFilterActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.AlertDialogHelper;
import br.com.cynorel.utils.LazyImageLoader;
import br.com.cynorel.utils.SnackbarHelper;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SplashFragment extends AbstractFragment<Splash.Presenter> implements Splash.View {

    /**
     * Context saved at attach; showCompany uses it for its Intents and falls back to the
     * activity's base context when it is null.
     */
    private Context mContext;

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;


    @Override
    public int getLayoutRes() {
        return R.layout.splash;
    }

    @Override
    public int getMainView() {
        return R.id.mainView;
    }

    @Override
    public void onCustomCreateView(View root, ViewGroup container) {
        // In white-label builds the background turns white and the logo URL from preferences
        // replaces the built-in image, scaled to fit.
        if (getResources().getBoolean(R.bool.white_label)) {
            relativeLayout.setBackgroundColor(getResources().getColor(android.R.color.white));
            LazyImageLoader.getInstance(getContext()).displayImage(mManager.getLogoUrl(), imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Starting on every resume runs the permission check again each time the fragment comes back
     * to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.start();
    }

    @Override
    public void showInvalidApp(){
        if (isAdded() ) {
            AlertDialogHelper.simpleDialogOk(R.string.app_not_found, R.string.hint_app_not_found, false, getContext(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // With no activity, or a package other than moving_package, the app is shown
                    // as disabled in a snackbar that never times out; otherwise the presenter
                    // loads company code 0.
                    if (getActivity() == null || getActivity().getPackageName() == null || !getActivity().getPackageName().equals(getString(R.string.moving_package))) {
                        SnackbarHelper.show(getActivity(), R.id.mainView, R.string.app_disabled, Snackbar.LENGTH_INDEFINITE, null, null);
                    } else {
                        mPresenter.loadCompany(0);
                    }
                }
            });
        }
    }

    @Override
    public void showCompany(){
        if (isAdded() ) {
            // Fires after 2000 ms on a Timer thread, so isAdded and getActivity are checked again
            // at that point, since the fragment may have gone in the meantime.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    if ( isAdded() && getActivity() != null ){
                        // First-time users go to the first filter screen except in white-label
                        // builds, which, like returning users, go straight to the realty list.
                        if (mManager.getFirstTime() && !getResources().getBoolean(R.bool.white_label)) {
                            startActivity(new Intent( mContext != null ? mContext : getActivity().getBaseContext() , FirstFilterActivity.class));
                        } else {
                            startActivity(new Intent(mContext != null ? mContext : getActivity().getBaseContext(), ListRealtiesActivity.class));
                        }
                        ActivityUtils.setAnimationOnClosed(SplashFragment.this);
                    }
                }
            }, 2000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (isAdded() ) {
            List<String> deniedPermissions = new ArrayList<>();
            // permissions and grantResults are parallel arrays, so a denied result at index i
            // names permissions[i].
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    deniedPermissions.add(permissions[i]);
                }
            }

            if (!deniedPermissions.isEmpty()) {
                showNeedPermission();
            } else if (grantResults.length == 3 && deniedPermissions.isEmpty()) {
                mPresenter.loadCompany();
            }
        }
    }

    @Override
    public void showNeedPermission() {
        if (isAdded() ) {
            AlertDialogHelper.simpleDialogOk(R.string.permissions, R.string.permission_denied, false, getContext(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Requests all three permissions again; the answer returns to
                    // onRequestPermissionsResult above.
                    mPresenter.onPermissionAsk();
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void showCommunicationError() {
        if (isAdded()){
            // Retry calls the no-argument loadCompany, not the code-based one.
            SnackbarHelper.show(getActivity(), this.getMainView(), R.string.communication_failure_simple, Snackbar.LENGTH_INDEFINITE, getString(R.string.retry), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.loadCompany();
                }
            });
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
