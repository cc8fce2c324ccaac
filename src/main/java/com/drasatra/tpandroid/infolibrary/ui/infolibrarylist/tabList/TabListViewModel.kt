/*
 * Backs the info library tab list screen. It loads tabs and cards from InfoLibraryService on an io
 * thread, handles the results on the main thread, and turns them into visibility LiveData and
 * UiState events on onUiStateUpdated. Navigation methods turn user actions into
 * TabListFragmentDirections routes. Creating or deleting a tab reloads the list through getTabs,
 * which keeps tabCount and the divider current. Every subscription is added to the inherited
 * disposable.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.models.CardTemplateType
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab
import com.drasatra.tpandroid.infolibrary.service.InfoLibraryService
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.OnInfoLibraryTabsUpdatedUiState
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.ShowCannotDeleteTabWithCardsUiState
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.ShowCreateFromTemplateFab
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.ShowDeleteTabDialogUiState
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab.CreateTabArgs
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab.CreateTabResult
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TabListViewModel @Inject constructor(private val service: InfoLibraryService, private val errorMessagesProvider: ErrorMessagesProvider) : BaseViewModel() {

    /**
     * Both start GONE, so neither the cards entry nor the intro shows until getCards succeeds.
     */
    val showCardsVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = View.GONE }
    val showIntroVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = View.GONE }

    private val tabCount: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Derived from tabCount, so the divider shows only once at least one tab has loaded. For
     * example, 3 tabs gives VISIBLE, while the initial 0 or an empty list gives GONE.
     */
    val tabDividerVisibility: LiveData<Int> = tabCount.map { if (it > 0) View.VISIBLE else View.GONE }

    /**
     * Hiding both views first stops a reload from leaving the old choice visible. On success
     * exactly one becomes visible; on error both stay hidden.
     */
    fun getCards() {
        showCardsVisibility.value = View.GONE
        showIntroVisibility.value = View.GONE
        // The loading indicator is hidden on both success and error, so it never stays shown after
        // the call ends.
        disposable.add(
            service.getCards(0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    postDisplayedLoadingState()
                }
                .doOnError { postHiddenLoadingState() }
                .doOnSuccess { postHiddenLoadingState() }
                .subscribe(
                    { cards ->
                        if (cards.isEmpty()) {
                            showIntroVisibility.value = View.VISIBLE
                        } else {
                            showCardsVisibility.value = View.VISIBLE
                        }
                        // The create-from-template FAB shows only when cards exist. An empty list
                        // shows the intro and passes false.
                        onUiStateUpdated.value = ShowCreateFromTemplateFab(cards.isNotEmpty())
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        postUiErrorState(errorMessagesProvider.getErrorMessage(throwable))
                    }
                )
        )
    }

    fun onNewTabClicked() {
        openCreateTabDialog()
    }

    /**
     * The result is not inspected, so any result triggers a full reload of the tabs.
     */
    fun onTabCreated(result: CreateTabResult) {
        getTabs()
    }

    fun getTabs() {
        disposable.add(
            service.getTabs().subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    postDisplayedLoadingState()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { postHiddenLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .subscribe(
                    { tabs ->
                        tabCount.value = tabs.size
                        // tabCount is set before the state is emitted, so the divider already
                        // matches the new list size.
                        onUiStateUpdated.value = OnInfoLibraryTabsUpdatedUiState(tabs)
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        postUiErrorState(errorMessagesProvider.getErrorMessage(throwable))
                    }
                )
        )
    }

    override fun handleSearchQuery(query: String?) {
        super.handleSearchQuery(query)
        // A null query passes null to navigateTo instead of building a search route.
        navigateTo(query?.let { TabListFragmentDirections.search(it, 0, 0, null) })
    }

    fun selectTab(tab: TPInfoLibraryTab) {
        // The tab object is passed along with its name and id.
        navigateTo(TabListFragmentDirections.showCardsInTab(tab.name, tab.tabId, tab))
    }

    fun showAllCards(view: View) {
        // Uses id 0 with the all_cards string as the title instead of a real tab.
        navigateTo(TabListFragmentDirections.showCardsInTab(view.context.getString(R.string.all_cards), 0))
    }

    fun createNewCard() {
        navigateTo(TabListFragmentDirections.createNewCard(null, 0))
    }

    fun seeTemplateOptions() {
        navigateTo(TabListFragmentDirections.newCardFromTemplate())
    }

    fun chooseTemplate(templateType: CardTemplateType) {
        navigateTo(TabListFragmentDirections.createNewCard(null, 0, null, templateType.type))
    }

    fun onRenameTabMenuItemClick(tab: TPInfoLibraryTab) {
        openCreateTabDialog(tab)
    }
    /**
     * This only asks for confirmation; deleteTab does the actual removal.
     */
    fun onDeleteTabMenuItemClick(tab: TPInfoLibraryTab) {
        onUiStateUpdated.value = ShowDeleteTabDialogUiState(tab)
    }

    fun deleteTab(tab: TPInfoLibraryTab) {
        // Only tabs with no cards are deleted. Unlike the loads, this call posts no loading state,
        // and on success it refreshes through getTabs.
        if (tab.cardCount == 0) {
            service.deleteTab(tab.tabId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        Logger.e(throwable = it) { "Unable to delete tab ${tab.tabId}." }
                        postUiErrorState(errorMessagesProvider.getErrorMessage(it))
                    },
                    onComplete = {
                        getTabs()
                    }
                )
                .addTo(disposable)
        } else {
            // postValue delivers the state on the main thread later, not synchronously like the
            // value assignments above.
            onUiStateUpdated.postValue(ShowCannotDeleteTabWithCardsUiState)
        }
    }

    fun filterCards(view: View, filter: Int) {
        // Filters 1, 2 and 4 get a titled search. Any other value, for example 3, still navigates
        // with that filter but with a null title.
        val libraryTitle = when (filter) {
            1 -> {
                view.context.getString(R.string.cards_shared)
            }
            2 -> {
                view.context.getString(R.string.private_cards)
            }
            4 -> {
                view.context.getString(R.string.shared_with_me)
            }
            else -> {
                null
            }
        }
        navigateTo(TabListFragmentDirections.search(null, filter, 0, libraryTitle))
    }

    /**
     * The new-tab click passes no tab, while rename passes the selected one. It uses
     * postNavDirections, not navigateTo.
     */
    private fun openCreateTabDialog(tab: TPInfoLibraryTab? = null) {
        postNavDirections(TabListFragmentDirections.openCreateTabDialog(CreateTabArgs(tab)))
    }
}
