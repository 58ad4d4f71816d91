/*
 * Stand-in for com.google.android.youtube.player.YouTubeInitializationResult. The stand-in player
 * always initializes, so only success is reported.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {

    SUCCESS;

    public boolean isUserRecoverableError() {
        return false;
    }
}
