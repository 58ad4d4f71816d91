/*
 * Fills an about screen from the company settings held by CompanyPreferencesManager: the logo and
 * its background color, the optional website, email, phone and about text, and the app version.
 * getLayoutRes names the layout, and AboutFragment_ViewBinding fills the view fields from it, so
 * the binding has to be done before onCustomCreateView runs, since that method touches every bound
 * view. Each call builds a fresh preferences manager, so the values shown are the ones stored when
 * the view is created.
 */
package br.com.cynorel.about;

import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.lib.R2;
import br.com.cynorel.utils.LazyImageLoader;

import butterknife.BindView;

public class AboutFragment extends AbstractFragment {

    @BindView(R2.id.phoneText)
    TextView phoneView;
    @BindView(R2.id.versionText)
    TextView versionView;
    @BindView(R2.id.websiteText)
    TextView websiteView;
    @BindView(R2.id.emailText)
    TextView emailView;
    @BindView(R2.id.aboutText)
    TextView aboutView;
    @BindView(R2.id.about2Text)
    TextView aboutTwoView;
    @BindView(R2.id.about3Text)
    TextView aboutTreeView;
    @BindView(R2.id.imageView)
    ImageView image;
    @BindView(R2.id.imageLayout)
    LinearLayout imageLayout;
    private ContextWrapper contextWrapper;

    @Override
    public int getLayoutRes() {
        return R.layout.about_frag;
    }

    @Override
    public void onCustomCreateView(final View rootView, ViewGroup container) {
        // A new manager is built on each call rather than kept in a field, so every value shown
        // here is read once, at view creation.
        CompanyPreferencesManager preferencesManager = new CompanyPreferencesManager(getContext());
        contextWrapper = new ContextWrapper(getContext());
        LazyImageLoader.getInstance(getContext()).displayImage(preferencesManager.getLogoUrl(), image);
        imageLayout.setBackgroundColor(preferencesManager.getBackgroundMenuColor());

        // Website, email, phone and about text are shown only when the stored value is non-empty.
        // When a value is null or empty, the view keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(preferencesManager.getWebsite())) {
            websiteView.setVisibility(View.VISIBLE);
            websiteView.setText(preferencesManager.getWebsite());
            websiteView.setLinkTextColor(preferencesManager.getSecondaryColor());

        }
        if (!TextUtils.isEmpty(preferencesManager.getEmail())) {
            emailView.setVisibility(View.VISIBLE);
            emailView.setText(preferencesManager.getEmail());
            emailView.setLinkTextColor(preferencesManager.getSecondaryColor());
        }
        if (!TextUtils.isEmpty(preferencesManager.getPhone())) {
            phoneView.setVisibility(View.VISIBLE);
            phoneView.setText(preferencesManager.getPhone());
            phoneView.setLinkTextColor(preferencesManager.getSecondaryColor());
        }
        if (!TextUtils.isEmpty(preferencesManager.getAbout())) {
            aboutView.setVisibility(View.VISIBLE);
            aboutView.setText(preferencesManager.getAbout());
            aboutView.setLinkTextColor(preferencesManager.getSecondaryColor());
        }
        // The second and third about views are styled every time, whether or not any optional
        // value was present.
        aboutTwoView.setTextColor(preferencesManager.getPrimaryColor());
        aboutTreeView.setLinkTextColor(preferencesManager.getSecondaryColor());
        // append adds to the text the layout already holds instead of replacing it. For example,
        // layout text "Version" and a version of 3 give "Version 3". Running this twice on the
        // same view would add the number twice.
        versionView.append(" " + String.valueOf(preferencesManager.getVersion()));
    }

    @Override
    public int getMainView() {
        return 0;
    }
}
