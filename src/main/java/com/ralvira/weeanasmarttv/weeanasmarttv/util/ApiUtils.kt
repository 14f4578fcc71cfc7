/*
 * Lazily creates the Retrofit NetworkInInterface, taking its base URL from a Firestore config
 * document. The first getApiServiceInstance call runs initializeApiService under runBlocking. That
 * call fetches the URL, builds the client through RetrofitClient and sets the initialized flag.
 * BASE_URL is shared mutable state: it starts as BASE plus V and is replaced only when Firestore
 * returns a valid HTTPS URL.
 */
package com.ralvira.weeanasmarttv.weeanasmarttv.util

import com.google.firebase.Firebase
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.firestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import java.util.Locale

object ApiUtils {

    // URL Setup
    var BASE = "https://api.tv.example/"

    var V = "smart/v1/"

    /**
     * Evaluated once when the object initializes, so later assignments to BASE or V leave it
     * unchanged.
     */
    var BASE_URL = BASE + V


    // Reads the base URL from Firestore (config/base_url); falls back to the current BASE_URL on failure
    // or when the configured value is not an HTTPS URL
    private suspend fun getBaseUrlFromFirestore() : String {
        val firestore = Firebase.firestore
        firestore.clearPersistence().await()
        lateinit var document: DocumentSnapshot

        try {
            document = firestore.collection("config")
                .document("base_url")
                .get().await()

        } catch (e: FirebaseFirestoreException) {
        return BASE_URL
        }

        try {
            if (document.exists()) {
                val configuredUrl = document.getString("base_url")
                // A missing field, or a value such as an http URL, leaves BASE_URL as it was.
                if (configuredUrl != null && isHttpsUrl(configuredUrl)) {
                    BASE_URL = configuredUrl
                }
                return BASE_URL

            }
            return BASE_URL

        } catch (e: FirebaseFirestoreException) {
    return BASE_URL
        }
    }


    private fun isHttpsUrl(url: String): Boolean {
        return try {
            val uri = java.net.URI(url.trim())
            uri.scheme.equals("https", ignoreCase = true) && !uri.host.isNullOrEmpty()
        } catch (e: java.net.URISyntaxException) {
            false
        }
    }


    // Languages
    val language: String = Locale.getDefault().language

    private var apiService: NetworkInInterface? = null
    private var isApiServiceInitialized = false

    internal suspend fun initializeApiService() {
        val baseUrl = getBaseUrlFromFirestore()
        val client = RetrofitClient.getClient(baseUrl)
        apiService = client?.create(NetworkInInterface::class.java)
        // Set even when client is null, so later calls do not retry and getApiServiceInstance
        // throws.
        isApiServiceInitialized = true
    }

    /**
     * Serializes first-call initialization across threads, and runBlocking blocks the caller until
     * Firestore answers.
     */
    @Synchronized
    fun getApiServiceInstance() : NetworkInInterface {
        if (!isApiServiceInitialized) {
            runBlocking {
                initializeApiService()
            }
        }
        return apiService ?: throw IllegalStateException("Api Service is not initialized yet")
    }
}
