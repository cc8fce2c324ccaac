/*
 * Android engine factory: each client built with it gets a new OkHttp-backed Ktor engine.
 */
package com.drasatra.mobile.core.networking.ktor.data.engine

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

fun getHttpEngine(): HttpClientEngineFactory<OkHttpConfig> {
    return OkHttp
}
