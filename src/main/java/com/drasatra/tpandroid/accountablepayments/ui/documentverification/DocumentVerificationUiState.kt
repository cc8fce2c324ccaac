/*
 * Sealed root for the document-verification screen's UI states.
 */
package com.drasatra.tpandroid.accountablepayments.ui.documentverification

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class DocumentVerificationUiState : BaseUiState()
