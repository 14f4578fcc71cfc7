/*
 * Gives the playback screen a factory for the player action, delegating to NavGraphDirections so
 * it builds the same channel URL request.
 */
package com.ralvira.weeanasmarttv.weeanasmarttv.ui;

import androidx.annotation.NonNull;

import com.ralvira.weeanasmarttv.NavGraphDirections;

public class PlaybackVideoFragmentDirections {
    private PlaybackVideoFragmentDirections() {
    }

    @NonNull
    public static NavGraphDirections.ActionToPlayerFragment actionToPlayerFragment(@NonNull String channelUrl) {
        return NavGraphDirections.actionToPlayerFragment(channelUrl);
    }
}
