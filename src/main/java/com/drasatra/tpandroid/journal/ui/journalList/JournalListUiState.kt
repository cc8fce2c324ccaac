/*
 * Sealed root for journal list screen states, so subclasses must share this package and module.
 */
package com.drasatra.tpandroid.journal.ui.journalList

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class JournalListUiState : BaseUiState()
