package com.drasatra.tpandroid.records.ui.recordsList

/** The list of records have been changed. */
internal data class OnRecordsListUpdatedUiState(val records: List<RecordsListItem>) : RecordsListUiState()
