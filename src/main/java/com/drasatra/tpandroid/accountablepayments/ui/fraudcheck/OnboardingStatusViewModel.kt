/*
 * Drives a payments onboarding status screen by turning the server's onboarding info into a single
 * stage, then into either a navigation step or a set of LiveData values that the view binds to.
 * Control enters through onCreateView, which either opens the bank-linking flow at once or calls
 * loadOnboardingInfo; toOnboardingStage then picks a PaymentsOnboardingStage and
 * toVerificationUiState maps it to a VerificationUiState. The stage and two flags live in the
 * SavedStateHandle, so they survive recreation. The action button, the result callbacks of the add
 * and remove dialogs, and the linking callbacks all reuse that stored state and reload the info
 * after a change.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fraudcheck

import android.os.Parcelable
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map

import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.addfundingsource.AddFundingSourceArgs
import com.drasatra.tpandroid.accountablepayments.ui.addfundingsource.AddFundingSourceResult
import com.drasatra.tpandroid.accountablepayments.ui.fundingsources.BaseFundingSourcesViewModel
import com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceArgs
import com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceResult
import com.drasatra.tpandroid.core.accountablepayments.model.customer.AccountablePaymentsCustomer
import com.drasatra.tpandroid.core.accountablepayments.model.customer.CoParentAccountState
import com.drasatra.tpandroid.core.accountablepayments.model.customer.CustomerVerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.model.customer.DocumentVerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.model.customer.LatestVerificationDocument
import com.drasatra.tpandroid.core.accountablepayments.model.customer.VerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.model.fundingsource.FundingSourceInfo
import com.drasatra.tpandroid.core.accountablepayments.model.onboarding.PaymentsOnboardingInfo
import com.drasatra.tpandroid.core.accountablepayments.models.status.FundingSourceStatus
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveUnitEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.savedstate.parcelableStateDelegate
import com.drasatra.tpandroid.utilities.savedstate.primitiveStateDelegate
import com.drasatra.tpandroid.utilities.tooltips.TooltipsService
import com.drasatra.tpandroid.utilities.view.ViewUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.parcelize.Parcelize
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt-injected screen model that extends BaseFundingSourcesViewModel and reuses its inherited
 * members (disposable, fundingSourcesMutable, postNavDirections, the loading and error posts) to
 * show onboarding progress.
 */
@HiltViewModel
class OnboardingStatusViewModel @Inject constructor(
    paymentsService: PaymentsService,
    tooltipsService: TooltipsService,
    resourcesProvider: ResourcesProvider,
    savedStateHandle: SavedStateHandle,
    errorMessagesProvider: ErrorMessagesProvider,
) : BaseFundingSourcesViewModel(
    paymentsService = paymentsService,
    tooltipsService = tooltipsService,
    resourcesProvider = resourcesProvider,
    errorMessagesProvider = errorMessagesProvider,
    savedStateHandle = savedStateHandle,
) {
    // region UI state
    private val _isContentVisible = MutableLiveData(false)
    /**
     * Starts false and is set back to false before each load or reload, so the screen shows no
     * stale status while a request is in flight.
     */
    val isContentVisible: LiveData<Boolean> = _isContentVisible

    /**
     * Driven only by VerificationUiState.isVerificationError, which is true just for
     * ApprovalFailedStage.
     */
    private val _errorCardVisibility = MutableLiveData(View.GONE)
    val errorCardVisibility: LiveData<Int> = _errorCardVisibility

    // Visible whenever the error card isn't.
    val verificationStageCardVisibility: LiveData<Int> =
        errorCardVisibility.map { ViewUtils.toVisibility(it != View.VISIBLE) }

    /**
     * Enabled for every VerificationStatus state except ApprovalFailedStage, and disabled until
     * the first state arrives.
     */
    private val _isAddBankAccountButtonEnabled = MutableLiveData(false)
    val isAddBankAccountButtonEnabled: LiveData<Boolean> = _isAddBankAccountButtonEnabled

    /**
     * Has no initial value, so observers get nothing until a VerificationStatus state is applied.
     */
    private val _statusActionButtonVisibility = MutableLiveData<Int>()
    val statusActionButtonVisibility: LiveData<Int> = _statusActionButtonVisibility

    /**
     * Holds the text of the status action button. It is an empty string for the stages that hide
     * the button.
     */
    private val _statusActionButtonText = MutableLiveData("")
    val statusActionButtonText: LiveData<String> = _statusActionButtonText

    /**
     * Holds string resource ids rather than text, so the view resolves them. Like the description
     * id below, it has no value before the first state.
     */
    private val _titleTextResId = MutableLiveData<Int>()
    val titleTextResId: LiveData<Int> = _titleTextResId

    private val _descriptionTextResId = MutableLiveData<Int>()
    val descriptionTextResId: LiveData<Int> = _descriptionTextResId
    // endregion

    // region dialogs
    private val _notificationThrottlingDialog = MutableLiveData<LiveEvent<Unit>>()
    val notificationThrottlingDialog: LiveData<LiveEvent<Unit>> =
        _notificationThrottlingDialog
    // endregion

    //region state data
    private var openAddBankAccount: Boolean? by
    savedStateHandle.primitiveStateDelegate(KEY_OPEN_ADD_BANK_ACCOUNT)
    /**
     * True only while bank linking was opened automatically on entry. Several callbacks read it to
     * decide whether to leave the screen when linking ends without success.
     */
    private var isAutoOpeningPlaidFlow: Boolean? by
    savedStateHandle.primitiveStateDelegate(KEY_IS_WAITING_PLAID)
    /**
     * The last stage that was computed. onStatusActionButtonClick reads it, so it is kept in saved
     * state to pick the right action after recreation.
     */
    private var currentStage: PaymentsOnboardingStage? by savedStateHandle
        .parcelableStateDelegate(KEY_CURRENT_STAGE, PaymentsOnboardingStage::class.java)
    // endregion

    fun onCreateView(args: FraudCheckFragmentArgs) {
        // Hides content before either branch runs, so old data is not visible during the reload or
        // the linking flow.
        _isContentVisible.value = false
        // Example: the argument is true, nothing is saved and the flag is null, so bank linking
        // opens and the flag becomes true. When the view is created again, the flag is true, so
        // the else branch loads the info instead of opening linking again.
        if ((openAddBankAccount ?: args.openAddBankAccountFlow) && isAutoOpeningPlaidFlow != true) {
            isAutoOpeningPlaidFlow = true
            loadPlaidTokenToLaunchLinking()
        } else {
            // On the first creation hasInstanceSaved is not true, so refresh is false. Each later
            // creation passes true and asks the service to refresh.
            loadOnboardingInfo(hasInstanceSaved == true)
            hasInstanceSaved = true
        }
    }

    /**
     * A launch error only matters when linking was opened automatically. Otherwise the user stays
     * on the status screen.
     */
    override fun onPlaidLaunchError() {
        navigateUpIfIsAutoOpeningPlaid()
    }

    /**
     * Clears the flag before navigating up, so the exit happens at most once per automatic launch.
     */
    private fun navigateUpIfIsAutoOpeningPlaid() {
        if (isAutoOpeningPlaidFlow == true) {
            isAutoOpeningPlaidFlow = false
            navigateUp()
        }
    }

    /**
     * The refresh flag is passed straight to getOnboardingInfo. The request runs on the io
     * scheduler and its result is handled on the main thread, which lets the success path set
     * LiveData values directly. The subscription is added to the inherited disposable so it ends
     * with the model.
     */
    private fun loadOnboardingInfo(refresh: Boolean = false) {
        postDisplayedLoadingState()
        paymentsService.getOnboardingInfo(refresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    postHiddenLoadingState()
                    val errorMessage = errorMessagesProvider.getErrorMessage(it)
                    postUiErrorState(errorMessage)
                    Logger.i(throwable = it) { "Failed to get onboarding info" }
                },
                onSuccess = {
                    mapToUiStateAndApply(it)
                    postHiddenLoadingState()
                }
            ).addTo(disposable)
    }

    /**
     * Stores the stage before applying it, so the action button works on whatever the user is
     * looking at.
     */
    private fun mapToUiStateAndApply(paymentsOnboardingInfo: PaymentsOnboardingInfo) {
        val onboardingStage = toOnboardingStage(paymentsOnboardingInfo)
        currentStage = onboardingStage

        val verificationUiState = toVerificationUiState(onboardingStage)
        // Funding sources are passed through unchanged and are published only in the
        // VerificationStatus branch.
        onVerificationUiState(verificationUiState, paymentsOnboardingInfo.fundingSources)
    }

    /**
     * The two object states only navigate or open linking and leave the status bindings as they
     * were. The data-class state updates every binding.
     */
    private fun onVerificationUiState(
        verificationUiState: VerificationUiState,
        fundingSources: List<FundingSource>,
    ) {
        // This when covers the sealed interface without an else branch, so adding a new
        // VerificationUiState type forces a branch here.
        when (verificationUiState) {
            VerificationUiState.PaymentsSuspended -> goToPaymentsSuspended()
            VerificationUiState.OpenPlaidToAddBankAccount -> loadPlaidTokenToLaunchLinking()
            is VerificationUiState.VerificationStatus -> {
                openAddBankAccount = false
                // The bindings are set with value, while the funding sources and content
                // visibility use postValue. Because postValue is delivered later on the main
                // thread, the content becomes visible only after the card and text values are
                // already in place.
                _errorCardVisibility.value = ViewUtils.toVisibility(verificationUiState.isVerificationError)
                _isAddBankAccountButtonEnabled.value =
                    verificationUiState.isAddBankAccountButtonEnabled
                _statusActionButtonVisibility.value =
                    verificationUiState.statusActionButtonVisibility
                _statusActionButtonText.value = verificationUiState.statusActionButtonText
                _titleTextResId.value = verificationUiState.titleTextResourceId
                _descriptionTextResId.value = verificationUiState.descriptionTextResourceId
                fundingSourcesMutable.postValue(fundingSources)
                _isContentVisible.postValue(true)
            }
        }
    }

    /**
     * A pure mapping from stage to display state, except that button labels are resolved through
     * resourcesProvider. Stages that hide the action button use an empty label.
     */
    private fun toVerificationUiState(stage: PaymentsOnboardingStage): VerificationUiState = when (stage) {
        PaymentsOnboardingStage.OpenPlaidToAddBankAccountStage -> VerificationUiState.OpenPlaidToAddBankAccount
        // A bank account confirmed by micro-deposits is still waiting, so there is no action
        // button and no error.
        PaymentsOnboardingStage.PendingBankAccountVerificationStage -> VerificationUiState.VerificationStatus(
            statusIconVisibility = View.GONE,
            isAddBankAccountButtonEnabled = true,
            statusActionButtonVisibility = View.GONE,
            statusActionButtonText = "",
            titleTextResourceId = R.string.payments_onboarding_pending_bank_verification_title,
            descriptionTextResourceId = R.string.payments_onboarding_pending_bank_verification_description,
            isVerificationError = false,
        )

        is PaymentsOnboardingStage.AcceptIdentityVerificationTosStage,
        is PaymentsOnboardingStage.VerifyIdentityStage,
        is PaymentsOnboardingStage.DocumentVerificationStage,
        -> VerificationUiState.VerificationStatus(
            statusIconVisibility = View.GONE,
            isAddBankAccountButtonEnabled = true,
            statusActionButtonVisibility = View.VISIBLE,
            statusActionButtonText = resourcesProvider
                .getString(R.string.payments_onboarding_identity_verification_button_label),
            titleTextResourceId = R.string.payments_onboarding_identity_verification_title,
            descriptionTextResourceId = R.string.payments_onboarding_identity_verification_description,
            isVerificationError = false,
        )

        // Identity checks are under review, so the action button is hidden.
        PaymentsOnboardingStage.PendingIdentityVerificationStage -> VerificationUiState.VerificationStatus(
            statusIconVisibility = View.GONE,
            isAddBankAccountButtonEnabled = true,
            statusActionButtonVisibility = View.GONE,
            statusActionButtonText = "",
            titleTextResourceId = R.string.payments_onboarding_pending_identity_verification_pending_title,
            descriptionTextResourceId = R.string.payments_onboarding_pending_identity_verification_pending_description,
            isVerificationError = false,
        )

        // The only stage that ends on this screen by leaving it for the suspended-payments
        // destination.
        PaymentsOnboardingStage.PaymentsSuspendedStop -> VerificationUiState.PaymentsSuspended

        // The action button here is wired to notifyCoParent in onStatusActionButtonClick.
        PaymentsOnboardingStage.WaitingForCoParentOnboardingCompletionStage -> VerificationUiState.VerificationStatus(
            statusIconVisibility = View.GONE,
            isAddBankAccountButtonEnabled = true,
            statusActionButtonVisibility = View.VISIBLE,
            statusActionButtonText = resourcesProvider
                .getString(R.string.payments_onboarding_identity_verification_complete_notify_coparent_button_label),
            titleTextResourceId = R.string.payments_onboarding_identity_verification_complete_title,
            descriptionTextResourceId = R.string.payments_onboarding_identity_verification_complete_description,
            isVerificationError = false,
        )

        // Both parties are verified and the final decision is still open, so no action is offered.
        PaymentsOnboardingStage.PendingFinalApprovalStage -> VerificationUiState.VerificationStatus(
            statusIconVisibility = View.GONE,
            isAddBankAccountButtonEnabled = true,
            statusActionButtonVisibility = View.GONE,
            statusActionButtonText = "",
            titleTextResourceId = R.string.payments_onboarding_pending_final_approval_title,
            descriptionTextResourceId = R.string.payments_onboarding_pending_final_approval_description,
            isVerificationError = false,
        )

        // The only stage with the error card shown, the status icon visible and the add bank
        // account button disabled. Its action deep-links to Contact Us.
        PaymentsOnboardingStage.ApprovalFailedStage -> VerificationUiState.VerificationStatus(
            statusIconVisibility = View.VISIBLE,
            isAddBankAccountButtonEnabled = false,
            statusActionButtonVisibility = View.VISIBLE,
            statusActionButtonText = resourcesProvider
                .getString(R.string.payments_onboarding_approval_failed_button_label),
            titleTextResourceId = R.string.payments_onboarding_approval_failed_title,
            descriptionTextResourceId = R.string.payments_onboarding_approval_failed_description,
            isVerificationError = true,
        )
    }

    /**
     * Any verified funding source in the list wins, wherever it sits. Otherwise only the first
     * source is checked for micro-deposit verification. Example: sources [unverified with
     * micro-deposits, verified] go to the identity checks. [unverified with micro-deposits] gives
     * PendingBankAccountVerificationStage. An empty list gives OpenPlaidToAddBankAccountStage.
     */
    private fun toOnboardingStage(paymentsOnboardingInfo: PaymentsOnboardingInfo): PaymentsOnboardingStage {
        val verifiedFundingSource = paymentsOnboardingInfo.fundingSources
            .firstOrNull { it.status == FundingSourceStatus.Verified }
        val firstFundingSource = paymentsOnboardingInfo.fundingSources.firstOrNull()

        return when {
            verifiedFundingSource != null -> getPostBankVerificationStage(
                areIdentityVerificationTosAccepted = paymentsOnboardingInfo.areLatestTermsAccepted,
                customer = paymentsOnboardingInfo.customer,
                coParent = paymentsOnboardingInfo.coParent,
                latestDocument = paymentsOnboardingInfo.customer.latestDocument,
            )

            firstFundingSource?.verifiedWithMicroDeposits == true -> PaymentsOnboardingStage.PendingBankAccountVerificationStage
            else -> PaymentsOnboardingStage.OpenPlaidToAddBankAccountStage
        }
    }

    /**
     * Runs only after a bank account is verified. A Failed customer status overrides every
     * identity state. Otherwise the identity state from paymentsService, not from the customer
     * object, picks the stage.
     */
    private fun getPostBankVerificationStage(
        areIdentityVerificationTosAccepted: Boolean,
        customer: AccountablePaymentsCustomer,
        coParent: CoParentAccountState,
        latestDocument: LatestVerificationDocument,
    ): PaymentsOnboardingStage {
        val customerVerificationStatus = customer.customerVerificationStatus
        // The when below has no else branch and is used as an expression, so it must handle every
        // VerificationStatus value.
        val identityVerificationState = paymentsService.getIdentityVerificationState()

        return if (customerVerificationStatus == CustomerVerificationStatus.Failed) {
            PaymentsOnboardingStage.ApprovalFailedStage
        } else {
            when (identityVerificationState) {
                // Verified identity is not enough on its own: the co-parent needs both a verified
                // funding source and Verified status to reach final approval. Otherwise the user
                // waits on the co-parent.
                VerificationStatus.Verified -> when {
                    coParent.fundingSourceVerified && coParent.verificationStatus == VerificationStatus.Verified ->
                        PaymentsOnboardingStage.PendingFinalApprovalStage
                    else -> PaymentsOnboardingStage.WaitingForCoParentOnboardingCompletionStage
                }

                VerificationStatus.Pending -> PaymentsOnboardingStage.PendingIdentityVerificationStage
                VerificationStatus.Deactivated, VerificationStatus.Suspended -> PaymentsOnboardingStage.PaymentsSuspendedStop
                // Because && binds tighter than ||, this reads as Pending, or Reviewed with no
                // failure reason. Example: Reviewed with a failure reason set goes to
                // DocumentVerificationStage, so the user can upload again.
                VerificationStatus.Document -> when {
                    latestDocument.documentVerificationStatus == DocumentVerificationStatus.Pending ||
                            latestDocument.documentVerificationStatus == DocumentVerificationStatus.Reviewed &&
                            latestDocument.failureReason == null -> PaymentsOnboardingStage.PendingIdentityVerificationStage

                    else -> PaymentsOnboardingStage.DocumentVerificationStage
                }

                // Retry and Unverified both send the user through identity verification. The
                // status is kept in the stage so it can be passed on to that screen.
                VerificationStatus.Retry, VerificationStatus.Unverified ->
                    toIdentityVerificationStage(areIdentityVerificationTosAccepted, identityVerificationState)
            }
        }
    }

    /**
     * Picks the terms stage or the verify stage from the accepted flag and carries the status
     * through unchanged either way.
     */
    private fun toIdentityVerificationStage(
        areIdentityVerificationTosAccepted: Boolean,
        customerIdentityVerificationStatus: VerificationStatus,
    ): PaymentsOnboardingStage {
        return when (areIdentityVerificationTosAccepted) {
            true -> PaymentsOnboardingStage.VerifyIdentityStage(customerIdentityVerificationStatus)
            else -> PaymentsOnboardingStage.AcceptIdentityVerificationTosStage(customerIdentityVerificationStatus)
        }
    }

    private fun goToPaymentsSuspended() = postNavDirections(FraudCheckFragmentDirections.goToPaymentsSuspended())

    // region user action handlers
    fun onAccountPlaidLinkSuccess(result: LinkSuccess) {
        // A null result from getFundingSourceInfo means the public token gave no usable account.
        // The error is shown, and the screen is left only if linking was opened automatically.
        val fundingSourceInfo = getFundingSourceInfo(result.publicToken)
        if (fundingSourceInfo != null) {
            openAddFundingSourceDialog(fundingSourceInfo)
        } else {
            postUiErrorState(resourcesProvider.getString(R.string.error_bank_account_not_added))
            navigateUpIfIsAutoOpeningPlaid()
        }
    }

    /**
     * The dialog reports back through onAddFundingSourceResult.
     */
    private fun openAddFundingSourceDialog(fundingSourceInfo: FundingSourceInfo) {
        postNavDirections(FraudCheckFragmentDirections.openAddFundingSourceDialog(
            AddFundingSourceArgs(fundingSourceInfo)
        ))
    }

    /**
     * The exit is logged at warning level, then treated like a launch error.
     */
    fun onAccountPlaidLinkFailure(result: LinkExit) {
        Logger.w { "Failure to link account: ${result.error}" }
        navigateUpIfIsAutoOpeningPlaid()
    }

    /**
     * The flag is read before it is cleared, so its old value decides the branch. Example: an
     * automatic launch where the dialog reports accountLinked false leaves the screen. A manual
     * add, or any linked account, reloads with refresh.
     */
    fun onAddFundingSourceResult(result: AddFundingSourceResult) {
        val shouldNavigateUpOnError = isAutoOpeningPlaidFlow == true
        isAutoOpeningPlaidFlow = false
        if (!result.accountLinked && shouldNavigateUpOnError) {
            navigateUp()
        } else {
            loadOnboardingInfo(true)
        }
    }

    /**
     * Reloads only when removal succeeded. Content stays hidden until the reload applies a status
     * or onFundingSourcesUpdateSuccess shows it again.
     */
    fun onRemoveFundingSourceResult(result: RemoveFundingSourceResult) {
        showUpdateFundingSourceSnackbar(result.removalSuccessful)
        if (result.removalSuccessful) {
            _isContentVisible.value = false
            loadOnboardingInfo(true)
        }
    }

    /**
     * Shows content again after a funding source update succeeds.
     */
    override fun onFundingSourcesUpdateSuccess() {
        _isContentVisible.value = true
    }

    /**
     * Opens a confirmation dialog instead of removing at once. The outcome comes back through
     * onRemoveFundingSourceResult.
     */
    fun onRemoveFundingSource(fundingSource: FundingSource) = openRemoveFundingSourceDialog(fundingSource)

    private fun openRemoveFundingSourceDialog(fundingSource: FundingSource) = postNavDirections(
        FraudCheckFragmentDirections.openRemoveFundingSourceDialog(
            RemoveFundingSourceArgs(fundingSource)
        )
    )

    /**
     * Back goes to the Home tab by deep link rather than popping the stack.
     */
    fun onBackPressed() = deepLinkToHomeTab()
    private fun deepLinkToHomeTab() = deeplinkTo(NavDeeplinkType.Home)

    /**
     * Acts on the stored stage. The terms stage and the verify stage both open identity
     * verification, passing false or true with the stage's status. A null stage, or a stage whose
     * button is hidden, falls to else and only logs.
     */
    fun onStatusActionButtonClick() {
        currentStage.let {
            when (it) {
                is PaymentsOnboardingStage.AcceptIdentityVerificationTosStage -> navigateTo(
                    FraudCheckFragmentDirections.goToVerifyIdentity(
                        false,
                        it.status,
                    )
                )

                is PaymentsOnboardingStage.VerifyIdentityStage -> navigateTo(
                    FraudCheckFragmentDirections.goToVerifyIdentity(
                        true,
                        it.status,
                    )
                )

                is PaymentsOnboardingStage.DocumentVerificationStage ->
                    navigateTo(FraudCheckFragmentDirections.goToDocumentVerification())

                // Matched by equality because it is an object. The typed stages above need
                // is-checks since they carry a status.
                PaymentsOnboardingStage.WaitingForCoParentOnboardingCompletionStage -> notifyCoParent()
                PaymentsOnboardingStage.ApprovalFailedStage -> deeplinkTo(NavDeeplinkType.ContactUs)
                else -> Logger.w {
                    "Implement onboarding status action button's on-click handling for stage: $it"
                }
            }
        }
    }

    /**
     * Deep-links to Contact Us, the same destination as the action button in ApprovalFailedStage.
     */
    fun onContactSupportClick() = deeplinkTo(NavDeeplinkType.ContactUs)

    /**
     * The service call returns only completion or an error. Success shows a snackbar and leaves
     * the stage unchanged, so the button can be pressed again, and a throttled retry leads to the
     * dialog.
     */
    private fun notifyCoParent() {
        postDisplayedLoadingState()
        paymentsService.notifyCoparentNotVerified()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    postHiddenLoadingState()
                    mapAndApplyCoParentNotificationErrorState(it)
                    Logger.i(throwable = it) { "Unable to send notification." }
                },
                onComplete = {
                    postHiddenLoadingState()
                    showSnackbar(R.string.coparent_notified)
                }
            ).addTo(disposable)
    }

    /**
     * The checks run in order: the 801 code first, then any other TPApiException, whose code goes
     * to showApiError, then every other throwable, which goes through errorMessagesProvider.
     */
    private fun mapAndApplyCoParentNotificationErrorState(throwable: Throwable) {
        // API error code 801 means the co-parent notification is throttled
        if (throwable is TPApiException && throwable.code == 801) {
            _notificationThrottlingDialog.postLiveUnitEvent()
        } else if (throwable is TPApiException) {
            showApiError(throwable.code)
        } else {
            val errorMessage = errorMessagesProvider.getErrorMessage(throwable)
            postUiErrorState(errorMessage)
        }
    }
    // endregion

    sealed interface VerificationUiState {
        /**
         * Holds everything one status render needs. statusIconVisibility is set per stage, but
         * onVerificationUiState applies no binding for it.
         */
        data class VerificationStatus(
            val statusIconVisibility: Int,
            val isAddBankAccountButtonEnabled: Boolean,
            val statusActionButtonVisibility: Int,
            val statusActionButtonText: String,
            val titleTextResourceId: Int,
            val descriptionTextResourceId: Int,
            val isVerificationError: Boolean,
        ) : VerificationUiState

        /**
         * Tells onVerificationUiState to start bank linking instead of showing a status.
         */
        data object OpenPlaidToAddBankAccount : VerificationUiState
        data object PaymentsSuspended : VerificationUiState
    }

    /**
     * Parcelable so parcelableStateDelegate can store it under KEY_CURRENT_STAGE. Only the two
     * identity stages carry data, the VerificationStatus that the action button passes on.
     */
    private sealed interface PaymentsOnboardingStage : Parcelable {
        @Parcelize data class AcceptIdentityVerificationTosStage(val status: VerificationStatus) : PaymentsOnboardingStage
        @Parcelize data class VerifyIdentityStage(val status: VerificationStatus) : PaymentsOnboardingStage
        @Parcelize data object PaymentsSuspendedStop : PaymentsOnboardingStage
        @Parcelize data object DocumentVerificationStage : PaymentsOnboardingStage
        @Parcelize data object OpenPlaidToAddBankAccountStage : PaymentsOnboardingStage
        @Parcelize data object PendingBankAccountVerificationStage : PaymentsOnboardingStage
        @Parcelize data object PendingIdentityVerificationStage : PaymentsOnboardingStage
        @Parcelize data object WaitingForCoParentOnboardingCompletionStage : PaymentsOnboardingStage
        @Parcelize data object PendingFinalApprovalStage : PaymentsOnboardingStage
        @Parcelize data object ApprovalFailedStage : PaymentsOnboardingStage
    }

    /**
     * These are the SavedStateHandle keys for the three saved properties. Renaming one means
     * values stored under the old key won't be restored.
     */
    companion object {
        private const val KEY_OPEN_ADD_BANK_ACCOUNT = "open_add_bank_account_flow"
        private const val KEY_IS_WAITING_PLAID = "is_waiting_plaid"
        private const val KEY_CURRENT_STAGE = "current_stage"
    }
}
