/*
 * Holds the current search query and filter selection as replayable streams, and loads search
 * results page by page through MessagingService, caching each page per SearchParams. The query and
 * filter methods push new values into the two BehaviorSubjects. getConversationsWithSearchTerm
 * decides on each call whether to fetch a page or answer from the cache. Both branches return all
 * cached pages from the first up to searchResultsLastPage. One page counter is shared by all
 * params, and clearSearch or resetObtainedResults sets it back and empties the cache.
 */
package com.drasatra.tpandroid.core.messaging.manager

import com.drasatra.tpandroid.core.messaging.model.FiltersSelection
import com.drasatra.tpandroid.core.messaging.model.SearchParams
import com.drasatra.tpandroid.core.messaging.model.SearchResult
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.Collections

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchManager @Inject constructor(
    private val messagingService: MessagingService
) {
    private val _selectedFilters = BehaviorSubject.createDefault(FiltersSelection.getDefault(false))
    val selectedFilters: Observable<FiltersSelection>
        get() = _selectedFilters.hide()

    private val _searchParams = BehaviorSubject.createDefault(SearchParams.getDefault())
    val searchParams: Observable<SearchParams>
        get() = _searchParams.hide()

    /**
     * Last page loaded successfully, shared by every SearchParams key; advanced only after a fetch
     * succeeds.
     */
    private var searchResultsLastPage = INITIAL_PAGE_NUMBER
    /**
     * Maps each SearchParams to its pages keyed by page number; compound reads and writes lock on
     * this map itself.
     */
    private val searchResultsCache = Collections.synchronizedMap(mutableMapOf<SearchParams, MutableMap<Int, List<SearchResult>>>())

    /**
     * Emits on searchParams twice: first the old query with default filters (via applyFilters),
     * then default params with the new query.
     */
    fun applySearchQuery(queryTerm: String) {
        applyFilters(FiltersSelection.getDefault(queryTerm.isNotBlank()))
        setSearchParams(SearchParams.getDefault(queryTerm))
    }

    /**
     * Leaves selectedFilters unchanged, so that stream can differ from the filters used here.
     */
    fun applySearchQueryWithFilters(queryTerm: String, selection: FiltersSelection) {
        setSearchParams(SearchParams.toSearchParam(queryTerm, selection))
    }

    fun applyFilters(filtersSelection: FiltersSelection) {
        _selectedFilters.onNext(filtersSelection)

        // Keeps the current query so that changing filters does not drop it.
        val searchQuery = _searchParams.value?.searchQuery ?: ""
        setSearchParams(SearchParams.toSearchParam(searchQuery, filtersSelection))
    }

    fun resetFilters() {
        // A missing query counts as blank.
        val isQueryNotBlank = _searchParams.value?.searchQuery?.isNotBlank() ?: false
        applyFilters(FiltersSelection.getDefault(isQueryNotBlank))
    }

    /**
     * The subjects reset at call time, but the cache is cleared only when the returned Completable
     * is subscribed.
     */
    fun clearSearch(): Completable {
        _searchParams.onNext(SearchParams.getDefault())
        _selectedFilters.onNext(FiltersSelection.getDefault(false))
        return resetObtainedResults()
    }

    fun getConversationsWithSearchTerm(searchParams: SearchParams, incrementPage: Boolean = false):
            Single<List<SearchResult>> {
        // Example: with last page 2 and incrementPage true the request is for page 3; without
        // paging it is always page 1.
        val currentPage = searchResultsLastPage
            .takeIf { incrementPage }
            ?.plus(1)
            ?: INITIAL_PAGE_NUMBER

        // Wrapping in flatMap defers the cache checks until subscription, so they see the cache
        // state at that moment.
        return Single.just(searchParams)
            .flatMap {
                // Fetch from the service unless all pages are loaded (when paging) or the cache already holds results
                if ((!incrementPage || !isSearchResultsRetrievalComplete(it)) &&
                    (incrementPage || searchResultsCache[searchParams].isNullOrEmpty())
                ) {
                    Logger.i { "Requesting page #$currentPage of results for $searchParams" }
                    // If the service call fails, the error passes through and neither the counter
                    // nor the cache changes.
                    messagingService.getConversationsWithSearchTerm(searchParams, currentPage)
                        .map { currentPageResults ->
                            searchResultsLastPage = currentPage
                            updateSearchResultsCache(searchParams, currentPage, currentPageResults)
                            getAllSearchResults(searchParams)
                        }
                } else {
                    Logger.i { "All search results pages are loaded. Returning results from the cache" }
                    Single.just(getAllSearchResults(searchParams))
                }
            }
    }

    /**
     * Looks at the page at the shared counter: 20 results means more may follow, while 7 or a
     * missing page means complete.
     */
    private fun isSearchResultsRetrievalComplete(searchParams: SearchParams): Boolean {
        synchronized(searchResultsCache) {
            // A last page shorter than a full page means there is nothing more to load
            return (searchResultsCache[searchParams]
                ?.get(searchResultsLastPage)
                ?: emptyList())
                .size < 20
        }
    }

    private fun updateSearchResultsCache(
        searchParams: SearchParams,
        numberOfPageBeingLoaded: Int,
        currentPageResults: List<SearchResult>
    ) {
        synchronized(searchResultsCache) {
            // An existing page map is updated in place and stored again; otherwise a new one-page
            // map is created and stored.
            searchResultsCache[searchParams]
                ?.also { it[numberOfPageBeingLoaded] = currentPageResults }
                ?: run {
                    mutableMapOf<Int, List<SearchResult>>().apply {
                        this[numberOfPageBeingLoaded] = currentPageResults
                    }
                }
                .let { searchResults -> searchResultsCache[searchParams] = searchResults }
        }
    }

    /**
     * Concatenates pages in order; a missing page adds nothing, and a read-only copy is returned
     * so later cache writes don't alter it.
     */
    private fun getAllSearchResults(searchParams: SearchParams): List<SearchResult> {
        synchronized(searchResultsCache) {
            return mutableListOf<SearchResult>().apply {
                val allResults = searchResultsCache[searchParams] ?: mutableMapOf()
                (INITIAL_PAGE_NUMBER..searchResultsLastPage).forEach { page ->
                    addAll(allResults[page] ?: emptyList())
                }
            }.toList()
        }
    }

    /**
     * The reset runs on subscription, not on call; the emitted page value is ignored.
     */
    fun resetObtainedResults(): Completable = Single.just(searchResultsLastPage).flatMapCompletable {
        resetObtainedResultsInBackground()

        return@flatMapCompletable Completable.complete()
    }

    private fun resetObtainedResultsInBackground() {
        // The counter is reset outside the lock; only the cache clear is synchronized.
        searchResultsLastPage = INITIAL_PAGE_NUMBER
        synchronized(searchResultsCache) {
            searchResultsCache.clear()
            Logger.i { "Search results cache is cleared" }
        }
    }

    private fun setSearchParams(searchParams: SearchParams) = _searchParams.onNext(searchParams)

    companion object {
        // Pages are numbered from 1, which is both the reset value and the start of the range in
        // getAllSearchResults.
        private const val INITIAL_PAGE_NUMBER = 1
    }
}
