/*
 * Turns the title, owner id and creation time supplied by the view into display strings on
 * LiveData fields, and publishes call-type and email-record clicks as values or one-shot events.
 * onCreateView starts a background check that combines the stored subscription tier with a remote
 * config flag to decide whether email records are offered. Choosing either call type posts the
 * selection and then a dismiss event. An email record result is shown as a snackbar on success or
 * as a UI error state otherwise.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.core.messaging.util.MessagesDateTimeUtils
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordDialogResult
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.remoteconfig.RemoteVariableHandle
import com.drasatra.tpandroid.utilities.remoteconfig.manager.RemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ConversationDetailsViewModel @Inject constructor(
    private val prefs: SharedPrefs,
    private val remoteConfigManager: RemoteConfigManager
) : BaseViewModel() {

    private val _titleText = MutableLiveData<String>("")
    val titleText: LiveData<String>
        get() = _titleText

    private val _ownerName = MutableLiveData<String>("")
    val ownerName: LiveData<String>
        get() = _ownerName

    private val _createdWhenDateText = MutableLiveData<String>("")
    val createdWhenDateText: LiveData<String>
        get() = _createdWhenDateText

    private val _createdWhenTimeText = MutableLiveData<String>("")
    val createdWhenTimeText: LiveData<String>
        get() = _createdWhenTimeText

    /**
     * Stays null until a call button is clicked; it is updated with postValue, so observers see
     * the change on a later main-thread pass rather than at once.
     */
    private val _selectedCallType = MutableLiveData<CallType?>(null)
    val selectedCallType: LiveData<CallType?>
        get() = _selectedCallType

    private val _emailRecordState = MutableLiveData<LiveEvent<Boolean>>()
    val emailRecordState: LiveData<LiveEvent<Boolean>>
        get() = _emailRecordState

    private val _dismissDialogState = MutableLiveData<LiveEvent<DismissConversationDetailsDialog>>()
    val dismissDialogState: LiveData<LiveEvent<DismissConversationDetailsDialog>>
        get() = _dismissDialogState

    /**
     * Has no initial value, so observers receive nothing until checkEmailConversationEnabled posts
     * its result.
     */
    private val _isEmailConversationEnabled = MutableLiveData<Boolean>()
    val isEmailConversationEnabled: LiveData<Boolean>
        get() = _isEmailConversationEnabled

    fun onCreateView() {
        checkEmailConversationEnabled()
    }

    /**
     * Sets the values directly, so this must run on the main thread; each field updates before the
     * method returns.
     */
    fun onViewCreated(title: String, ownerId: Int, createdWhen: ZonedDateTime) {
        _titleText.value = title
        _ownerName.value = getOwnerName(ownerId)
        _createdWhenDateText.value = getCreatedDate(createdWhen)
        _createdWhenTimeText.value = getCreatedTime(createdWhen)
    }

    fun onClickVideoCall() {
        _selectedCallType.postValue(CallType.VIDEO)
        // Both call handlers post the call type first and then a dismiss event carrying true.
        postLiveEvent(_dismissDialogState, DismissConversationDetailsDialog(true))
    }

    fun onClickPhoneCall() {
        _selectedCallType.postValue(CallType.PHONE)
        postLiveEvent(_dismissDialogState, DismissConversationDetailsDialog(true))
    }

    fun onClickEmailRecord() {
        postLiveEvent(_emailRecordState, true)
    }

    fun onEmailRecordResult(result: EmailMessagingRecordDialogResult) {
        if (result.isSuccessful)
            postSnackbar(result.message)
        else
            postUiErrorState(result.message)
        // Logs the success flag on both branches, so failures are logged with false.
        Logger.i { "The email record was requested successfully: ${result.isSuccessful}" }
    }

    private fun getOwnerName(currentUserId: Int): String {
        // Missing account info yields an empty name. When the owner id matches the signed-in user,
        // the full name is used, otherwise the coparent name: with userId 7, ownerId 7 gives
        // fullName and ownerId 9 gives coparentName. A null name falls back to "".
        val accountInfo = prefs.getAccountInfo() ?: return ""
        return if (accountInfo.userId == currentUserId) accountInfo.fullName ?: ""
        else accountInfo.coparentName ?: ""
    }

    private fun getCreatedDate(createdWhen: ZonedDateTime): String {
        return MessagesDateTimeUtils.getCreatedWhenVerboseDate(createdWhen)
    }

    private fun getCreatedTime(createdWhen: ZonedDateTime): String {
        return MessagesDateTimeUtils.getCreatedWhenTimeOfDay(createdWhen)
    }

    private fun checkEmailConversationEnabled() {
        // Runs on the I/O dispatcher, which is why the result is delivered with postValue.
        viewModelScope.launch(ioDispatcher) {
            val isEnabled = isEmailConversationEnabled()
            _isEmailConversationEnabled.postValue(isEnabled)
        }
    }

    private suspend fun isEmailConversationEnabled(): Boolean {
        // Only a highest tier of BASIC or PREMIUM qualifies. Null subscription info or any other
        // tier returns false without querying remote config.
        val basicTierSubscribed = prefs.getSubscriptionInfo()?.highestTier == SubscriptionTier.BASIC
        val premiumTierSubscribed = prefs.getSubscriptionInfo()?.highestTier == SubscriptionTier.PREMIUM
        if (!basicTierSubscribed && !premiumTierSubscribed)
            return false
        // Once the tier qualifies, the remote flag alone decides the result.
        return remoteConfigManager.getBoolean(RemoteVariableHandle.Android_records_enablePartialMessageRecords)
    }
}
