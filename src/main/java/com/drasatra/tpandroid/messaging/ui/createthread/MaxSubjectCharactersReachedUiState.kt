/*
 * Signals that the subject has gone past its allowed length.
 */
package com.drasatra.tpandroid.messaging.ui.createthread

import com.drasatra.tpandroid.messaging.ui.base.BaseConversationUiState

data object MaxSubjectCharactersReachedUiState : BaseConversationUiState()
