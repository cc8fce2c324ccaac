/*
 * Drives a message search results screen that loads matching conversations from SearchManager and
 * maps them to UI models with em-tagged matches shown in bold. It publishes them through
 * onUiStateUpdated, plus separate LiveData for load-more progress and a one-shot scroll request.
 * Every load goes through updateSearchResults: search params are read from the manager, or from
 * SavedStateHandle if the manager's stream fails. Results are fetched on the io scheduler and
 * delivered on the main thread. SavedStateHandle also keeps the scroll index, a restore-scroll
 * flag and the result whose unread-conversation dialog was open, so these survive process death.
 * Subscriptions are added to the inherited disposable.
 */
package com.drasatra.tpandroid.messaging.ui.searchresults

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.drasatra.tpandroid.core.messaging.manager.SearchManager
import com.drasatra.tpandroid.core.messaging.model.AttachmentSearchResult
import com.drasatra.tpandroid.core.messaging.model.ConversationSearchResult
import com.drasatra.tpandroid.core.messaging.model.MessageSearchResult
import com.drasatra.tpandroid.core.messaging.model.SearchParams
import com.drasatra.tpandroid.core.messaging.model.SearchResult
import com.drasatra.tpandroid.core.ui.R as CoreUiR
import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.messaging.ui.filters.FiltersSelectionCompletion
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.uistate.LabelInToolbarUiState
import com.drasatra.tpandroid.utilities.view.replaceEmTagsReplacedByBoldStyleSpan

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MessageSearchResultsViewModel @Inject constructor(
    private val searchManager: SearchManager,
    private val savedStateHandle: SavedStateHandle,
    private val resourcesProvider: ResourcesProvider,
    val logger: Logger
) : BaseViewModel() {
    /**
     * True from onScrollToLoadMore until that load ends; both the success and error branches of
     * updateSearchResults set it back to false.
     */
    private val _scrollLoading = MutableLiveData(false)
    val scrollLoading: LiveData<Boolean> = _scrollLoading

    /**
     * One-shot request: set true only after a load run with isInsertedLocally, and cleared by
     * onScrolledToPosition once the view has scrolled.
     */
    private val _shouldScroll = MutableLiveData(false)
    val shouldScroll: LiveData<Boolean> = _shouldScroll

    /**
     * Set in onPause so that dialog dismissals fired while the screen goes away keep the saved
     * dialog target; cleared after each successful load in
     * attemptToRestoreUnreadConversationDialog.
     */
    private var ignoreUnreadConversationDialogDismissEvent = false

    /**
     * Takes the manager's first params emission. If that fails (an empty stream also makes
     * firstOrError fail), it falls back to the saved params; with none saved, the
     * IllegalStateException reaches the onError of updateSearchResults.
     */
    private fun getLatestSearchParams() = searchManager.searchParams
        .firstOrError()
        .onErrorReturn { savedStateHandle.get<SearchParams>(PARAMS_SAVED_STATE_KEY) ?: throw IllegalStateException("") }

    /**
     * A null query is ignored. Saving default params for the query means a later fallback restores
     * this query without earlier filters. The reload starts only after the reset completes, and a
     * failed reset is logged with no reload.
     */
    override fun handleSearchQuery(query: String?) {
        query ?: return
        searchManager.applySearchQuery(query)
        savedStateHandle.set(PARAMS_SAVED_STATE_KEY, SearchParams.getDefault(query))

        searchManager.resetObtainedResults().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = { logger.e(throwable = it) { "Failed to clear search results" } },
            onComplete = { updateSearchResults() }
        ).addTo(disposable)
    }

    /**
     * isResuming lets the load restore the saved scroll index after returning from a conversation.
     */
    fun onResume() {
        updateSearchResults(isResuming = true)
    }

    /**
     * Resiliency for Process Death Scenario
     */
    fun onTopMostVisibleItemIndexUpdate(topMostVisibleItemIndex: Int) {
        // Overwritten on every report; updateSearchResults reads it only on resume when the
        // restore flag is set.
        savedStateHandle[TOP_MOST_VISIBLE_ITEM_INDEX_SAVED_STATE_KEY] = topMostVisibleItemIndex
    }

    fun onScrollToLoadMore() {
        // Set right away so the list can show its loading footer before the next page arrives. It
        // is set back to false once the load succeeds or fails.
        _scrollLoading.value = true
        updateSearchResults(isLoadMore = true)
    }

    fun onScrolledToPosition() {
        _shouldScroll.value = false
    }

    /**
     * Resolves params, fetches a page (isLoadMore asks the manager for the next page), maps it and
     * pairs it with the params used. onSuccess can then build the empty state from the same params
     * that produced the list. The loading indicator is shown on subscribe and hidden on either
     * outcome.
     */
    private fun updateSearchResults(
        isLoadMore: Boolean = false,
        isInsertedLocally: Boolean = false,
        isResuming: Boolean = false,
    ) {
        getLatestSearchParams()
            .flatMap { searchParams ->
                val searchQuery = searchParams.searchQuery
                // Runs inside flatMap on the io thread, which is why the label goes out with
                // postValue rather than by setting value.
                postFragmentLabelUpdate(searchParams.searchQuery.isNotBlank())
                lastSearchQuery = searchQuery
                searchManager.getConversationsWithSearchTerm(searchParams, isLoadMore)
                    .map { mapSearchResultListToUiModel(it) }
                    .map { Pair(searchParams, it) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postDisplayedLoadingState() }
            .doOnSuccess { postHiddenLoadingState() }
            .doOnError { postHiddenLoadingState() }
            .subscribeBy(
                onError = {
                    _scrollLoading.value = false
                    postUiErrorState(it.message)
                },
                onSuccess = { response ->
                    val searchParams = response.first
                    val searchResults = response.second
                    val topMostVisibleItemIndex = if (
                        isResuming && savedStateHandle.get<Boolean>(SHOULD_SCROLL_UPON_RESUME_SAVED_STATE_KEY) == true
                    ) {
                        // Example: tapping a result sets the restore flag; on return, onResume
                        // loads and scrolls to the saved index. The flag is then cleared, so a
                        // later load-more gets a null position and keeps the list where it is.
                        savedStateHandle.get<Int>(TOP_MOST_VISIBLE_ITEM_INDEX_SAVED_STATE_KEY)
                    } else {
                        null
                    }
                    savedStateHandle[SHOULD_SCROLL_UPON_RESUME_SAVED_STATE_KEY] = null
                    onUiStateUpdated.value = OnSearchResultsUpdatedUiState(
                        searchResults = searchResults,
                        scrollPosition = topMostVisibleItemIndex,
                        emptyViewState = getEmptyViewState(
                            isSearchResultsListEmpty = searchResults.isEmpty(),
                            isFiltersSelectionDefault = SearchParams.hasDefaultFiltersSelection(searchParams)
                        )
                    )
                    _scrollLoading.value = false
                    if (isInsertedLocally) {
                        // Only this path raises shouldScroll, and the view clears it through
                        // onScrolledToPosition.
                        _shouldScroll.value = true
                    }
                    attemptToRestoreUnreadConversationDialog(searchResults)
                }
            ).addTo(disposable)
    }

    /**
     * The reset button and subtitle share one rule: both show only when the list is empty and
     * filters are not default. An empty list with default filters hides both, as does any
     * non-empty list.
     */
    private fun getEmptyViewState(
        isSearchResultsListEmpty: Boolean,
        isFiltersSelectionDefault: Boolean
    ): EmptySearchResultsState {
        return EmptySearchResultsState(
            iconId = CoreUiR.drawable.ic_messages_outline,
            tintColorResId = CoreUiR.color.color_day_night_text_secondary,
            titleId = R.string.message_search_no_results_title,
            subtitleId = R.string.message_search_no_results_subtitle,
            isResetFiltersButtonVisible = isSearchResultsListEmpty && !isFiltersSelectionDefault,
            isSubtitleVisible = isSearchResultsListEmpty && !isFiltersSelectionDefault
        )
    }

    /**
     * A blank query means the results come from filters alone, so the toolbar reads
     * filtered_results instead of search_results.
     */
    private fun postFragmentLabelUpdate(isSearchQuerySet: Boolean) {
        onUiStateUpdated.postValue(
            LabelInToolbarUiState(
                resourcesProvider.getString(if (isSearchQuerySet) R.string.search_results else R.string.filtered_results)
            )
        )
    }

    /**
     * Navigates up only once the manager's search is cleared; on failure the error is logged and
     * the screen stays.
     */
    override fun resetSearchUi() {
        super.resetSearchUi()
        searchManager.clearSearch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { logger.e(throwable = it) { "Failed to clear search" } },
                onComplete = { navigateUp() }
            ).addTo(disposable)
    }

    /**
     * Reads the current params once, so the filters dialog opens with the current search term and
     * with reset allowed.
     */
    fun onMessageFiltersMenuItemSelected() {
        searchManager.searchParams
            .firstOrError()
            .subscribe(
                {
                    val navDirections = MessageSearchResultsFragmentDirections
                        .actionMessageSearchResultsFragmentToMessageFiltersDialogFragment(
                            searchTerm = it.searchQuery,
                            shouldAllowReset = true
                        )
                    navigateTo(navDirections)
                },
                { logger.e(throwable = it) { "Failed to navigate to Message Filers" } }
            ).addTo(disposable)
    }

    /**
     * A new conversation is stored in saved state before the dialog is shown, so
     * onContinueToMessage and restoration after recreation can find it; other results open at
     * once.
     */
    fun onSearchResultClick(searchResult: SearchResultUiModel) {
        if (searchResult.conversationSearchResult?.isConversationNew == true) {
            savedStateHandle[UNREAD_CONVERSATION_DIALOG_DISPLAYED_FOR_SAVED_STATE_KEY] = searchResult
            onUiStateUpdated.value = ShowUnreadConversationDialog
        } else {
            onContinueToMessage(searchResult)
        }
    }

    /**
     * Called when the unread dialog is confirmed; uses the stored result, and does nothing if none
     * is stored.
     */
    fun onContinueToMessage() {
        onContinueToMessage(savedStateHandle[UNREAD_CONVERSATION_DIALOG_DISPLAYED_FOR_SAVED_STATE_KEY])
    }

    private fun onContinueToMessage(searchResult: SearchResultUiModel?) {
        searchResult ?: return
        // Marks that the next resume should scroll back to the saved index.
        savedStateHandle[SHOULD_SCROLL_UPON_RESUME_SAVED_STATE_KEY] = true
        val conversationSubItemIdByType = searchResult.getConversationSubItemIdByType()
        val conversationId = searchResult.conversationSearchResult?.itemId
        val conversationTitle = searchResult.conversationSearchResult?.title
        // Navigation needs both the conversation id and title; without them nothing opens, though
        // the scroll flag is already set.
        if (conversationId != null && conversationTitle != null) {
            navigateTo(
                MessageSearchResultsFragmentDirections.goToConversation(
                    threadId = conversationId,
                    lastReplyDateString = null,
                    threadTitle = conversationTitle,
                    journalMessage = null,
                    displayedItemId = conversationSubItemIdByType
                )
            )
        }
    }

    /**
     * Dismissals fired after this point are ignored until the next successful load.
     */
    fun onPause() {
        ignoreUnreadConversationDialogDismissEvent = true
    }

    fun onUnreadConversationDialogDismissed() {
        // Only a dismissal by the user while the screen is active forgets the stored result. One
        // caused by pausing keeps it, so the dialog can reappear after the next load.
        if (ignoreUnreadConversationDialogDismissEvent.not()) {
            savedStateHandle[UNREAD_CONVERSATION_DIALOG_DISPLAYED_FOR_SAVED_STATE_KEY] = null
        }
    }

    /**
     * Reads the completion marker from the back stack entry's handle and acts on it only once.
     * With no query and default filters, it leaves the screen. Otherwise it clears the obtained
     * results so the new filters apply, then reloads.
     */
    fun onFiltersSelection(stateHandleOfBackStackEntry: SavedStateHandle) {
        val filtersSelectionCompletion =
            stateHandleOfBackStackEntry.get<FiltersSelectionCompletion>(FILTERS_SELECTION_COMPLETION_SAVED_STATE_KEY)
        // A missing or already consumed marker means there is nothing new to apply, for example
        // when the same entry is delivered again.
        if (filtersSelectionCompletion == null || filtersSelectionCompletion.isConsumed()) return
        filtersSelectionCompletion.consume()
        // Stored back so the handle holds the consumed marker and later reads return early.
        stateHandleOfBackStackEntry.set(FILTERS_SELECTION_COMPLETION_SAVED_STATE_KEY, filtersSelectionCompletion)

        // Reset obtained results thereby allowing applied filters to take effect
        searchManager.searchParams.firstOrError()
            .map { SearchParams.isDefaultForList(it) }
            .flatMap { isWithoutQueryAndWithDefaultFilters ->
                searchManager.resetObtainedResults()
                    .toSingleDefault(isWithoutQueryAndWithDefaultFilters)
                    .doOnError { logger.e(throwable = it) { "Failed to reset obtained results" } }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { logger.e(throwable = it) { "Failed to handle filter selection update" } },
                onSuccess = { isWithoutQueryAndWithDefaultFilters ->
                    if (isWithoutQueryAndWithDefaultFilters) {
                        // No query and default filters leave no search to show, so the screen is
                        // closed instead of loading an unfiltered list.
                        navigateUp()
                    } else {
                        updateSearchResults()
                    }
                }
            ).addTo(disposable)
    }

    /**
     * Clearing the saved params first stops the fallback in getLatestSearchParams from restoring
     * the old filters.
     */
    fun onResetFiltersClick() {
        savedStateHandle[PARAMS_SAVED_STATE_KEY] = null
        searchManager.resetFilters()
        searchManager.searchParams
            .firstOrError()
            .subscribeBy(
                onError = { logger.e(throwable = it) { "Failed to reset get search params upon resetting filters" } },
                onSuccess = { searchParams ->
                    if (searchParams.searchQuery.isBlank()) {
                        // With filters reset and a blank query, nothing defines a search, so the
                        // screen closes.
                        navigateUp()
                    } else {
                        updateSearchResults()
                    }
                }
            ).addTo(disposable)
    }

    fun onBackPressed() {
        // Clears the search without waiting or navigating; a failure is only logged.
        searchManager.clearSearch().subscribeBy(onError = { logger.e(throwable = it) { "Failed to clear search" } }).addTo(disposable)
    }

    /**
     * Runs after each successful load. If the stored dialog target is still in the list (checked
     * with equals), replaying the click shows the dialog again; otherwise the stale target is
     * dropped. The ignore flag is then cleared so later dismissals count again.
     */
    private fun attemptToRestoreUnreadConversationDialog(searchResults: List<SearchResultUiModel>) {
        val unreadConversationDialogDisplayedForSearchResult: SearchResultUiModel? =
            savedStateHandle[UNREAD_CONVERSATION_DIALOG_DISPLAYED_FOR_SAVED_STATE_KEY]
        if (unreadConversationDialogDisplayedForSearchResult != null &&
            searchResults.contains(unreadConversationDialogDisplayedForSearchResult)
        ) {
            onSearchResultClick(unreadConversationDialogDisplayedForSearchResult)
        } else {
            savedStateHandle[UNREAD_CONVERSATION_DIALOG_DISPLAYED_FOR_SAVED_STATE_KEY] = null
        }
        ignoreUnreadConversationDialogDismissEvent = false
    }

    private fun mapSearchResultListToUiModel(items: List<SearchResult>): List<SearchResultUiModel> {
        return items.map { mapSearchResultToUiModel(it) }
    }

    /**
     * Each of the three parts is mapped on its own; parts that are null in the domain result stay
     * null.
     */
    private fun mapSearchResultToUiModel(item: SearchResult): SearchResultUiModel {
        return SearchResultUiModel(
            type = item.type,
            messageSearchResult = mapMessageResultToUiModel(item.messageSearchResult),
            conversationSearchResult = mapConversationResultToUiModel(item.conversationSearchResult),
            attachmentSearchResult = mapAttachmentResultToUiModel(item.attachmentSearchResult)
        )
    }

    private fun mapAttachmentResultToUiModel(attachment: AttachmentSearchResult?): AttachmentSearchResultUiModel? {
        return attachment?.let {
            // Keeps the raw file name next to the formatted one in which em-tagged matches become
            // bold spans.
            AttachmentSearchResultUiModel(
                itemId = attachment.itemId,
                fileName = attachment.fileName,
                fileNameFormatted = attachment.fileName.replaceEmTagsReplacedByBoldStyleSpan(),
                fileExtension = attachment.fileExtension,
                mimeType = attachment.mimeType,
                fileSize = attachment.fileSize,
                creatorUserId = attachment.creatorUserId,
                uploadTime = attachment.uploadTime,
                correlatedMessageItemId = attachment.correlatedMessageItemId,
            )
        }
    }

    private fun mapConversationResultToUiModel(conversation: ConversationSearchResult?): ConversationSearchResultUiModel? {
        return conversation?.let {
            // The raw title is kept and the formatted copy is used for display; isConversationNew
            // later decides whether a click shows the unread dialog.
            ConversationSearchResultUiModel(
                itemId = conversation.itemId,
                title = conversation.title,
                titleFormatted = conversation.title.replaceEmTagsReplacedByBoldStyleSpan(),
                isConversationNew = conversation.isConversationNew,
                lastMessageDate = conversation.lastMessageDate
            )
        }
    }

    private fun mapMessageResultToUiModel(message: MessageSearchResult?): MessageSearchResultUiModel? {
        return message?.let {
            // Both the raw HTML text and its bold-formatted form are carried, along with
            // highlightCount as given by the search result.
            MessageSearchResultUiModel(
                itemId = message.itemId,
                htmlText = message.htmlText,
                htmlTextFormatted = message.htmlText.replaceEmTagsReplacedByBoldStyleSpan(),
                creatorUserId = message.creatorUserId,
                createdDate = message.createdDate,
                highlightCount = message.highlightCount,
                isMessageNew = message.isMessageNew
            )
        }
    }

    companion object {
        private const val PARAMS_SAVED_STATE_KEY = "searchParams"
        /**
         * Unlike the other keys, this one is read from the SavedStateHandle passed to
         * onFiltersSelection, not from this ViewModel's own handle.
         */
        private const val FILTERS_SELECTION_COMPLETION_SAVED_STATE_KEY = "filters_selection_completion"
        private const val SHOULD_SCROLL_UPON_RESUME_SAVED_STATE_KEY = "should_scroll_upon_resume"
        private const val TOP_MOST_VISIBLE_ITEM_INDEX_SAVED_STATE_KEY = "top_most_visible_item_index"
        private const val UNREAD_CONVERSATION_DIALOG_DISPLAYED_FOR_SAVED_STATE_KEY =
            "unread_conversation_dialog_displayed_for"
    }
}
