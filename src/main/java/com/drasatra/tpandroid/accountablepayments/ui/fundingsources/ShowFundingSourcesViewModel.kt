/*
 * Drives the funding-sources screen by reacting to clicks, to the outcome of a Plaid Link session
 * and to results returned by the add and remove dialogs. A successful link turns its public token
 * into funding-source info and opens the add dialog, or posts an error when no info comes back. A
 * removal request opens the remove dialog. Navigation and errors are emitted through
 * postNavDirections and postUiErrorState, inherited from BaseFundingSourcesViewModel. A successful
 * add or removal reloads the list through updateFundingSources.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources

import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.addfundingsource.AddFundingSourceArgs
import com.drasatra.tpandroid.accountablepayments.ui.addfundingsource.AddFundingSourceResult
import com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceArgs
import com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceResult
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.model.fundingsource.FundingSourceInfo
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.tooltips.TooltipsService
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ShowFundingSourcesViewModel @Inject constructor(
    paymentsService: PaymentsService,
    tooltipsService: TooltipsService,
    resourcesProvider: ResourcesProvider,
    savedStateHandle: SavedStateHandle,
    errorMessagesProvider: ErrorMessagesProvider
) : BaseFundingSourcesViewModel(paymentsService, tooltipsService,
    resourcesProvider, errorMessagesProvider, savedStateHandle) {

    /**
     * Starts at 0f, and nothing in this class assigns it.
     */
    var dwollaBalance: Float = 0f

    /*-------------
      Click handling
      -------------*/

    fun onDwollaBalanceClicked(view: View) {
        tooltipsService.showTooltip(view, R.string.dwolla_balance_description, 3, 0.2f)
    }

    fun onAccountLinkSuccess(result: LinkSuccess) {
        // A null result is treated as failure: the user sees the error_bank_account_not_added
        // message instead of the add dialog.
        val accountInfo = getFundingSourceInfo(result.publicToken)

        if (accountInfo != null) {
            openAddFundingSourceDialog(accountInfo)
        } else {
            val message = resourcesProvider.getString(R.string.error_bank_account_not_added)
            postUiErrorState(message)
        }
    }

    fun onAccountLinkFailure(result: LinkExit) {
        // The exit is only logged; no UI state is posted, so the screen shows nothing for a failed
        // or cancelled link.
        Logger.w { "Failure to link account: ${result.error}" }
    }

    fun onRemoveFundingSource(fundingSource: FundingSource) {
        openRemoveFundingSourceDialog(fundingSource)
    }

    /*-------------
      Dialog handling
      -------------*/

    fun onAddFundingSourceResult(result: AddFundingSourceResult) {
        // accountLinked wins over errorCode, and a negative code is ignored silently. For example,
        // errorCode -1 shows nothing, while 0 or any higher value goes to showApiError.
        if (result.accountLinked) {
            updateFundingSources()
        } else if (result.errorCode >= 0) {
            showApiError(result.errorCode)
        }
    }

    fun onRemoveFundingSourceResult(result: RemoveFundingSourceResult) {
        // The snackbar is shown for both outcomes, with the flag choosing its content, and before
        // any refresh starts.
        showUpdateFundingSourceSnackbar(result.removalSuccessful)

        if (result.removalSuccessful) {
            updateFundingSources()
        }
    }

    /*-------------
      Open dialogs
      -------------*/

    private fun openAddFundingSourceDialog(fundingSourceInfo: FundingSourceInfo) {
        val args = AddFundingSourceArgs(fundingSourceInfo)
        // The direction is posted rather than navigated here, leaving the actual navigation to
        // whoever observes the posted directions.
        postNavDirections(ShowFundingSourcesFragmentDirections.openAddFundingSourceDialog(args))
    }

    private fun openRemoveFundingSourceDialog(fundingSource: FundingSource) {
        val args = RemoveFundingSourceArgs(fundingSource)
        postNavDirections(ShowFundingSourcesFragmentDirections.openRemoveFundingSourceDialog(args))
    }
}
