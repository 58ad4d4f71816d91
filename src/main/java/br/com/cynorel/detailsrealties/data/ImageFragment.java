/*
 * Shows one image inside a WebView by filling a bundled HTML template with an image URL and a
 * background value passed as fragment arguments. newInstance stores both values in the arguments
 * bundle, and onCreate reads them into fields. onCreateView then loads the template, substitutes
 * the values and hands the page to the WebView. The WebView's touch listener consumes every touch
 * and turns only quick taps into a click on the enclosing ViewPager.
 */
package br.com.cynorel.detailsrealties.data;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import br.com.cynorel.lib.R;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;

public class ImageFragment extends Fragment {

    private String mUrl;
    private RelativeLayout relativeLayout;
    /**
     * Event time of the last ACTION_DOWN in uptime milliseconds; ACTION_UP compares against it to
     * tell a tap from a hold.
     */
    private long mTimeTouch = 0;
    private static final String ARG_BACKGROUND_URL  = "background";
    private static final String ARG_URL             = "url";
    private String mBackground;

    /**
     * Use this instead of the constructor, so the values travel in the arguments bundle that the
     * system keeps when it re-creates the fragment.
     */
    public static ImageFragment newInstance(String url, String background) {
        ImageFragment imageFragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_BACKGROUND_URL, background);
        imageFragment.setArguments(args);
        return imageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay null.
        if (getArguments() != null) {
            mUrl        = getArguments().getString(ARG_URL);
            mBackground = getArguments().getString(ARG_BACKGROUND_URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_frag, container, false);
        final WebView webView = view.findViewById(R.id.imageWebview);
        webView.getSettings().setJavaScriptEnabled(false);
        relativeLayout = view.findViewById(R.id.webLayout);
        // Returning true marks each event as consumed, so the WebView's own touch handling, such
        // as scrolling, never runs.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mTimeTouch = event.getEventTime();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A short tap is forwarded to the surrounding image pager as a click
                        long diffTime = event.getEventTime() - mTimeTouch;
                        // Example: down at 5000 ms and up at 5080 ms gives 80, which counts as a
                        // tap; a press held 150 ms is ignored.
                        if (diffTime <= 100) {
                            // The click is sent only when the layout's direct parent has the id
                            // imagePager.
                            if (((ViewPager)(relativeLayout.getParent())).getId() == R.id.imagePager) {
                                ((ViewPager)(relativeLayout.getParent())).performClick();
                            }
                        }
                        break;
                }
                return true;
            }
        });
        AssetManager assets = getContext().getAssets();
        try {
            InputStream is = assets.open("html/image.html");
            String html;
            try {
                // Reads the whole asset into memory and decodes it with the platform default
                // charset; the finally block closes the stream even if reading throws.
                html = new String(ByteStreams.toByteArray(is));
            } finally {
                is.close();
            }
            // String.replace swaps every literal occurrence, so each %s marker gets the URL and
            // each %b marker gets the background.
            html = html.replace("%s", mUrl);
            html = html.replace("%b", mBackground);
            webView.loadData(html, "text/html; charset=utf-8" ,null);
        } catch (IOException e) {
            // If the template can't be read, the WebView stays empty, but the inflated view is
            // still returned.
            e.printStackTrace();
        }
        return view;
    }
}
