/*
 * Gives the main screen a factory for the player action, delegating to NavGraphDirections so both
 * build identical requests.
 */
package com.ralvira.weeanasmarttv.weeanasmarttv.ui;

import androidx.annotation.NonNull;

import com.ralvira.weeanasmarttv.NavGraphDirections;

public class MainFragmentDirections {
    private MainFragmentDirections() {
    }

    @NonNull
    public static NavGraphDirections.ActionToPlayerFragment actionToPlayerFragment(@NonNull String channelUrl) {
        return NavGraphDirections.actionToPlayerFragment(channelUrl);
    }
}
