/*
 * Presents one object that implements the GET, POST, PUT, DELETE and multipart POST handler
 * interfaces by delegating each interface to its own delegate.
 */
package com.drasatra.mobile.core.networking.ktor.data.source

import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

/**
 * All five delegates are built once per instance and share the same client, Json, failure helper
 * and dispatcher.
 */
class NetworkDataSource(
    private val httpClient: HttpClient,
    private val json: Json,
    private val networkFailureHelper: NetworkFailureHelper,
    private val dispatcher: CoroutineDispatcher
) : GetHandler by GetDelegate(httpClient, json, networkFailureHelper, dispatcher),
    PostHandler by PostDelegate(httpClient, json, networkFailureHelper, dispatcher),
    PutHandler by PutDelegate(httpClient, json, networkFailureHelper, dispatcher),
    DeleteHandler by DeleteDelegate(httpClient, json, networkFailureHelper, dispatcher),
    PostMultipartHandler by PostMultipartDelegate(httpClient, json, networkFailureHelper, dispatcher)
