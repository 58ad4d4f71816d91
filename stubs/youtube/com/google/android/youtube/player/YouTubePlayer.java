/*
 * Stand-in for com.google.android.youtube.player.YouTubePlayer. Nothing is played or drawn: the
 * player remembers the video it was asked to load (getVideoId, a stand-in addition) and reports
 * it as playing.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    void setFullscreen(boolean fullscreen);

    boolean isPlaying();

    /**
     * The id of the video last loaded, or null.
     */
    String getVideoId();

    interface Provider {

        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult error);
    }
}
