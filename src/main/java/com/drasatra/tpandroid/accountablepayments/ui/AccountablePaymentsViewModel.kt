/*
 * Runs the accountable payments screen. On resume it shows the feature intro once, then checks the
 * stored phone number and the two-factor flag. It then fetches onboarding info and sorts it into
 * one loading stage: that stage either navigates to an onboarding, suspended or on-hold screen,
 * shows an error, or goes on to load the payment list. The list is fetched in pages by
 * getTransactions, which sends the chip filter, sort direction, search query and date range in one
 * service call and collects pages in allPayments. Results reach the view through LiveData fields
 * and base-class helpers for navigation, loading and errors, and every Rx subscription is added to
 * the shared disposable.
 */
package com.drasatra.tpandroid.accountablepayments.ui

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsArgs
import com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsResult
import com.drasatra.tpandroid.accountablepayments.ui.selectdaterange.SelectDateRangeResult
import com.drasatra.tpandroid.accountablepayments.ui.updatepayment.UpdatePaymentArgs
import com.drasatra.tpandroid.accountablepayments.ui.updatepayment.UpdatePaymentResult
import com.drasatra.tpandroid.core.accountablepayments.model.customer.AccountablePaymentsCustomer
import com.drasatra.tpandroid.core.accountablepayments.model.customer.CoParentAccountState
import com.drasatra.tpandroid.core.accountablepayments.model.customer.CustomerVerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.model.customer.VerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfoResults
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.model.payments.PaymentFilter
import com.drasatra.tpandroid.core.accountablepayments.model.payments.SortDirection
import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.core.accountablepayments.util.PaymentsDateTimeUtils
import com.drasatra.tpandroid.core.networking.manager.BadgeManager
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.ui.R as commonR
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.RegexUtils
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.view.SearchResultState
import com.drasatra.tpandroid.utilities.view.ViewUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import retrofit2.HttpException
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Keeps the list query (filter, page, sort, search, dates) between calls; every public method that
 * changes a filter or the sort then calls getTransactions(resetPaging = true), so the list
 * restarts from page 1.
 */
@HiltViewModel
class AccountablePaymentsViewModel @Inject constructor(
    private val prefs: SharedPrefs,
    private val appSharedPrefs: AppSharedPrefs,
    private val debugSharedPrefs: DebugSharedPrefs,
    private val paymentsService: PaymentsService,
    private val badgeManager: BadgeManager,
    private val errorMessageProvider: ErrorMessagesProvider,
    mainDispatcher: CoroutineDispatcher,
    ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    /**
     * Starts GONE; resetUi hides it again and each getTransactions call makes it VISIBLE.
     */
    val paymentListVisibility = MutableLiveData(View.GONE)
    val emptyVisibility = MutableLiveData(View.GONE)
    /**
     * Inverse of emptyVisibility: showEmptyLayout sets VISIBLE there, which yields GONE here; any
     * value other than GONE, including INVISIBLE, maps to GONE.
     */
    val paymentRecyclerViewVisibility: LiveData<Int> =
        emptyVisibility.map {
            if (it == View.GONE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    /**
     * Only getUpcomingScheduledPayments changes this, and only to VISIBLE when the service reports
     * an upcoming scheduled payment.
     */
    val upcomingPaymentReminderVisibility = MutableLiveData(View.GONE)

    /**
     * Only doesCoparentAccountHaveIssues writes this, and only with true; navigation to send or
     * request payment reads it with a default of false.
     */
    private val coparentAccountHasIssue = MutableLiveData(false)
    val coparentAccountIssueWarningVisibility = coparentAccountHasIssue.map { hasIssue ->
        ViewUtils.toVisibility(hasIssue)
    }

    /**
     * Posted true when onboarding completes; the negation is what feeds
     * noFundingSourcesVisibility.
     */
    private val userHasFundingSource = MutableLiveData(false)
    val noFundingSourcesVisibility = userHasFundingSource.map { hasFundingSource ->
        ViewUtils.toVisibility(!hasFundingSource)
    }

    val debugSettingsEnabled = View.GONE

    /**
     * Null when no chip id matched in onCheckedChanged; passed unchanged to getAllPayments.
     */
    private var currentFilter: PaymentFilter? = null
    /**
     * One-based page number, set in getTransactions before each request; the success handler
     * compares it with 1 to decide whether to clear the collected list.
     */
    private var currentPage = 1
    /**
     * Starts Descending and is flipped by sortPayments.
     */
    private var sortDirection: SortDirection = SortDirection.Descending
    /**
     * One-shot event posted only on the first launch of the feature, telling the view to show the
     * intro.
     */
    val paymentsIntroUiState: LiveData<LiveEvent<Unit>>
        get() = _paymentsIntroUiState
    private val _paymentsIntroUiState = MutableLiveData<LiveEvent<Unit>>()

    val startDateString = MutableLiveData("")
    val endDateString = MutableLiveData("")
    val dateFilterVisibility = MutableLiveData(View.GONE)
    /**
     * Passed to getAllPayments as they stand, whether or not both are set; clearDateFilter nulls
     * both.
     */
    private var selectedStartDate: LocalDate? = null
    private var selectedEndDate: LocalDate? = null

    /**
     * Filled from the customer's currentBalance at the post-onboarding stage and passed to the
     * funding sources screen, which receives 0f if it was never filled.
     */
    private var dwollaBalance = MutableLiveData(0f)

    /**
     * Accumulates pages across getTransactions calls; cleared only when a page-1 response arrives,
     * and the same list instance is wrapped in every PaymentsUpdatedUiState.
     */
    private val allPayments = arrayListOf<Payment>()

    val scrollLoading: LiveData<Boolean>
        get() = _scrollLoading
    /**
     * True while a follow-on page loads (resetPaging false); set back to false whenever a
     * response, success or error, is handled.
     */
    private val _scrollLoading = MutableLiveData(false)

    val searchState: LiveData<SearchResultState>
        get() = _searchState

    /**
     * Starts as EMPTY_STATE, becomes EMPTY_SEARCH_STATE when a query is handled, and returns to
     * EMPTY_STATE when search is reset.
     */
    private val _searchState = MutableLiveData(EMPTY_STATE)

    /**
     * Refreshes the unseen-events count once per view model, off the main dispatcher and inside
     * viewModelScope, so the job ends with the view model.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            badgeManager.updateAllUnseenEventsCount()
        }
    }

    /**
     * The first-launch flag is cleared before the intro event is posted, so the intro is shown
     * only once; on that first resume, loading waits for onIntroResult(true).
     */
    fun onResume() {
        if (appSharedPrefs.isFirstLaunch(FeatureIntroType.AccountablePayments)) {
            appSharedPrefs.setFirstLaunch(FeatureIntroType.AccountablePayments, false)
            _paymentsIntroUiState.postLiveEvent(Unit)
        } else {
            loadPostIntroUiState()
        }
    }

    /**
     * A result of false leaves the screen unloaded until the next onResume runs the gates.
     */
    fun onIntroResult(isIntroComplete: Boolean) {
        if (isIntroComplete) {
            loadPostIntroUiState()
        }
    }

    /**
     * Order matters: the UI is reset first, then each gate that fails navigates away and returns
     * early, so the onboarding request is made only when both the phone number and two-factor
     * checks pass.
     */
    private fun loadPostIntroUiState() {
        resetUi()

        // enforce that this user has an updated phone number
        if (!phoneNumberExists()) {
            goToPhoneNumberRequired()
            return
        }

        // enforce that this user has 2FA enabled before using AP
        if (!twoFactorEnabled()) {
            goToMfaRequired()
            return
        }

        beginOnboarding()
    }

    /**
     * Hides the loading indicator so it is not left showing while the screen is paused.
     */
    fun onPause() {
        postHiddenLoadingState()
    }

    /**
     * Unchecked events are ignored, so only the chip that became checked sets the filter; an
     * unknown view id clears the filter to null.
     */
    fun onCheckedChanged(view: View, checked: Boolean) {
        if (!checked) {
            return
        }

        hideFabs()

        currentFilter = when (view.id) {
            R.id.chip_received -> PaymentFilter.Received
            R.id.chip_requests -> PaymentFilter.Request
            R.id.chip_sent -> PaymentFilter.Sent
            R.id.chip_failed -> PaymentFilter.Failed
            R.id.chip_scheduled -> PaymentFilter.Scheduled
            R.id.chip_pending -> PaymentFilter.Pending
            else -> null
        }

        getTransactions(resetPaging = true)
    }

    /**
     * Stores the query for getTransactions, switches to the search-results look and reloads from
     * page 1.
     */
    override fun handleSearchQuery(query: String?) {
        lastSearchQuery = query
        _searchState.value = EMPTY_SEARCH_STATE
        getTransactions(resetPaging = true)
    }

    /**
     * Clears the stored query and the search look, then reloads page 1 without a query.
     */
    override fun resetSearchUi() {
        super.resetSearchUi()
        lastSearchQuery = null
        _searchState.value = EMPTY_STATE
        getTransactions(resetPaging = true)
    }

    /**
     * The loading indicator is shown on subscribe and hidden by doOnError or doOnSuccess before
     * the subscriber runs; success moves on to processOnboardingInfo, and failure is logged and
     * shown as an error message.
     */
    private fun beginOnboarding() {
        paymentsService.getOnboardingInfoResults()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postDisplayedLoadingState() }
            .doOnError { postHiddenLoadingState() }
            .doOnSuccess { postHiddenLoadingState() }
            .subscribeBy(
                onError = { exception ->
                    logException(exception) { "Unable to retrieve payments account information" }
                    showThrowableBasedError(exception)
                },
                onSuccess = ::processOnboardingInfo,
            )
            .addTo(disposable)
    }

    /**
     * Every stage except PostOnboardingStage ends here after navigating or showing an error; only
     * the post-onboarding branch records the balance and goes on to load payments.
     */
    private fun processOnboardingInfo(info: PaymentsOnboardingInfoResults) {
        Logger.d { "payments onboarding begin" }

        when (
            val onboardingStage = toOnboardingState(
                info.customer,
                info.fundingSources,
                info.coParentAccountState,
            )
        ) {
            AccountablePaymentsLoadingStage.OnboardingStartStage -> {
                Logger.d { "Onboarding start required" }
                // goto screen details onboarding start info
                goToOnboardingStart()
                return
            }

            AccountablePaymentsLoadingStage.PaymentsSuspendedStage -> {
                Logger.d { "AP Suspended state detected" }
                // block access to the account while payments are suspended
                goToPaymentsSuspended()
                return
            }

            AccountablePaymentsLoadingStage.OnboardingStatusStage -> {
                Logger.d { "Onboarding completion required" }
                // goto screen details onboarding status info
                goToOnboardingStatusStage()
                return
            }

            is AccountablePaymentsLoadingStage.NegativeBalanceStage -> {
                Logger.i { "Negative balance detected" }
                // goto screen blocking normal access if a negative balance remains
                onNegativeBalance(
                    customer = onboardingStage.customer,
                    fundingSourcesResult = info.fundingSources,
                    debugNegative = onboardingStage.debugNegative,
                )
                return
            }

            is AccountablePaymentsLoadingStage.StopLoadingDueToError -> {
                Logger.i(throwable = onboardingStage.exception) { "Stop normal loading through onboarding stages" }
                showThrowableBasedError(onboardingStage.exception)
                return
            }

            is AccountablePaymentsLoadingStage.PostOnboardingStage -> {
                // The returned flag is only logged; what matters is the side effect of posting
                // true to coparentAccountHasIssue.
                val hasIssues = doesCoparentAccountHaveIssues(onboardingStage.coParent)
                Logger.d { "payments onboarding coparent account has issues: $hasIssues" }

                dwollaBalance.value = onboardingStage.customer.currentBalance
                onOnboardingComplete()
                Logger.d { "payments onboarding complete" }
            }
        }
    }

    /**
     * Checks run in a fixed order and the first match wins: missing account, customer error, no
     * funding sources, funding error, negative balance, then verification. Example: customer
     * loaded without negativeBalanceInfo, one funding source, a verified co-parent without a
     * negative balance, status Verified and customer not Pending gives PostOnboardingStage.
     */
    private fun toOnboardingState(
        customerResult: Result<AccountablePaymentsCustomer>,
        fundingSourcesResult: Result<List<*>>,
        coParentResult: Result<CoParentAccountState>,
    ): AccountablePaymentsLoadingStage {
        // Three-valued: true when the customer loaded, false when the failure means no payments
        // account exists, null for any other failure.
        val customerExists = customerResult.doesCustomerExist()

        if (customerExists == false) {
            /* The customer API result returned an error indicating there is no account, so
             * onboarding start is enforced regardless of the other API results.
             */
            return AccountablePaymentsLoadingStage.OnboardingStartStage
        }

        // presence of an error indicates a legitimate account with unsuccessful API result(s)
        val customer = customerResult.getOrNull()
        // For a failed result getOrNull is null, so any failure other than a missing account stops
        // loading here, with the original exception kept as the cause.
        if (customer == null || customerExists == null) {
            return AccountablePaymentsLoadingStage.StopLoadingDueToError(
                RuntimeException(
                    "Failed to load customer",
                    customerResult.exceptionOrNull(),
                ),
            )
        }

        // require onboarding start if this user has no funding source
        if (fundingSourcesResult.isSuccess && fundingSourcesResult.getOrThrow().isEmpty()) {
            return AccountablePaymentsLoadingStage.OnboardingStartStage
        }

        // stop loading if the funding sources result is an error
        fundingSourcesResult.exceptionOrNull()?.let {
            return AccountablePaymentsLoadingStage.StopLoadingDueToError(
                RuntimeException("Failed to load funding sources", it),
            )
        }

        // Read only to be passed along in NegativeBalanceStage.
        val debugNegative = debugSharedPrefs.isNegativeBalance

        // check if any co-parent(s) have a negative balance
        val coParentAccountHasNegativeBalance = coParentResult.getOrNull()?.hasNegativeBalance ?: false

        /* A negative balance cancels further loading through onboarding checks.
         *   Go to the negative balance stage screen
         */
        if (customer.negativeBalanceInfo != null || coParentAccountHasNegativeBalance) {
            return AccountablePaymentsLoadingStage.NegativeBalanceStage(
                customer,
                customer.currentBalance,
                debugNegative,
            )
        }

        // check the verification state on Dwolla to confirm we have a fully usable account
        val accountVerificationState = paymentsService.getIdentityVerificationState()

        return when (accountVerificationState) {

            // Deactivated and Suspended both lead to the suspended screen.
            VerificationStatus.Deactivated,
            VerificationStatus.Suspended,
            -> AccountablePaymentsLoadingStage.PaymentsSuspendedStage

            // Within Verified the order is: customer pending, then co-parent load failure, then
            // co-parent unverified; only when all three pass does loading continue.
            VerificationStatus.Verified -> {
                // the customer is still pending verification
                if (customer.customerVerificationStatus == CustomerVerificationStatus.Pending) {
                    return AccountablePaymentsLoadingStage.OnboardingStatusStage
                }

                // The co-parent has an error attached; do not continue verification checks
                if (coParentResult.isFailure) {
                    return AccountablePaymentsLoadingStage.StopLoadingDueToError(
                        RuntimeException(
                            "Failed to load co-parent",
                            coParentResult.exceptionOrNull(),
                        ),
                    )
                }

                val coParent = coParentResult.getOrThrow()
                if (!coParent.isVerified) {
                    // show the verification "fraud check" if the co-parent is unverified
                    return AccountablePaymentsLoadingStage.OnboardingStatusStage
                }

                // need both parties to be verified before using AP
                AccountablePaymentsLoadingStage.PostOnboardingStage(
                    customer,
                    coParent,
                )
            }

            else -> AccountablePaymentsLoadingStage.OnboardingStatusStage
        }
    }

    /**
     * A successful result gives true without looking further; a failure is checked through its
     * cause chain.
     */
    private fun Result<AccountablePaymentsCustomer>.doesCustomerExist(): Boolean? {
        val exception = exceptionOrNull() ?: return true

        return when {
            exception.isCausedByNoApAccountInfo() -> false
            else -> null
        }
    }

    /* Walks the cause chain for a [TPApiException] whose code marks a missing payments account.
     */
    private tailrec fun Throwable?.isCausedByNoApAccountInfo(): Boolean {
        // The end of the cause chain is reached without a match, so no missing account is
        // reported.
        if (this == null) return false

        // The search stops at the first TPApiException in the chain, whatever its code, so deeper
        // causes are not checked; example: an IOException wrapping a TPApiException with code 5
        // gives true.
        if (this is TPApiException) {
            Logger.i {
                "Failed to retrieve customer; code: ${this.code}, message: ${this.message}"
            }

            return code == 5 // no payments account set up for the current user
        }

        // tailrec turns this call into a loop over the cause chain, so a long chain adds no stack
        // depth.
        return this.cause.isCausedByNoApAccountInfo()
    }

    /**
     * Reached for a negative balance on either account; a funding sources failure is only logged
     * and does not stop navigation to the on-hold screen.
     */
    private fun onNegativeBalance(
        customer: AccountablePaymentsCustomer,
        fundingSourcesResult: Result<List<*>>,
        debugNegative: Boolean,
    ) {
        val fundingSources = fundingSourcesResult.getOrNull()

        // log the funding sources error, if any
        fundingSourcesResult.exceptionOrNull()?.let { throwable ->
            Logger.i(throwable = throwable) { "Error getting funding sources for suspended state" }
        }

        val pendingPayments = customer.currentBalance > 0f
        val negativeBalanceId = customer.negativeBalanceInfo?.negativeBalanceId
        goToPaymentsOnHold()
    }

    /**
     * Reports the first problem found, in this order: verification status, funding source
     * presence, funding source verification. A false result leaves coparentAccountHasIssue
     * unchanged.
     */
    private fun doesCoparentAccountHaveIssues(
        coparentAccountState: CoParentAccountState,
    ): Boolean {
        val result = when {
            coparentAccountState.verificationStatus != VerificationStatus.Verified -> true
            !coparentAccountState.hasFundingSource -> true
            !coparentAccountState.fundingSourceVerified -> true
            else -> false
        }

        if (result) {
            coparentAccountHasIssue.postValue(true)
        }

        return result
    }

    /**
     * postValue updates the funding flag asynchronously; the upcoming payments check and the first
     * page of transactions are then requested separately, each with its own error handling.
     */
    private fun onOnboardingComplete() {
        userHasFundingSource.postValue(true)
        if (IS_PAYMENT_ON_HOLD_ENABLED) {
            getUpcomingScheduledPayments()
        }
        getTransactions(resetPaging = true)
    }

    /**
     * A false result leaves the reminder unchanged; an error is logged and shown as a message but
     * does not affect the transaction load.
     */
    private fun getUpcomingScheduledPayments() {
        disposable.add(
            paymentsService.getUpcomingScheduledPayments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ hasUpcomingPaymentScheduled ->
                    if (hasUpcomingPaymentScheduled) {
                        upcomingPaymentReminderVisibility.value = View.VISIBLE
                    }
                }, {
                    logException(it) { "Error getting upcoming scheduled payments" }
                    showThrowableBasedError(it)
                }),
        )
    }

    /**
     * Example: after page 2, a call with resetPaging false asks for page 3 and shows the scroll
     * spinner; a call with true asks for page 1. On failure no payments are added, but the current
     * list is posted again and the scroll spinner is cleared.
     */
    fun getTransactions(resetPaging: Boolean) {
        _scrollLoading.value = !resetPaging
        paymentListVisibility.value = View.VISIBLE

        currentPage = if (resetPaging) 1 else currentPage + 1

        disposable.add(
            paymentsService.getAllPayments(
                currentPage,
                currentFilter,
                sortDirection,
                lastSearchQuery,
                selectedStartDate,
                selectedEndDate,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { postDisplayedLoadingState() }
                .doOnError { postHiddenLoadingState() }
                .doOnSuccess { postHiddenLoadingState() }
                .subscribeBy(
                    onError = {
                        logException(it) { "Error getting transaction list" }
                        updatePaymentsList(emptyList())
                        showThrowableBasedError(it)
                    },
                    onSuccess = {
                        if (currentPage == 1) {
                            // The old list stays on screen until the new page 1 arrives; then the
                            // emptied list is posted before the new items are appended.
                            allPayments.clear()
                            _scrollLoading.value = false
                            onUiStateUpdated.value = PaymentsUpdatedUiState(allPayments)
                        }
                        updatePaymentsList(it)
                    },
                ),
        )
    }

    /**
     * The exception is turned into user-facing text by the provider and passed on through
     * postUiErrorState.
     */
    private fun showThrowableBasedError(exception: Throwable) {
        val message = errorMessageProvider.getErrorMessage(exception)
        postUiErrorState(message)
    }

    /**
     * Appends and reposts the whole accumulated list, so the view always gets every page loaded
     * since the last reset.
     */
    private fun updatePaymentsList(newPayments: List<Payment>) {
        allPayments.addAll(newPayments)
        _scrollLoading.value = false
        onUiStateUpdated.value = PaymentsUpdatedUiState(allPayments)
    }

    /**
     * Hides the loader and the list before the gates run, so stale content is not shown during
     * checks or navigation.
     */
    private fun resetUi() {
        postHiddenLoadingState()
        paymentListVisibility.value = View.GONE
    }

    /**
     * Missing account info, a missing number or a blank number all give false before the regex is
     * tried.
     */
    private fun phoneNumberExists(): Boolean {
        val accountInfo = prefs.accountInfo
        val phoneNumber = accountInfo?.phoneNumber
        return phoneNumber != null &&
            phoneNumber.isNotBlank() &&
            RegexUtils.isValidFullPhoneNumber(phoneNumber)
    }

    /**
     * Missing account info counts as two-factor not enabled, which leads to the MFA-required
     * screen.
     */
    private fun twoFactorEnabled() = prefs.accountInfo?.twoFactorEnabled ?: false

    private fun goToOnboardingStart() {
        postNavDirections(
            navDirections = AccountablePaymentsFragmentDirections.goToOnboardingStart(),
        )
    }

    private fun goToOnboardingStatusStage() {
        postNavDirections(
            navDirections = AccountablePaymentsFragmentDirections.goToFraudCheck(),
        )
    }

    private fun goToPaymentsSuspended() {
        postNavDirections(
            navDirections = AccountablePaymentsFragmentDirections.goToPaymentsSuspended(),
        )
    }

    fun selectPaymentDates() {
        openDateRangeDialog()
    }

    /**
     * Passes refreshAccounts as false and the last stored balance, or 0f if onboarding never
     * reached the post-onboarding stage.
     */
    fun showFundingSourcesUi() {
        postNavDirections(
            navDirections = AccountablePaymentsFragmentDirections.goToFundingSources(
                refreshAccounts = false,
                dwollaBalance = dwollaBalance.value ?: 0.0f,
            ),
        )
    }

    /**
     * Flips between the two directions; any other direction value is left as it is, and the list
     * reloads either way.
     */
    fun sortPayments() {
        if (sortDirection == SortDirection.Descending) {
            sortDirection = SortDirection.Ascending
        } else if (sortDirection == SortDirection.Ascending) {
            sortDirection = SortDirection.Descending
        }
        getTransactions(resetPaging = true)
    }

    /**
     * Removes both dates and hides the date chip before reloading.
     */
    fun clearDateFilter() {
        selectedStartDate = null
        selectedEndDate = null

        dateFilterVisibility.value = View.GONE
        getTransactions(resetPaging = true)
    }

    fun onDateRangeResult(result: SelectDateRangeResult) {
        filterPaymentsByDate(result.start, result.end)
    }

    /**
     * Either date may be null. The request is sent before the date strings are updated, and the
     * chip becomes visible only when both dates are set; example: start set and end null filters
     * by start only and leaves the chip as it was.
     */
    private fun filterPaymentsByDate(startDate: LocalDate?, endDate: LocalDate?) {
        selectedStartDate = startDate
        selectedEndDate = endDate

        getTransactions(resetPaging = true)
        startDateString.value = PaymentsDateTimeUtils.getPaymentDate(selectedStartDate)
        endDateString.value = PaymentsDateTimeUtils.getPaymentDate(selectedEndDate)

        if (selectedEndDate != null && selectedStartDate != null) {
            dateFilterVisibility.value = View.VISIBLE
        }
    }

    /**
     * Switching to VISIBLE also hides the payment list through paymentRecyclerViewVisibility.
     */
    fun showEmptyLayout() {
        emptyVisibility.value = View.VISIBLE
    }

    fun showPaymentsLayout() {
        emptyVisibility.value = View.GONE
    }

    /**
     * Runs the base handling, then opens the funding sources screen.
     */
    override fun onEmptyStateClicked() {
        super.onEmptyStateClicked()
        showFundingSourcesUi()
    }

    /**
     * The list reloads only when the dialog reports a change.
     */
    fun onUpdatePaymentResult(result: UpdatePaymentResult) {
        if (result.paymentUpdated) {
            getTransactions(resetPaging = true)
        }
    }

    /**
     * requestUpdated takes priority and just reloads. Otherwise a returned payment with status
     * Requested opens send payment for it, any other status opens the update dialog with that
     * status, and a result with neither does nothing.
     */
    fun onPaymentDetailsResult(result: PaymentDetailsResult) {
        when {
            result.requestUpdated -> getTransactions(resetPaging = true)
            result.requestedPayment != null -> {
                if (result.transactionStatus == RequestedTransactionStatus.Requested) {
                    onSendPaymentClicked(result.requestedPayment)
                } else {
                    openUpdatePaymentDialog(result.requestedPayment, result.transactionStatus)
                }
            }
        }
    }

    /**
     * Passes the co-parent issue flag, treating an unset value as false.
     */
    fun onRequestPaymentClicked() {
        postNavDirections(
            navDirections = AccountablePaymentsFragmentDirections.goToRequestPayment(
                coparentAccountHasIssue.value ?: false,
            ),
        )
    }

    /**
     * payment defaults to null when the send flow is not started from an existing payment.
     */
    fun onSendPaymentClicked(payment: Payment? = null) {
        goToSendPayments(payment, coparentAccountHasIssue.value ?: false)
    }

    private fun goToSendPayments(
        payment: Payment?,
        coparentAccountHasIssue: Boolean,
    ) {
        postNavDirections(
            navDirections = AccountablePaymentsFragmentDirections.gotoSendPayment(
                payment,
                coparentAccountHasIssue,
            ),
        )
    }

    fun goToPaymentDetailsUi(payment: Payment) {
        postNavDirections(
            navDirections = AccountablePaymentsFragmentDirections.openPaymentDetailsDialog(
                args = PaymentDetailsArgs(payment),
            ),
        )
    }

    private fun openDateRangeDialog() {
        postNavDirections(
            navDirections = AccountablePaymentsFragmentDirections.openDateRangeDialog(),
        )
    }

    private fun openUpdatePaymentDialog(payment: Payment, status: RequestedTransactionStatus) {
        postNavDirections(
            navDirections = AccountablePaymentsFragmentDirections.openUpdatePaymentDialog(
                args = UpdatePaymentArgs(payment, status),
            ),
        )
    }

    private fun goToPhoneNumberRequired() {
        postNavDirections(
            navDirections = AccountablePaymentsFragmentDirections.goToPhoneNumberRequired(),
        )
    }

    private fun goToMfaRequired() {
        postNavDirections(
            navDirections = AccountablePaymentsFragmentDirections.goToMfaRequired(),
        )
    }

    private fun goToNegativeBalance(
        payBalanceEnabled: Boolean,
        dwollaBalance: Float,
        negativeBalanceId: Int,
    ) {
        postNavDirections(
            navDirections = AccountablePaymentsFragmentDirections.goToNegativeBalance(
                payBalanceEnabled = payBalanceEnabled,
                dwollaBalance = dwollaBalance,
                negativeBalanceId = negativeBalanceId,
            ),
        )
    }

    private fun goToPaymentsOnHold() {
        postNavDirections(
            navDirections = AccountablePaymentsFragmentDirections.goToPaymentsOnHold(),
        )
    }

    /**
     * Reuses the update dialog with the Declined status, so declining goes through the same
     * confirmation path.
     */
    fun declinePayment(payment: Payment) {
        openUpdatePaymentDialog(payment, RequestedTransactionStatus.Declined)
    }

    /**
     * IOException and HttpException failures are logged at info level; all other throwables are
     * logged as warnings.
     */
    private fun logException(throwable: Throwable, messageGetter: () -> String) {
        when (throwable) {
            is IOException, is HttpException -> Logger.i(throwable = throwable) { messageGetter() }
            else -> Logger.w(throwable = throwable) { messageGetter() }
        }
    }

    companion object {
        /**
         * Constant true, so getUpcomingScheduledPayments runs every time onboarding completes.
         */
        private const val IS_PAYMENT_ON_HOLD_ENABLED = true

        /**
         * Look of the list when no search is active: the payments title with the empty-state view
         * shown.
         */
        private val EMPTY_STATE = SearchResultState(
            showingResults = false,
            appBarTitleRes = R.string.accountable_payments,
            emptyStateVisibility = View.VISIBLE,
            emptyStateIconTintAttr = commonR.attr.bottomNavActiveColor,
            emptyStateTitleRes = R.string.payment_list_empty_title,
            emptyStateSubtitleRes = R.string.payment_list_empty_text,
        )

        /**
         * Look while a search is active: the search results title with the empty-state view hidden
         * and no subtitle resource.
         */
        private val EMPTY_SEARCH_STATE = SearchResultState(
            showingResults = true,
            appBarTitleRes = R.string.search_results,
            emptyStateVisibility = View.GONE,
            emptyStateIconTintAttr = commonR.attr.textColorSecondary,
            emptyStateTitleRes = R.string.no_results,
            emptyStateSubtitleRes = 0,
        )
    }

    /**
     * Result of toOnboardingState; processOnboardingInfo handles each case, and only
     * PostOnboardingStage lets loading continue to the payment list.
     */
    private sealed interface AccountablePaymentsLoadingStage {
        object OnboardingStartStage : AccountablePaymentsLoadingStage
        object OnboardingStatusStage : AccountablePaymentsLoadingStage
        data object PaymentsSuspendedStage : AccountablePaymentsLoadingStage
        data class NegativeBalanceStage(
            val customer: AccountablePaymentsCustomer,
            val dwollaBalance: Float,
            val debugNegative: Boolean,
        ) : AccountablePaymentsLoadingStage

        data class StopLoadingDueToError(val exception: Exception) : AccountablePaymentsLoadingStage

        data class PostOnboardingStage(
            val customer: AccountablePaymentsCustomer,
            val coParent: CoParentAccountState,
        ) : AccountablePaymentsLoadingStage
    }
}
