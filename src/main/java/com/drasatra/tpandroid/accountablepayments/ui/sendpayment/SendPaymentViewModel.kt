/*
 * Backs the send-payment screen: it checks the typed amount, looks up fees for it, and works out
 * whether the review button can be used. Amount changes are debounced by a one-second Timer, and
 * the fee response fills the fee and total LiveData kept in the SavedStateHandle. The review
 * button depends on whether the co-parent has an account issue, whether the user has funding
 * sources and the state of the last fee lookup. Results from the confirm, add-funding-source and
 * Plaid dialogs come back through the on...Result methods. Those methods lead to navigation, a
 * reload of funding sources or a Plaid Link configuration.
 */
package com.drasatra.tpandroid.accountablepayments.ui.sendpayment

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.plaid.link.linkTokenConfiguration
import com.plaid.link.configuration.LinkLogLevel
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.addfundingsource.AddFundingSourceArgs
import com.drasatra.tpandroid.accountablepayments.ui.addfundingsource.AddFundingSourceResult
import com.drasatra.tpandroid.accountablepayments.ui.base.BasePaymentViewModel
import com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment.ConfirmSendPaymentArgs
import com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment.ConfirmSendPaymentResult
import com.drasatra.tpandroid.accountablepayments.ui.plaidupgrade.PlaidUpgradeResult
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.InvalidAmountUiState
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.NoPaymentDateUiState
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.ResetErrorUiState
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.StartPlaidUpgradeUiState
import com.drasatra.tpandroid.core.accountablepayments.models.fundingsource.CreateFundingSourceType
import com.drasatra.tpandroid.core.accountablepayments.model.fundingsource.FundingSourceInfo
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Fees
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentTotal
import com.drasatra.tpandroid.core.accountablepayments.models.sendpayment.SendPaymentInfo
import com.drasatra.tpandroid.core.accountablepayments.models.status.MoneyTransferFeeType
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.tooltips.TooltipsService
import com.drasatra.tpandroid.utilities.view.ViewUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SendPaymentViewModel @Inject constructor(
    private val paymentsService: PaymentsService,
    private val tooltipsService: TooltipsService,
    private val resourcesProvider: ResourcesProvider,
    private val prefs: SharedPrefs,
    savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context,
    debugSharedPrefs: DebugSharedPrefs
) : BasePaymentViewModel(
    paymentsService,
    savedStateHandle,
    debugSharedPrefs,
    context
) {

    /**
     * Set from onViewCreated with postValue, so the mediators below see it only on a later
     * main-thread pass.
     */
    private val coparentAccountHasIssue = MutableLiveData(false)

    val coparentIssueVisibility: LiveData<Int> =
        coparentAccountHasIssue.map(ViewUtils::toVisibility)

    /**
     * True only when the co-parent has no issue and userHasFundingSources is exactly true. For
     * example, no issue but a null source list still gives false, and either source recomputes
     * from both.
     */
    val uiEnabled = MediatorLiveData(true).apply {
        addSource(coparentAccountHasIssue) { issue ->
            value = !issue && userHasFundingSources.value == true
        }
        addSource(userHasFundingSources) { hasSources ->
            value = hasSources == true && coparentAccountHasIssue.value != true
        }
    }

    private val _isUiStateBeingUpdated = MutableLiveData(false)
    val isUiStateBeingUpdated: LiveData<Boolean>
        get() = _isUiStateBeingUpdated
    /**
     * Starts true, so the review button stays disabled until the first fee lookup succeeds.
     */
    private val isUpdateFailed = MutableLiveData(true)

    /**
     * Enabled only when uiEnabled is true, no fee lookup is pending and the last lookup did not
     * fail. It has no initial value until one of its three sources emits.
     */
    val isReviewButtonEnabled: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(uiEnabled) { uiEnabled ->
                val isButtonEnabled =
                    uiEnabled && (_isUiStateBeingUpdated.value != true) && (isUpdateFailed.value != true)
                value = isButtonEnabled
            }
            addSource(_isUiStateBeingUpdated) { isUpdating ->
                value =
                    (uiEnabled.value == true) && !isUpdating && (isUpdateFailed.value != true)
            }
            addSource(isUpdateFailed) { isUpdateFailed ->
                value =
                    (uiEnabled.value == true) && (_isUiStateBeingUpdated.value != true) && !isUpdateFailed
            }
        }

    /**
     * The scrim is the inverse of uiEnabled: visible exactly when the form is disabled.
     */
    val disabledScrimVisibility: LiveData<Int> =
        uiEnabled.map { enabled -> ViewUtils.toVisibility(!enabled) }

    val coparentName = MutableLiveData("")

    /**
     * Read once at construction, so a tier change while the screen is open does not update it.
     */
    val expressPayVisibility = if (prefs.getSubscriptionInfo()
            ?.highestTier != SubscriptionTier.PREMIUM
    ) View.GONE else View.VISIBLE

    val date = savedStateHandle.getLiveData<String>(KEY_PAYMENT_DATE)

    /**
     * Recomputed on each selectedItem change: the selected source's id is converted to Int and
     * looked up, and the upgrade row is visible only if that source exists and has
     * showPlaidUpgrade set.
     */
    val showExpressPayUpgrade: LiveData<Int> =
        selectedItem.map {
            val fundingSourceId = getSelectedFundingSourceId()
            val fundingSource = fundingSourceId?.let { paymentsService.
            lookupFundingSource(it.toInt()) }
            ViewUtils.toVisibility(fundingSource != null && fundingSource.showPlaidUpgrade)
        }

    /**
     * Fee values live in the SavedStateHandle under the companion keys, so they are restored with
     * the handle instead of being fetched again.
     */
    val totalAmount: MutableLiveData<Float> =
        savedStateHandle.getLiveData(KEY_TOTAL_AMOUNT, 0f)
    val totalAmountUsd =
        totalAmount.map { total -> resourcesProvider.getString(R.string.usd, total) }

    val oneTimeFee: MutableLiveData<Float?> =
        savedStateHandle.getLiveData(KEY_ONE_TIME_FEE, null)
    /**
     * Hidden for null and for 0. The invalid-amount path posts 0f, which hides the row while
     * oneTimeFeeUsd still formats the zero.
     */
    val oneTimeFeeVisibility =
        oneTimeFee.map { amount -> if (amount != null && amount > 0) View.VISIBLE else View.GONE }
    val oneTimeFeeUsd: LiveData<String?> =
        oneTimeFee.map { amount ->
            if (amount != null) {
                resourcesProvider.getString(R.string.usd, amount.toFloat())
            } else {
                null
            }
        }

    val serviceFee: MutableLiveData<Float> = savedStateHandle.getLiveData<Float>(KEY_SERVICE_FEE, 0f)
    val serviceFeeUsd: LiveData<String> =
        serviceFee.map { amount -> resourcesProvider.getString(R.string.usd, amount) }

    private var requestedPayment: Payment? = null

    private var requestId: Int? = null

    private var fees: Fees? = null

    private var tier: SubscriptionTier? = null

    /**
     * The task and its Timer are replaced on every amount change; each Timer owns its own
     * background thread, so the old one is cancelled before a new one starts.
     */
    private var getAmountTimerTask: TimerTask? = null
    private var amountTimer: Timer? = null

    // Debounces fee lookups while the amount is being typed
    private fun startTimer() {
        // The task fires once after 1000 ms and runs updateTotalAmount on the Timer thread. That
        // is why updateTotalAmount uses postValue instead of setting values directly.
        amountTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                updateTotalAmount()
            }
        }
        getAmountTimerTask = task
        amountTimer?.schedule(task, 1000)
    }

    /**
     * Cancels any pending debounced lookup so it cannot fire after the ViewModel is cleared.
     */
    override fun onCleared() {
        getAmountTimerTask?.cancel()
        amountTimer?.cancel()
        super.onCleared()
    }

    /**
     * Call once the view exists: it reads the tier and co-parent name from prefs, loads transfer
     * fees and starts observing the amount with the given owner.
     */
    fun onViewCreated(coparentHasIssue: Boolean, lifecycleOwner: LifecycleOwner) {
        super.onViewCreated()
        tier = prefs.getSubscriptionInfo()?.highestTier
        coparentName.value = prefs.getAccountInfo()?.coparentName ?: ""
        coparentAccountHasIssue.postValue(coparentHasIssue)

        // The fetched fees are only used as a gate in the amount observer below; until this
        // succeeds, amount changes schedule no lookup.
        paymentsService.getTransferFees()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Logger.d(throwable = it) { "Unable to get transfer fees" }
                },
                onSuccess = { fees = it }
            )
            .addTo(disposable)

        val amount = amount
        // Each change with a non-zero amount restarts the one-second debounce. For example, typing
        // 1, 12, 125 within a second gives one lookup for 125. Setting the updating flag meanwhile
        // disables the review button.
        amount.observe(lifecycleOwner) {
            if (getAmountFloat() != 0.0f && fees != null && tier != null) {
                getAmountTimerTask?.cancel()
                amountTimer?.cancel()
                startTimer()
                _isUiStateBeingUpdated.postValue(true)
            }
        }
    }

    fun showExpressPayTip(view: View) {
        if (expressPayVisibility == View.VISIBLE) {
            tooltipsService.showTooltip(
                view,
                R.string.express_pay_description,
                3
            )
        }
    }

    /**
     * When replying to a request, prefills the amount with two decimals in the device locale (25.5
     * becomes 25.50 with a dot separator). It also records the request id for the confirm dialog
     * and fetches fees at once, without the debounce.
     */
    fun setRequestedPayment(requestedPayment: Payment?) {
        this.requestedPayment = requestedPayment
        if (requestedPayment != null) {
            amount.value =
                String.format(
                    Locale.getDefault(),
                    "%.2f",
                    requestedPayment.amount
                )
            descriptionHintText.value = replyOptionalText
            requestId = requestedPayment.id
            updateTotalAmount()
        }
    }

    /**
     * The base check runs first, and the date check always runs after it. A missing date posts
     * NoPaymentDateUiState and counts as an error even when the base check passed.
     */
    override fun errorExists(): Boolean {
        val errorExists = super.errorExists()
        val dateExists = dateExists()
        if (!dateExists) {
            onUiStateUpdated.value = NoPaymentDateUiState
        }
        return errorExists || !dateExists
    }

    /**
     * A null, empty or whitespace-only date counts as missing.
     */
    private fun dateExists(): Boolean = (date.value?.trim()?.isNotEmpty() == true)

    /**
     * Always clears the previous error first. A valid amount triggers a fee request; an invalid
     * one zeroes all fees, marks the update as failed and posts InvalidAmountUiState.
     */
    private fun updateTotalAmount() {
        onUiStateUpdated.postValue(ResetErrorUiState)
        if (isValidAmount()) {
            // On error the review button is also posted false directly, besides being recomputed
            // from the failure flag.
            disposable.add(
                paymentsService.getFees(getAmountFloat())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            postUiErrorState(it.message)
                            isUpdateFailed.postValue(true)
                            _isUiStateBeingUpdated.postValue(false)
                            isReviewButtonEnabled.postValue(false)
                        },
                        onSuccess = { total ->
                            calculateFees(total)
                            isUpdateFailed.postValue(false)
                            _isUiStateBeingUpdated.postValue(false)
                        }
                    )
            )
        } else {
            isUpdateFailed.postValue(true)
            _isUiStateBeingUpdated.postValue(false)
            serviceFee.postValue(0.00f)
            oneTimeFee.postValue(0.00f)
            totalAmount.postValue(0.00f)
            onUiStateUpdated.postValue(
                InvalidAmountUiState
            )
        }
    }

    /**
     * Bounds are inclusive: 10.00 and 5000.00 pass, while 9.99 or 5000.01 take the invalid branch.
     */
    private fun isValidAmount() = getAmountFloat() in 10.00f..5000.00f

    /**
     * Runs on the main thread (observeOn mainThread), so it sets values directly. A missing flat
     * fee counts as 0; for example, a flat fee of 1.50 plus a percentage amount of 0.75 gives a
     * service fee of 2.25.
     */
    private fun calculateFees(total: PaymentTotal) {
        serviceFee.value = (total.flatFee ?: 0f) + total.feePercentageAmount
        oneTimeFee.value = total.oneTimeFee
        totalAmount.value = total.totalAmount
    }

    fun showPlaidUpgradeDialog() {
        openPlaidUpgradeDialog()
    }

    fun onPlaidUpgradeResult(plaidUpgradeResult: PlaidUpgradeResult) {
        handlePlaidUpgrade(plaidUpgradeResult.continueUpgrade)
    }

    /**
     * Leaves the screen only when the payment was sent; otherwise the user stays on the form.
     */
    fun onConfirmSendPaymentResult(result: ConfirmSendPaymentResult) {
        if (result.paymentSentSuccessfully) {
            navigateUp()
        }
    }

    fun onAddFundingSourceResult(result: AddFundingSourceResult) {
        updateFundingSources()
    }

    /**
     * A successful Link flow opens the add-funding-source dialog as an Upgrade of the currently
     * selected source, using the returned public token.
     */
    fun onAccountLinkSuccess(result: LinkSuccess) {
        openAddFundingSourceDialog(getFundingSourceInfo(result.publicToken))
    }

    fun onAccountLinkFailure(result: LinkExit) {
        Logger.w { "Failure to link account: ${result.error}" }
    }

    /**
     * Acts only on an explicit true and only with a selected funding source. The loading indicator
     * is shown on subscribe and hidden on either outcome, and the token is turned into a Link
     * configuration.
     */
    private fun handlePlaidUpgrade(upgrade: Boolean?) {
        if (upgrade == true) {
            getSelectedFundingSourceId()?.let { fundingSourceId ->
                disposable.add(
                    paymentsService.getLinkTokenForExpressPay(fundingSourceId.toInt())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            postDisplayedLoadingState()
                        }
                        .doOnError {
                            postHiddenLoadingState()
                        }
                        .doOnSuccess {
                            postHiddenLoadingState()
                        }
                        .subscribe(
                            {
                                createLinkTokenConfiguration(it)
                            },
                            {
                                postUiErrorState(it.message)
                            }
                        )
                )
            }
        }
    }

    /**
     * Gathers everything the confirm dialog needs. If any value is null, or the tier maps to no
     * fee type, no dialog opens and nothing is posted.
     */
    override fun showReviewTransferUi(amount: Float) {
        val fundingSourceName = getSelectedFundingSourceName()
        val fundingSourceId = getSelectedFundingSourceId()
        val description = description.value
        val date = date.value
        val serviceFee = serviceFee.value
        val moneyTransferFeeType = MoneyTransferFeeType.from(tier)

        if (fundingSourceName != null && fundingSourceId != null && description != null && date != null && serviceFee != null && moneyTransferFeeType != null) {
            openConfirmSendPaymentDialog(
                sendPaymentInfo = SendPaymentInfo(
                    amount = amount.toFloat(),
                    fee = serviceFee.toFloat(),
                    feeType = moneyTransferFeeType,
                    fundingSourceName = fundingSourceName,
                    description = description,
                    scheduledTime = date, selectedFundingSourceId = fundingSourceId.toInt(),
                    requestId = requestId,
                    repeat = isRecurring.value
                )
            )
        }
    }

    /**
     * When replying to a requested payment this always returns false and skips the base
     * description check.
     */
    override fun checkDescription(): Boolean {
        return if (requestedPayment != null) {
            // Description is optional for requests
            false
        } else {
            super.checkDescription()
        }
    }

    /**
     * fundingSourceId may be null when nothing is selected; it is passed through as is.
     */
    private fun getFundingSourceInfo(publicToken: String): FundingSourceInfo =
        FundingSourceInfo(
            publicToken = publicToken,
            fundingSourceId = getSelectedFundingSourceId(),
            type = CreateFundingSourceType.Upgrade
        )

    /**
     * The local value shadows the disposable field, so it is added to the ViewModel's container
     * through this.disposable. On success the base class re-sorts the funding sources.
     */
    private fun updateFundingSources() {
        val disposable = paymentsService.getFundingSources()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postDisplayedLoadingState() }
            .doOnSuccess { postHiddenLoadingState() }
            .doOnError { postHiddenLoadingState() }
            .subscribe({
                sortAndAddSources()
            }, { error ->
                postUiErrorState(error.message)
            })
        disposable.addTo(this.disposable)
    }

    /**
     * Sets the value directly, so it must run on the main thread; its only caller receives the
     * token on the main-thread scheduler.
     */
    private fun createLinkTokenConfiguration(linkToken: String) {
        val configuration = linkTokenConfiguration {
            token = linkToken
            logLevel = LinkLogLevel.ERROR
        }
        onUiStateUpdated.value = StartPlaidUpgradeUiState(configuration)
    }

    private fun openPlaidUpgradeDialog() {
        postNavDirections(SendPaymentFragmentDirections.openPlaidUpgradeDialog())
    }

    private fun openConfirmSendPaymentDialog(sendPaymentInfo: SendPaymentInfo) {
        postNavDirections(
            SendPaymentFragmentDirections.openConfirmSendPaymentDialog(
                ConfirmSendPaymentArgs(sendPaymentInfo)
            )
        )
    }

    private fun openAddFundingSourceDialog(fundingSourceInfo: FundingSourceInfo) {
        postNavDirections(
            SendPaymentFragmentDirections.openAddFundingSourceDialog(
                AddFundingSourceArgs(
                    info = fundingSourceInfo
                )
            )
        )
    }

    /**
     * Keys for the values stored in the SavedStateHandle.
     */
    companion object {

        private const val KEY_TOTAL_AMOUNT = "total_amount"
        private const val KEY_ONE_TIME_FEE = "one_time_fee"
        private const val KEY_SERVICE_FEE = "service_fee"
        private const val KEY_PAYMENT_DATE = "payment_date"

    }

}
