/*
 * Stand-in for com.google.android.youtube.player.YouTubePlayerSupportFragment: a fragment showing
 * an empty YouTubePlayerView; initialize hands the fragment's player (see YouTubePlayer) to the
 * listener at once.
 */
package com.google.android.youtube.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private YouTubePlayer player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new YouTubePlayerView(inflater.getContext());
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
