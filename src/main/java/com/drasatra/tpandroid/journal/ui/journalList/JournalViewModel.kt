/*
 * Backs the journal list screen: it loads entries from JournalManager, keeps the full list in a
 * cache, and filters that cache for search queries without reloading. Each load or filter posts a
 * one-shot update event carrying the list and sets entryCount, from which entryCountVisibility is
 * derived. Search state switches between two fixed presets depending on whether the query is
 * blank. Resetting search restores the default preset, posts an empty list and then reloads.
 * Deleting an entry runs on the IO dispatcher and reloads the list only when the delete succeeds.
 */
package com.drasatra.tpandroid.journal.ui.journalList

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.journal.R
import com.drasatra.tpandroid.journal.manager.JournalManager
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.view.SearchResultState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.drasatra.tpandroid.core.ui.R as core_ui

@HiltViewModel
class JournalViewModel @Inject constructor(
  private val journalManager: JournalManager,
  @MainDispatcher mainDispatcher: CoroutineDispatcher,
  @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

  companion object {
    /**
     * Preset used whenever no search query is active, including right after construction.
     */
    private val EMPTY_STATE = SearchResultState(
      showingResults = false,
      appBarTitleRes = R.string.personal_journal,
      emptyStateVisibility = View.VISIBLE,
      emptyStateIconTintAttr = core_ui.attr.bottomNavActiveColor,
      emptyStateTitleRes = R.string.empty_journal,
      emptyStateSubtitleRes = R.string.empty_journal_desc
    )

    /**
     * Preset applied for any non-blank query; its empty-state view is GONE.
     */
    private val EMPTY_SEARCH_STATE = SearchResultState(
      showingResults = true,
      appBarTitleRes = R.string.search_results,
      emptyStateVisibility = View.GONE,
      emptyStateIconTintAttr = core_ui.attr.textColorSecondary,
      emptyStateTitleRes = R.string.no_results,
      emptyStateSubtitleRes = 0
    )
  }

  /**
   * Starts at 0 so entryCountVisibility begins as GONE; a count of 3 maps to VISIBLE.
   */
  val entryCount = MutableLiveData<Int>().apply { value = 0 }
  val entryCountVisibility: LiveData<Int> = entryCount.map {
    if (it > 0) View.VISIBLE else View.GONE
  }

  private val _searchState = MutableLiveData(EMPTY_STATE)
  val searchState: LiveData<SearchResultState>
    get() = _searchState

  private val _journalEntries = MutableLiveData<LiveEvent<JournalUpdateEvent>>()
  val journalEntries: LiveData<LiveEvent<JournalUpdateEvent>>
    get() = _journalEntries

  /**
   * Full list from the last successful load; every search filters from here rather than from the
   * current, possibly filtered, list.
   */
  private val cachedEntries = MutableLiveData<List<JournalItem>>(emptyList())

  fun initialize() {
    loadJournalEntries()
  }

  override fun handleSearchQuery(query: String?) {
    super.handleSearchQuery(query)
    filterJournalEntries(query)
    // Filtering posts its event before this state change, and both use postValue.
    _searchState.postValue(if (query.isNullOrBlank()) EMPTY_STATE else EMPTY_SEARCH_STATE)
  }

  override fun resetSearchUi() {
    super.resetSearchUi()
    _searchState.postValue(EMPTY_STATE)
    resetEmptyText()
    // resetEmptyText first posts an empty list, and this reload then replaces it with fresh
    // entries.
    loadJournalEntries()
  }

  private fun filterJournalEntries(query: String?) {
    // A null cache is treated as no entries.
    var entryList = cachedEntries.value ?: emptyList()

    if (!query.isNullOrEmpty()) {
      // Matching ignores case and checks both fields, so the query "tea" keeps an item titled
      // "Green Tea".
      entryList = entryList.filter {
        it.title.contains(query, true) || it.journalText.contains(query, true)
      }
    }

    // The count follows the filtered size, not the cached total.
    entryCount.postValue(entryList.size)
    _journalEntries.postLiveEvent(JournalUpdateEvent(entryList, true))
  }

  fun onNewEntryClicked() {
    navigateTo(JournalFragmentDirections.createNewEntry(null))
  }

  fun onExistingEntryClicked(journalItem: JournalItem) {
    navigateTo(JournalFragmentDirections.viewEntry(journalItem))
  }

  fun editExistingEntry(journalItem: JournalItem) {
    navigateTo(JournalFragmentDirections.editExistingEntry(journalItem))
  }

  fun deleteJournalEntry(itemId: Int?) {
    // A null id does nothing.
    if (itemId != null) {
      viewModelScope.launch(mainDispatcher) {
        // Only the delete call leaves the main dispatcher; withContext returns its Result, which
        // is then handled back on main.
        withContext(ioDispatcher) {
          journalManager.deleteJournalEntry(itemId)
        }.onSuccess {
          loadJournalEntries()
        }.onFailure {
          Logger.i(throwable = it) { "Unable to delete entry" }
        }
      }
    }
  }

  private fun resetEmptyText() {
    // Uses setValue, so this must be called on the main thread.
    _searchState.value = EMPTY_STATE
    _journalEntries.postLiveEvent(JournalUpdateEvent(emptyList(), false))
  }

  private fun loadJournalEntries() {
    launchWithLoading {
      // The result is ignored once the scope is no longer active
      journalManager.getJournalEntries().takeIf { isActive }?.onSuccess {
        _journalEntries.postLiveEvent(JournalUpdateEvent(it, false))
        // Refreshing the cache here lets later searches see entries that were added or deleted.
        cachedEntries.postValue(it)
        entryCount.postValue(it.size)
      }?.onFailure {
        Logger.i(throwable = it) { "Unable to get journal entries" }
      }
    }
  }

}
