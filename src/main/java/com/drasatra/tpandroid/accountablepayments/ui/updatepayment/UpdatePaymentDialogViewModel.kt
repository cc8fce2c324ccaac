/*
 * Drives a dialog that cancels or declines a requested payment. initialize must be called first,
 * because payment and status are lateinit; it then posts the amount and description and the string
 * resources for the title, button and prompt that match the status. The view writes the user's
 * text into reply. onUpdatePaymentClicked calls PaymentsService on an IO thread and observes the
 * result on the main thread. On either outcome it posts updateSuccess and a dismiss state through
 * onUiStateUpdated. For any status other than Canceled or Declined, the texts stay unset and a
 * click does nothing.
 */
package com.drasatra.tpandroid.accountablepayments.ui.updatepayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.core.accountablepayments.model.payments.Payment
import com.drasatra.tpandroid.core.accountablepayments.models.status.RequestedTransactionStatus
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.view.ViewUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UpdatePaymentDialogViewModel @Inject constructor(
  private val paymentsService: PaymentsService
) : BaseViewModel() {

  private lateinit var payment: Payment
  private lateinit var status: RequestedTransactionStatus

  private val _titleText = MutableLiveData(0)
  val titleText: LiveData<Int>
    get() = _titleText

  private val _amount = MutableLiveData(0f)
  val amount: LiveData<Float>
    get() = _amount

  private val _buttonText = MutableLiveData<Int>()
  val buttonText: LiveData<Int>
    get() = _buttonText

  private val _descriptionTitleText = MutableLiveData<Int>()
  val descriptionTitleText: LiveData<Int>
    get() = _descriptionTitleText

  private val _description = MutableLiveData<String?>()
  val description: LiveData<String?>
    get() = _description

  /**
   * Follows _description, so the description block shows only when the text has non-blank content;
   * null or whitespace hides it.
   */
  val descriptionVisibility: LiveData<Int> =
    _description.map { description ->
      ViewUtils.toVisibility(!description.isNullOrBlank())
    }

  /**
   * Public and mutable so the view can write the typed reply into it; its current value is read
   * when the request is sent.
   */
  val reply = MutableLiveData<String>()

  private val _updateSuccess = MutableLiveData(false)
  val updateSuccess: LiveData<Boolean>
    get() = _updateSuccess

  fun initialize(
    payment: Payment,
    status: RequestedTransactionStatus
  ) {
    this.payment = payment
    this.status = status
    // The values are posted rather than set, so observers see them on a later main-thread pass,
    // not during this call.
    updateUi()
  }

  private fun updateUi() {
    _amount.postValue(payment.amount)
    _description.postValue(payment.description)
    when (status) {
      RequestedTransactionStatus.Declined -> updateUiForDeclineRequest()
      RequestedTransactionStatus.Canceled -> updateUiForCancelRequest()
      else -> { }
    }
  }

  private fun updateUiForCancelRequest() {
    _titleText.postValue(R.string.cancel_request)
    _buttonText.postValue(R.string.confirm_request_cancellation)
    _descriptionTitleText.postValue(R.string.why_are_you_cancelling)
  }

  private fun updateUiForDeclineRequest() {
    _titleText.postValue(R.string.decline_request)
    _buttonText.postValue(R.string.confirm_decline_request)
    _descriptionTitleText.postValue(R.string.why_are_you_declining)
  }

  fun onUpdatePaymentClicked() {
    // Clears any earlier error before acting. This uses value, not postValue, so the click must
    // arrive on the main thread.
    onUiStateUpdated.value = ResetErrorUiState
    when (status) {
      RequestedTransactionStatus.Canceled -> cancelPayment()
      RequestedTransactionStatus.Declined -> declinePayment()
      else ->  { }
    }
  }

  /**
   * A cancel reason is optional: reply.value may be null or empty and is passed on unchanged.
   */
  private fun cancelPayment() {
    // The subscription is kept in disposable with the others.
    disposable.add(
      paymentsService
        .cancelRequestedPayment(
          payment.id,
          reply.value
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onError = {
            _updateSuccess.postValue(false)
            onUiStateUpdated.postValue(DismissUpdatePaymentDialogUiState)
          },
          onComplete = {
            _updateSuccess.postValue(true)
            onUiStateUpdated.postValue(DismissUpdatePaymentDialogUiState)
          }
        )
    )
  }

  private fun declinePayment() {
    // Declining requires a reason: a null or empty reply shows ErrorNoReplyUiState and sends no
    // request.
    if (reply.value.isNullOrEmpty()) {
      onUiStateUpdated.value = ErrorNoReplyUiState
      return
    }
    disposable.add(
      paymentsService
        .declinePayment(
          payment.id,
          reply.value
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onError = {
            _updateSuccess.postValue(false)
            onUiStateUpdated.postValue(DismissUpdatePaymentDialogUiState)
          },
          onComplete = {
            _updateSuccess.postValue(true)
            onUiStateUpdated.postValue(DismissUpdatePaymentDialogUiState)
          }
        )
    )
  }
}
