/*
 * Plays a YouTube video in fullscreen. onCreate reads the video URL from the intent and
 * initializes the layout's YouTube fragment with the developer key taken from resources. The
 * player library then calls back with success or failure. On success, onInitializationSuccess
 * extracts the id with getVideoId and loads the video. On failure, onInitializationFailure tries
 * to open the URL in another app or shows a snackbar whose OK button closes the activity. The
 * screen is kept on only while the activity is resumed.
 */
package br.com.cynorel.detailsrealties.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.utils.SnackbarHelper;

import butterknife.BindString;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Plays one YouTube video, taken from the "br.com.cynorel.uris" extra, in fullscreen.
 */
public class VideoActivity extends AbstractActivity
        implements YouTubePlayer.OnInitializedListener {

    /**
     * onActivityResult compares against this request code before initializing the player again.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    /**
     * Holds the video URL from the extra. The failure fallback opens this raw URL.
     */
    private String video;
    private YouTubePlayerView youTubeView;

    /**
     * Filled by VideoActivity_ViewBinding. It must be set before onCreate initializes the
     * fragment.
     */
    @BindString(R.string.google_developer_key)
    String googleDeveloperKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        video = getIntent().getStringExtra("br.com.cynorel.uris");

        YouTubePlayerSupportFragment youTubeSupportFragment = (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.youtube);
        // This activity is the listener, so the result arrives through the two
        // OnInitializedListener methods.
        youTubeSupportFragment.initialize(googleDeveloperKey, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            youTubeView.initialize(googleDeveloperKey, this);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // A value of 0 means no message. It is set only when the fallback fails or the error is
        // not recoverable.
        int errorRes = 0;
        // For a recoverable error the raw URL is opened with ACTION_VIEW so another app can play
        // it. If no app can handle it, startActivity throws and the app_youtube_needed message is
        // shown.
        if (youTubeInitializationResult.isUserRecoverableError()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(video));
                intent.putExtra("force_fullscreen",true);
                startActivity(intent);
            }
            catch (Exception e) {
                errorRes = R.string.app_youtube_needed;
            }
        }
        else {
            errorRes = R.string.error_youtube_player;
        }
        if (errorRes != 0){
            // -2: indefinite snackbar duration
            SnackbarHelper.show(this, R.id.youtube, errorRes, -2,
                    getString(android.R.string.ok), new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
        // b is true when the player was restored, so the video is already loaded and is not loaded
        // again.
        if (!b) {
            video = getIntent().getStringExtra("br.com.cynorel.uris");
            // loadVideo takes the bare id, not the full URL.
            youTubePlayer.loadVideo(getVideoId(video));
            youTubePlayer.setFullscreen(true);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.simple_youtube;
    }

    @Override
    public String getStringResTitle() {
        return getString(R.string.Video);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag on pause lets the screen sleep once the activity is no longer in
        // front.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Extracts the id from a YouTube URL by checking several known forms in order, and returns
     * null if none match. For example, "youtube.com/embed/abc?rel=0" gives "abc", and
     * "youtu.be/abc?t=5" gives "abc".
     */
    private String getVideoId(String url) {
        String videoId = null;
        int start, end;
        if (url.contains("youtube.com/embed/")) { // (the url is a embed youtube vídeo)
            start = url.indexOf("embed/");
            end = url.indexOf("?", start);
            if (end < 0) {
                // +6 skips the six characters of "embed/". Without a "?", the id runs to the end
                // of the URL.
                videoId = url.substring(start + 6);
            } else {
                videoId = url.substring(start + 6, end);
            }
        } else if (url.contains("youtube.com/watch?v=")) { // (the url is a youtube vídeo)
            // Uri parses the query, so "v" is found wherever it sits. For example,
            // "watch?v=abc&t=5" gives "abc".
            Uri videoUri = Uri.parse(url);
            videoId = videoUri.getQueryParameter("v");
        } else if (url.contains("youtube.com/apiplayer?video_id=")) { // (the url is a apiplayer)
            Uri videoUri = Uri.parse(url);
            videoId = videoUri.getQueryParameter("video_id");
        } else if (url.contains("youtube.com/v/")) { // (the url is a v url)
            // +2 skips "v/". The id ends at the first "?", otherwise at the first "&", otherwise
            // at the end of the URL.
            start = url.indexOf("v/");
            end = url.indexOf("?", start);
            int end2 = url.indexOf("&", start);
            if (end > 0) {
                videoId = url.substring(start + 2, end);
            } else if (end2 > 0) {
                videoId = url.substring(start + 2, end2);
            } else {
                videoId = url.substring(start + 2);
            }
        } else if (url.contains("youtu.be/")) {
            start = url.indexOf(".be/");
            if (start > 0) {
                // Anything from the first "?", "&" or "#" onward is dropped. For example,
                // "abc#t=5" gives "abc".
                videoId = url.substring(start + 4).split("[?&#]")[0];
            } else {
                videoId = null;
            }
        }
        // embedded iframe: extract the id from its src attribute
        if (url.contains("iframe")) {
            // Takes the text between src=" (+5) and two characters before frameborder=, which
            // drops the closing quote and space (or, without frameborder=, up to the closing
            // quote of src, else the end), then parses that URL. The result replaces any id
            // found above.
            start = url.indexOf("src=") + 5;
            end = url.indexOf("frameborder=") - 2;
            if (end < start) {
                end = url.indexOf("\"", start);
                end = end < 0 ? url.length() : end;
            }
            videoId = getVideoId(url.substring(start, end));
        }
        if (videoId != null) {
            // Removes any carriage returns and newlines left inside the extracted id.
            videoId = videoId.replaceAll("\r|\n", "");
        }
        return videoId;
    }

    @Override
    public Integer getMenuRes() {
        return null;
    }

}
