/*
 * Base view model for funding-source screens: it loads the user's funding sources from
 * PaymentsService and publishes them as LiveData, and it requests Plaid link tokens to add, verify
 * or upgrade a bank account. When a token arrives it emits an OpenPlaidLinkUiState so the UI opens
 * Plaid Link. At the same time it records which CreateFundingSourceType flow started and, for an
 * existing account, that account's id. getFundingSourceInfo later combines this pair with the
 * public token Plaid returns, so a flow must have started in this instance first. Network calls
 * run on the io scheduler, deliver on the main thread, are tied to the inherited disposable and
 * report failures through postUiErrorState.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.plaid.link.configuration.LinkLogLevel
import com.plaid.link.linkTokenConfiguration
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.models.fundingsource.CreateFundingSourceType
import com.drasatra.tpandroid.core.accountablepayments.model.fundingsource.FundingSourceInfo
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.savedstate.primitiveStateDelegate
import com.drasatra.tpandroid.utilities.tooltips.TooltipsService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Subclasses react to results through onFundingSourcesUpdateSuccess and onPlaidLaunchError, which
 * do nothing here.
 */
abstract class BaseFundingSourcesViewModel(
    protected val paymentsService: PaymentsService,
    protected val tooltipsService: TooltipsService,
    protected val resourcesProvider: ResourcesProvider,
    protected val errorMessagesProvider: ErrorMessagesProvider,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Protected so subclasses can publish lists too; in this class only updateFundingSources sets
     * it.
     */
    protected val fundingSourcesMutable: MutableLiveData<List<FundingSource>> = MutableLiveData()
    val fundingSources: LiveData<List<FundingSource>>
        get() = fundingSourcesMutable

    /** Used for reconnect, microdeposits, and express pay */
    private var fundingSourceId: Int? = null

    /**
     * The flow started by the last successful token request; while null, getFundingSourceInfo
     * returns null.
     */
    private var createFundingSourceType: CreateFundingSourceType? = null

    /**
     * Backed by the SavedStateHandle under KEY_HAS_INSTANCE_SAVED, so reads and writes go through
     * that handle rather than a field.
     */
    protected var hasInstanceSaved: Boolean? by savedStateHandle.primitiveStateDelegate(KEY_HAS_INSTANCE_SAVED)

    fun showTooltip(view: View, stringResId: Int) {
        tooltipsService.showTooltip(view, stringResId, 3)
    }

    /**
     * Returns the service's cached list at once; with refresh set it also starts an async reload,
     * whose result arrives later through fundingSources, not in this return value.
     */
    fun getFundingSources(refresh: Boolean = false): List<FundingSource> {
        if (refresh) {
            updateFundingSources()
        }
        return paymentsService.cachedFundingSources
    }

    protected fun updateFundingSources() {
        // On success the subclass hook runs before the LiveData value is set, so the hook still
        // sees the previous list; on error the raw throwable message, possibly null, is posted.
        paymentsService.getFundingSources()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    onFundingSourcesUpdateSuccess()
                    fundingSourcesMutable.value = it
                },
                onError = {
                    Logger.i(throwable = it) { "Failed to get funding sources to update" }
                    postUiErrorState(it.message)
                }
            ).addTo(disposable)
    }

    protected open fun onFundingSourcesUpdateSuccess() = Unit

    fun onAddBankAccountClick() {
        loadPlaidTokenToLaunchLinking()
    }

    /**
     * Emits the open-Plaid state, then marks the flow as Oauth, both in the same main-thread
     * callback; fundingSourceId is left unchanged because a new account has no id yet.
     */
    protected fun loadPlaidTokenToLaunchLinking() {
        paymentsService.getLinkToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    launchPlaidWithLink(it)
                    createFundingSourceType = CreateFundingSourceType.Oauth
                },
                onError = {
                    postUiErrorState(errorMessagesProvider.getErrorMessage(it))
                    onPlaidLaunchError()
                    Logger.i(throwable = it) { "Failed to get link token" }
                }
            ).addTo(disposable)
    }

    protected open fun onPlaidLaunchError() = Unit

    /**
     * A completion only triggers a reload of the list, so the new default appears once that second
     * request succeeds.
     */
    fun setDefaultFundingSource(fundingSource: FundingSource) {
        paymentsService.updateDefaultFundingSource(fundingSource)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    updateFundingSources()
                },
                onError = { throwable ->
                    Logger.i(throwable = throwable) { "Failed to update default funding source" }
                    postUiErrorState(errorMessagesProvider.getErrorMessage(throwable))
                }
            ).addTo(disposable)
    }

    /**
     * Records Microdeposits and this account's id so the later public token is sent as
     * fundingSourceId.
     */
    fun verifyFundingSource(fundingSource: FundingSource) {
        paymentsService.getLinkTokenForVerifyMicroDeposits(fundingSource.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    launchPlaidWithLink(it)
                    createFundingSourceType = CreateFundingSourceType.Microdeposits
                    fundingSourceId = fundingSource.id
                },
                onError = {
                    postUiErrorState(it.message)
                    Logger.i(throwable = it) { "Failed get link token for verify micro deposit" }
                }
            ).addTo(disposable)
    }

    /**
     * Only an explicit false shows the removal failure; true and null do nothing.
     */
    fun showUpdateFundingSourceSnackbar(success: Boolean?) {
        if (success == false) {
            postUiErrorState(resourcesProvider.getString(R.string.bank_account_removal_failure))
        }
    }

    /**
     * Translates the [publicToken] and the cached [createFundingSourceType] into a [FundingSourceInfo] object.
     */
    protected fun getFundingSourceInfo(publicToken: String): FundingSourceInfo? {
        // Copying the property into a local val lets the when smart-cast it. Example: after
        // setupExpressPay on account 42, token "t" yields FundingSourceInfo("t",
        // upgradeFundingSourceId = 42, type = Upgrade).
        return when (val createFundingSourceType = createFundingSourceType) {
            CreateFundingSourceType.Oauth -> {
                FundingSourceInfo(
                    publicToken,
                    type = createFundingSourceType
                )
            }

            // These branches require fundingSourceId to have been set; if it is null, !! throws
            // NullPointerException.
            CreateFundingSourceType.Microdeposits,
            CreateFundingSourceType.Relink -> {
                FundingSourceInfo(
                    publicToken,
                    fundingSourceId = fundingSourceId!!,
                    type = createFundingSourceType
                )
            }

            CreateFundingSourceType.Upgrade -> {
                FundingSourceInfo(
                    publicToken,
                    upgradeFundingSourceId = fundingSourceId!!,
                    type = createFundingSourceType
                )
            }

            null -> null
        }
    }

    /**
     * Launches plaid linking with [linkToken] in the UI.
     */
    protected fun launchPlaidWithLink(linkToken: String) {
        val linkTokenConfiguration = linkTokenConfiguration {
            token = linkToken
            // Plaid Link logs only errors.
            logLevel = LinkLogLevel.ERROR
        }

        // Assigning value must happen on the main thread; every caller here runs inside an
        // observeOn(mainThread) callback.
        onUiStateUpdated.value = OpenPlaidLinkUiState(linkTokenConfiguration)
    }

    /**
     * Records Upgrade and the account id, which getFundingSourceInfo sends as
     * upgradeFundingSourceId.
     */
    fun setupExpressPay(fundingSource: FundingSource) {
        paymentsService.getLinkTokenForExpressPay(fundingSource.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    launchPlaidWithLink(it)
                    createFundingSourceType = CreateFundingSourceType.Upgrade
                    fundingSourceId = fundingSource.id
                },
                onError = {
                    Logger.i(throwable = it) { "Failed to get link token for express pay" }
                    postUiErrorState(it.message)
                }
            ).addTo(disposable)
    }

    companion object {
        private const val KEY_HAS_INSTANCE_SAVED = "has_instance_saved"
    }
}
