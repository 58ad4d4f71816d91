/*
 * Shows a web page full screen in a WebView. onCreate reads the address from the launching intent,
 * enables scripts and automatic image loading, then loads the page. A WebViewClient shows the
 * shared progress bar when each page starts and hides it when that page finishes. The layout and
 * the title string come from the two overrides that the base activity asks for, and no menu is
 * inflated.
 */
package br.com.cynorel.detailsrealties.details;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.utils.ProgressBarUtils;

/**
 * Silences the lint warning about the setJavaScriptEnabled(true) call below.
 */
@SuppressLint("SetJavaScriptEnabled")
public class ViewTourActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Read with getStringExtra, so the extra must be stored under this exact key as a String.
        final String mUrl = getIntent().getStringExtra("br.com.cynorel.uris");

        WebView tourWebView = (WebView) findViewById(R.id.webViewTour);
        tourWebView.getSettings().setJavaScriptEnabled(true);
        tourWebView.getSettings().setLoadsImagesAutomatically(true);
        tourWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ProgressBarUtils.show(ViewTourActivity.this);
            }

            @Override
            public void onPageFinished (WebView view, String url) {
                super.onPageFinished(view, url);
                ProgressBarUtils.hide(ViewTourActivity.this);
            }
        });

        tourWebView.loadUrl(mUrl);
    }


    private class MyWebView extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_view_tour;
    }

    @Override
    public String getStringResTitle() {
        return getString(R.string.tour_virtual);
    }

    @Override
    public Integer getMenuRes() {
        // Null means there is no menu resource for this screen.
        return null;
    }
}
