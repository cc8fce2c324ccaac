/*
 * Holds the email address and formatted timestamp for the success dialog, and turns a close
 * request into DialogClosedUiState on onUiStateUpdated.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SendRecordSuccessViewModel @Inject constructor() : BaseViewModel() {

    val email = MutableLiveData<String>()
    val timestamp = MutableLiveData<String>()

    /**
     * Assigns LiveData values directly, so it must be called on the main thread.
     */
    fun onViewCreated(emailAddress: String, currentDate: String) {
        email.value = emailAddress
        val time = DateTimeUtils.getRecordsSuccessTimestamp(currentDate)
        timestamp.value = time
    }

    fun onCloseClicked() {
        onUiStateUpdated.value = DialogClosedUiState
    }
}
