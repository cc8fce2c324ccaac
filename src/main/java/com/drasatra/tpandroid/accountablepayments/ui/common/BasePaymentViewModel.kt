/*
 * Holds the shared form state and validation for payment-entry screens. It loads cached funding
 * sources into a spinner and tracks whether the user has any usable source and whether the
 * co-parent account has issues, combining both into one enabled flag. Form fields are kept in the
 * SavedStateHandle, so they are restored when the process is recreated. On review, the amount and
 * description are validated into error StateFlows, and only when both pass does the subclass's
 * showReviewTransferUi receive the parsed amount. Construction starts watching co-parent state and
 * requests it, while subclasses call onViewCreated or sortAndAddSources to fill the funding
 * sources.
 */
package com.drasatra.tpandroid.accountablepayments.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.drasatra.mobile.core.config.AppConfig
import com.drasatra.tpandroid.accountablepayments.ui.common.model.PaymentAmountErrorUiState
import com.drasatra.tpandroid.accountablepayments.ui.common.model.PaymentDescriptionErrorUiState
import com.drasatra.tpandroid.core.accountablepayments.domain.PaymentsService
import com.drasatra.tpandroid.core.accountablepayments.domain.model.CoParentAccountIssueState
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource.Companion.isPendingRemoval
import com.drasatra.tpandroid.core.accountablepayments.models.status.FundingSourceStatus
import com.drasatra.tpandroid.core.debugsettings.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.view.ViewUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BasePaymentViewModel(
    private val appConfig: AppConfig,
    private val paymentsService: PaymentsService,
    protected val savedStateHandle: SavedStateHandle,
    debugPrefs: DebugSharedPrefs,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher,
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    /**
     * Starts true so the no-funding-sources message stays hidden until sortAndAddSources has
     * checked the cache.
     */
    protected val userHasFundingSources = MutableLiveData(true)
    val userHasNoFundingSourcesVisibility: LiveData<Int> = Transformations.map(userHasFundingSources) {
        ViewUtils.toVisibility(!it)
    }

    /**
     * Starts false so the form is not blocked before the first co-parent state arrives through
     * setUpCollectors.
     */
    private val _coParentAccountHasIssue = MutableLiveData(false)
    val coParentIssueVisibility: LiveData<Int> = Transformations.map(_coParentAccountHasIssue) {
        ViewUtils.toVisibility(it)
    }

    // Enabled only while the user has funding sources and the co-parent account has no issues
    val uiEnabled: MediatorLiveData<Boolean> = MediatorLiveData(true).apply {
        // Each callback combines its own new value with the other LiveData's current value, so an
        // update from either source gives the same result.
        addSource(_coParentAccountHasIssue) {
            // A null funding-source value counts as having none, which disables the UI.
            value = !it && userHasFundingSources.value == true
        }

        addSource(userHasFundingSources) {
            // A null issue value counts as no issue.
            value = it && _coParentAccountHasIssue.value != true
        }
    }

    /**
     * Raw text as typed, which may include symbols or separators that dollarStringToFloat strips
     * when parsing.
     */
    val amount: MutableLiveData<String> = savedStateHandle.getLiveData(KEY_PAYMENT_AMOUNT, "")
    var isRecurring: MutableLiveData<Boolean> = savedStateHandle.getLiveData(KEY_IS_RECURRING, false)
    val description = savedStateHandle.getLiveData<String?>(KEY_DESCRIPTION_VALUE, "")
    val selectedItem = savedStateHandle.getLiveData<String?>(KEY_SELECTED_PAYMENT_METHOD, "")
    /**
     * Holds names only; getSelectedFundingSourceId maps a name back to an id through
     * fundingSourceItems.
     */
    val spinnerItems = savedStateHandle.getLiveData<Array<String>>(KEY_PAYMENT_METHODS, emptyArray())

    /**
     * Evaluated once at construction, so a later change to the debug pref does not affect an
     * existing instance.
     */
    val debugSettingsEnabled = ViewUtils.toVisibility(appConfig.isDebugBuild() && debugPrefs.isNegativeBalance())

    private val amountErrorStateFlow = MutableStateFlow<PaymentAmountErrorUiState>(PaymentAmountErrorUiState.NoError)
    val amountErrorState: StateFlow<PaymentAmountErrorUiState> = amountErrorStateFlow

    private val descriptionErrorStateFlow = MutableStateFlow<PaymentDescriptionErrorUiState>(PaymentDescriptionErrorUiState.NoError)
    val descriptionErrorState: StateFlow<PaymentDescriptionErrorUiState> = descriptionErrorStateFlow

    /**
     * Mirrors the spinner names, in the same order.
     */
    private var fundingSourceItems = listOf<FundingSource>()

    init {
        // The co-parent state requested next is delivered through the collector started here.
        setUpCollectors()
        getCoParentAccountIssueState()
    }

    protected fun onViewCreated() {
        sortAndAddSources()
    }

    protected fun sortAndAddSources() {
        spinnerItems.postValue(arrayOf())
        // Keeps only verified sources that are neither removed nor pending removal. Sorting
        // descending on the Boolean puts the default source first.
        val tempItemList = paymentsService.cachedFundingSources
            .filter { isFundingSourceVerifiedAndActive(it) }
            .sortedByDescending { it.isDefault }

        // Assigned directly, while the LiveData values are posted, so the id lookup list is
        // already current when observers receive the new names.
        fundingSourceItems = tempItemList
        val hasFundingSources = fundingSourceItems.isNotEmpty()
        userHasFundingSources.postValue(hasFundingSources)

        spinnerItems.postValue(
            tempItemList.asSequence().map { it.name }.toList().toTypedArray()
        )

        // The first entry, which is the default if one exists, becomes the selection; an empty
        // list selects an empty string.
        selectedItem.postValue(tempItemList.firstOrNull()?.name.orEmpty())
    }

    /**
     * A source is excluded as soon as any check fails.
     */
    private fun isFundingSourceVerifiedAndActive(fundingSource: FundingSource): Boolean {
        return when {
            fundingSource.status != FundingSourceStatus.Verified -> false
            fundingSource.isRemoved -> false
            fundingSource.isPendingRemoval() -> false
            else -> true
        }
    }

    private fun setUpCollectors() {
        viewModelScope.launch {
            // Unknown carries the previous state, so an unknown emission keeps the last known
            // answer instead of clearing the issue flag.
            paymentsService.doesCoParentAccountStateHaveIssues.collect { issueState ->
                val state = when (issueState) {
                    is CoParentAccountIssueState.Unknown -> issueState.previousState
                    else -> issueState
                }

                _coParentAccountHasIssue.postValue(state is CoParentAccountIssueState.HasIssues)
            }
        }
    }

    private fun getCoParentAccountIssueState() {
        viewModelScope.launch {
            // This information will be emitted on the doesCoParentAccountStateHaveIssues stateflow
            paymentsService.getCoParentAccountStateAsync()
        }
    }

    fun onRecurringChanged(checked: Boolean) {
        isRecurring.value = checked
    }

    fun onReviewClick() {
        // Runs on mainDispatcher; only the description check inside doesErrorExist moves to
        // ioDispatcher.
        viewModelScope.launch(mainDispatcher) {
            if (!doesErrorExist()) {
                val amountFloat = getAmountFloat()
                showReviewTransferUi(amountFloat)
            }
        }
    }

    protected abstract fun showReviewTransferUi(amount: Float)

    protected open suspend fun doesErrorExist(): Boolean {
        // Both flows are reset first, so collectors briefly see NoError before the new result is
        // set.
        resetErrors()

        val amountErrorUiState = getAmountErrorUiState()
        amountErrorStateFlow.value = amountErrorUiState

        // The description rule reads a minimum length from paymentsService, so it runs on
        // ioDispatcher.
        val descriptionErrorUiState = withContext(ioDispatcher) {
            getDescriptionErrorUiState()
        }
        descriptionErrorStateFlow.value = descriptionErrorUiState

        val noErrorsExist =
            amountErrorUiState == PaymentAmountErrorUiState.NoError &&
                descriptionErrorUiState == PaymentDescriptionErrorUiState.NoError

        // True when either the amount or the description has an error.
        return !noErrorsExist
    }

    protected open fun resetErrors() {
        amountErrorStateFlow.value = PaymentAmountErrorUiState.NoError
        descriptionErrorStateFlow.value = PaymentDescriptionErrorUiState.NoError
    }

    private fun getAmountErrorUiState(): PaymentAmountErrorUiState {
        return when {
            // A null or blank amount is reported as NoAmount before any range check.
            amount.value.isNullOrBlank() -> PaymentAmountErrorUiState.NoAmount

            // Unparsable text parses to 0, and "$5000.01" parses to 5000.01; both fall outside
            // 10..5000 and give InvalidAmount.
            !isValidAmount(getAmountFloat()) -> PaymentAmountErrorUiState.InvalidAmount

            else -> PaymentAmountErrorUiState.NoError
        }
    }

    protected fun getAmountFloat(): Float {
        return dollarStringToFloat(amount.value)
    }

    /** Removes everything except digits and decimal points and then converts to Float */
    private fun dollarStringToFloat(amountString: String?): Float {
        // A null string yields 0 without further checks.
        val amountFormatted =
            amountString
                ?.replace(notDigitsOrDecimalRegex, "") // Removes everything except digits and '.'
                ?: return 0f

        return when {
            amountFormatted.isBlank() -> 0f // Empty amount
            amountFormatted == "." -> 0f // Only a decimal point
            // Any single character, such as "7" from "$7", yields 0, which is below the 10 minimum
            // anyway.
            amountFormatted.trim().length <= 1 -> 0f // Too short
            else -> amountFormatted.toFloatOrNull() ?: 0f // Parsed amount, or 0 if unparsable
        }
    }

    protected open suspend fun getDescriptionErrorUiState(): PaymentDescriptionErrorUiState {
        val description = description.value
        val descriptionValid = isDescriptionValid(description)
        return if (descriptionValid) {
            PaymentDescriptionErrorUiState.NoError
        } else {
            PaymentDescriptionErrorUiState.InvalidDescription
        }
    }

    /**
     * A null description is always invalid.
     */
    private suspend fun isDescriptionValid(description: String?): Boolean {
        if (description == null) return false
        val minLength = paymentsService.getTransactionCommentMinLength()
        val withoutWhitespace = description.filterNot { it.isWhitespace() }
        // Whitespace is removed before counting. With a minimum of 3, "a b" counts as 2 characters
        // and is invalid, and at least one non-whitespace character is needed even when the
        // minimum is 0.
        return withoutWhitespace.isNotEmpty() && withoutWhitespace.length >= minLength
    }

    protected fun getSelectedFundingSourceId(): Int? {
        // Matches by name, so the first source with that name wins. It returns null when nothing
        // is selected or nothing matches.
        val selectedName = selectedItem.value ?: return null
        return fundingSourceItems
            .firstOrNull { it.name == selectedName }
            ?.id
    }

    protected fun getSelectedFundingSourceName(): String? {
        return selectedItem.value
    }

    /**
     * Lets subclasses publish an amount error directly; the next doesErrorExist call resets it.
     */
    protected suspend fun emitAmountErrorUiState(state: PaymentAmountErrorUiState) {
        amountErrorStateFlow.emit(state)
    }

    /**
     * Both bounds are inclusive, so 10 and 5000 are accepted. Subclasses may override this range.
     */
    protected open fun isValidAmount(amount: Float): Boolean {
        return amount in MIN_TRANSFER..MAX_TRANSFER
    }

    companion object {
        /**
         * Strips everything except digits and '.', so "$1,250.50" becomes "1250.50", while "1.2.3"
         * survives intact and then fails to parse, giving 0.
         */
        private val notDigitsOrDecimalRegex = "[^\\d.]".toRegex()

        private const val MAX_TRANSFER = 5000f
        private const val MIN_TRANSFER = 10f

        private const val KEY_PAYMENT_AMOUNT = "payment_amount"
        private const val KEY_IS_RECURRING = "is_recurring"
        private const val KEY_DESCRIPTION_VALUE = "description_value"
        private const val KEY_SELECTED_PAYMENT_METHOD = "selected_payment_method"
        private const val KEY_PAYMENT_METHODS = "payment_methods"
    }
}
