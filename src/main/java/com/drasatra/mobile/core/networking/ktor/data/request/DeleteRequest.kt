/*
 * Names a URL to delete, with optional headers that default to null.
 */
package com.drasatra.mobile.core.networking.ktor.data.request

data class DeleteRequest(val url: String, val headers: Map<String, String>? = null)
