/*
 * Records a manage-plan click for the fee info dialog as a lasting flag plus a one-off event, both
 * exposed only as read-only LiveData.
 */
package com.drasatra.tpandroid.accountablepayments.ui.feeinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveUnitEvent

class FeeInfoDialogViewModel : BaseViewModel() {
    /**
     * Starts false, and nothing here sets it back.
     */
    private val _shouldGoToPlanDetails = MutableLiveData(false)
    private val _managePlanEvents = MutableLiveData<LiveEvent<Unit>>()

    val shouldGoToPlanDetails: LiveData<Boolean>
        get() = _shouldGoToPlanDetails

    val managePlanEvents: LiveData<LiveEvent<Unit>>
        get() = _managePlanEvents

    fun onManagePlanClick() {
        // Set directly rather than posted, so this must run on the main thread.
        _shouldGoToPlanDetails.value = true
        _managePlanEvents.postLiveUnitEvent()
    }
}
