/*
 * A ViewModel that runs the card list for one info library tab. onCreate must be called first: it
 * stores the tab id, name and optional tab object, which later feed the title, the menu choice,
 * navigation arguments and reloads. Card loads, card deletion and tab deletion run on the IO
 * scheduler, and their results are observed on the main thread. Results reach the screen through
 * onUiStateUpdated states, the emptyListUiVisibility LiveData and navigation directions. Each
 * subscription is added to the inherited disposable container.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab
import com.drasatra.tpandroid.infolibrary.service.InfoLibraryService
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.InfoLibraryMenuUiState
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.InfoLibraryNavBarTitleUiState
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.OnInfoLibraryCardsUpdatedUiState
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.ShowCannotDeleteTabWithCardsUiState
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.ShowDeleteTabDialogUiState
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab.CreateTabArgs
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab.CreateTabResult
import com.drasatra.tpandroid.infolibrary.ui.itemoptions.SortCardsResult
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CardListViewModel @Inject constructor(
        private val infoLibraryService: InfoLibraryService,
        private val prefs: SharedPrefs,
        private val errorMessagesProvider: ErrorMessagesProvider
) : BaseViewModel() {

    /**
     * Holds View.VISIBLE or View.GONE. It is set only after a successful getCards, so a sorted
     * reload leaves it unchanged.
     */
    val emptyListUiVisibility = MutableLiveData<Int>()

    /**
     * A value of 0 picks the search-only menu, and the value is passed as is to card queries and
     * navigation.
     */
    private var tabId = 0

    private var tabName: String? = null
    /**
     * Set by onCreate and replaced by a rename result. When it is null, the title falls back to
     * tabName and the delete menu action does nothing.
     */
    private var tab: TPInfoLibraryTab? = null

    /**
     * Returns null when no account info is stored.
     */
    fun userId() = prefs.getAccountInfo()?.userId

    /**
     * The fields must be assigned before the title and menu updates, because both of them read
     * these fields.
     */
    fun onCreate(tabId: Int, tabName: String?, customTab: TPInfoLibraryTab?) {
        this.tab = customTab
        this.tabId = tabId
        this.tabName = tabName

        updateNavBarTitle()
        updateMenu()
    }

    private fun updateNavBarTitle() {
        // The tab object's name wins over the passed name, so a renamed tab shows its new name.
        onUiStateUpdated.postValue(InfoLibraryNavBarTitleUiState(tab?.name ?: tabName))
    }

    private fun updateMenu() {
        // For example, tabId 5 picks menu_search_and_tab and tabId 0 picks menu_search.
        val menuResId = if (tabId != 0) {
            R.menu.menu_search_and_tab
        } else {
            R.menu.menu_search
        }

        onUiStateUpdated.value = InfoLibraryMenuUiState(menuResId)
    }

    override fun handleSearchQuery(query: String?) {
        super.handleSearchQuery(query)

        // A null query yields null directions, which are still handed to navigateTo.
        val navDirections: NavDirections? = query?.let { searchKey ->
            CardListFragmentDirections.searchCards(searchKey, 0, 0, null)
        }

        navigateTo(navDirections)
    }

    fun getCards(tabId: Int = 0) {
        // The loading state is shown on subscribe and hidden on success or error; errors are
        // printed and posted as a UI error state.
        disposable.add(infoLibraryService.getCards(tabId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnSuccess { postHiddenLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .subscribe({ cards ->
                    onUiStateUpdated.value = OnInfoLibraryCardsUpdatedUiState(cards)
                    // The empty view is updated after the cards state, from the same list.
                    emptyListView(cards)
                }, { it.printStackTrace(); postUiErrorState(errorMessagesProvider.getErrorMessage(it)) }))
    }

    private fun emptyListView(cards: List<TPInfoLibraryCard>) {
        emptyListUiVisibility.value = if (cards.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Once the deletion completes, the list of the stored tab is reloaded. That reload shows and
     * hides its own loading state.
     */
    fun deleteCard(cardID: Int) {
        disposable.add(infoLibraryService.deleteCard(cardID)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { postDisplayedLoadingState() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete() { postHiddenLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .subscribe({
                    // This uses the stored tabId, not the tab of the deleted card.
                    getCards(tabId)
                }, { it.printStackTrace(); postUiErrorState(errorMessagesProvider.getErrorMessage(it)) }))
    }

    fun createNewCard() {
        // Null goes as the first argument, with the stored tabId and tabName.
        navigateTo(CardListFragmentDirections.createNewCardFromTab(null, tabId, tabName))
    }

    fun showCardDetails(card: TPInfoLibraryCard) {
        navigateTo(CardListFragmentDirections.viewCard(card))
    }

    fun onEditCardClicked(card: TPInfoLibraryCard) {
        // The card's own tabId and tabName are used here instead of the stored values.
        navigateTo(CardListFragmentDirections.editCardFromTab(card, card.tabId, card.tabName))
    }

    fun onTemplateOptionClicked() {
        navigateTo(CardListFragmentDirections.templateOption(tabId))
    }

    fun onSortClicked() {
        openSortingDialog()
    }

    private fun openSortingDialog() {
        postNavDirections(CardListFragmentDirections.openSortCardsDialog())
    }

    fun onSortResult(sortCardsResult: SortCardsResult) {
        getSortedCards(sortCardsResult.sortOption.value)
    }

    /**
     * Unlike getCards, this shows no loading state and does not update emptyListUiVisibility. It
     * queries the stored tabId with null as the second argument.
     */
    private fun getSortedCards(sort: Int) {
        disposable.add(infoLibraryService.getCards(tabId, null, sortBy = sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cards ->
                    onUiStateUpdated.value = OnInfoLibraryCardsUpdatedUiState(cards)
                }, { it.printStackTrace(); postUiErrorState(errorMessagesProvider.getErrorMessage(it)) }))
    }

    fun onTabRenamingResult(result: CreateTabResult) {
        // A result without a tab keeps the current tab object, but the title is refreshed anyway.
        result.tab?.let { tab = it }
        updateNavBarTitle()
    }

    fun onRenameTabMenuItemClick() {
        openCreateTabDialog()
    }

    private fun openCreateTabDialog() {
        postNavDirections(CardListFragmentDirections.openCreateTabDialog(CreateTabArgs(tab)))
    }

    fun onDeleteTabMenuItemClick() {
        // Without a tab object, nothing is posted and no dialog appears.
        tab?.let { tab ->
            onUiStateUpdated.postValue(ShowDeleteTabDialogUiState(tab))
        }
    }

    fun onDeleteTabConfirmation(tab: TPInfoLibraryTab) {
        // The check uses the cardCount carried by the given tab and does not reload it. For
        // example, a cardCount of 3 posts the cannot-delete state without calling the service.
        if (tab.cardCount == 0) {
            // When deletion completes, the screen navigates up and leaves the removed tab's list.
            // Errors are logged and posted as a UI error state.
            disposable.add(
                    infoLibraryService.deleteTab(tab.tabId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete {
                                postHiddenLoadingState()
                            }
                            .doOnError {
                                postHiddenLoadingState()
                            }
                            .doOnSubscribe {
                                postDisplayedLoadingState()
                            }
                            .subscribeBy(
                                    onComplete = { navigateUp() }
                                    ,
                                    onError = { error ->
                                        Logger.i(throwable = error) { "Failed to delete tab" }
                                        postUiErrorState(errorMessagesProvider.getErrorMessage(error))
                                    }
                            )
            )
        } else {
            // Tabs that still hold cards cannot be deleted
            onUiStateUpdated.postValue(ShowCannotDeleteTabWithCardsUiState)
        }
    }

}
