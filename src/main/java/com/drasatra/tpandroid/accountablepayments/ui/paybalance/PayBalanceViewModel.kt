/*
 * Holds the state for paying a negative balance: onViewCreated stores the balance as an absolute
 * value, prefills the editable amount with it to two decimals, and mirrors every amount change
 * into totalAmount. reviewBalancePayment checks the amount against that balance and the selected
 * funding source, then posts either an error state or a review-dialog state to onUiStateUpdated.
 * Confirming opens a confirmation dialog through navigation, and the confirmation result shows a
 * snackbar and returns to payments home. onViewCreated must run first, because balance starts at 0
 * and so every amount fails validation until then.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paybalance

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.base.BasePaymentViewModel
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.utilities.tooltips.TooltipsService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs

@HiltViewModel
class PayBalanceViewModel @Inject constructor(
    private val tooltipsService: TooltipsService,
    paymentsService: PaymentsService,
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    debugPrefs: DebugSharedPrefs
) : BasePaymentViewModel(paymentsService, savedStateHandle, debugPrefs, context) {
    /**
     * Upper bound for a payable amount; it always holds a non-negative value because onViewCreated
     * stores abs(balance).
     */
    val balance = MutableLiveData(0f)
    private var negativeBalanceId: Int = 0
    val totalAmount = MutableLiveData(0f)
    var fee = 0f
        private set

    fun onViewCreated(balance: Float, lifecycleOwner: LifecycleOwner) {
        super.onViewCreated()
        // For a balance of -42.5, this stores 42.5 and the amount field gets "42.50" in the
        // default locale's number format.
        this.balance.postValue(abs(balance))
        amount.postValue(String.format(Locale.getDefault(), "%.2f", abs(balance)))

        // Bound to lifecycleOwner, so updates stop when it is destroyed; the prefill above also
        // triggers it.
        amount.observe(lifecycleOwner) {
            totalAmount.postValue(getAmountFloat())
        }
    }

    /**
     * Elvis binds tighter than <=, so a null balance counts as 0; with balance 42.5, amounts 0 and
     * 50 fail while 42.5 passes.
     */
    private fun isValidAmount(): Boolean = getAmountFloat() > 0f && getAmountFloat() <= balance.value ?: 0f

    fun showServiceFeeTooltip(view: View) {
        tooltipsService.showTooltip(
            view,
            R.string.tooltip_service_fee_negative_balance,
            3
        )
    }

    fun reviewBalancePayment() {
        onUiStateUpdated.postValue(
            with(getSelectedFundingSourceId()) {
                // The amount is checked first, so an invalid amount with no funding source reports
                // only the amount error.
                when {
                    !isValidAmount() -> ShowPaymentErrorAmountUiState
                    this == null -> ShowPaymentMethodErrorUiState
                    else -> ShowReviewPaymentDialogUiState(getAmountFloat(), this)
                }
            }
        )
    }

    private fun goToPaymentsHome() = postNavDirections(
        PayBalanceFragmentDirections.goToPaymentsHome()
    )

    /**
     * Shows the submitted message before navigating so the snackbar is posted while this screen's
     * state is still active.
     */
    fun onConfirmPayBalanceResult(result: ConfirmPayBalanceResult) {
        showSnackbar(R.string.payment_submitted)
        goToPaymentsHome()
    }

    /**
     * Passes the reviewed values unchanged into the confirmation dialog's navigation arguments.
     */
    fun onConfirmPayBalance(amount: Float, fundingSourceId: Int, negativeBalanceId: Int) {
        openConfirmPayBalanceDialog(amount, fundingSourceId, negativeBalanceId)
    }

    private fun openConfirmPayBalanceDialog(amount: Float, fundingSourceId: Int, negativeBalanceId: Int) = postNavDirections(
        PayBalanceFragmentDirections.openConfirmPayBalanceDialog(
            ConfirmPayBalanceArgs(amount, fundingSourceId, negativeBalanceId)
        )
    )
}
