package com.drasatra.tpandroid.core.messaging.mapper

import com.drasatra.tpandroid.core.messaging.model.MessageContentFilterType
import com.drasatra.tpandroid.core.messaging.model.SearchOwnershipFilter
import com.drasatra.tpandroid.core.messaging.model.SearchSortType
import com.drasatra.tpandroid.core.messaging.network.request.SingleConversationReportRequest
import com.drasatra.tpandroid.core.networking.ApiVersion
import javax.inject.Inject

class MessagingRequestMapper @Inject constructor() {

    /**
     * Query for the paged threads endpoint, asking for the page that holds one conversation.
     */
    fun buildGetThreadsPagedQueryMap(threadId: Int, pageNumber: Int, pageSize: Int): Map<String, String> = mapOf(
        "ThreadID" to threadId.toString(),
        "PageNumber" to pageNumber.toString(),
        "PageSize" to pageSize.toString()
    )

    /**
     * Class to hold all methods & data used to perform the mapping of models to data for messaging requests.
     */
    companion object {

        /**
         * Public, unlike the other defaults, and used as the default page size by every query
         * method here.
         */
        const val DEFAULT_PAGE_SIZE: Int = 20

        private const val DEFAULT_PAGE = 1

        private const val DEFAULT_PREVIEW_LENGTH = 50


        /**
         * Returns the map of query parameters for obtaining the conversation list.
         *
         * @param pageNumber The page of results to return
         * @param pageSize the number of items per page to return
         * @param previewLength The length of the preview of the last message in each conversation
         * @param threadId The localId of a specific conversation to obtain
         * @return  the parameters to include in the service request's query
         */
        fun getConversationsQueryMap(
            pageNumber: Int = DEFAULT_PAGE,
            pageSize: Int = DEFAULT_PAGE_SIZE,
            previewLength: Int = DEFAULT_PREVIEW_LENGTH,
            threadId: Int? = null,
            apiVersion: ApiVersion
        ): Map<String, String> {
            // Mutable because ThreadID may be added below. With all defaults the map holds
            // PageNumber "1", PageSize "20" and PreviewLength "50".
            val query: MutableMap<String, String> = mutableMapOf(
                "PageNumber" to pageNumber.toString(),
                "PageSize" to pageSize.toString(),
                "PreviewLength" to previewLength.toString(),
                "api-version" to apiVersion.apiVersion
            )

            // Zero and negative ids are treated like null, so no ThreadID key is sent for them.
            // For example, threadId = 0 leaves only the four base keys.
            if (threadId != null && threadId > 0) {
                query["ThreadID"] = "$threadId"
            }

            return query
        }

        /**
         * Returns the map of query parameters for obtaining the message search result list.
         *
         * @param searchTerm The term to search for
         * @param pageNumber The page of results to return
         * @param pageSize the number of items per page to return
         * @param previewLength The length of the preview of each result
         * @param searchType The part of the messages to search in
         * @param sortType The order of the results
         * @param ownershipFilter Whose messages to search
         * @param unreadOnly Whether only unread messages should be returned
         * @return  the parameters to include in the service request's query
         */
        fun getConversationsWithSearchTermQueryMap(
            searchTerm: String,
            pageNumber: Int = DEFAULT_PAGE,
            pageSize: Int = DEFAULT_PAGE_SIZE,
            previewLength: Int = DEFAULT_PREVIEW_LENGTH,
            searchType: MessageContentFilterType,
            sortType: SearchSortType,
            ownershipFilter: SearchOwnershipFilter,
            unreadOnly: Boolean = false
        ): Map<String, String> {
            // Every key is always present, and UnreadOnly is sent as "true" or "false". This map
            // carries no api-version key.
            val query: Map<String, String> = mapOf(
                "SearchTerm" to searchTerm,
                "PageSize" to pageSize.toString(),
                "PageNumber" to pageNumber.toString(),
                "PreviewLength" to previewLength.toString(),
                "FilterByType" to searchResultTypeToQueryParamValue(searchType),
                "SortBy" to sortingOptionToQueryParamValue(sortType),
                "OwnerFilter" to ownerFilterToQueryParamValue(ownershipFilter),
                "UnreadOnly" to unreadOnly.toString()
            )

            return query
        }

        /**
         * These digit strings are the values sent as FilterByType. Each constant is mapped
         * explicitly, so reordering the enum leaves the codes unchanged. With no else branch, a
         * new constant must be given a code here before this compiles.
         */
        private fun searchResultTypeToQueryParamValue(searchType: MessageContentFilterType): String = when(searchType) {
            MessageContentFilterType.ALL -> "0"
            MessageContentFilterType.SUBJECT -> "1"
            MessageContentFilterType.MESSAGE_BODY -> "2"
            MessageContentFilterType.ATTACHMENT -> "3"
        }

        /**
         * Same scheme for SortBy: each constant keeps a fixed code, independent of declaration
         * order.
         */
        private fun sortingOptionToQueryParamValue(sortType: SearchSortType): String = when(sortType) {
            SearchSortType.Relevance -> "0"
            SearchSortType.DateDescending -> "1"
            SearchSortType.DateAscending -> "2"
        }

        /**
         * Same scheme for OwnerFilter, where None sends "0".
         */
        private fun ownerFilterToQueryParamValue(ownerFilter: SearchOwnershipFilter): String = when(ownerFilter) {
            SearchOwnershipFilter.None -> "0"
            SearchOwnershipFilter.Mine -> "1"
            SearchOwnershipFilter.Coparent -> "2"
        }

        /**
         * Provides the query parameters needed for retrieving the [SecureThreadMessageEntity] items in a conversation [SecureMessagingThreadEntity]
         * on the server
         * @param mostRecentTicks the most recent ticks of the last available message already on the device
         * @param pageSize the number of messages to return
         * @param threadId the id of the [SecureMessagingThreadEntity] that we need to load the messages for
         * @param checkForNew boolean for if we need to check for new conversations for the user
         * @param includeCallEvents boolean for if we need to pull call log events with the request
         *
         */
        fun getMessagesInConversationQueryMap(
            mostRecentTicks: Long? = null,
            pageSize: Int = DEFAULT_PAGE_SIZE,
            threadId: Int,
            checkForNew: Boolean = true,
            includeCallEvents: Boolean = true,
            apiVersion: ApiVersion
        ): Map<String, String> {
            // The two maps differ only in MostRecentTicks. When it is null the key is left out
            // entirely instead of being sent as the text "null".
            return if (mostRecentTicks != null) {
                mapOf(
                    "MostRecentTicks" to "$mostRecentTicks",
                    "PageSize" to pageSize.toString(),
                    "ThreadID" to "$threadId",
                    "CheckForNew" to checkForNew.toString(),
                    "IncludeCallEvents" to includeCallEvents.toString(),
                    "api-version" to apiVersion.apiVersion
                )
            } else {
                mapOf(
                    "PageSize" to pageSize.toString(),
                    "ThreadID" to "$threadId",
                    "CheckForNew" to checkForNew.toString(),
                    "IncludeCallEvents" to includeCallEvents.toString(),
                    "api-version" to apiVersion.apiVersion
                )
            }
        }
        /**
         * All four keys are always sent. Neither id is range-checked here, unlike ThreadID in the
         * conversation list query.
         */
        fun getLatestThreadItemsQueryMap(
            threadId: Int,
            itemId: Int,
            pageSize: Int = DEFAULT_PAGE_SIZE,
            apiVersion: ApiVersion
        ): Map<String, String> {
            return mapOf(
                "ThreadID" to threadId.toString(),
                "ItemID" to itemId.toString(),
                "PageSize" to pageSize.toString(),
                "api-version" to apiVersion.apiVersion

            )
        }

        fun getSendCallLogEmailRequest(threadID: Int, emailAddress: String): SingleConversationReportRequest {
            return SingleConversationReportRequest(threadID, emailAddress)
        }

        /**
         * Returns only the query map for the download, keyed "attachmentID", not a full URL.
         */
        fun getAttachmentDownloadUrl(itemId: Int): Map<String, String> = mapOf("attachmentID" to itemId.toString())
    }
}
