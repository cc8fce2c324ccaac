/*
 * Carries the string resource for a missing-subject error.
 */
package com.drasatra.tpandroid.messaging.ui.createthread

import androidx.annotation.StringRes

data class SubjectErrorUiState(@StringRes val errorResId: Int) : CreateThreadUiState()
