package com.drasatra.mobile.core.networking.ktor.data

import io.ktor.client.HttpClient

/**
 * [HttpClientProvider] is responsible for prepping and providing [HttpClient] alternatives
 */
interface HttpClientProvider {

    /**
     * Creates an [HttpClient] that is pre-configured for authenticated requests.
     */
    fun getAuthorizedHttpClient(baseUrl: String): HttpClient

    /**
     * Creates an [HttpClient] with no authentication. Use this in cases when unauthenticated
     * requests need to be made (ex.: login).
     */
    fun getAnonymousHttpClient(baseUrl: String): HttpClient

    /**
     * Provides a client for connectivity health probes.
     */
    val connectivityHttpClient: HttpClient
}
