/*
 * Names a URL to fetch, with optional headers that default to null.
 */
package com.drasatra.mobile.core.networking.ktor.data.request

data class GetRequest(val url: String, val headers: Map<String, String>? = null)
