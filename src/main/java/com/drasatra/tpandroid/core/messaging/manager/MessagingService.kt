/*
 * Coordinates secure messaging: it reads conversations, messages and reply drafts from the local
 * GlobalDao store, fetches fresh data from the messaging APIs once networkService.isLoggedIn()
 * succeeds, and caches image attachments per user through MessagingImageCache. Most reads return
 * Rx Singles that first serve local data, while downloadNewConversations and
 * loadEarlierConversationItems subscribe on the IO scheduler and publish their results through the
 * onConversationsUpdated and onMessagesUpdated LiveData instead of returning them. Paging of the
 * conversation list relies on the shared messageListLastPage counter, which refreshConversations
 * resets and downloadNewConversations advances. Attachment uploads and lookups all key the cache
 * on the same user id and message request, and the sentiment-scan and calendar-setting calls are
 * suspend functions that map repository or API results into domain outcomes.
 */
package com.drasatra.tpandroid.core.messaging.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.drasatra.tpandroid.core.messaging.mapper.MessagingRequestMapper
import com.drasatra.tpandroid.core.messaging.mapper.MessagingResponseMapper
import com.drasatra.tpandroid.core.messaging.mapper.SentimentScanOutcomeMapper
import com.drasatra.tpandroid.core.messaging.model.AiUserFeedback
import com.drasatra.tpandroid.core.messaging.model.ConversationReportResult
import com.drasatra.tpandroid.core.messaging.model.DraftSentimentScanFeedbackDomainOutcome
import com.drasatra.tpandroid.core.messaging.model.EnabledMessageDraft
import com.drasatra.tpandroid.core.messaging.model.HistoricalSentimentScanFeedbackDomainOutcome
import com.drasatra.tpandroid.core.messaging.model.MessageDraft
import com.drasatra.tpandroid.core.messaging.model.MessageMetaFilterType
import com.drasatra.tpandroid.core.messaging.model.MessageMetaFilterType.ALL
import com.drasatra.tpandroid.core.messaging.model.MessageMetaFilterType.FROM_ME
import com.drasatra.tpandroid.core.messaging.model.MessageMetaFilterType.TO_ME
import com.drasatra.tpandroid.core.messaging.model.MessageMetaFilterType.UNREAD
import com.drasatra.tpandroid.core.messaging.model.MessageResponseEvent
import com.drasatra.tpandroid.core.messaging.model.SearchParams
import com.drasatra.tpandroid.core.messaging.model.SearchResult
import com.drasatra.tpandroid.core.messaging.model.SecureMessagingThread
import com.drasatra.tpandroid.core.messaging.model.SecureThreadMessage
import com.drasatra.tpandroid.core.messaging.model.SentimentScanDomainOutcome
import com.drasatra.tpandroid.core.messaging.network.api.HighLatencyMessagingApi
import com.drasatra.tpandroid.core.messaging.network.api.MessagingApi
import com.drasatra.tpandroid.core.messaging.network.request.AttachmentRequest
import com.drasatra.tpandroid.core.messaging.network.request.UpdateCalendarEventSuggestionsRequest
import com.drasatra.tpandroid.core.messaging.network.response.AttachmentUploadResponse
import com.drasatra.tpandroid.core.messaging.network.response.CreateThreadResponse
import com.drasatra.tpandroid.core.messaging.repository.MessagingImageCache
import com.drasatra.tpandroid.core.messaging.repository.SentimentScanDataOutcome
import com.drasatra.tpandroid.core.messaging.repository.SentimentScanRepository
import com.drasatra.tpandroid.core.messaging.repository.SentimentScoreUserFeedbackDataOutcome
import com.drasatra.tpandroid.core.messaging.util.MessagesDateTimeUtils
import com.drasatra.tpandroid.core.networking.ApiVersion.V1
import com.drasatra.tpandroid.core.networking.ApiVersion.V2
import com.drasatra.tpandroid.core.networking.ApiVersion.V3
import com.drasatra.tpandroid.core.networking.ApiVersion.V5
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider
import com.drasatra.tpandroid.core.networking.TPNetworkService
import com.drasatra.tpandroid.core.storage.GlobalDao
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.storage.realm.ReplyMessageDraftEntity
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.work.ScheduleCacheCleanupWorkEvent
import com.drasatra.tpandroid.utilities.work.WorkScheduler
import com.drasatra.tpandroid.vault.models.TPVaultItem

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.net.HttpURLConnection
import java.time.ZoneId

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.rx3.await

/**
 * A single shared instance, so the LiveData streams, the page counter and the earlier-items
 * subscription below are the same for every caller that injects it.
 */
@Suppress("BlockingMethodInNonBlockingContext")
@Singleton
class MessagingService @Inject constructor(
    private val networkService: TPNetworkService,
    val sharedPrefs: SharedPrefs,
    val headerProvider: TPApiHeaderProvider,
    val globalDao: GlobalDao,
    private val imageCache: MessagingImageCache,
    private val workScheduler: WorkScheduler,
    private val sentimentScanRepository: SentimentScanRepository,
    private val sentimentScanOutcomeMapper: SentimentScanOutcomeMapper
) {
    /**
     * Built from the default Retrofit client and used for ordinary requests, including downloading
     * attachment bytes.
     */
    val messagingApi = networkService.retrofit.create(MessagingApi::class.java)
    /**
     * Built from the large-timeout Retrofit client and used only to fetch the latest thread items,
     * which may take longer than the default client allows.
     */
    private val highLatencyMessagingApi = networkService.retrofitLargeTimeout
        .create(HighLatencyMessagingApi::class.java)

    /**
     * Receives the thread messages loaded by loadEarlierConversationItems, and the re-posted copy
     * written by clearOnMessageUpdated.
     */
    private val _onMessagesUpdated = MutableLiveData<MessageResponseEvent>()

    val onMessagesUpdated: LiveData<MessageResponseEvent>
        get() = _onMessagesUpdated

    /**
     * Receives each conversation list that downloadNewConversations fetches in the background.
     */
    private val _onConversationsUpdated = MutableLiveData<List<SecureMessagingThread>>()
    val onConversationsUpdated: LiveData<List<SecureMessagingThread>>
        get() = _onConversationsUpdated

    val onNotificationReceived = SingleLiveEvent<Int>()

    val onReplyPosted = SingleLiveEvent<Pair<Int, String>>()

    /**
     * The number of conversation pages loaded so far. refreshConversations resets it to 1 and
     * downloadNewConversations raises it when a full page arrives while paging forward.
     */
    private var messageListLastPage = 1
    /**
     * The page size used to decide whether another page exists: the list must hold at least
     * messageListSize times messageListLastPage threads before the counter moves on.
     */
    val messageListSize = 20

    /**
     * Holds at most one earlier-messages request. Each update disposes the previous one, so a
     * newer load cancels an older one that is still in flight.
     */
    private val conversationItemsDisposable = SequentialDisposable()

    /**
     * Emits the locally stored threads at once, resets paging to the first page, and starts a
     * first-page network refresh whose result arrives later on onConversationsUpdated.
     */
    fun refreshConversations(metaFilter: MessageMetaFilterType): Single<List<SecureMessagingThread>> {
        // The body runs again for each subscription. The local read and onSuccess happen first,
        // and the finally block then starts the download whether the read succeeded or threw.
        return Single.create { subscription ->
            try {
                val messageList = getFilteredConversations(metaFilter)
                messageListLastPage = 1

                subscription.onSuccess(messageList)
            } catch (e: Throwable) {
                // If the subscriber has already gone, the error is logged rather than emitted,
                // because emitting to a disposed emitter is not wanted here.
                if (!subscription.isDisposed) {
                    subscription.onError(e)
                } else {
                    Logger.i(throwable = e) { "Failed to getFilteredConversations after subscription is disposed" }
                }
            } finally {
                // Passed positionally as selectedPage = 1 and incrementPage = false, so a refresh
                // always asks for the first page and never advances the counter.
                downloadNewConversations(
                    1,
                    false,
                    metaFilter
                )
            }
        }
    }

    /**
     * Works like refreshConversations but leaves messageListLastPage unchanged and forwards
     * incrementPage and specificPage to the background download, so it serves paging requests
     * rather than resets.
     */
    fun getFilteredConversations(incrementPage: Boolean = false, metaFilter: MessageMetaFilterType, specificPage: Int? = null): Single<List<SecureMessagingThread>> {
        return Single.create { emitter ->
            try {
                val messageList = getFilteredConversations(metaFilter)
                emitter.onSuccess(messageList)
            } catch (e: Throwable) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                } else {
                    Logger.i(throwable = e) { "Failed to getFilteredConversations after disposal of subscription" }
                }
            } finally {
                downloadNewConversations(incrementPage = incrementPage, metaFilter = metaFilter, specificPage = specificPage)
            }
        }
    }

    /**
     * Returns null when there is no logged-in account or no saved draft for this thread and user.
     */
    private fun getMessageReplyDraft(threadId: Int): String? =
        sharedPrefs.getAccountInfo()?.userId?.let { currentUserId ->
            globalDao.getMessageDraft(threadId, currentUserId)?.draft
        }

    /**
     * Reads synchronously from the local store. FROM_ME and TO_ME need the current user id, so
     * they return an empty list when no account info is saved, while ALL and UNREAD do not depend
     * on the user.
     */
    fun getFilteredConversations(metaFilter: MessageMetaFilterType): List<SecureMessagingThread> {
        val userId = sharedPrefs.getAccountInfo()?.userId

        val unfilteredMessages = when (metaFilter) {
            ALL -> globalDao.getAllConversations()
            FROM_ME -> userId?.let { globalDao.getUserConversations(it) } ?: emptyList()
            TO_ME -> userId?.let { globalDao.getCoparentConversations(it) } ?: emptyList()
            UNREAD -> globalDao.getUnreadConversations()
        }

        // Drafts are fetched in one query for all listed threads and indexed by thread id. If two
        // drafts share a thread id, associateBy keeps the last one.
        val threadMessageDrafts = globalDao.getMessageDraftsByThreadIds(unfilteredMessages.map { it.threadId })
            .associateBy(
                keySelector = { it.threadId },
                valueTransform = { it }
            )

        // Threads without a draft get null as their draft text.
        return unfilteredMessages.map {
            SecureMessagingThread.map(it, threadMessageDrafts[it.threadId]?.draft)
        }
    }

    fun getConversationsWithSearchTerm(
        searchParams: SearchParams,
        pageNumber: Int
    ): Single<List<SearchResult>> {
        // The search itself runs on the server, after the login check succeeds, using the version
        // 5 header. Every SearchParams field goes into the query map and the response goes through
        // SearchResultsMapper.
        return networkService.isLoggedIn()
            .flatMap {
                messagingApi.searchConversations(
                    headerProvider.getBackendApiVersionHeader(V5),
                    MessagingRequestMapper.getConversationsWithSearchTermQueryMap(
                        searchTerm = searchParams.searchQuery,
                        pageNumber = pageNumber,
                        searchType = searchParams.searchType,
                        sortType = searchParams.sortingType,
                        ownershipFilter = searchParams.searchedItemsOwnerType,
                        unreadOnly = searchParams.unreadOnly
                    )
                ).map(SearchResultsMapper)
            }
    }

    /**
     * Serves the stored thread with its reply draft when one exists and no forced update is
     * requested. Otherwise it fetches the thread from the server.
     */
    fun getConversation(threadId: Int, shouldForceUpdate: Boolean = false): Single<SecureMessagingThread> {
        // Wrapping the flag in Single.just defers the store lookup to the flatMap, so the database
        // is read when the Single is subscribed, not when this method is called.
        return Single.just(shouldForceUpdate)
            .flatMap {
                if (it) {
                    getUpdatedConversation(threadId)
                } else {
                    val conversation = globalDao.getConversation(threadId)
                    if (conversation == null) {
                        getUpdatedConversation(threadId)
                    } else {
                        Single.just(SecureMessagingThread.map(conversation, getMessageReplyDraft(threadId)))
                    }
                }
            }
    }

    /**
     * Requests only this thread from the server, then re-reads it from the local store. The
     * selector yields a one-item list, or an empty list when the thread is still not stored, and
     * FirstConversationMapper turns that list into the single result.
     */
    private fun getUpdatedConversation(
        threadId: Int
    ): Single<SecureMessagingThread> {
        return updateConversationsForItem(threadId, null) {
            val conversation = globalDao.getConversation(threadId)
            if (conversation != null) {
                listOf(
                    SecureMessagingThread.map(
                        conversation,
                        getMessageReplyDraft(
                            threadId
                        )
                    )
                )
            } else {
                emptyList()
            }
        }
            .map(FirstConversationMapper)
    }

    /**
     * The public variant: after the server call it re-reads the whole local list for metaFilter,
     * so callers get the refreshed filtered list rather than one thread.
     */
    fun updateConversationsForItem(
        threadId: Int,
        metaFilter: MessageMetaFilterType,
        lastMessage: String? = null
    ): Single<List<SecureMessagingThread>> {
        return updateConversationsForItem(
            threadId,
            lastMessage
        ) { getFilteredConversations(metaFilter) }
    }

    /**
     * Both variants share this path. It asks the version 2 endpoint for page 1 with a page size of
     * 1, restricted to threadId, and hands the response, this service, lastMessage, threadId and
     * the selector to UpdateConversationsForItemMapper, whose output becomes the result.
     */
    private fun updateConversationsForItem(
        threadId: Int,
        lastMessage: String? = null,
        selectConversations: () -> List<SecureMessagingThread>
    ): Single<List<SecureMessagingThread>> {
        return networkService.isLoggedIn()
            .flatMap {
                messagingApi.getThreadsPaged(
                    headerProvider.getBackendApiVersionHeader(V2),
                    MessagingRequestMapper.getConversationsQueryMap(
                        pageNumber = 1,
                        pageSize = 1,
                        threadId = threadId,
                        apiVersion = V2
                    )
                ).map(
                    UpdateConversationsForItemMapper(
                        this,
                        lastMessage,
                        threadId,
                        selectConversations
                    )
                )
            }
    }

    /**
     * Requests page 1 from the version 3 endpoint and completes as UpdateConversationsMapper
     * decides. No list is returned to the caller.
     */
    fun updateConversations(): Completable {
        return networkService.isLoggedIn()
            .flatMapCompletable {
                messagingApi.getConversationsPaged(
                    headerProvider.getBackendApiVersionHeader(V3),
                    MessagingRequestMapper.getConversationsQueryMap(
                        pageNumber = 1,
                        apiVersion = V3
                    )
                ).flatMapCompletable(UpdateConversationsMapper(this))
            }
    }

    /**
     * Runs independently of the caller: the chain is subscribed here on the IO scheduler, its
     * result is posted to onConversationsUpdated, and failures go to LogConversationsError. The
     * CompositeDisposable is local and not kept, so nothing here can cancel the request.
     */
    private fun downloadNewConversations(selectedPage: Int? = null, incrementPage: Boolean = false, metaFilter: MessageMetaFilterType, specificPage: Int? = null) {
        val disposable = CompositeDisposable()
        // postValue is used because the result arrives on an IO thread. Example: with
        // messageListLastPage = 2 and incrementPage true, a list of 40 or more threads moves the
        // counter to 3, while 39 threads leave it at 2.
        disposable.add(
            networkService.isLoggedIn()
                .flatMap(DownloadNewConversationsStep(selectedPage, this, metaFilter, specificPage, incrementPage))
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { messageList ->
                        if (messageList.size >= messageListSize * messageListLastPage && incrementPage) messageListLastPage++
                        _onConversationsUpdated.postValue(messageList)
                    }, LogConversationsError
                )
        )
    }

    /**
     * Reads the thread synchronously on the subscribing thread, converts each stored row, and
     * attaches any cached image file. No network call is made.
     */
    fun getConversationMessages(threadId: Int): Single<List<SecureThreadMessage>> {
        return Single.create { subscription ->
            try {
                val messages = globalDao.getMessagesForThread(threadId)
                    .map { SecureThreadMessage.map(it) }
                    .map { addCachedImageFile(it) }

                if (!subscription.isDisposed) subscription.onSuccess(messages)
            } catch (e: Throwable) {
                if (!subscription.isDisposed) {
                    subscription.onError(e)
                } else {
                    Logger.i(throwable = e) { "Failed to getMessagesForThread after disposal of subscription" }
                }
            }
        }
    }

    /**
     * Starts a background load of the previous page of the thread and posts the whole refreshed
     * message list, tagged with overrideScroll, to onMessagesUpdated. Failures are only logged.
     */
    fun loadEarlierConversationItems(lastReplyDate: String?, threadId: Int, overrideScroll: Boolean = false) {
        conversationItemsDisposable.update(networkService.isLoggedIn()
            .flatMap {
                getEarlierConversationItems(threadId, lastReplyDate)
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { Logger.i(throwable = it) { "Failed to retrieve earlier messages" } },
                onSuccess = { _onMessagesUpdated.postValue(MessageResponseEvent(it, overrideScroll)) }
            ))
    }

    /**
     * The cursor string is parsed as a UTC date-time with zero to seven fractional-second digits
     * and an optional offset, then turned into UTC ticks. A null date yields null ticks, which are
     * passed on as they are.
     */
    private fun getEarlierConversationItems(threadId: Int, currentEarliestReplyDate: String?): Single<List<SecureThreadMessage>> {
        val highestReplyDateUtcTicks = currentEarliestReplyDate?.let { dateTimeString ->
            DateTimeUtils.getUtcTicksForLocalDateTime(
                dateTimeString,
                "yyyy-MM-dd'T'HH:mm:ss[.SSSSSSS][.SSSSSS][.SSSSS][.SSSS][.SSS][.SS][.S][XXX][X]",
                ZoneId.of("UTC")
            )
        }

        // Uses the version 1 endpoint. The list it yields is every stored message of the thread
        // after the save, not only the newly fetched page.
        return messagingApi.getMessagesInConversation(
            headerProvider.getBackendApiVersionHeader(V1),
            MessagingRequestMapper.getMessagesInConversationQueryMap(
                highestReplyDateUtcTicks,
                threadId = threadId,
                apiVersion = V1
            )
        )
            .map {
                // Saving must come before the read below, or the new page would be missing from
                // the returned list.
                globalDao.saveMessages(
                    MessagingResponseMapper.getMessages(
                        it
                    )
                )
                globalDao.getMessagesForThread(threadId)
                    .map {
                        SecureThreadMessage.map(
                            it
                        )
                    }
                    .map { addCachedImageFile(it) }
            }
    }

    /**
     * Fetches the newest items from itemId onward through the large-timeout client.
     * ThreadItemsMapper is told whether the cached items should be replaced.
     */
    private fun getThreadItemsStartingFromItemId(threadId: Int, itemId: Int, shouldReplaceCachedItems: Boolean): Single<List<SecureThreadMessage>> {
        return networkService.isLoggedIn()
            .flatMap {
                highLatencyMessagingApi.getLatestThreadItems(
                    headerProvider.getBackendApiVersionHeader(V2),
                    MessagingRequestMapper.getLatestThreadItemsQueryMap(threadId, itemId, apiVersion = V2)
                ).map(
                    ThreadItemsMapper(
                        shouldReplaceCachedItems,
                        this,
                        threadId
                    )
                )
            }
    }

    /**
     * Loads the thread from itemId onward, replacing cached items, then uses the first returned
     * item's entry date as the cursor for one earlier page. If no items came back, the cursor is
     * null.
     */
    fun getPartOfThreadWithItemAndEarlierPage(threadId: Int, itemId: Int): Single<List<SecureThreadMessage>> {
        return getThreadItemsStartingFromItemId(threadId, itemId, true)
            .flatMap { threadItems ->
                getEarlierConversationItems(threadId, threadItems.firstOrNull()?.entryDateUtc)
                    .onErrorReturn { error ->
                        Logger.i(throwable = error) { "Failed to retrieve page previous to item #$itemId" }
                        // If the earlier page fails, the items already loaded are still returned,
                        // so that failure never fails the whole call.
                        threadItems
                    }
            }
    }

    /**
     * Tries the cache first. Only on a miss does it resolve a download URL and download the file.
     * It returns null when the URL cannot be obtained or the download yields nothing, and it
     * schedules cache cleanup only when a new file was written.
     */
    suspend fun downloadAndCacheImageAttachment(message: SecureThreadMessage): File? {
        var image = getAttachment(message)

        if (image == null) {
            val url = try {
                // await suspends until the Single produces the URL. Errors are caught and logged,
                // and yield null instead of propagating.
                getAttachmentDownloadUrl(message).await()
            } catch (e: Exception) {
                Logger.i(throwable = e) { "Unable to get attachment download url" }
                null
            }

            if (url != null) {
                image = downloadAttachment(
                    message,
                    url
                )
                if (image != null) {
                    enqueueCacheCleanupWorker()
                }
            }
        }

        return image
    }

    /**
     * Reuses the URL stored on the message when it has not expired according to urlExpirationTime
     * and is not null. Otherwise it asks the version 1 endpoint for a new URL for message.itemId
     * and passes the result through AttachmentUrlMapper.
     */
    fun getAttachmentDownloadUrl(message: SecureThreadMessage): Single<String> {
        val attachmentUrl = message.attachmentDownloadUrl

        return if (!MessagesDateTimeUtils.isAttachmentUrlExpired(message.urlExpirationTime) && attachmentUrl != null) {
            Single.just(attachmentUrl)
        } else {
            networkService.isLoggedIn()
                .flatMap {
                    messagingApi.getAttachmentDownloadUrl(
                        headerProvider.getBackendApiVersionHeader(V1),
                        MessagingRequestMapper.getAttachmentDownloadUrl(message.itemId)
                    )
                        .map(
                            AttachmentUrlMapper(
                                message,
                                this
                            )
                        )
                }
        }
    }

    /**
     * The nullable item ids default to null and are handed with everything else to
     * CreateThreadStep after the login check.
     */
    fun createThread(
        subject: String,
        message: String,
        attachments: List<com.drasatra.tpandroid.core.messaging.model.Attachment>,
        vaultItems: List<TPVaultItem>,
        callLogItemId: Int? = null,
        videoCallItemId: Int? = null,
        videoVoicemailItemId: Int? = null
    ): Single<CreateThreadResponse> {
        // Read eagerly: with no saved token this throws TPApiException with code 0 directly from
        // createThread, before any Single exists, so callers must catch it at the call site rather
        // than in onError.
        val authToken = sharedPrefs.getAuthToken() ?: throw TPApiException(0, "No authToken saved")
        return networkService.isLoggedIn()
            .flatMap(
                CreateThreadStep(
                    vaultItems,
                    this,
                    attachments,
                    subject,
                    message,
                    authToken,
                    callLogItemId,
                    videoCallItemId,
                    videoVoicemailItemId
                )
            )
    }

    /**
     * All work happens in SendMessageStep after the login check. The Int it emits comes from that
     * step.
     */
    fun sendMessage(
        message: String,
        threadId: Int,
        attachments: List<com.drasatra.tpandroid.core.messaging.model.Attachment>,
        vaultItems: List<TPVaultItem>
    ): Single<Int> {
        return networkService.isLoggedIn()
            .flatMap(
                SendMessageStep(
                    message,
                    threadId,
                    this,
                    attachments,
                    vaultItems
                )
            )
    }

    /**
     * Re-posts the current event with ignore set to true. Nothing is posted if no event has been
     * set yet.
     */
    fun clearOnMessageUpdated() {
        _onMessagesUpdated.value?.copy(ignore = true)?.let {
            _onMessagesUpdated.postValue(it)
        }
    }

    /**
     * Returns null only for an empty input. Items without an itemId are dropped, so two items with
     * null ids give an empty list, not null.
     */
    fun getVaultFiles(vaultItems: List<TPVaultItem>): List<Int>? {
        if (vaultItems.isEmpty()) {
            return null
        }

        return vaultItems.mapNotNull { it.itemId }
    }

    /**
     * Returns null for an empty input. Otherwise it uploads each attachment with a uri one after
     * another on the calling thread, skips attachments without a uri and silently drops failed
     * uploads, so the list can be shorter than the input or empty.
     */
    fun getUploadResponses(attachments: List<com.drasatra.tpandroid.core.messaging.model.Attachment>): List<AttachmentRequest>? {
        if (attachments.isEmpty()) return null
        val uploadAttachmentResponses = ArrayList<AttachmentRequest>()

        for (attachment in attachments) {
            if (attachment.uri != null) {
                val uploadResponse = getUploadAttachmentResponse(attachment)
                if (uploadResponse != null) uploadAttachmentResponses.add(uploadResponse)
            }
        }

        return uploadAttachmentResponses
    }

    /**
     * Uploads one file to the attachmentupload endpoint with the version 1 header, using the
     * attachment's file name.
     */
    private fun getUploadAttachmentResponse(
        attachment: com.drasatra.tpandroid.core.messaging.model.Attachment
    ): AttachmentRequest? {
        val uri = attachment.uri
        val filename = attachment.fileName

        // The uri is passed as read, including null. getUploadResponses only calls this method for
        // attachments whose uri is set.
        val response = networkService.uploadFile(
            "attachmentupload",
            uri,
            V1,
            fileName = filename
        )

        // Only HTTP 200 counts as success. Any other status gives null, while a body that Gson
        // cannot parse throws from fromJson rather than returning null.
        return if (response.statusCode == HttpURLConnection.HTTP_OK) {
            val attachmentResponse = Gson().fromJson(response.result, AttachmentUploadResponse::class.java)

            // Keeps the local file name but takes blobName and length from the server's reply.
            AttachmentRequest(
                attachment.fileName,
                attachmentResponse.blobName,
                attachmentResponse.length
            )
        } else {
            null
        }
    }

    /**
     * Rounds the stored thread count up to whole pages, with a minimum of 1. Example: 45 threads
     * with pageSize 20 give quotient 2 and remainder 5, so 3 pages; 40 threads give 2; 0 threads
     * give 0, raised to 1.
     */
    fun calculateCurrentPage(metaFilter: MessageMetaFilterType, pageSize: Int): Int {
        val messageList = getFilteredConversations(metaFilter)
        val quotient = messageList.size / pageSize
        val totalPages = if (messageList.size % pageSize != 0) quotient + 1 else quotient
        return totalPages.coerceAtLeast(1)
    }

    /**
     * Looks the message up in the local store and attaches its cached image. A missing message
     * surfaces as NoSuchElementException.
     */
    fun getMessage(messageId: Int): Single<SecureThreadMessage> {
        return Single.create { subscription ->
            try {
                val item = globalDao.getMessage(messageId)
                if (item != null) {
                    subscription.onSuccess(
                        addCachedImageFile(
                            SecureThreadMessage.map(
                                item
                            )
                        )
                    )
                } else if (!subscription.isDisposed) {
                    subscription.onError(NoSuchElementException())
                } else {
                    Logger.i { "Message with id: $messageId is not found" }
                }
            } catch (e: Throwable) {
                if (!subscription.isDisposed) {
                    subscription.onError(e)
                } else {
                    Logger.i(throwable = e) { "Failed to retrieve message with id: $messageId from Realm" }
                }
            }
        }
    }

    /**
     * The non-local return inside let exits the method with a Single that reads the draft when
     * subscribed. A missing draft becomes an empty string. Without account info, an empty draft is
     * returned at once.
     */
    fun getMessageDraft(threadId: Int): Single<MessageDraft> {
        sharedPrefs.getAccountInfo()
            ?.let { account ->
                return Single.just(account.userId)
                    .map { userId ->
                        EnabledMessageDraft(globalDao.getMessageDraft(threadId, userId)?.draft.orEmpty())
                    }
            }

        return Single.just(EnabledMessageDraft(""))
    }

    /**
     * A null or blank draft deletes the stored draft, and any other text saves it. Without a user
     * id the Completable completes immediately after logging, so callers cannot tell that nothing
     * was stored.
     */
    fun updateMessageDraft(threadId: Int, draft: String?): Completable {
        return sharedPrefs.getAccountInfo()?.userId
            ?.run {
                Completable.create { subscription ->
                    try {
                        if (draft.isNullOrBlank()) {
                            // Inside run, this is the current user id.
                            globalDao.deleteMessageDraft(threadId, this)
                        } else {
                            globalDao.saveMessageDraft(
                                ReplyMessageDraftEntity()
                                    .apply {
                                        // Inside apply, this is the new entity, so its threadId is
                                        // set from the method parameter of the same name, and
                                        // this@run supplies the user id.
                                        this.threadId = threadId
                                        this.draft = draft
                                        userId = this@run
                                    }
                            )
                        }

                        if (!subscription.isDisposed) subscription.onComplete()
                    } catch (e: Throwable) {
                        // tryOnError is used, so an error raised after disposal is not delivered
                        // as an onError call.
                        if (!subscription.isDisposed) subscription.tryOnError(e)
                    }
                }
            } ?: Completable.complete().also { Logger.i { "Message draft cannot be updated/saved as userId is not available" } }
    }

    /**
     * Marks the cached file for this message as used for the current user. Nothing happens without
     * account info.
     */
    fun markMessageAttachmentAsUsed(message: SecureThreadMessage) {
        sharedPrefs.getAccountInfo()?.let { imageCache.setImageAsUsed(it.userId, message.toCacheRequest()) }
    }

    /**
     * Streams the response body into the per-user image cache and returns the cached file. Every
     * failure path, including an unsuccessful status, a missing body, missing account info or any
     * exception, yields null.
     */
    private suspend fun downloadAttachment(message: SecureThreadMessage, url: String): File? {
        return try {
            val response = messagingApi.getAttachment(url)
            if (response.isSuccessful) {
                // A missing or non-numeric Content-Length header becomes 0, and that value is
                // passed to the cache as the expected size.
                val contentLength = response.headers()["content-length"]?.toLongOrNull() ?: 0
                // This return leaves the function with the cache result. Both use blocks close the
                // body and its stream even if caching throws.
                return response.body()?.use { body ->
                    return@use body.byteStream()
                        .use { attachmentBytes ->
                            sharedPrefs.getAccountInfo()?.userId?.let { userId ->
                                imageCache.cacheImage(userId, message.toCacheRequest(), contentLength, attachmentBytes)
                            }
                        }
                }
            } else {
                Logger.i { "Attachment download unsuccessful" }
            }

            null
        } catch (e: Exception) {
            Logger.i(throwable = e) { "Attachment download unsuccessful" }
            null
        }
    }

    /**
     * Copies the cached file for this message to the downloads location. It returns false when no
     * account info exists, otherwise the cache's own result.
     */
    fun moveAttachmentToDownloads(message: SecureThreadMessage): Boolean {
        return sharedPrefs.getAccountInfo()?.let { imageCache.copyCachedImageToDownloads(it.userId, message.toCacheRequest()) } ?: false
    }

    /**
     * Cache lookup only, with no network access. It is null without account info or when nothing
     * is cached.
     */
    fun getAttachment(message: SecureThreadMessage): File? =
        sharedPrefs.getAccountInfo()?.let { imageCache.getCachedImage(it.userId, message.toCacheRequest()) }

    /**
     * Registers locally picked images in the cache under the current user. Cleanup is scheduled
     * only when the cache reports at least one file added.
     */
    suspend fun cacheUploadedImages(attachments: List<com.drasatra.tpandroid.core.messaging.model.Attachment>) {
        sharedPrefs.getAccountInfo()?.run {
            val paths = attachments.map { attachment -> attachment.uri to attachment.fileName }

            val added = imageCache.cacheLocalImages(userId, paths)
            if (added > 0) {
                enqueueCacheCleanupWorker()
            }
        }
    }

    /**
     * Disposes any earlier-messages load still running and leaves the container empty.
     */
    fun clear() {
        conversationItemsDisposable.update(null)
    }

    fun addCachedImageFile(item: SecureThreadMessage): SecureThreadMessage {
        // Only image messages (type 4) carry a cached file
        return if (item.messageType == 4) {
            sharedPrefs.getAccountInfo()?.let { imageCache.getCachedImage(it.userId, item.toCacheRequest()) }
                ?.let { item.copy(cachedImageFile = it) } ?: item
        } else item
    }

    /**
     * Every cache call in this service builds its key here from fileName, itemId and threadId, so
     * lookups, writes and usage marks refer to the same entry.
     */
    private fun SecureThreadMessage.toCacheRequest(): MessagingImageCache.Request {
        return MessagingImageCache.Request(
            fileName = fileName,
            itemId = itemId,
            threadId = threadId
        )
    }

    private suspend fun enqueueCacheCleanupWorker() {
        workScheduler.postWorkEvent(ScheduleCacheCleanupWorkEvent)
    }

    /**
     * Headers and the request body are built when this is called. The post itself waits for the
     * login check, and EmailReportResultMapper converts the reply.
     */
    fun sendEmailReport(threadID: Int, emailAddress: String): Single<ConversationReportResult> {
        val headers = headerProvider.getBackendApiVersionHeader(V1)
        val request = MessagingRequestMapper.getSendCallLogEmailRequest(threadID, emailAddress)

        return networkService.isLoggedIn()
            .flatMap {
                messagingApi.postConversationRecord(headers, request)
                    .map(EmailReportResultMapper)
            }
    }

    /**
     * Reads a scan and the thread message it belongs to from the local store.
     */
    suspend fun getSentimentScan(scanGuid: String): SentimentScanDomainOutcome =
        when (val outcome = sentimentScanRepository.getSentimentScore(scanGuid)) {
            is SentimentScanDataOutcome.Success -> sentimentScanOutcomeMapper.toCachedScanDomainOutcomeSuccess(outcome)
            is SentimentScanDataOutcome.Error -> SentimentScanDomainOutcome.Error(outcome.message, outcome.throwable)
        }

    /**
     * Sends the raw value of the feedback. Any outcome that is not Success is treated as Error and
     * its message and throwable are carried over.
     */
    suspend fun provideFeedbackForHistoricalScan(
        scanGuid: String,
        messageId: Int,
        feedback: AiUserFeedback
    ): HistoricalSentimentScanFeedbackDomainOutcome =
        when (val outcome = sentimentScanRepository.provideFeedbackForHistoricalScan(scanGuid, messageId, feedback.value)) {
            is SentimentScoreUserFeedbackDataOutcome.Success -> sentimentScanOutcomeMapper.toHistoricalSentimentScanFeedbackDomainOutcome(outcome)
            else -> (outcome as SentimentScoreUserFeedbackDataOutcome.Error)
                .let { HistoricalSentimentScanFeedbackDomainOutcome.Error(it.message, it.throwable) }
        }

    /**
     * The raw feedback value is sent, and the value the repository returns is turned back into
     * AiUserFeedback for the success result. Any outcome that is not Success becomes an Error with
     * the same message and throwable.
     */
    suspend fun provideFeedbackForDraftScan(scanGuid: String, feedback: AiUserFeedback): DraftSentimentScanFeedbackDomainOutcome =
        when (val outcome = sentimentScanRepository.provideFeedbackForDraftScan(scanGuid, feedback.value)) {
            is SentimentScoreUserFeedbackDataOutcome.Success ->
                DraftSentimentScanFeedbackDomainOutcome.Success(outcome.scanGuid, AiUserFeedback.from(outcome.feedback))
            else -> (outcome as SentimentScoreUserFeedbackDataOutcome.Error)
                .let { DraftSentimentScanFeedbackDomainOutcome.Error(it.message, it.throwable) }
        }

    /**
     * Throws when the request fails, so the caller keeps the old setting.
     */
    suspend fun updateSuggestedCalendarEventSetting(enabled: Boolean) {
        // The server call comes first, so the stored preference changes only after the call
        // returns without throwing.
        messagingApi.updateCalendarEventSuggestions(
            headerProvider.getBackendApiVersionHeader(V1),
            UpdateCalendarEventSuggestionsRequest(enabled)
        )
        sharedPrefs.setAiSuggestedCalendarEventsEnabled(enabled)
    }
}
