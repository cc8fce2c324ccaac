/*
 * Fetches one calendar event suggestion for a suggestion item and thread, and returns every result
 * as a GetSuggestedCalendarEventDataOutcome instead of throwing. The request is built and sent
 * inside safeApiCaller.tryIfConnected, and the response is converted by CalendarResponseMapper. A
 * TPApiException is sorted by its code into already-used, unavailable or backend outcomes. Any
 * other throwable becomes ErrorOther.
 */
package com.drasatra.tpandroid.calendar.repository

import com.drasatra.tpandroid.calendar.network.api.SuggestedCalendarEventApi
import com.drasatra.tpandroid.calendar.network.api.error.GetCalendarEventSuggestionErrorCode
import com.drasatra.tpandroid.calendar.network.request.CalendarRequestMapper
import com.drasatra.tpandroid.calendar.network.response.CalendarResponseMapper
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.networking.api.SafeApiCaller
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import javax.inject.Inject

class SuggestedCalendarEventRepository @Inject constructor(
    private val safeApiCaller: SafeApiCaller,
    private val suggestedCalendarEventApi: SuggestedCalendarEventApi
) {
    suspend fun getCalendarEventSuggestion(
        suggestionItemId: Int,
        threadId: Int
    ): GetSuggestedCalendarEventDataOutcome {
        val outcome = safeApiCaller.tryIfConnected {
            val map = CalendarRequestMapper.getCalendarEventSuggestionMap(suggestionItemId, threadId)
            val response = suggestedCalendarEventApi.getCalendarEventSuggestion(map)
            return@tryIfConnected BaseResponse.toResult(response)
        }
        // getOrThrow rethrows any failure carried by the call result, so call errors and mapping
        // errors both land in res and are sorted together below.
        val res = runCatching { CalendarResponseMapper.getCalendarEventSuggestion(
            outcome.getOrThrow()
        )}

        return when {
            !res.isSuccess -> {
                // A failed Result from runCatching always holds an exception, so the non-null
                // assertion holds.
                val ex = res.exceptionOrNull()!!
                when (ex) {
                    is TPApiException -> {
                        // This when has no else branch, so any new code added to
                        // GetCalendarEventSuggestionErrorCode must be given an outcome here.
                        when (GetCalendarEventSuggestionErrorCode.from(ex.code)) {
                            GetCalendarEventSuggestionErrorCode.SUGGESTION_USED_BY_USER -> GetSuggestedCalendarEventDataOutcome.ErrorAlreadyUsed
                            GetCalendarEventSuggestionErrorCode.SUGGESTION_FAILED_CONTENT_MODERATION,
                            GetCalendarEventSuggestionErrorCode.INVALID_SUGGESTION_ID -> GetSuggestedCalendarEventDataOutcome.ErrorUnavailable
                            GetCalendarEventSuggestionErrorCode.SERVER_ERROR,
                            GetCalendarEventSuggestionErrorCode.INVALID_CASE_ID,
                            GetCalendarEventSuggestionErrorCode.AI_GENERATION_ERROR -> GetSuggestedCalendarEventDataOutcome.ErrorBackend(ex)
                        }
                    }
                    else -> GetSuggestedCalendarEventDataOutcome.ErrorOther(ex)
                }
            }

            else -> {
                // res is known to be successful here, so getOrThrow only returns the mapped
                // suggestion.
                GetSuggestedCalendarEventDataOutcome.Success(res.getOrThrow())
            }
        }
    }
}
