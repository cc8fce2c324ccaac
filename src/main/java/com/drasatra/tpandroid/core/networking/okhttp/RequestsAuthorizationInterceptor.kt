/*
 * Adds an authorization header from AccessTokenManager to each outgoing OkHttp request and reports
 * each response's code and path back to the manager. On a 401, it retries the request once with a
 * force-refreshed token. The manager's suspend calls are bridged with runBlocking, so the OkHttp
 * thread blocks while they run. The flag set while preparing the request decides whether a 401 may
 * trigger that retry.
 */
package com.drasatra.tpandroid.core.networking.okhttp

import com.drasatra.tpandroid.core.networking.manager.AccessTokenManager
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.closeQuietly

@Singleton
class RequestsAuthorizationInterceptor @Inject constructor(
    private val accessTokenManager: AccessTokenManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestPreprocessed = runBlocking { updateWithAccessTokenIfAvailable(chain.request()) }
        val response = chain.proceed(requestPreprocessed.request)
        return runBlocking {
            onErrors(response)
            retryIfNeeded(chain, response, requestPreprocessed.shouldRefreshAtUponUnauthError)
        }
    }

    /**
     * forceRefresh is true only on the retry path after a 401.
     */
    private suspend fun updateWithAccessTokenIfAvailable(originalRequest: Request, forceRefresh: Boolean = false): PreprocessedRequest {
        val path = originalRequest.url.encodedPath
        val authorization  = accessTokenManager.getRequestAuthorization(path, forceRefresh)
        // A blank token leaves the request untouched, but the manager's flags are still returned.
        val request = if (authorization.token.isNotBlank()) {
            // The old header is removed first so that the retry does not send the header twice.
            originalRequest.newBuilder()
                .removeHeader(authorization.header)
                .addHeader(authorization.header, authorization.token)
                .build()
        } else {
            originalRequest
        }
        return PreprocessedRequest(
            request,
            authorization.authorized,
            authorization.refreshedToken
        )
    }

    private suspend fun onErrors(response: Response) {
        accessTokenManager.onResponseError(response.code, response.request.url.encodedPath)
    }

    // On an unauthorized error, refreshes the access token and retries the request once
    private suspend fun retryIfNeeded(
        chain: Interceptor.Chain,
        response: Response,
        shouldRefreshAtUponUnauthError: Boolean
    ): Response = if (response.isSuccessful) {
        response
    } else if (response.code != 401 || !shouldRefreshAtUponUnauthError) {
        Logger.v { "Final: passing unsuccessful response $response" }
        response
    } else {
        // The token is refreshed from the response's own request, which already carries the old
        // header.
        val preprocessed = updateWithAccessTokenIfAvailable(response.request, true)
        if (preprocessed.isTokenUpdated) {
            Logger.v { "Final: retry ${preprocessed.request}" }
            // Closing the first response releases it before the chain proceeds a second time.
            response.closeQuietly()
            // This second result is returned as is, so a request is retried at most once.
            chain.proceed(preprocessed.request)
        } else {
            Logger.v { "Final: passing unsuccessful response as access token is not refreshed" }
            response
        }
    }

    private data class PreprocessedRequest(
        val request: Request,
        val shouldRefreshAtUponUnauthError: Boolean,
        val isTokenUpdated: Boolean
    )

}
