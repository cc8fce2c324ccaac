/*
 * Fetches a temporary web token through AuthorizedTokenApi, wrapped by SafeApiCaller, and folds
 * the result into a WebTokenDataOutcome using TokenDataOutcomeMapper.
 */
package com.drasatra.tpandroid.core.networking.repository

import com.drasatra.tpandroid.core.networking.api.AuthorizedTokenApi
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.core.networking.repository.model.WebTokenDataOutcome
import javax.inject.Inject

class AuthorizedTokenRepository @Inject constructor(
    private val authorizedTokenApi: AuthorizedTokenApi,
    private val safeApiCaller: SafeApiCaller,
    private val mapper: TokenDataOutcomeMapper
) {
    suspend fun getTempWebToken(): WebTokenDataOutcome {
        // Unlike AttachmentRepository, failures skip tryConvertHttpExceptionToClientException, so
        // the mapper receives the throwable exactly as the wrapped call produced it.
        return safeApiCaller
            .tryWrappingIfConnected {
                authorizedTokenApi.getTempWebToken()
            }
            .fold(
                onSuccess = { response ->
                    mapper.toWebTokenOutcome(response)
                },
                onFailure = { throwable ->
                    mapper.toWebTokenOutcome(throwable)
                }
            )
    }
}
