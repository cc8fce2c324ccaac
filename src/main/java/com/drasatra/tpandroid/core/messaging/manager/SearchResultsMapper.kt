/*
 * Stream step that hands a search response to MessagingResponseMapper and emits the SearchResult
 * list it builds, without saving anything.
 */
package com.drasatra.tpandroid.core.messaging.manager

import com.drasatra.tpandroid.core.messaging.mapper.MessagingResponseMapper
import com.drasatra.tpandroid.core.messaging.model.SearchResult
import com.drasatra.tpandroid.core.messaging.network.response.SearchResultResponse
import com.drasatra.tpandroid.core.networking.BaseResponse

import io.reactivex.rxjava3.functions.Function

internal object SearchResultsMapper : Function<BaseResponse<List<SearchResultResponse>>, List<SearchResult>> {
    override fun apply(t: BaseResponse<List<SearchResultResponse>>): List<SearchResult> {
        return MessagingResponseMapper.getSearchTermResults(t)
    }
}
