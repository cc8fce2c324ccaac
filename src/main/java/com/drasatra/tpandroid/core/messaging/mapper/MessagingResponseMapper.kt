package com.drasatra.tpandroid.core.messaging.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drasatra.tpandroid.core.messaging.model.AttachmentSearchResult
import com.drasatra.tpandroid.core.messaging.model.ConversationSearchResult
import com.drasatra.tpandroid.core.messaging.model.MessageSearchResult
import com.drasatra.tpandroid.core.messaging.model.SearchResult
import com.drasatra.tpandroid.core.messaging.model.SearchResultType
import com.drasatra.tpandroid.core.messaging.network.response.ConversationResponse
import com.drasatra.tpandroid.core.messaging.network.response.MessageResponse
import com.drasatra.tpandroid.core.messaging.network.response.SearchResultAttachmentResponse
import com.drasatra.tpandroid.core.messaging.network.response.SearchResultConversationResponse
import com.drasatra.tpandroid.core.messaging.network.response.SearchResultMessageResponse
import com.drasatra.tpandroid.core.messaging.network.response.SearchResultResponse
import com.drasatra.tpandroid.core.networking.BaseResponse
import com.drasatra.tpandroid.core.storage.model.TPAccountInfo
import com.drasatra.tpandroid.core.storage.realm.SecureMessagingThreadEntity
import com.drasatra.tpandroid.core.storage.realm.SecureThreadMessageEntity
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import retrofit2.HttpException

/**
 * Class to hold all methods & data used to perform the mapping of service responses into models.
 */
class MessagingResponseMapper {

    /**
     * Class to hold all methods & data used to perform the mapping of service responses into models.
     */
    companion object {

        /**
         * Converts a [BaseResponse] object for messaging responses into a list of [SecureMessagingThreadEntity] objects.
         *
         * @param response The API response object for a list of conversations
         * @param info The local persistent data for this user's Tp account
         */
        @Throws(TPApiException::class)
        fun getThreads(
            response: BaseResponse<List<ConversationResponse>>,
            info: TPAccountInfo?
        ): List<SecureMessagingThreadEntity> {
            // Check for an error string in the response & throw an exception if one was found.
            response.checkForErrors()

            val threads: MutableList<SecureMessagingThreadEntity> = mutableListOf()

            // A non-null value returns here with the mapped list, so only a null value falls
            // through to the empty list below. Error responses have already thrown in
            // checkForErrors.
            response.value?.let { messages ->
                return getThreads(messages, info)
            }
            return threads
        }

        /**
         * Converts a list of conversation responses into a list of [SecureMessagingThreadEntity] objects.
         *
         * @param response The list of conversations from the API
         * @param info The local persistent data for this user's Tp account
         * @param lastMessage The preview to use for [lastThread] when the response has none
         * @param lastThread The id of the conversation [lastMessage] belongs to
         */
        fun getThreads(
            response: List<ConversationResponse>,
            info: TPAccountInfo?,
            lastMessage: String? = null,
            lastThread: Int? = null
        ): List<SecureMessagingThreadEntity> {
            val cleanedOutput: MutableList<SecureMessagingThreadEntity> = mutableListOf()

            // Without account info no conversation is mapped, even when the response has entries,
            // since sender names are looked up from it.
            if (info == null)
                return cleanedOutput

            if (response.isNotEmpty()) {
                response.forEach { conversation ->
                    conversation?.let {
                        // May be null, which leaves the entity without a sender name.
                        val lastMessageName: String? = info.getNameForUserId(conversation.lastReplyUserID)
                        // messagePreview falls back to lastMessage only for the conversation whose
                        // threadID equals lastThread. For example, lastThread = 7 fills in only
                        // thread 7 when its own preview is missing, and other threads keep null.
                        cleanedOutput.add(SecureMessagingThreadEntity(
                            threadId = it.threadID,
                            subject = it.subject,
                            lastReplyDateString = it.lastReplyDate,
                            lastReplyName = lastMessageName ?: "",
                            hasCall = it.hasCall,
                            isNew = it.isNew,
                            lastMessage = it.lastReplyPreview ?: if (it.threadID == lastThread) lastMessage else null,
                            createdWhen = it.createDate,
                            ownerId = it.ownerUserID
                        ))
                    }
                }
            }

            return cleanedOutput
        }

        /**
         * Maps all fields in the search results to the essential models that will store and display that data.
         * @param baseResponse, a response from the message search request
         */
        @Throws(TPApiException::class)
        fun getSearchTermResults(baseResponse: BaseResponse<List<SearchResultResponse>>): List<SearchResult> {
            val output: MutableList<SearchResult> = mutableListOf()
            // Runs before any mapping, so an error response throws and never yields partial
            // results.
            baseResponse.checkForErrors()

            baseResponse.value?.forEach { searchResultResponse ->
                val resultType = SearchResultType.from(searchResultResponse.type)

                // Skip any unknown types so we don't have to account for them anywhere else
                if (resultType == SearchResultType.Unknown) {
                    Logger.i { "Unknown result type ${searchResultResponse.type}, skipping" }
                    // return@forEach skips only this element, like continue. A bare return would
                    // leave the whole function.
                    return@forEach
                }

                // Each sub-result is mapped whenever its object is present rather than chosen by
                // resultType, so more than one may be set.
                output.add(SearchResult(
                    type = resultType,
                    messageSearchResult = searchResultResponse.message?.let { getMessageSearchResult(it) },
                    conversationSearchResult = searchResultResponse.conversation?.let { getConversationSearchResult(it) },
                    attachmentSearchResult = searchResultResponse.attachment?.let { getAttachmentSearchResult(it) }
                ))
            }

            return output
        }

        /**
         * Maps [SearchResultMessageResponse] objects (from the service) to [MessageSearchResult] objects (for display throughout the app)
         *
         * @param response, an API response object for a message result
         */
        private fun getMessageSearchResult(response: SearchResultMessageResponse): MessageSearchResult {
            // Missing fields become 0, "" or false so the display model holds no nulls. An id of 0
            // therefore stands for a missing one.
            return MessageSearchResult(
                itemId = response.itemID ?: 0,
                htmlText = response.content ?: "",
                creatorUserId = response.creatorID ?: 0,
                createdDate = response.createdDate ?: "",
                highlightCount = response.highlightCount ?: 0,
                isMessageNew = response.isNew ?: false
            )
        }

        /**
         * Maps [SearchResultConversationResponse] objects (from the service) to [ConversationSearchResult] objects (for display throughout the app)
         *
         * @param response, an API response object for a conversation result
         */
        private fun getConversationSearchResult(response: SearchResultConversationResponse): ConversationSearchResult {
            return ConversationSearchResult(
                itemId = response.itemID ?: 0,
                title = response.title ?: "",
                isConversationNew = response.isNew ?: false,
                lastMessageDate = response.lastMessageDate ?: ""
            )
        }

        /**
         * Maps [SearchResultAttachmentResponse] objects (from the service) to [AttachmentSearchResult] objects (for display throughout the app)
         *
         * @param response, an API response object for a attachment result
         */
        private fun getAttachmentSearchResult(response: SearchResultAttachmentResponse): AttachmentSearchResult {
            return AttachmentSearchResult(
                itemId = response.itemID ?: 0,
                fileName = response.fileName ?: "",
                fileExtension = response.fileExtension ?: "",
                mimeType = response.mimeType ?: "",
                fileSize = response.fileSize ?: 0,
                creatorUserId = response.creatorID ?: 0,
                uploadTime = response.uploadDateTimeUtc ?: "",
                correlatedMessageItemId = response.messageID ?: 0
            )
        }

        /**
         * Maps the message responses of a conversation into [SecureThreadMessageEntity] objects,
         * using the thread id of the first message for all of them.
         */
        fun getMessages(response: List<MessageResponse>?): ArrayList<SecureThreadMessageEntity> {
            val messageList: ArrayList<SecureThreadMessageEntity> = arrayListOf()

            response?.let {
                var threadId: Int = 0
                for (messageResponse in response) {
                    // threadId is fixed by the first message with a non-zero id and reused for
                    // every later one, while messages before it keep 0. For thread ids [0, 12, 15]
                    // the entities get [0, 12, 12].
                    if (threadId == 0)
                        threadId = messageResponse.threadId

                    val local: SecureThreadMessageEntity = SecureThreadMessageEntity(
                        itemId = messageResponse.itemId,
                        message = messageResponse.message,
                        entryDateUtc = messageResponse.entryDateUtc,
                        entryDate = messageResponse.entryDateUtc,
                        altEntryDate = messageResponse.altEntryDateUtc,
                        threadId = threadId,
                        name = messageResponse.name,
                        userId = messageResponse.userId,
                        messageType = messageResponse.itemType,
                        fileName = messageResponse.fileName
                    )

                    messageList.add(local)
                }
            }

            return messageList
        }
        /**
         * Maps an errored out response from the server into a [BaseResponse], parsing the error body
         * when there is one.
         */
        inline fun <reified T> getErrorResponse(throwable: Throwable): BaseResponse<T> {
            // Only an HttpException carries an error body. Any other throwable is wrapped as is.
            return if (throwable is HttpException) {
                try {
                    // string() consumes the error body, so it can be read only once.
                    val responseBody = throwable.response()?.errorBody()?.string()
                    // T::class.java works only because the function is inline with a reified T.
                    // The parameterized type lets Gson build BaseResponse<T> rather than a raw
                    // BaseResponse.
                    val customType = TypeToken.getParameterized(BaseResponse::class.java, T::class.java).type
                    // Gson returns null for a null or empty body, in which case the HTTP code and
                    // message are kept instead.
                    Gson().fromJson<BaseResponse<T>>(responseBody, customType) ?: BaseResponse(throwable, throwable.code(), throwable.message())

                } catch (exception: Exception) {
                    // Malformed JSON or a failed read ends here, keeping the throwable but not the
                    // HTTP code.
                    BaseResponse(throwable = throwable)
                }
            } else {
                BaseResponse(throwable = throwable)
            }
        }
    }
}
