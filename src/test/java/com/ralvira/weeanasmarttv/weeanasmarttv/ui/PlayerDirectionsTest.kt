package com.ralvira.weeanasmarttv.weeanasmarttv.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralvira.weeanasmarttv.NavGraphDirections
import com.ralvira.weeanasmarttv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class PlayerDirectionsTest {

    private val url = "https://stream.tv.example/news24.m3u8"

    @Test
    fun directionsToThePlayerCarryTheActionAndUrl() {
        val directions = NavGraphDirections.actionToPlayerFragment(url)
        assertEquals(R.id.action_to_player_fragment, directions.actionId)
        assertEquals(url, directions.arguments.getString("channel_url"))
        assertEquals(directions, MainFragmentDirections.actionToPlayerFragment(url))
        assertEquals(directions, PlaybackVideoFragmentDirections.actionToPlayerFragment(url))
        // Kotlin won't pass null to a @NonNull parameter, so the call goes through reflection.
        val nullUrl = assertThrows(InvocationTargetException::class.java) {
            NavGraphDirections::class.java.getMethod("actionToPlayerFragment", String::class.java).invoke(null, null)
        }
        assertTrue(nullUrl.cause is IllegalArgumentException)
    }

    @Test
    fun playerArgumentsRoundTripAndRequireTheUrl() {
        val args = PlaybackVideoFragmentArgs.Builder(url).build()
        assertEquals(url, PlaybackVideoFragmentArgs.fromBundle(args.toBundle()).channelUrl)
        assertEquals(url, PlaybackVideoFragmentArgs.fromSavedStateHandle(args.toSavedStateHandle()).channelUrl)
        assertThrows(IllegalArgumentException::class.java) { PlaybackVideoFragmentArgs.fromBundle(Bundle()) }
        val nullUrl = Bundle().apply { putString("channel_url", null) }
        assertThrows(IllegalArgumentException::class.java) { PlaybackVideoFragmentArgs.fromBundle(nullUrl) }
        assertThrows(IllegalArgumentException::class.java) { PlaybackVideoFragmentArgs.fromSavedStateHandle(SavedStateHandle()) }
    }
}
