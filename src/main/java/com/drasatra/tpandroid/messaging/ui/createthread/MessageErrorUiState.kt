/*
 * Carries the string resource for a missing-message error.
 */
package com.drasatra.tpandroid.messaging.ui.createthread

import androidx.annotation.StringRes

data class MessageErrorUiState(@StringRes val errorResId: Int) : CreateThreadUiState()
