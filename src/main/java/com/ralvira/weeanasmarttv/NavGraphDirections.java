/*
 * Builds the navigation request that carries one string argument, the channel URL, under the key
 * "channel_url" to the player destination. The static factory creates an ActionToPlayerFragment,
 * whose map holds that argument. The navigation library then reads getArguments for the bundle to
 * deliver and getActionId for the action resource to follow. Equality and hashing combine the URL
 * and the action id, so two requests built with the same URL compare equal and hash alike.
 */
package com.ralvira.weeanasmarttv;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavGraphDirections {
    /**
     * The private constructor leaves the static factory as the only way in.
     */
    private NavGraphDirections() {
    }

    public static ActionToPlayerFragment actionToPlayerFragment(
            @NonNull
                    String channelUrl) {
        return new ActionToPlayerFragment(channelUrl);
    }

    public static class ActionToPlayerFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionToPlayerFragment(@NonNull String channelUrl) {
            if (channelUrl == null) {
                throw new IllegalArgumentException("Argument \"channel_url\" is marked as non-null " + "but was passed a null value.");
            }
            this.arguments.put("channel_url", channelUrl);
        }

        /**
         * Replaces the URL on this same object and returns it, so calls can be chained after the
         * factory.
         */
        @NonNull
        public ActionToPlayerFragment setChannelUrl(@NonNull String channelUrl) {
            if (channelUrl == null) {
                throw new IllegalArgumentException("Argument \"channel_url\" is marked as non-null " + "but was passed a null value.");
            }
            this.arguments.put("channel_url", channelUrl);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so changes the caller makes to it never reach
            // this action's map.
            Bundle __result = new Bundle();
            if (arguments.containsKey("channel_url")) {
                String channelUrl = (String) arguments.get("channel_url");
                __result.putString("channel_url", channelUrl);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getChannelUrl() {
            return (String) arguments.get("channel_url");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToPlayerFragment that = (ActionToPlayerFragment) object;
            // Presence of the key is compared before the values, so a missing key and a key mapped
            // to null are not treated as equal.
            if (arguments.containsKey("channel_url") != that.arguments.containsKey("channel_url")) {
                return false;
            }
            if (getChannelUrl() != null ? !getChannelUrl().equals(that.getChannelUrl()) : that.getChannelUrl() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The result starts at 1 and each field is folded in with a factor of 31, over the
            // same two fields that equals compares, so equal objects hash alike.
            result = 31 * result + (getChannelUrl() != null ? getChannelUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToPlayerFragment(actionId=" + getActionId() + "){" + "channelUrl=" + getChannelUrl()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_to_player_fragment;
        }
    }
}
