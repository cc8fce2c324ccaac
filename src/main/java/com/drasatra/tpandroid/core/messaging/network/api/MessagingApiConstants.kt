/*
 * Collects the query-parameter keys and relative endpoint paths used by the messaging Retrofit
 * interfaces. They are compile-time constants, so they can appear inside annotations such as @GET
 * and @POST.
 */
package com.drasatra.tpandroid.core.messaging.network.api

class MessagingApiConstants {
    /**
     * These are the literal keys placed in the query maps. A constant's name is not always its
     * wire name: SortOption sends SortBy, and OwnershipFilter sends OwnerFilter.
     */
    class QueryParams {
        companion object {
            const val UnreadOnly = "UnreadOnly"
            const val DataTypes = "DataTypes"
            const val SortOption = "SortBy"
            const val OwnershipFilter = "OwnerFilter"
            const val PageNumber = "PageNumber"
            const val PageSize = "PageSize"
            const val PreviewLength = "PreviewLength"
            const val ThreadId = "ThreadID"
            const val ItemId = "ItemID"
            const val CheckForNew = "CheckForNew"
            const val MostRecentTicks = "MostRecentTicks"
            const val SearchTerm = "SearchTerm"
            /**
             * Sent as FilterByType, and named in a different style from its neighbours.
             */
            const val SEARCH_RESULT_TYPE = "FilterByType"
            const val IncludeCallEvents = "IncludeCallEvents"
            const val AttachmentId = "attachmentID"
        }
    }

    /**
     * The paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
     */
    companion object {
        /**
         * These private prefixes are joined into the public paths by string templates. This works
         * in const val only because the prefixes are constants too.
         */
        private const val Threads = "Threads"
        private const val Messages = "Messaging"
        private const val ThreadItems = "ThreadItems"
        private const val Attachment = "Attachment"

        /**
         * Messages holds "Messaging", so this path is Messaging/GetConversationsPaged and not a
         * Messages path.
         */
        const val GetConversationsPaged = "$Messages/GetConversationsPaged"
        const val GetThreadsPaged = "$Threads/GetThreadsPaged"
        const val GetThreadItemsPaged = "$ThreadItems/GetThreadItemsPaged"
        const val GetSasUrl = "$Attachment/GetSasUrl"
        const val AttachmentUpload = "attachmentupload"
        const val SearchConversationsPaged = "$Messages/Search"
        const val SingleConversationRecord = "SingleConversationRecord"
        /**
         * Spelled out literally instead of using the ThreadItems prefix, although it produces the
         * same leading segment.
         */
        const val GetLatestThreadItems = "ThreadItems/GetLatestThreadItems"
        const val ReplyInConversation = "Reply/PostReply"
        const val PostThread = "Threads/PostThread"
        const val UpdateCalendarEventSuggestionsEnabled = "MyAccount/UpdateCalendarEventSuggestionsEnabled"
        /**
         * Unlike its neighbours, this is an Int status code rather than a path or key.
         */
        const val ERROR_CODE_UNREAD_MESSAGE_IN_CONVERSATION = 400
    }
}
