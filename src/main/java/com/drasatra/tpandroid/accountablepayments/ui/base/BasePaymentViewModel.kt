/*
 * Holds the shared form logic for payment screens. sortAndAddSources, which onViewCreated calls,
 * fills a funding-source spinner from the cached usable sources. The amount, description,
 * selection and recurring flag live in SavedStateHandle-backed LiveData. onReviewClick runs
 * errorExists, which posts error UI states. Only when that finds no error does
 * showReviewTransferUi emit StartRequestUiState carrying a RequestInfo. Subclasses can override
 * the validation and review steps.
 */
package com.drasatra.tpandroid.accountablepayments.ui.base

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map

import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.InvalidAmountUiState
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.NoAmountFoundUiState
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.NoDescriptionFoundUiState
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.ResetErrorUiState
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.StartRequestUiState
import com.drasatra.tpandroid.core.accountablepayments.model.confirmrequest.RequestInfo
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource.Companion.isPendingRemoval
import com.drasatra.tpandroid.core.accountablepayments.models.status.FundingSourceStatus
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.view.ViewUtils

import dagger.hilt.android.qualifiers.ApplicationContext

open class BasePaymentViewModel  constructor(
    private val paymentsService: PaymentsService,
    protected val savedStateHandle: SavedStateHandle,
    debugPrefs: DebugSharedPrefs,
    @ApplicationContext context: Context
) : BaseViewModel() {

    /**
     * Starts true so the no-funding-sources message stays hidden until sortAndAddSources reports
     * the real result.
     */
    protected val userHasFundingSources = MutableLiveData(true)

    val userHasNoFundingSourcesVisibility = userHasFundingSources.map { hasBankAccount ->
        ViewUtils.toVisibility(!hasBankAccount)
    }

    private val paymentHintText = context.getString(R.string.what_is_this_for)
    val replyOptionalText = context.getString(R.string.reply_optional)

    /**
     * These fields are stored in SavedStateHandle under the companion keys, so their values
     * survive process recreation.
     */
    val amount = savedStateHandle.getLiveData(KEY_PAYMENT_AMOUNT, "")
    val description = savedStateHandle.getLiveData(KEY_DESCRIPTION_VALUE, "")
    val descriptionHintText = MutableLiveData<String>(paymentHintText)
    val spinnerItems = savedStateHandle.getLiveData<Array<String>>(KEY_PAYMENT_METHODS, arrayOf())
    val selectedItem = savedStateHandle.getLiveData<String>(KEY_SELECTED_PAYMENT_METHOD, "")
    var isRecurring = savedStateHandle.getLiveData(KEY_IS_RECURRING, false)

    /**
     * Pairs of funding-source id and name, in spinner order; lookups go by name because the
     * spinner only holds names. This list is not saved state, so it stays empty until
     * sortAndAddSources runs again.
     */
    private val spinnerItemList = mutableListOf<Pair<Int, String>>()

    protected fun onViewCreated() {
        sortAndAddSources()
    }

    fun sortAndAddSources() {
        // Both the clearing and the final values use postValue; when several are posted before the
        // main thread runs, only the last is dispatched, so observers may never see the empty
        // array.
        spinnerItems.postValue(emptyArray())
        spinnerItemList.clear()
        val paymentMethods = mutableListOf<String>()

        // Keeps only verified sources that are neither removed nor pending removal.
        // sortedByDescending on a Boolean puts default sources first and, being stable, keeps the
        // cached order among the rest.
        val cachedFundingSources = paymentsService.cachedFundingSources
            .filter {
                it.status == FundingSourceStatus.Verified
                        && !it.isRemoved
                        && !it.isPendingRemoval()
            }
            .sortedByDescending { it.isDefault }

        cachedFundingSources.forEach {
            spinnerItemList.add(it.id to it.name)
            paymentMethods.add(it.name)
        }

        userHasFundingSources.postValue(paymentMethods.isNotEmpty())
        spinnerItems.postValue(paymentMethods.toTypedArray())
        // Preselects the first name, which is a default source when one exists; with no sources
        // the selection becomes an empty string.
        selectedItem.postValue(
            if (paymentMethods.isNotEmpty()) paymentMethods.first() else ""
        )
    }

    fun onReviewClick() {
        if (!errorExists()) {
            val fmtAmount = getAmountFloat()
            showReviewTransferUi(fmtAmount)
        }
    }

    fun onRecurringChanged(value: Boolean) {
        isRecurring.value = value
    }

    /**
     * ResetErrorUiState is set first so the previous error states are cleared before new ones are
     * shown.
     */
    open fun errorExists(): Boolean {
        onUiStateUpdated.setValue(ResetErrorUiState)
        // Both checks run so that every error state gets shown
        val amountError = checkAmount()
        val descriptionError = checkDescription()
        return amountError || descriptionError
    }

    /**
     * An empty amount posts both NoAmountFoundUiState and InvalidAmountUiState, since
     * getAmountFloat returns 0 for it and 0 is below the minimum. setValue must be called on the
     * main thread.
     */
    private fun checkAmount(): Boolean {
        var errorExists = false
        if (amount.value != null) {
            with(amount.value?.length == 0) {
                if (this) {
                    onUiStateUpdated.setValue(NoAmountFoundUiState)
                    errorExists = true
                }
            }
            with(isValidAmount()) {
                if (!this) {
                    onUiStateUpdated.setValue(InvalidAmountUiState)
                    errorExists = true
                }
            }
        }
        else {
            onUiStateUpdated.setValue(NoAmountFoundUiState)
        }

        return errorExists
    }

    /**
     * The range 10 to 5000 is inclusive: "$9.99" parses to 9.99 and fails, while "$5,000" parses
     * to 5000 and passes.
     */
    private fun isValidAmount(): Boolean {
        val formattedAmount = getAmountFloat()
        return formattedAmount >= 10f && formattedAmount <= 5000f
    }

    /**
     * Blank text, such as only spaces, counts as missing.
     */
    open fun checkDescription(): Boolean {
        var errorExists = false
        if (description.value != null) {
            with(description.value?.isBlank()) {
                if (this == true) {
                    errorExists = true
                    onUiStateUpdated.setValue(NoDescriptionFoundUiState)
                } else {
                    errorExists = false
                }
            }
        } else {
            onUiStateUpdated.setValue(NoDescriptionFoundUiState)
            errorExists = true
        }

        return errorExists
    }

    /**
     * Looks up the id by the selected name: if two sources share a name, the first in spinner
     * order wins, and an empty or unknown selection gives null.
     */
    fun getSelectedFundingSourceId(): Int? = this.selectedItem.value?.let {
        return spinnerItemList.firstOrNull { item -> item.second == it }?.first
    }

    fun getSelectedFundingSourceName(): String? = this.selectedItem.value

    open fun showReviewTransferUi(amount: Float) {
        val selectedFundingSourceName = getSelectedFundingSourceName()
        val selectedFundingSourceId = getSelectedFundingSourceId()
        val descriptionValue =  description.value

        // If any value is missing, nothing is posted and the review does not start.
        if (
            selectedFundingSourceName != null
            && selectedFundingSourceId != null
            && descriptionValue != null
        ) {
            onUiStateUpdated.postValue(
                StartRequestUiState(
                    RequestInfo(
                        amount,
                        selectedFundingSourceName,
                        selectedFundingSourceId,
                        descriptionValue
                    )
                )
            )
        }
    }

    /**
     * Strips dollar signs and commas before parsing, so "$1,234.50" gives 1234.5. Text whose
     * trimmed length is one character or less yields 0, so "7" becomes 0 and fails validation.
     */
    fun getAmountFloat(): Float {
        return if (amount.value != null) {
            amount.value
                ?.replace("$", "")
                ?.replace(",", "")
                ?.let {
                    if (it.trim().length > 1) {
                        it.toFloat()
                    } else {
                        0f
                    }
                } ?: 0f
        } else 0f
    }

    val debugSettingsEnabled = ViewUtils.toVisibility(false)

    companion object {
        // Renaming these keys would stop previously saved values from being restored.
        private const val KEY_PAYMENT_AMOUNT = "payment_amount"
        private const val KEY_DESCRIPTION_VALUE = "description_value"
        private const val KEY_IS_RECURRING = "is_recurring"
        private const val KEY_PAYMENT_METHODS = "payment_methods"
        private const val KEY_SELECTED_PAYMENT_METHOD = "selected_payment_method"
    }
}
