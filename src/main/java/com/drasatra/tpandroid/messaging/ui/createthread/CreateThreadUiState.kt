/*
 * Sealed root of the create-thread screen states; CreateErrorUiState is one subclass.
 */
package com.drasatra.tpandroid.messaging.ui.createthread

import com.drasatra.tpandroid.messaging.ui.base.BaseConversationUiState

sealed class CreateThreadUiState : BaseConversationUiState()
