/*
 * The player of the YouTube player stand-in (see YouTubePlayer).
 */
package com.google.android.youtube.player;

final class StandInPlayer implements YouTubePlayer {

    private String videoId;

    private boolean playing;

    @Override
    public void loadVideo(String videoId) {
        this.videoId = videoId;
        playing = videoId != null;
    }

    /**
     * Nothing is drawn, so full screen changes nothing.
     */
    @Override
    public void setFullscreen(boolean fullscreen) {
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public String getVideoId() {
        return videoId;
    }
}
