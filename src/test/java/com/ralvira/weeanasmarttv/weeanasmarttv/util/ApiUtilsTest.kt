package com.ralvira.weeanasmarttv.weeanasmarttv.util

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

/** Puts ApiUtils back as it loads, so that the next getApiServiceInstance() reads the config again. */
internal fun resetApiUtils() {
    ApiUtils.BASE_URL = ApiUtils.BASE + ApiUtils.V
    ApiUtils::class.java.getDeclaredField("isApiServiceInitialized").apply { isAccessible = true }.setBoolean(null, false)
    System.clearProperty("firestore.dir")
}

class ApiUtilsTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun tearDown() = resetApiUtils()

    private fun requestUrlWithStore(store: File, configuredUrl: String? = null): String {
        resetApiUtils()
        configuredUrl?.let { File(store, "config").apply { mkdirs() }.resolve("base_url.json").writeText("""{"base_url":"$it"}""") }
        System.setProperty("firestore.dir", store.path)
        return ApiUtils.getApiServiceInstance().mainRequest("xx").request().url().toString()
    }

    @Test
    fun baseUrlComesFromRemoteConfigWhenHttps() {
        val configured = "https://config.tv.example/smart/v2/"
        assertEquals(configured + "fullmain?lang=xx", requestUrlWithStore(folder.newFolder(), configured))
    }

    @Test
    fun baseUrlStaysWhenConfigIsNotHttpsMissingOrUnreadable() {
        val fallback = ApiUtils.BASE_URL + "fullmain?lang=xx"
        assertEquals(fallback, requestUrlWithStore(folder.newFolder(), "http://config.tv.example/"))
        assertEquals(fallback, requestUrlWithStore(folder.newFolder()))
        assertEquals(fallback, requestUrlWithStore(File(folder.root, "no-such-store")))
    }

    @Test
    fun threadsCallingAtOnceShareOneService() = repeat(20) {
        resetApiUtils()
        val start = CountDownLatch(1)
        val services = java.util.Collections.synchronizedSet(HashSet<NetworkInInterface>())
        List(4) { thread { start.await(); services.add(ApiUtils.getApiServiceInstance()) } }.also { start.countDown() }.forEach { it.join() }
        assertEquals(1, services.size)
    }
}
