/*
 * Open conversation base state that is itself a BaseUiState, so subclasses fit wherever
 * BaseUiState is expected.
 */
package com.drasatra.tpandroid.messaging.ui.base

import com.drasatra.tpandroid.utilities.BaseUiState

open class BaseConversationUiState : BaseUiState()
