/*
 * Maps writing-assist network responses into domain models, and maps throwables from those calls
 * into failure outcomes. The responses include the available communication styles and the rewrite
 * suggestions. Missing text fields default to empty strings, so callers always receive non-null
 * model fields.
 */
package com.drasatra.tpandroid.core.messaging.mapper

import com.drasatra.tpandroid.core.messaging.model.AiUserFeedback
import com.drasatra.tpandroid.core.messaging.model.RewriteDraftSuggestion
import com.drasatra.tpandroid.core.messaging.model.RewriteOption
import com.drasatra.tpandroid.core.messaging.model.RewriteOptionsRetrievalOutcome
import com.drasatra.tpandroid.core.messaging.model.RewriteType
import com.drasatra.tpandroid.core.messaging.network.response.AvailableCommunicationStyleResponse
import com.drasatra.tpandroid.core.messaging.network.response.RewriteDraftSuggestionResponse
import com.drasatra.tpandroid.utilities.exceptions.isCausedByConnectivityIssue
import javax.inject.Inject
import retrofit2.HttpException

class WritingAssistResponseMapper @Inject constructor() {
    /**
     * A null list gives an empty list, and styles with a null or blank name are dropped. For
     * example, names "Friendly", "" and null give one option.
     */
    fun toRewriteOptions(responseStyles: List<AvailableCommunicationStyleResponse>?): List<RewriteOption> =
        responseStyles?.filter { !it.styleName.isNullOrBlank() }
            ?.map(::toRewriteOption)
            ?: emptyList()

    private fun toRewriteOption(style: AvailableCommunicationStyleResponse) = RewriteOption(
        name = style.styleName ?: "",
        description = style.description ?: "",
        styleValue = style.styleValue,
        rewriteType = mapRewriteType(style.rewriteType),
    )

    /**
     * Code 0 maps to Tone and 1 to Style; any other code also falls back to Style.
     */
    private fun mapRewriteType(rewriteType: Int) = when (rewriteType) {
        REWRITE_TYPE_TONE -> RewriteType.Tone
        REWRITE_TYPE_STYLE -> RewriteType.Style
        else -> RewriteType.Style
    }

    /**
     * HttpException is checked first, so an HTTP error always maps to Remote. Only a
     * connectivity-caused throwable maps to Network, and it keeps the original throwable as its
     * cause. Remote failures wrap the throwable in an IllegalStateException.
     */
    fun mapToFailureOutcome(throwable: Throwable): RewriteOptionsRetrievalOutcome.Failure =
        when {
            throwable is HttpException -> RewriteOptionsRetrievalOutcome.Failure.Remote(
                message = throwable.message ?: "HttpException doesn't have message",
                throwable = IllegalStateException(throwable),
            )

            throwable.isCausedByConnectivityIssue() -> RewriteOptionsRetrievalOutcome.Failure.Network(
                message = throwable.message ?: "network error does not have message",
                throwable = throwable,
            )

            else -> RewriteOptionsRetrievalOutcome.Failure.Remote(
                message = throwable.message ?: "unexpected Throwable does not have message",
                throwable = IllegalStateException(throwable),
            )
        }

    /**
     * When styledSuggestion is null, the result has empty text and style 0 but still carries the
     * assist guid. userFeedback always starts as UNKNOWN.
     */
    fun toRewriteDraftSuggestion(response: RewriteDraftSuggestionResponse): RewriteDraftSuggestion =
        response.styledSuggestion?.let {
            RewriteDraftSuggestion(
                content = it.content ?: "",
                explanation = it.explanation ?: "",
                communicationStyle = it.communicationStyle ?: 0,
                writingAssistanceGuid = response.writingAssistanceGuid ?: "",
                feedback = AiUserFeedback.UNKNOWN,
            )
        } ?: RewriteDraftSuggestion(
            content = "",
            explanation = "",
            communicationStyle = 0,
            writingAssistanceGuid = response.writingAssistanceGuid ?: "",
            feedback = AiUserFeedback.UNKNOWN,
        )

    /**
     * These are the raw rewriteType codes sent in the style response.
     */
    companion object {
        private const val REWRITE_TYPE_TONE = 0
        private const val REWRITE_TYPE_STYLE = 1
    }
}
