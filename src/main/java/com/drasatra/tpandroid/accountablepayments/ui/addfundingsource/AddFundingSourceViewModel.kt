/*
 * Links a bank funding source in one of four ways, chosen by the type in the incoming
 * FundingSourceInfo. Each PaymentsService call runs on the IO scheduler and is observed on the
 * main thread. Every result that reaches a chain's completion or error path goes through
 * handleAccountLink. It publishes the linked flag and an error code through read-only LiveData,
 * then asks the UI to dismiss the dialog. Each subscription is added to the disposable container
 * inherited from BaseViewModel.
 */
package com.drasatra.tpandroid.accountablepayments.ui.addfundingsource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.drasatra.tpandroid.core.accountablepayments.models.fundingsource.CreateFundingSourceType
import com.drasatra.tpandroid.core.accountablepayments.model.fundingsource.FundingSourceInfo
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.core.tracking.constants.ActionEvent
import com.drasatra.tpandroid.core.tracking.constants.TrackingFeatureNames
import com.drasatra.tpandroid.core.tracking.models.ActionTrackingEvent
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.exceptions.TPApiException

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AddFundingSourceViewModel @Inject constructor(
    private val paymentsService: PaymentsService,
    private val trackingService: TrackingService
) : BaseViewModel() {
    /**
     * Both start as null so observers can tell "no result yet" apart from a false result;
     * handleAccountLink is the only writer of either.
     */
    private val _accountLinked = MutableLiveData<Boolean?>(null)
    private val _errorCode = MutableLiveData<Int?>(null)

    val accountLinked: LiveData<Boolean?> get() = _accountLinked
    val errorCode: LiveData<Int?> get() = _errorCode

    /**
     * Each call starts one request for the given type; nothing here guards against repeats, so
     * calling it again starts another request.
     */
    fun onViewCreated(fundingSourceInfo: FundingSourceInfo) {
        when (fundingSourceInfo.type) {
            CreateFundingSourceType.Microdeposits -> addFundingSourceViaMicrodeposits(fundingSourceInfo)
            CreateFundingSourceType.Oauth -> addFundingSourceViaOauth(fundingSourceInfo)
            CreateFundingSourceType.Relink -> relinkFundingSource(fundingSourceInfo)
            CreateFundingSourceType.Upgrade -> upgradeFundingSource(fundingSourceInfo)
        }
    }

    private fun addFundingSourceViaMicrodeposits(fundingSourceInfo: FundingSourceInfo) {
        // A null id skips the request entirely, so no LiveData value or dismiss state is posted
        // for this flow.
        fundingSourceInfo.fundingSourceId?.toInt()?.let {
            // doOnError and doOnComplete publish the result, and the subscriber's error callback
            // only prints the stack trace, so failures here always report error code 0.
            disposable.add(
                paymentsService.createFundingSourceViaMicrodeposits(fundingSourceInfo.publicToken, fundingSourceId = it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { handleAccountLink(isLinked = false) }
                    .doOnComplete { handleAccountLink(isLinked = true) }
                    .subscribe(
                        {
                            // The BankAdded event is recorded only on success of this flow and the
                            // OAuth flow; relink and upgrade record nothing.
                            trackingService.trackEvent(
                                ActionTrackingEvent(
                                    actionEvent = ActionEvent.BankAdded,
                                    feature = TrackingFeatureNames.Payments
                                )
                            )
                        },
                        {
                            it.printStackTrace()
                        }
                    )
            )
        }
    }

    private fun addFundingSourceViaOauth(fundingSourceInfo: FundingSourceInfo) {
        // There is no doOnError here: failures are handled in the subscriber's error callback,
        // which can pass the API error code along.
        disposable.add(
            paymentsService.createFundingSourceViaOauth(fundingSourceInfo.publicToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { handleAccountLink(isLinked = true) }
                .subscribe(
                    {
                        trackingService.trackEvent(
                            ActionTrackingEvent(
                                actionEvent = ActionEvent.BankAdded,
                                feature = TrackingFeatureNames.Payments
                            )
                        )
                    }
                ) { error ->
                    if (error is TPApiException) {
                        // An API error is both shown and forwarded, so observers of errorCode get
                        // the server's code instead of the default 0.
                        showApiError(error.code)
                        handleAccountLink(isLinked = false, errorCode = error.code)
                    } else {
                        // Any other failure reports the default code 0.
                        handleAccountLink(isLinked = false)
                    }
                }
        )
    }

    private fun relinkFundingSource(fundingSourceInfo: FundingSourceInfo) {
        fundingSourceInfo.fundingSourceId?.toInt()?.let {
            disposable.add(
                paymentsService.relinkFundingSource(fundingSourceInfo.publicToken, fundingSourceId = it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { handleAccountLink(isLinked = false) }
                    .doOnComplete { handleAccountLink(isLinked = true) }
                    .subscribe(
                        { },
                        {
                            it.printStackTrace()
                        }
                    )
            )
        }
    }

    private fun upgradeFundingSource(fundingSourceInfo: FundingSourceInfo) {
        // Uses upgradeFundingSourceId rather than fundingSourceId; a null value skips the upgrade
        // with no result posted.
        fundingSourceInfo.upgradeFundingSourceId?.toInt()?.let {
            disposable.add(
                paymentsService.upgradeFundingSourceFromDwolla(
                    publicToken = fundingSourceInfo.publicToken,
                    fundingSourceId = it
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { handleAccountLink(isLinked = false) }
                    .doOnComplete { handleAccountLink(isLinked = true) }
                    .subscribe(
                        { },
                        {
                            it.printStackTrace()
                        }
                    )
            )
        }
    }

    /**
     * postValue delivers on the main thread in posting order, so the linked flag and error code
     * are set before the dismiss state arrives; errorCode defaults to 0 when no API code is known.
     */
    private fun handleAccountLink(isLinked: Boolean, errorCode: Int = 0) {
        _accountLinked.postValue(isLinked)
        _errorCode.postValue(errorCode)

        onUiStateUpdated.postValue(DismissAddFundingSourceDialogUiState)
    }
}
