/*
 * Sealed base for the records list screen states, built on BaseUiState.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class RecordsListUiState : BaseUiState()
