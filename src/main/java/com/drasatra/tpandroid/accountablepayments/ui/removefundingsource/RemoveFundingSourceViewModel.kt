/*
 * Backs a dialog that removes one funding source. setFundingSource stores the source being removed
 * and fills the spinner with every other cached source. The radio-group callback switches between
 * Assign and Cancel modes, and onRemoveAccountClicked asks the payments service to remove the
 * source, with a replacement only in Assign mode. The outcome comes back through removalSuccessful
 * together with a dismiss state on the inherited onUiStateUpdated. setFundingSource must run
 * before onRemoveAccountClicked, because fundingSource is lateinit and reading it earlier throws.
 */
package com.drasatra.tpandroid.accountablepayments.ui.removefundingsource

import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter
import com.drasatra.tpandroid.utilities.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RemoveFundingSourceViewModel @Inject constructor(
    private val paymentsService: PaymentsService
) : BaseViewModel() {

    /**
     * Starts as GONE to match the default Cancel mode; only the move-transactions option makes it
     * visible.
     */
    val spinnerVisibility = MutableLiveData(View.GONE)
    val spinnerItems = MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>>()
    val selectedItem: MutableLiveData<BindableSpinnerAdapter.SpinnerItem> = MutableLiveData()

    private lateinit var fundingSource: FundingSource
    private var replacementFundingSource: FundingSource? = null

    private val spinnerItemsList = ArrayList<BindableSpinnerAdapter.SpinnerItem>()
    /**
     * Stays null until a removal attempt finishes and then holds true or false, so observers can
     * tell "no result yet" apart from failure.
     */
    private val _removalSuccessful = MutableLiveData<Boolean>(null)
    val removalSuccessful: LiveData<Boolean> get() = _removalSuccessful

    private var deleteType: DeleteType = DeleteType.Cancel

    fun setFundingSource(fundingSource: FundingSource) {
        this.fundingSource = fundingSource
        sortAndAddSources()
    }

    /**
     * Any id other than the two buttons leaves both the mode and the spinner visibility unchanged.
     */
    fun onDeleteAccountTypeSelected(radioGroup: RadioGroup, id: Int) {
        when (id) {
            R.id.move_transactions_button -> {
                deleteType = DeleteType.Assign
                spinnerVisibility.value = View.VISIBLE
            }
            R.id.cancel_button -> {
                deleteType = DeleteType.Cancel
                spinnerVisibility.value = View.GONE
            }
        }
    }

    fun onRemoveAccountClicked() {
        // A spinner item's value holds the source id as text, so "42" becomes 42 before the
        // lookup. The replacement is looked up only in Assign mode with an item selected. In
        // Cancel mode, or with nothing selected, it is null.
        replacementFundingSource = selectedItem.value?.value?.toInt()?.let { id ->
            if (deleteType == DeleteType.Assign) {
                paymentsService.lookupFundingSource(id)
            } else {
                null
            }
        }

        // On error the trace is printed, removalSuccessful is set to false and the dialog is
        // dismissed, so the caller reports the failure.
        disposable.add(
            paymentsService.removeFundingSource(fundingSource, replacementFundingSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _removalSuccessful.postValue(true)
                        onUiStateUpdated.postValue(DismissFundingSourceRemovalDialog)
                    },
                    { error ->
                        error.printStackTrace()
                        _removalSuccessful.postValue(false)
                        onUiStateUpdated.postValue(DismissFundingSourceRemovalDialog)
                    }
                )
        )
    }

    private fun sortAndAddSources() {
        // Sorting by isDefault puts non-default sources first, because false orders before true.
        // The source being removed is left out, so the spinner offers only other accounts.
        paymentsService.cachedFundingSources
            .sortedBy { it.isDefault }
            .forEach {
                if (it.id != fundingSource.id) {
                    spinnerItemsList.add(
                        BindableSpinnerAdapter.SpinnerItem(
                            it.name,
                            it.id.toString()
                        )
                    )
                }
            }
        spinnerItems.value = spinnerItemsList
    }

    private enum class DeleteType {
        Assign,
        Cancel
    }
}
