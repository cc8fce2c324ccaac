/*
 * Fetches one page of conversations from the V3 paged endpoint and maps it through
 * DownloadConversationsMapper, so the page is saved and the full filtered list is emitted. The
 * page number comes from the constructor arguments or from the service's current list size.
 */
package com.drasatra.tpandroid.core.messaging.manager

import com.drasatra.tpandroid.core.messaging.mapper.MessagingRequestMapper
import com.drasatra.tpandroid.core.messaging.model.MessageMetaFilterType
import com.drasatra.tpandroid.core.messaging.model.SecureMessagingThread
import com.drasatra.tpandroid.core.networking.ApiVersion

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class DownloadNewConversationsStep(private val selectedPage: Int?, private val service: MessagingService, private val metaFilter: MessageMetaFilterType, private val specificPage: Int?, private val incrementPage: Boolean) : Function<Boolean, SingleSource<out List<SecureMessagingThread>>> {
    /**
     * The incoming Boolean is not used; the request is only built once the upstream step emits.
     */
    override fun apply(t: Boolean): SingleSource<out List<SecureMessagingThread>> {
        // Use the selected page, or calculate it from the current list size.
        val thisSelectedPage = selectedPage ?: service.calculateCurrentPage(metaFilter, service.messageListSize)

        // specificPage wins over both other values; otherwise incrementPage adds one. For example,
        // with no selected page, a calculated page of 2 and incrementPage true, page 3 is
        // requested, while a specificPage of 5 would request page 5.
        return service.messagingApi.getConversationsPaged(
                service.headerProvider.getBackendApiVersionHeader(ApiVersion.V3),
                MessagingRequestMapper.getConversationsQueryMap(specificPage ?: (thisSelectedPage + if (incrementPage) 1 else 0), apiVersion = ApiVersion.V3)
        ).map(
                DownloadConversationsMapper(service, metaFilter)
        )
    }
}
