/*
 * Shows a Contract passed in the intent as a styled HTML page in a WebView. The title is
 * HTML-escaped into a heading, the content is inserted as raw markup, and links open inside the
 * same WebView.
 */
package br.com.cynorel.utils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.data.Contract;

public class WebViewActivity extends AbstractActivity {

    public static final int TERMS_ID = 1;
    public static final int PRIVACY_ID = 3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // The extras must exist and hold a Parcelable under "contract"; otherwise the following
        // calls throw NullPointerException.
        Contract contract = bundle.getParcelable("contract");

        // String.valueOf turns a null title into the text "null". Both stylesheets load from
        // remote URLs, so the styling needs network access.
        String data = "<html lang=\"pt-br\">" +
                "<head>" +
                "<link href=\"https://movingimoveis.com.br/css/material.min.css\" rel=\"stylesheet\" type=\"text/css\">" +
                "<link href=\"https://movingimoveis.com.br/css/moving-comum-8.3.css?v=1.2\" rel=\"stylesheet\" type=\"text/css\">" +
                "</head>" +
                "<body>" +
                "<div style=\"margin: 20px 20px;\">" +
                "<h1>"+TextUtils.htmlEncode(String.valueOf(contract.getTitle()))+"</h1>" +
                contract.getContent() +
                "</div>" +
                "</body>" +
                "</html>";

        WebView wv = (WebView) findViewById(R.id.webview_link);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setWebViewClient(new WebViewController());
        wv.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.link_webview_act;
    }

    @Override
    public String getStringResTitle() {
        return "Moving";
    }

    @Override
    public Integer getMenuRes() {
        return null;
    }

    private class WebViewController extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView wv, String url)
        {
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing it to another app.
            wv.loadUrl(url);
            return  true;
        }
    }
}
