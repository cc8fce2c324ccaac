/*
 * Drives a message list screen: it loads conversations through MessagingService, using the filters
 * currently selected in SearchManager, and publishes them through the base class's
 * onUiStateUpdated along with empty-view text. Lifecycle calls, scroll events, swipe refresh,
 * real-time notifications and deep links all funnel into a few loaders. Each loader first reads
 * the current filters once via withFiltersSelection, then runs an Rx request on the io scheduler,
 * observes it on the main thread, and hands the result to updateConversations. Every subscription
 * is added to the shared disposable. SavedStateHandle remembers which unread conversation a
 * confirmation dialog was shown for, so the dialog flow can be resumed after the list reloads.
 */
package com.drasatra.tpandroid.messaging.ui.messagelist

import android.os.Parcelable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.core.messaging.manager.MessagingService
import com.drasatra.tpandroid.core.messaging.manager.SearchManager
import com.drasatra.tpandroid.core.messaging.model.FiltersSelection
import com.drasatra.tpandroid.core.messaging.model.MessageContentFilterType
import com.drasatra.tpandroid.core.messaging.model.SearchParams
import com.drasatra.tpandroid.core.messaging.model.SecureMessagingThread
import com.drasatra.tpandroid.core.networking.manager.BadgeManager
import com.drasatra.tpandroid.core.notifications.RealTimeNotificationHelper
import com.drasatra.tpandroid.core.notifications.models.NewMessageEvent
import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.messaging.ui.filters.FiltersSelectionCompletion
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Injected by Hilt; ioDispatcher is passed to BaseViewModel, which supplies the ioDispatcher used
 * in onViewCreated along with disposable, navigation and search-query state.
 */
@HiltViewModel
class MessageListViewModel @Inject constructor(
    private val messagingService: MessagingService,
    private val searchManager: SearchManager,
    private val notificationHelper: RealTimeNotificationHelper,
    private val badgeManager: BadgeManager,
    private val resourcesProvider: ResourcesProvider,
    private val savedStateHandle: SavedStateHandle,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(ioDispatcher = ioDispatcher) {

    /**
     * Stored in SavedStateHandle under KEY_UNREAD_CONVERSATION_DIALOG_DISPLAYED_FOR, so it must
     * stay Parcelable; it records which conversation to open once the unread-conversation dialog
     * is confirmed.
     */
    @Parcelize
    private data class ConversationNavParams(val threadId: Int, val subject: String, val isNew: Boolean) : Parcelable

    /**
     * Set in onPause and cleared after the list reloads in
     * attemptToRestoreUnreadConversationDialog; while it is true, a dialog dismiss does not erase
     * the saved conversation, so the dialog can be restored later.
     */
    private var ignoreUnreadConversationDialogDismissEvent = false

    /**
     * Set only as a pair by onUpdateDeepLinkParams; the title is passed on when creating a thread,
     * and the message is passed both there and when opening a conversation.
     */
    private var journalEntryTitle: String? = null
    private var journalEntryMessage: String? = null

    /**
     * Receives the raw thread id string once its deep link has been fetched and acted on.
     */
    private val _handledDeepLinks = SingleLiveEvent<String>()
    private val _emptyViewTitle =
        MutableLiveData<String>(resourcesProvider.getString(R.string.no_messages))
    private val _isDefaultFilters = MutableLiveData(true)
    private val _emptyViewSubtitle =
        MutableLiveData(resourcesProvider.getString(R.string.tap_compose))
    /**
     * Holds a View visibility constant rather than a Boolean; updateEmptyViewContent sets it to
     * VISIBLE only when the list is empty and non-default filters are active.
     */
    private val _resetFiltersVisibility = MutableLiveData(View.GONE)
    /**
     * True only while a load-more page request is in flight.
     */
    private val _scrollLoading = MutableLiveData(false)
    /**
     * Set to true by updateConversations when a caller asks for a scroll; only
     * onScrolledToPosition sets it back to false.
     */
    private val _shouldScroll = MutableLiveData(false)

    /**
     * These four pass through service-owned streams; the screen is expected to observe them and
     * forward each value to the matching on* handler below.
     */
    val messageUpdateNotifications: LiveData<NewMessageEvent> get() = notificationHelper.onMessagesUpdated
    val conversationUpdates: LiveData<List<SecureMessagingThread>> get() = messagingService.onConversationsUpdated
    val conversationUpdateNotifications: LiveData<Int> get() = messagingService.onNotificationReceived
    val replyUpdates: LiveData<Pair<Int, String>> get() = messagingService.onReplyPosted
    val handledDeepLinks: LiveData<String> get() = _handledDeepLinks
    val emptyViewTitle: LiveData<String> get() = _emptyViewTitle
    val isDefaultFilters: LiveData<Boolean> get() = _isDefaultFilters
    val emptyViewSubtitle: LiveData<String> get() = _emptyViewSubtitle
    val resetFiltersVisibility: LiveData<Int> get() = _resetFiltersVisibility
    val scrollLoading: LiveData<Boolean> get() = _scrollLoading
    val shouldScroll: LiveData<Boolean> get() = _shouldScroll

    /**
     * Refreshes the unseen-events badge count off the main thread; this call does not touch the
     * conversation list.
     */
    fun onViewCreated() {
        viewModelScope.launch(ioDispatcher) {
            badgeManager.updateAllUnseenEventsCount()
        }
    }

    /**
     * A new-message event reloads the current page and asks the list to scroll once the result
     * arrives.
     */
    fun onMessageUpdateNotification() {
        updateUsingCachedItemsAndTriggerRefresh(shouldScroll = true)
    }

    /**
     * Conversations pushed by the service replace the list directly, with no request and no
     * scroll.
     */
    fun onConversationsUpdate(newConversations: List<SecureMessagingThread>) {
        postHiddenLoadingState()
        updateConversations(newConversations)
    }

    fun onConversationUpdateNotificationReceived(threadId: Int) {
        updateSingleThread(threadId, true)
    }

    /**
     * The pair holds the thread id and the posted text, which is forwarded so the service can
     * update that single thread.
     */
    fun onReplyPosted(threadIdAndMessage: Pair<Int, String>) {
        updateSingleThread(threadIdAndMessage.first, true, threadIdAndMessage.second)
    }

    /**
     * The journal fields are overwritten only when both values are present, so a later call with
     * nulls keeps the earlier pair; the thread id is handled either way.
     */
    fun onUpdateDeepLinkParams(threadId: String?, journalEntryTitle: String?, journalEntryMessage: String?) {
        if (journalEntryTitle != null && journalEntryMessage != null) {
            this@MessageListViewModel.journalEntryTitle = journalEntryTitle
            this@MessageListViewModel.journalEntryMessage = journalEntryMessage
        }
        handleDeepLinkIfNeeded(threadId)
    }

    /**
     * A non-numeric id such as "abc" makes toIntOrNull return null, so nothing happens; on success
     * the link is reported once, and the conversation opens without the unread dialog.
     */
    private fun handleDeepLinkIfNeeded(threadIdStr: String?) {
        if (threadIdStr == null) return

        threadIdStr.toIntOrNull()?.let { threadId ->
            messagingService.getConversation(threadId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { e ->
                        Logger.e(throwable = e, message = { "Failed to handle deep link" }) },
                    onSuccess = {
                        _handledDeepLinks.value = threadIdStr
                        onConversationClick(it, false)
                    }
                ).addTo(disposable)
        }
    }

    /**
     * A null query only reaches the base class; a non-null query is applied to SearchManager and
     * opens the search results screen.
     */
    override fun handleSearchQuery(query: String?) {
        super.handleSearchQuery(query)
        if (query != null) {
            searchManager.applySearchQuery(query)
            navigateToMessageSearch()
        }
    }

    /**
     * hasQuery is read before the base reset runs, so the list reloads only if a non-blank query
     * was active beforehand.
     */
    override fun resetSearchUi() {
        val hasQuery = !lastSearchQuery.isNullOrBlank()
        super.resetSearchUi()
        if (hasQuery) updateUsingCachedItemsAndTriggerRefresh()
    }

    /**
     * Shows the spinner, then refreshes with the current metaFilter; failures at either step hide
     * the spinner again.
     */
    fun onSwipeToRefresh() {
        postDisplayedLoadingState()
        withFiltersSelection(
            onError = { e ->
                Logger.w(throwable = e, message = { "Failed to get selectedFilters to refresh conversations" })
                postHiddenLoadingState()
            },
            onSuccess = { selectedFilters ->
                messagingService.refreshConversations(selectedFilters.metaFilter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { e ->
                            Logger.i(throwable = e, message = { "Failed to refreshConversations from onSwipeToRefresh" })
                            postHiddenLoadingState()
                        },
                        onSuccess = { conversations -> updateConversations(conversations) }
                    ).addTo(disposable)
            }
        )
    }

    /**
     * Returning to the screen always reloads from page 1, whatever page was loaded before.
     */
    fun onResume() {
        updateUsingCachedItemsAndTriggerRefresh(specificPage = 1)
    }

    /**
     * Shared loader: incrementPage requests the next page and specificPage forces one page; both
     * are passed straight to getFilteredConversations. On success the list is replaced, and a
     * pending unread-conversation dialog may be resumed.
     */
    private fun updateUsingCachedItemsAndTriggerRefresh(
        incrementPage: Boolean = false,
        shouldScroll: Boolean = false,
        specificPage: Int? = null,
    ) {
        // True only for scroll-to-load-more. updateConversations or a failed request resets it.
        _scrollLoading.value = incrementPage
        postDisplayedLoadingState()

        withFiltersSelection(
            onError = { e -> Logger.w(throwable = e, message = { "Failed to update conversations" }) },

            onSuccess = { selectedFilters ->
                messagingService.getFilteredConversations(incrementPage, selectedFilters.metaFilter, specificPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { e ->
                            Logger.i(throwable = e, message = { "Failed to getFilteredConversations" })
                            _scrollLoading.value = false
                            postHiddenLoadingState()
                        },
                        onSuccess = {
                            updateConversations(it, shouldScroll)
                            attemptToRestoreUnreadConversationDialog(it)
                        }
                    ).addTo(disposable)
            }
        )
        // This runs right after the request is subscribed, not after it completes; it copies
        // SearchManager's current query into lastSearchQuery, which resetSearchUi checks later.
        updateLatestSearchQuery()
    }

    /**
     * If a saved conversation appears in the new list and is still new, it is opened directly.
     * Otherwise the key is cleared; for example, with thread 42 saved and 42 now read, the key is
     * reset to null. Either way, dismiss events count again afterwards.
     */
    private fun attemptToRestoreUnreadConversationDialog(conversations: List<SecureMessagingThread>) {
        val navParams = savedStateHandle.get<ConversationNavParams?>(KEY_UNREAD_CONVERSATION_DIALOG_DISPLAYED_FOR)
        val correspondingConversation = conversations.firstOrNull { it.threadId == navParams?.threadId }
        if (navParams != null && correspondingConversation != null && correspondingConversation.isNew) {
            onConversationClick(correspondingConversation, false)
        } else {
            savedStateHandle[KEY_UNREAD_CONVERSATION_DIALOG_DISPLAYED_FOR] = null
        }
        ignoreUnreadConversationDialogDismissEvent = false
    }

    /**
     * Updates one thread; message is non-null only for a posted reply. Both outcomes hide the
     * spinner before the list is touched.
     */
    private fun updateSingleThread(threadId: Int, shouldScroll: Boolean, message: String? = null) {
        postDisplayedLoadingState()
        withFiltersSelection(
            onError = { e ->
                postHiddenLoadingState()
                Logger.w(throwable = e, message = { "Failed to update conversations" })
            },

            onSuccess = { filters ->
                messagingService.updateConversationsForItem(threadId, filters.metaFilter, message)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { e ->
                            postHiddenLoadingState()
                            Logger.w(throwable = e, message = { "Could not update thread" })
                        },
                        onSuccess = {
                            postHiddenLoadingState()
                            updateConversations(it, shouldScroll)
                        }
                    ).addTo(disposable)
            }
        )
    }

    /**
     * Called once the screen has scrolled, so the scroll request fires only once.
     */
    fun onScrolledToPosition() {
        _shouldScroll.value = false
    }

    /**
     * Replaces the displayed list and clears the load-more flag, then reads the filters again to
     * pick the empty-view text from whether this list is empty.
     */
    private fun updateConversations(
        conversations: List<SecureMessagingThread>,
        shouldScroll: Boolean = false,
    ) {
        _scrollLoading.value = false
        if (shouldScroll) _shouldScroll.value = true
        onUiStateUpdated.value = OnMessagesUpdatedUiState(conversations)
        withFiltersSelection(
            onError = { e ->
                Logger.w(throwable = e, message = { "Failed to retrieve selected filters" })
            },
            onSuccess = { selection -> updateEmptyViewContent(selection, conversations.isEmpty()) }
        )
    }

    /**
     * With default filters, the empty view shows no_messages and tap_compose and the reset button
     * stays GONE. With other filters and an empty list, it shows the filter-specific title and
     * subtitle and a VISIBLE reset button.
     */
    private fun updateEmptyViewContent(filtersSelection: FiltersSelection, isEmptyViewVisible: Boolean) {
        val isDefaultFilters = FiltersSelection.isDefault(filtersSelection)
        _isDefaultFilters.value = isDefaultFilters
        val subtitleResId = if (isDefaultFilters) R.string.tap_compose else R.string.message_search_no_results_subtitle
        _emptyViewSubtitle.value = resourcesProvider.getString(subtitleResId)

        val titleResId = if (isDefaultFilters) R.string.no_messages else R.string.conversations_not_found_for_filters_selection_title
        _emptyViewTitle.value = resourcesProvider.getString(titleResId)

        _resetFiltersVisibility.value = if (isEmptyViewVisible && !isDefaultFilters) View.VISIBLE else View.GONE
    }

    /**
     * Loads the next page on top of the cached items; scrollLoading stays true until that request
     * succeeds or fails.
     */
    fun onScrollToLoadMore() {
        updateUsingCachedItemsAndTriggerRefresh(incrementPage = true)
    }

    private fun updateLatestSearchQuery() {
        withSearchParams(
            onError = { error -> Logger.w(throwable = error, message = { "Failed to update latest search query" }) },
            onSuccess = { params -> lastSearchQuery = params.searchQuery }
        )
    }

    /**
     * Either journal field may be null if no deep link provided both values.
     */
    fun onCreateThreadClicked() {
        val direction = MessageListFragmentDirections.actionMessageListFragmentToCreateThreadFragment(
            journalEntryTitle, journalEntryMessage)
        navigateTo(direction)
    }

    /**
     * If showDialog is false, the conversation opens immediately. Otherwise, a new conversation
     * under non-default filters is saved and the unread dialog is shown instead; the user's choice
     * then comes back through onContinueToConversation or onUnreadConversationDialogDismissed.
     */
    fun onConversationClick(conversation: SecureMessagingThread, showDialog: Boolean = true) {
        if (!showDialog) {
            onContinueToConversation(
                ConversationNavParams(conversation.threadId, conversation.subject, conversation.isNew)
            )
        } else {
            withFiltersSelection(
                onError = { e ->
                    Logger.w(throwable = e, message = { "Filters selection retrieval failure" })
                },
                onSuccess = { filtersSelection ->
                    if (conversation.isNew && !FiltersSelection.isDefault(filtersSelection)) {
                        savedStateHandle[KEY_UNREAD_CONVERSATION_DIALOG_DISPLAYED_FOR] =
                            ConversationNavParams(conversation.threadId, conversation.subject, true)
                        onUiStateUpdated.value = ShowUnreadConversationDialog
                    } else {
                        onContinueToConversation(
                            ConversationNavParams(conversation.threadId, conversation.subject, false)
                        )
                    }
                }
            )
        }
    }

    /**
     * Confirms the dialog by opening the saved conversation; if nothing is saved, it does nothing,
     * and the key is not cleared here.
     */
    fun onContinueToConversation() {
        onContinueToConversation(savedStateHandle[KEY_UNREAD_CONVERSATION_DIALOG_DISPLAYED_FOR])
    }

    /**
     * Null means there is no pending destination. The second navigation argument is always null
     * here, and only the journal message is forwarded.
     */
    private fun onContinueToConversation(destination: ConversationNavParams?) {
        if (destination == null) return
        val direction = MessageListFragmentDirections.actionMessageListFragmentToConversationFragment(
            destination.threadId, null, destination.subject, journalEntryMessage)
        postNavDirections(direction)
    }

    /**
     * Marks later dialog dismissals as caused by leaving the screen, so the saved conversation
     * survives until the next reload.
     */
    fun onPause() {
        ignoreUnreadConversationDialogDismissEvent = true
    }

    /**
     * A dismiss by the user clears the saved conversation, so onContinueToConversation will then
     * do nothing.
     */
    fun onUnreadConversationDialogDismissed() {
        if (!ignoreUnreadConversationDialogDismissEvent) {
            savedStateHandle[KEY_UNREAD_CONVERSATION_DIALOG_DISPLAYED_FOR] = null
        }
    }

    /**
     * The completion is marked consumed and written back into the back-stack entry, so a repeated
     * observation of the same result is ignored. A SUBJECT content filter only reloads the list;
     * any other filter starts an empty-query search with the chosen filters.
     */
    fun onFiltersSelection(stateHandleOfBackStackEntry: SavedStateHandle) {
        val completion = stateHandleOfBackStackEntry.get<FiltersSelectionCompletion>("filters_selection_completion")
        if (completion != null && !completion.isConsumed()) {
            completion.consume()
            stateHandleOfBackStackEntry["filters_selection_completion"] = completion
            withFiltersSelection(
                onError = { e ->
                    Logger.w(throwable = e, message = { "Failed to navigate to Message Search" })
                },
                onSuccess = { selectedFilters ->
                    // If they specifically selected subject filters, then we just need to refresh using those filters.
                    if (selectedFilters.contentFilter == MessageContentFilterType.SUBJECT) {
                        updateUsingCachedItemsAndTriggerRefresh()
                    } else {
                        searchManager.applySearchQueryWithFilters("", selectedFilters)
                        navigateToMessageSearch()
                    }
                }
            )
        }
    }

    private fun navigateToMessageSearch() {
        navigateTo(MessageListFragmentDirections.goToMessageSearchResults())
    }

    /**
     * Opens the filters dialog with the current search query; the second argument is always false
     * from this screen.
     */
    fun onMessageFiltersMenuItemSelected() {
        withSearchParams(
            onError = { e ->
                Logger.w(throwable = e, message = { "Failed to navigate to Message Filters" })
            },
            onSuccess = { params ->
                navigateTo(
                    MessageListFragmentDirections.actionMessageListFragmentToMessageFiltersDialogFragment(
                        params.searchQuery, false
                    )
                )
            }
        )
    }

    /**
     * Clears the filters in SearchManager first, so the reload that follows reads the default
     * selection.
     */
    fun onResetFiltersClick() {
        searchManager.resetFilters()
        updateUsingCachedItemsAndTriggerRefresh()
    }

    /**
     * Takes only the first value of selectedFilters; if the stream ends empty, onError runs. No
     * scheduler is set, so the callbacks run on whichever thread that stream emits on.
     */
    private fun withFiltersSelection(onError: (Throwable) -> Unit, onSuccess: (FiltersSelection) -> Unit) {
        searchManager.selectedFilters
            .firstOrError()
            .subscribeBy(onError = onError, onSuccess = onSuccess)
            .addTo(disposable)
    }

    /**
     * Works the same way as withFiltersSelection, but reads the current SearchParams instead.
     */
    private fun withSearchParams(onError: (Throwable) -> Unit, onSuccess: (SearchParams) -> Unit) {
        searchManager.searchParams
            .firstOrError()
            .subscribeBy(onError = onError, onSuccess = onSuccess)
            .addTo(disposable)
    }

    /**
     * Key shared by every read and write of the pending unread-conversation destination in
     * savedStateHandle.
     */
    companion object {
        private const val KEY_UNREAD_CONVERSATION_DIALOG_DISPLAYED_FOR = "unread_conversation_dialog_displayed_for"
    }
}
