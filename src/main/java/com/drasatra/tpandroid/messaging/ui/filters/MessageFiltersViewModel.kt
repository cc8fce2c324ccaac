/*
 * Backs the message filters dialog. The checked radio ids for content filter, meta filter and
 * sorting live in SavedStateHandle-backed LiveData, and each has a matching enum field that the
 * select callbacks keep in step. initialize must run first: it sets the search term, decides
 * whether reset is shown, and subscribes to SearchManager's current selection, whose emissions
 * write view ids back into saved state. onApplyButtonClick builds a FiltersSelection from the enum
 * fields, passes it to SearchManager and fires a dismissal event. Several defaults depend on
 * whether the search term is empty.
 */
package com.drasatra.tpandroid.messaging.ui.filters

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.drasatra.tpandroid.core.messaging.manager.SearchManager
import com.drasatra.tpandroid.core.messaging.model.FiltersSelection
import com.drasatra.tpandroid.core.messaging.model.MessageContentFilterType
import com.drasatra.tpandroid.core.messaging.model.MessageMetaFilterType
import com.drasatra.tpandroid.core.messaging.model.MessageSortingType
import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import io.reactivex.rxjava3.kotlin.addTo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MessageFiltersViewModel @Inject constructor(
        private val searchManager: SearchManager,
        private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Declared before the other properties, so the default helpers below read an initialized
     * value. On a fresh ViewModel it is "" until initialize runs.
     */
    private val searchTerm: MutableLiveData<String> =
            savedStateHandle.getLiveData(KEY_SEARCH_TERM, "")

    private val _dismissDialogWithSelection = SingleLiveEvent<FiltersSelectionCompletion>()

    /**
     * The default is computed at construction, before initialize, so a fresh instance gets
     * R.id.filter_by_subject even if a term arrives later. Only a SearchManager emission or a
     * reset recomputes it.
     */
    private val _checkedContentFilter: MutableLiveData<Int> =
            savedStateHandle.getLiveData(KEY_CONTENT_FILTER, getDefaultCheckedContentFilter())
    /**
     * Unknown ids, including -1, map to ALL through idToContentFilterType.
     */
    private var contentFilter: MessageContentFilterType =
            _checkedContentFilter.value?.let(this::idToContentFilterType) ?: MessageContentFilterType.ALL

    private val _checkedMetaFilter: MutableLiveData<Int> =
            savedStateHandle.getLiveData(KEY_META_FILTERS, CHECK_ID_NONE)
    private var metaFilter: MessageMetaFilterType =
            _checkedMetaFilter.value?.let(this::idToMetaFilterType) ?: MessageMetaFilterType.ALL
    /**
     * Remembers the last clicked meta id so that onMetaFilterClick can detect a repeated click on
     * the same button.
     */
    private var clickedMetaFilterId: Int =
            _checkedMetaFilter.value ?: CHECK_ID_NONE

    private val _checkedSortingCategory: MutableLiveData<Int> =
            savedStateHandle.getLiveData(KEY_SORTING_OPTION, getDefaultSortingCategory())
    /**
     * View.NO_ID matches no sort button, so it falls through to getDefault, which receives whether
     * a non-blank term exists.
     */
    private var sortingType: MessageSortingType =
            _checkedSortingCategory.value?.let(this::idToSortingType) ?: MessageSortingType.getDefault(!searchTerm.value.isNullOrBlank())

    /**
     * Only initialize changes this. The getters that read it return plain values rather than
     * LiveData, so they must be called after initialize.
     */
    private var isResetGone: Boolean = true

    fun getSubjectOptionText(): LiveData<Int> =
            searchTerm.map {
                if (!it.isNullOrEmpty()) {
                    R.string.filter_type_subject
                } else {
                    R.string.filter_type_subject_default
                }
            }

    fun getSearchTermAvailability(): LiveData<Int> =
            searchTerm.map { if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE }

    fun getUnreadVisibility(): LiveData<Int> =
            searchTerm.map { if (!it.isNullOrEmpty()) View.GONE else View.VISIBLE }

    fun getDismissDialogWithSelection(): LiveData<FiltersSelectionCompletion> =
            _dismissDialogWithSelection

    fun getCheckedContentFilter(): MutableLiveData<Int> = _checkedContentFilter
    fun getCheckedMetaFilter(): MutableLiveData<Int> = _checkedMetaFilter
    fun getCheckedSortingCategory(): MutableLiveData<Int> = _checkedSortingCategory

    /**
     * The two weights always sum to 10: a hidden reset gives apply the full 10, otherwise each
     * gets 5.
     */
    fun getResetWeight(): Float = if (isResetGone) 0.0f else 5.0f
    fun getApplyWeight(): Float = if (isResetGone) 10.0f else 5.0f

    fun getResetVisibility(): Int = if (isResetGone) View.GONE else View.VISIBLE

    fun initialize(args: MessageFiltersDialogFragmentArgs) {
        searchTerm.value = args.searchTerm
        isResetGone = !args.shouldAllowReset
        // Each emission replaces all three enum fields and writes the matching ids into saved
        // state. That updates the checked-id LiveData, so an emission overrides any choice the
        // user has already made in the dialog.
        searchManager.selectedFilters
                .subscribe(
                        { selectedFilters ->
                            contentFilter = selectedFilters.contentFilter
                            metaFilter = selectedFilters.metaFilter
                            sortingType = selectedFilters.sortingType

                            savedStateHandle[KEY_CONTENT_FILTER] = contentFilterTypeToViewId(selectedFilters.contentFilter)
                            savedStateHandle[KEY_META_FILTERS] = messageMetaFilterTypeToViewId(selectedFilters.metaFilter)
                            savedStateHandle[KEY_SORTING_OPTION] = messageSortingTypeToViewId(selectedFilters.sortingType)
                        },
                        {
                            // On error the selection is only logged, and the dialog keeps whatever
                            // it currently shows.
                            Logger.w(throwable = it) { "Selected filters subscription is broken" }
                        }
                )
                .addTo(disposable)
    }

    private fun getDefaultSortingCategory(): Int {
        // With the term "invoice" this checks sort_by_relevance. With an empty term it returns
        // View.NO_ID, and no sort button is checked.
        return if (!searchTerm.value.isNullOrEmpty()) {
            R.id.sort_by_relevance
        } else {
            View.NO_ID
        }
    }

    private fun getDefaultCheckedContentFilter(): Int {
        // With the term "invoice" this checks allow_all; with an empty term it checks
        // filter_by_subject.
        return if (!searchTerm.value.isNullOrEmpty()) {
            R.id.allow_all
        } else {
            R.id.filter_by_subject
        }
    }

    fun onContentFilterSelect(contentFilterId: Int) {
        // onApplyButtonClick reads only the enum, so the enum and the checked id must be updated
        // together.
        contentFilter = idToContentFilterType(contentFilterId)
        _checkedContentFilter.value = contentFilterId
    }

    private fun contentFilterTypeToViewId(contentFilterType: MessageContentFilterType): Int {
        return when (contentFilterType) {
            MessageContentFilterType.ALL -> R.id.allow_all
            MessageContentFilterType.SUBJECT -> R.id.filter_by_subject
            MessageContentFilterType.MESSAGE_BODY -> R.id.filter_by_message
            MessageContentFilterType.ATTACHMENT -> R.id.filter_by_attachment
        }
    }

    private fun messageMetaFilterTypeToViewId(messageMetaFilterType: MessageMetaFilterType) : Int {
        return when(messageMetaFilterType) {
            // ALL has no button of its own; CHECK_ID_NONE leaves every meta button unchecked.
            MessageMetaFilterType.ALL -> CHECK_ID_NONE
            MessageMetaFilterType.UNREAD -> R.id.filter_unread
            MessageMetaFilterType.FROM_ME -> R.id.filter_from_me
            MessageMetaFilterType.TO_ME -> R.id.filter_to_me
        }
    }

    private fun messageSortingTypeToViewId(messageSortingType: MessageSortingType) : Int {
        return when(messageSortingType) {
            MessageSortingType.RELEVANCE -> R.id.sort_by_relevance
            MessageSortingType.OLDEST -> R.id.sort_by_oldest
            MessageSortingType.NEWEST -> R.id.sort_by_newest
            // DEFAULT resolves to the same id that getDefaultSortingCategory would give for the
            // current term.
            MessageSortingType.DEFAULT -> if (searchTerm.value.isNullOrBlank()) View.NO_ID else R.id.sort_by_relevance
        }
    }

    private fun idToContentFilterType(contentFilterId: Int): MessageContentFilterType {
        return when (contentFilterId) {
            R.id.filter_by_subject -> MessageContentFilterType.SUBJECT
            R.id.filter_by_message -> MessageContentFilterType.MESSAGE_BODY
            R.id.filter_by_attachment -> MessageContentFilterType.ATTACHMENT
            else -> MessageContentFilterType.ALL
        }
    }

    fun onMetaFilterSelect(metaFilterId: Int) {
        metaFilter = idToMetaFilterType(metaFilterId)
        _checkedMetaFilter.value = metaFilterId
    }

    // Clicking the already selected meta filter again clears the selection
    fun onMetaFilterClick(metaFilterId: Int) {
        // The first click on an id only records it. A second consecutive click on the same id sets
        // the checked id to -1 and forgets the click. Only the checked id is cleared here;
        // metaFilter changes only through onMetaFilterSelect.
        if (clickedMetaFilterId == metaFilterId) {
            _checkedMetaFilter.value = CHECK_ID_NONE
            clickedMetaFilterId = CHECK_ID_NONE
        } else {
            clickedMetaFilterId = metaFilterId
        }
    }

    private fun idToMetaFilterType(metaFilterId: Int): MessageMetaFilterType {
        return when (metaFilterId) {
            R.id.filter_unread -> MessageMetaFilterType.UNREAD
            R.id.filter_from_me -> MessageMetaFilterType.FROM_ME
            R.id.filter_to_me -> MessageMetaFilterType.TO_ME
            else -> MessageMetaFilterType.ALL
        }
    }

    fun onSortingOptionSelect(sortByCategoryId: Int) {
        sortingType = idToSortingType(sortByCategoryId)
        _checkedSortingCategory.value = sortByCategoryId
    }

    private fun idToSortingType(sortByCategoryId: Int): MessageSortingType {
        return when (sortByCategoryId) {
            R.id.sort_by_relevance -> MessageSortingType.RELEVANCE
            R.id.sort_by_newest -> MessageSortingType.NEWEST
            R.id.sort_by_oldest -> MessageSortingType.OLDEST
            else -> MessageSortingType.getDefault(!searchTerm.value.isNullOrBlank())
        }
    }

    fun onApplyButtonClick() {
        // Built from the enum fields rather than the LiveData ids, so a checked id that no select
        // callback reported does not reach SearchManager.
        val selectedFilters = FiltersSelection(
                contentFilter,
                metaFilter,
                sortingType
        )

        // Saves the selection and the term in saved state before applying the filters and firing
        // the dismissal event.
        savedStateHandle["message_filters_selection"] = selectedFilters
        savedStateHandle[KEY_SEARCH_TERM] = searchTerm.value

        searchManager.applyFilters(selectedFilters)
        _dismissDialogWithSelection.value = FiltersSelectionCompletion()
    }

    fun onResetButtonClick() {
        // Reset only changes the checked ids. The enum fields, which apply uses, change only if
        // the select callbacks then run.
        _checkedContentFilter.value = getDefaultCheckedContentFilter()
        _checkedMetaFilter.value = CHECK_ID_NONE
        clickedMetaFilterId = CHECK_ID_NONE
        _checkedSortingCategory.value = getDefaultSortingCategory()
    }

    companion object {
        private const val KEY_CONTENT_FILTER = "content_filter"
        private const val KEY_META_FILTERS = "meta_filter"
        private const val KEY_SORTING_OPTION = "sorting_option"
        private const val KEY_SEARCH_TERM = "search_term"
        /**
         * Same value as View.NO_ID, so the id-to-type mappers treat both as "no selection".
         */
        private const val CHECK_ID_NONE = -1
    }
}
