// Stand-in for the app's API server, which can't be had here: a MockWebServer on localhost that answers
// GET <base path>fullmain?lang=xx with that language's content from fullmain.json beside this file,
// and 404 for any other request or a language that the file has no content for.
package stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress

class ApiStandIn(private val basePath: String, data: File = File("stubs/api/fullmain.json")) : AutoCloseable {

    private val content = Gson().fromJson(data.readText(), JsonObject::class.java)
    private val server = MockWebServer()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl
                val main = content.get(url.queryParameter("lang") ?: "")
                return if (request.method == "GET" && url.encodedPath() == basePath + "fullmain" && main != null)
                    MockResponse().setHeader("Content-Type", "application/json").setBody(main.toString())
                else MockResponse().setResponseCode(404)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    /** The base URL to give the app: this server's address and the base path. */
    val baseUrl: String get() = server.url(basePath).toString()

    override fun close() = server.shutdown()
}
