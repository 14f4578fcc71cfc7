package com.ralvira.weeanasmarttv.weeanasmarttv.ui

import android.os.Looper
import android.widget.ListView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import com.ralvira.weeanasmarttv.weeanasmarttv.util.ApiUtils
import com.ralvira.weeanasmarttv.weeanasmarttv.util.resetApiUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ApiStandIn

/** The app end to end: the main screen lists the API stand-in's channels, and a pick plays one. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun tearDown() = resetApiUtils()

    @Test
    fun listsChannelsAndPlaysThePickedOne() = ApiStandIn("/" + ApiUtils.V).use { api ->
        ApiUtils.BASE_URL = api.baseUrl
        System.setProperty("firestore.dir", folder.root.path)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        fun current(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

        val list = current().requireView() as ListView
        val deadline = System.currentTimeMillis() + 20_000
        while (list.adapter == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val names = (0 until list.adapter.count).map { list.adapter.getItem(it) }
        println("Main screen lists (${ApiUtils.language}): $names")
        assertEquals(listOf("News 24", "Sports One", "Kids Time"), names)

        list.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val player = current() as PlaybackVideoFragment
        val playing = shadowOf(player.requireView() as VideoView).videoURIString
        println("Player plays: $playing")
        assertEquals("https://stream.tv.example/sports1.m3u8", playing)
    }
}
