/*
 * Stand-in for com.google.android.youtube.player.YouTubePlayerView: an empty view whose
 * initialize hands its player (see YouTubePlayer) to the listener at once.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private YouTubePlayer player;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        boolean wasRestored = player != null;
        if (player == null) {
            player = new StandInPlayer();
        }
        listener.onInitializationSuccess(this, player, wasRestored);
    }

    /**
     * The player handed out by initialize, or null before it.
     */
    public YouTubePlayer getPlayer() {
        return player;
    }
}
