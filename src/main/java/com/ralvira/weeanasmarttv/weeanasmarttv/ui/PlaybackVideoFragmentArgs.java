/*
 * Reads and writes the player destination's one required argument, a channel URL string under the
 * key "channel_url". fromBundle and fromSavedStateHandle parse incoming state and throw
 * IllegalArgumentException when the key is absent or its value is null. toBundle and
 * toSavedStateHandle write the map back out. The Builder either copies an existing instance or
 * starts from a URL, lets the URL be replaced, and then build copies its map into a new instance.
 * Equality and hashing depend only on the URL.
 */
package com.ralvira.weeanasmarttv.weeanasmarttv.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlaybackVideoFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * The empty constructor is used by the two factories, which then put the key themselves or
     * throw before returning.
     */
    private PlaybackVideoFragmentArgs() {
    }

    private PlaybackVideoFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries into this object's own map, so later Builder changes do not
        // alter an already built instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PlaybackVideoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PlaybackVideoFragmentArgs __result = new PlaybackVideoFragmentArgs();
        // The class loader is set before any value is read from the bundle, since reading may
        // unpack its stored contents.
        bundle.setClassLoader(PlaybackVideoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("channel_url")) {
            String channelUrl;
            channelUrl = bundle.getString("channel_url");
            // A key mapped to null, or to a value that getString cannot return as a String,
            // arrives here as null and is rejected at once rather than surfacing later from
            // getChannelUrl.
            if (channelUrl == null) {
                throw new IllegalArgumentException("Argument \"channel_url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("channel_url", channelUrl);
        } else {
            // No default exists for this argument, so a bundle without the key is an error rather
            // than a fallback.
            throw new IllegalArgumentException("Required argument \"channel_url\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PlaybackVideoFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        PlaybackVideoFragmentArgs __result = new PlaybackVideoFragmentArgs();
        if (savedStateHandle.contains("channel_url")) {
            String channelUrl;
            // The generic get is assigned to a String, so a stored value of another type fails
            // here with a ClassCastException before the null check runs.
            channelUrl = savedStateHandle.get("channel_url");
            if (channelUrl == null) {
                throw new IllegalArgumentException("Argument \"channel_url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("channel_url", channelUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"channel_url\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChannelUrl() {
        return (String) arguments.get("channel_url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Once the key is present, passing the result of toBundle back to fromBundle yields an
        // object equal to this one.
        if (arguments.containsKey("channel_url")) {
            String channelUrl = (String) arguments.get("channel_url");
            __result.putString("channel_url", channelUrl);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // A new handle is made on each call and holds only this one key.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("channel_url")) {
            String channelUrl = (String) arguments.get("channel_url");
            __result.set("channel_url", channelUrl);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PlaybackVideoFragmentArgs that = (PlaybackVideoFragmentArgs) object;
        // Presence of the key is compared before the value, matching the rule used in equals of
        // the navigation action.
        if (arguments.containsKey("channel_url") != that.arguments.containsKey("channel_url")) {
            return false;
        }
        if (getChannelUrl() != null ? !getChannelUrl().equals(that.getChannelUrl()) : that.getChannelUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, a URL of "a" has hash 97, giving 31 * 1 + 97 = 128.
        result = 31 * result + (getChannelUrl() != null ? getChannelUrl().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlaybackVideoFragmentArgs{" + "channelUrl=" + getChannelUrl() + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(PlaybackVideoFragmentArgs original) {
            // The original's map is copied, so setting a new URL on the builder leaves the
            // original instance unchanged.
            this.arguments.putAll(original.arguments);
        }

        /**
         * This constructor rejects a null URL in the same way as setChannelUrl, so each built
         * instance carries a non-null URL.
         */
        public Builder(@NonNull String channelUrl) {
            if (channelUrl == null) {
                throw new IllegalArgumentException("Argument \"channel_url\" is marked as non-null " + "but was passed a null value.");
            }
            this.arguments.put("channel_url", channelUrl);
        }

        @NonNull
        public PlaybackVideoFragmentArgs build() {
            // The private constructor copies this map, so calling setChannelUrl after build
            // affects only instances built later.
            return new PlaybackVideoFragmentArgs(arguments);
        }

        @NonNull
        public Builder setChannelUrl(@NonNull String channelUrl) {
            if (channelUrl == null) {
                throw new IllegalArgumentException("Argument \"channel_url\" is marked as non-null " + "but was passed a null value.");
            }
            this.arguments.put("channel_url", channelUrl);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getChannelUrl() {
            return (String) arguments.get("channel_url");
        }
    }
}
