/*
 * Android engine factory: each call creates a new OkHttp-backed Ktor engine.
 */
package com.drasatra.mobile.core.networking.ktor.data.engine

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp

actual fun getHttpEngine(): HttpClientEngine {
    return OkHttp.create()
}
