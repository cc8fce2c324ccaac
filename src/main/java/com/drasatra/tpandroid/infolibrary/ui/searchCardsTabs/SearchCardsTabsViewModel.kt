/*
 * Backs a screen that searches, filters and sorts info-library cards and tabs. A query, filter or
 * sort choice is turned into an InfoLibraryService request that runs on the io scheduler, and the
 * result comes back on the main thread as a ShowFilteredCardsTabsUiState on onUiStateUpdated.
 * searchState separately chooses which empty-result layout to show, and searching or resetting
 * switches it. Dialogs for tab options, tab editing and sorting are opened by posting nav
 * directions, and their results come back through onTabOptionResult, onCreateTabResult and
 * onSortResult. After a card or tab is deleted, the list is refreshed by running the current query
 * or the fragment arguments again.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab
import com.drasatra.tpandroid.infolibrary.service.InfoLibraryService
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab.CreateTabArgs
import com.drasatra.tpandroid.infolibrary.ui.itemoptions.SortCardsResult
import com.drasatra.tpandroid.infolibrary.ui.itemoptions.TabItemOptions
import com.drasatra.tpandroid.infolibrary.ui.itemoptions.TabOptionArgs
import com.drasatra.tpandroid.infolibrary.ui.itemoptions.TabOptionResult
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.view.SearchResultState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchCardsTabsViewModel @Inject constructor(
    private val infoLibraryService: InfoLibraryService,
    private val prefs: SharedPrefs,
    private val errorMessagesProvider: ErrorMessagesProvider
) : BaseViewModel() {

    /**
     * EMPTY_STATE pairs R.string.no_cards with R.string.tap_fab. EMPTY_SEARCH_STATE uses
     * R.string.no_results and passes 0 where EMPTY_STATE passes a second string.
     */
    companion object {
        private val EMPTY_STATE = SearchResultState(
            false,
            0,
            0,
            com.drasatra.tpandroid.core.ui.R.attr.bottomNavActiveColor,
            R.string.no_cards,
            R.string.tap_fab
        )
        private val EMPTY_SEARCH_STATE = SearchResultState(
            true,
            0,
            8,
            com.drasatra.tpandroid.core.ui.R.attr.textColorSecondary,
            R.string.no_results,
            0
        )
    }

    /**
     * Passed to the createCard and cardFromTemplate navigation actions; it stays 0 unless a caller
     * assigns it.
     */
    var tabId = 0

    /**
     * Starts with EMPTY_STATE, so observers get a layout before any search runs.
     */
    private val _searchState = MutableLiveData(EMPTY_STATE)
    val searchState: LiveData<SearchResultState>
        get() = _searchState

    /**
     * A null query still switches to the search empty state but sends no request.
     */
    override fun handleSearchQuery(query: String?) {
        super.handleSearchQuery(query)
        _searchState.value = EMPTY_SEARCH_STATE
        query?.let { getCardAndTabFilteredList(it) }
    }

    /**
     * Restores the default empty layout after leaving search mode.
     */
    override fun resetSearchUi() {
        super.resetSearchUi()
        _searchState.value = EMPTY_STATE
    }

    fun filterArgumentsForCards(query: String?, filter: Int, sort: Int) {
        // A non-empty query wins, and filter is then ignored; sort is applied only when neither
        // is given, so one request at a time emits ShowFilteredCardsTabsUiState.
        if (query?.isNotEmpty() == true) {
            _searchState.value = EMPTY_SEARCH_STATE
            getCardAndTabFilteredList(query)
        } else if (filter != 0){
            _searchState.value = EMPTY_STATE
            getFilteredCards(filter)
        } else if (sort != 0) getSortedCards(sort)
    }

    /**
     * Each of these reads prefs on every call; userId and userName are null when accountInfo is
     * absent.
     */
    fun userId() = prefs.accountInfo?.userId

    fun userName() = prefs.accountInfo?.firstName

    fun coParentName() = prefs.coparentFirstName

    /**
     * The subtitle update is set first, before the request is sent, so the query shows even if the
     * search fails. The results list mixes cards and tabs.
     */
    private fun getCardAndTabFilteredList(query: String) {
        onUiStateUpdated.value = UpdateSubtitleUiState(newSubtitle = query)

        // On error the stack trace is printed and an error message is posted to the user.
        disposable.add(
            infoLibraryService.searchCardsAndTabs(
                query = query
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { cardsTabs: List<Any> ->
                        onUiStateUpdated.value = ShowFilteredCardsTabsUiState(cardsTabs = cardsTabs)
                    },
                    { it.printStackTrace(); postUiErrorState(errorMessagesProvider.getErrorMessage(it)) } // error
                )
        )
    }

    /**
     * Requests cards with tabId 0 and the filter value. Unlike a search, it leaves the subtitle
     * unchanged.
     */
    private fun getFilteredCards(filter: Int) {
        disposable.add(
            infoLibraryService.getCards(
                tabId = 0, null, filter = filter
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { cardsTabs: List<Any> ->
                        onUiStateUpdated.value = ShowFilteredCardsTabsUiState(cardsTabs = cardsTabs)
                    },
                    { it.printStackTrace(); postUiErrorState(errorMessagesProvider.getErrorMessage(it)) } // error
                )
        )
    }

    /**
     * Does not touch searchState, so the empty layout stays as it was last set.
     */
    private fun getSortedCards(sort: Int) {
        disposable.add(
            infoLibraryService.getCards(
                tabId = 0, null, sortBy = sort
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { cardsTabs: List<Any> ->
                        onUiStateUpdated.value = ShowFilteredCardsTabsUiState(cardsTabs = cardsTabs)
                    },
                    { it.printStackTrace(); postUiErrorState(errorMessagesProvider.getErrorMessage(it)) } // error
                )
        )
    }

    fun selectTab(tab: TPInfoLibraryTab) {
        navigateTo(SearchCardsTabsFragmentDirections.viewTabCardList(tabName = tab.name, tabId = tab.tabId))
    }

    fun createNewCard() {
        val action = SearchCardsTabsFragmentDirections.createCard(editCard = null, tabId)
        navigateTo(action)
    }

    /**
     * Opens the options dialog rather than navigating; selectTab handles opening the tab's card
     * list.
     */
    fun onTabClicked(tab: TPInfoLibraryTab) {
        openTabOptionsDialog(tab)
    }

    /**
     * A null tab is passed straight through to CreateTabArgs.
     */
    private fun onEditTabClicked(tab: TPInfoLibraryTab?) {
        openCreateTabDialog(tab)
    }

    /**
     * Reapplies the caller's query, filter and sort after the create-tab dialog closes.
     */
    fun onCreateTabResult(searchQuery: String?, filter: Int, sort: Int) {
        filterArgumentsForCards(searchQuery, filter, sort)
    }

    private fun deleteTab(tab: TPInfoLibraryTab, query: String) {
        // only delete tabs without cards
        if (tab.cardCount == 0) {
            // On completion, the same query runs again so the deleted tab drops out of the
            // results.
            infoLibraryService.deleteTab(
                tabID = tab.tabId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        Logger.e(throwable = it) { "Unable to delete tab ${tab.tabId}." }
                        postUiErrorState(
                                        errorMessagesProvider.getErrorMessage(it)
                        )
                    },
                    onComplete = {
                        getCardAndTabFilteredList(query)
                    }
                ).addTo(disposable)
        } else {
            // Posted instead of sending a delete request, so the UI can explain why the tab
            // stayed.
            onUiStateUpdated.postValue(ShowCannotDeleteSearchedTabWithCardsUiState)
        }
    }

    fun showCardDetails(card: TPInfoLibraryCard) {
        navigateTo(SearchCardsTabsFragmentDirections.viewCard(card))
    }

    fun onTemplateOptionClicked() {
        navigateTo(navDirections = SearchCardsTabsFragmentDirections.cardFromTemplate(tabId))
    }

    /**
     * Only asks for confirmation; the deletion itself happens in deleteCard.
     */
    fun onCardLongPressed(card: TPInfoLibraryCard) {
        onUiStateUpdated.value = ShowDeleteCardDialogUiState(card)
    }

    /**
     * The loading indicator is shown on subscribe and hidden on either completion or error before
     * the subscribe callbacks run, so it never stays visible after the request ends.
     */
    fun deleteCard(cardId: Int, fragmentArgs: SearchCardsTabsFragmentArgs) {
        disposable.add(
            infoLibraryService.deleteCard(cardID = cardId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { postDisplayedLoadingState() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { postHiddenLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .subscribe(
                    {
                        // Refreshes with the screen's own arguments. For example, no query, filter
                        // 3 and sort 0 leads to getFilteredCards(3).
                        filterArgumentsForCards(fragmentArgs.searchQuery, fragmentArgs.filter, fragmentArgs.sort)
                    },
                    { it.printStackTrace(); postUiErrorState(errorMessagesProvider.getErrorMessage(it)) }
                )
        )
    }


    /**
     * A null searchQuery skips tab deletion silently, because deleteTab needs a query to refresh
     * the results.
     */
    fun onTabOptionResult(
        result: TabOptionResult,
        searchQuery: String?
    ) {
        when(result.option) {
            TabItemOptions.EditTabName -> onEditTabClicked(tab = result.tabInfo)
            // Deletion needs both the tab and the query; if either is null, the result is ignored.
            TabItemOptions.DeleteTab -> {
                val tabInfo = result.tabInfo
                if (tabInfo != null && searchQuery != null) {
                    deleteTab(tab = tabInfo, searchQuery)
                }
            }
        }
    }

    /**
     * Calls getSortedCards directly without going through filterArgumentsForCards, so an active
     * query is not reapplied.
     */
    fun onSortResult(result: SortCardsResult) {
        getSortedCards(result.sortOption.value)
    }

    fun onSortClicked() {
        openSortingDialog()
    }

    /**
     * This and the other dialog openers below use postNavDirections, while screen changes above
     * use navigateTo.
     */
    private fun openSortingDialog() {
        postNavDirections(SearchCardsTabsFragmentDirections.openSortCardsDialog())
    }

    private fun openCreateTabDialog(tab: TPInfoLibraryTab?) {
        postNavDirections(
            SearchCardsTabsFragmentDirections.openCreateTabDialog(
                CreateTabArgs(tab = tab)
            )
        )
    }

    private fun openTabOptionsDialog(tab: TPInfoLibraryTab) {
        postNavDirections(
            SearchCardsTabsFragmentDirections.openTabOptionsDialog(args = TabOptionArgs(tab))
        )
    }

}
