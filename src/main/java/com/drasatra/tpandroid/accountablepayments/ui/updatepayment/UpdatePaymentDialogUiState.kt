/*
 * Sealed root for this dialog's UI states; it extends BaseUiState and adds no members of its own.
 */
package com.drasatra.tpandroid.accountablepayments.ui.updatepayment

import com.drasatra.tpandroid.utilities.BaseUiState

sealed class UpdatePaymentDialogUiState : BaseUiState() {
}
