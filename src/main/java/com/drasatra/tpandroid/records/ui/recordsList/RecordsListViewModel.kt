/*
 * Backs a screen where the user picks record categories and a time zone and asks for those records
 * to be emailed. Each resume fetches unseen-event counts, rebuilds the six category cards and
 * posts them as UI state, and separately loads time zones into a spinner with the saved zone
 * preselected. Toggling a card updates the shared clickedRecords set and the send button. The send
 * click opens an email dialog carrying the zone's display text, and its result calls
 * requestMultipleRecords, which on success navigates to a success dialog and saves the zone id.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.core.networking.manager.BadgeManager
import com.drasatra.tpandroid.core.networking.models.UnseenCount
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter
import com.drasatra.tpandroid.records.R
import com.drasatra.tpandroid.core.records.manager.RecordsManager
import com.drasatra.tpandroid.core.records.model.TPTimeZone
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import java.time.LocalDateTime
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class RecordsListViewModel @Inject constructor(
    private val recordsManager: RecordsManager,
    private val prefs: SharedPrefs,
    private val badgeManager: BadgeManager,
    private val errorMessagesProvider: ErrorMessagesProvider,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
): BaseViewModel(ioDispatcher = ioDispatcher) {

    /**
     * Reused between loads and cleared in createCards, so each counts response replaces the cards
     * instead of appending six more.
     */
    private val records = arrayListOf<RecordsListItem>()

    /**
     * Passed unchanged to requestRecords, so it must be set before the email dialog result
     * arrives.
     */
    var callingTranscripts = false
    val emailAddress = prefs.accountInfo?.email

    /**
     * False when no subscription info is stored, since null never equals PREMIUM.
     */
    val isPremiumUser = prefs.subscriptionInfo?.highestTier == SubscriptionTier.PREMIUM

    /**
     * Holds the selected categories and is sent as the request; a HashSet keeps no order, so the
     * request follows hash iteration order rather than tap order.
     */
    val clickedRecords = hashSetOf<RecordsListItemType>()

    val spinnerItems = MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>>()
    val selectedItem = MutableLiveData<BindableSpinnerAdapter.SpinnerItem>()

    val sendRecordsButton = MutableLiveData<Boolean>()

    fun onRecordCheckedChange(type: RecordsListItemType) {
        // Each call flips membership, so tapping the same card twice leaves it unselected.
        if (clickedRecords.contains(type)) clickedRecords.remove(type) else clickedRecords.add(type)
        //Check if spinnerItems has been updated yet from backend to decide button's enabled state
        val itemsCounted = !spinnerItems.value.isNullOrEmpty()
        val isButtonEnabled = clickedRecords.isNotEmpty() && itemsCounted
        // Spinner items still empty means the time zone fetch has not succeeded yet, so both
        // fetches run again; the button stays disabled until a later toggle sees the loaded items.
        if (!itemsCounted) {
            prepareRecordsSelection()
        }
        // setValue must be called on the main thread, which holds for a checkbox callback.
        sendRecordsButton.value = isButtonEnabled
    }

    fun onResume() {
        prepareRecordsSelection()
    }

    /**
     * Both calls start their own coroutines and return at once, so cards and spinner can arrive in
     * either order.
     */
    private fun prepareRecordsSelection() {
        getUnseenCount()
        getTimeZones()
    }

    /**
     * Does nothing while no zone is selected.
     */
    fun sendSelectedRecordsButtonClick() {
        selectedItem.value?.text?.let { openEmailDialog(it) }
    }

    fun onEmailDialogResult(result: EnterEmailResult) {
        requestMultipleRecords(result.emailAddress)
    }

    /**
     * Cards are always added in this fixed order of six; postValue may be called from any thread.
     */
    private fun createCards(unseenCount: UnseenCount) {
        records.clear()
        createSecureMessagingCard(unseenCount.unseenMessagesCount)
        createCalendarCard(unseenCount.unseenCalendarEventCount)
        createPrivateJournalCard(unseenCount.totalJournalEntriesCount)
        createAccountableCallingCard(unseenCount.unseenVoicemailsCount)
        createAccountablePaymentsCard(unseenCount.unseenTransferCount)
        createInfoLibraryCard(unseenCount.unseenCardsCount)
        onUiStateUpdated.postValue(OnRecordsListUpdatedUiState(records))
    }

    private fun getTimeZones() {
        viewModelScope.launch(Dispatchers.IO) {
            recordsManager.getTimeZones()
                .onSuccess { addTimeZonesToSpinner(it) }
                .onFailure { onError(it, "Failed to getTimeZones") }
        }
    }

    /**
     * A zone with id 5 named "Eastern" becomes SpinnerItem("Eastern", "5"), and value.toInt()
     * turns it back into 5 for matching.
     */
    private fun addTimeZonesToSpinner(timeZones: List<TPTimeZone>) {
            val items = timeZones.map { BindableSpinnerAdapter.SpinnerItem(it.name, it.id.toString())}
            spinnerItems.postValue(items)
            // first throws NoSuchElementException when no item's id equals prefs.savedTimeZoneId,
            // which includes an empty list.
            selectedItem.postValue(items.first { it.value.toInt() == prefs.savedTimeZoneId })
    }

    private fun getUnseenCount() {
        // Unlike getTimeZones, this goes through launchWithLoading from the base class.
        launchWithLoading {
            badgeManager.getAllUnseenEventsCount()
                .onSuccess { createCards(it) }
                .onFailure { onError(it, "Failed to retrieve unseen events count") }
        }
    }

    private fun createSecureMessagingCard(unseenMessagesCount: Int) = records.add(
        RecordsListItem(
            image = R.drawable.tp_messages_green,
            title = R.string.secure_messaging,
            infoText1 = R.string.complete_history_messages,
            infoText2 = R.string.time_created_viewed_messages,
            infoText3 = R.string.attachment_messages,
            isAlertShowing(unseenMessagesCount),
            type = RecordsListItemType.Messaging
        )
    )

    private fun createCalendarCard(unseenCalendarEventCount: Int) = records.add(
        RecordsListItem(
            image = com.drasatra.tpandroid.core.ui.R.drawable.ic_calendar_padded,
            title = R.string.shared_calendar,
            infoText1 = R.string.calendar_event_details,
            infoText2 = R.string.exact_time,
            infoText3 = null,
            showAlert = isAlertShowing(unseenCalendarEventCount),
            type = RecordsListItemType.Calendar
        )
    )

    /**
     * The alert here is inverted: it shows when there are no journal entries at all, with its own
     * alertText, rather than when something is unseen.
     */
    private fun createPrivateJournalCard(totalJournalEntriesCount: Int) = records.add(
        RecordsListItem(
            image = R.drawable.tp_journal_green,
            title = R.string.personal_Journal,
            infoText1 = R.string.journal_details,
            infoText2 = R.string.journal_edits,
            infoText3 = null,
            showAlert = totalJournalEntriesCount == 0,
            alertText = R.string.journal_alert,
            type = RecordsListItemType.Journal

        )
    )

    private fun createAccountableCallingCard(unseenVoicemailsCount: Int) = records.add(
        RecordsListItem(
            image = R.drawable.tp_calling_green,
            title = R.string.accountable_calling,
            infoText1 = R.string.calling_details,
            infoText2 = R.string.transcripts,
            infoText3 = null,
            showAlert = isAlertShowing(unseenVoicemailsCount),
            type = RecordsListItemType.Calling
        )
    )

    private fun createAccountablePaymentsCard(unseenTransferCount: Int) = records.add(
        RecordsListItem(
            image = R.drawable.tp_payments_green,
            title = R.string.accountable_payments,
            infoText1 = R.string.payment_details_bullet_point,
            infoText2 = R.string.payment_timestamp,
            infoText3 = null,
            showAlert = isAlertShowing(unseenTransferCount),
            type = RecordsListItemType.Payments
        )
    )

    private fun createInfoLibraryCard(unseenCardsCount: Int) = records.add(
        RecordsListItem(
            image = R.drawable.tp_info_library_green,
            title = R.string.info_library,
            infoText1 = R.string.library_details,
            infoText2 = R.string.library_timestamp,
            infoText3 = null,
            showAlert = isAlertShowing(unseenCardsCount),
            type = RecordsListItemType.InfoLibrary
        )
    )

    /**
     * A count of 0 gives false and 3 gives true; negative counts also give false.
     */
    private fun isAlertShowing(unseenBadgeCount: Int) = unseenBadgeCount >= 1

    fun requestMultipleRecords(emailAddress: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // requireNotNull throws IllegalArgumentException if no zone is selected; the string
            // parsed here is the id written in addTimeZonesToSpinner.
            val selectedTimeZoneId = requireNotNull(selectedItem.value?.value).toInt()
            // Snapshot taken before the network call, so the success dialog lists exactly the
            // types that were sent even if the set changes meanwhile.
            val selectedItems = clickedRecords.toList()
            recordsManager.requestRecords(
                selectedItems.map { it.toRecordType() },
                emailAddress,
                callingTranscripts,
                selectedTimeZoneId
            ).onSuccess {
                showSuccessUi(selectedItems, emailAddress)
                // Saved only after success, so the next spinner load preselects the zone that was
                // actually used.
                prefs.savedTimeZoneId = selectedTimeZoneId
            }.onFailure {
                postUiErrorState(errorMessagesProvider.getErrorMessage(it))
            }
        }
    }


    private fun showSuccessUi(recordType: List<RecordsListItemType>, emailAddress: String) {
        // LocalDateTime.toString gives ISO-8601 local text with no zone offset.
        val currentDate = LocalDateTime.now().toString()
        openSuccessDialog(recordType, emailAddress, currentDate)
    }

    private fun onError(throwable: Throwable, logMessage: String) {
        postUiErrorState(errorMessagesProvider.getErrorMessage(throwable))
        // The message lambda is passed to the logger, which builds the text.
        Logger.i(throwable = throwable) { logMessage }
    }

    /**
     * Receives the spinner's display text, not the numeric id used in the request.
     */
    private fun openEmailDialog(timeZone: String) {
        postNavDirections(RecordsListFragmentDirections.openEmailDialog(timeZone))
    }

    private fun openSuccessDialog(
        types: List<RecordsListItemType>,
        emailAddress: String,
        currentDate: String
    ) {
        // Wraps the sent types, address and timestamp in one args object for the success dialog.
        postNavDirections(
            RecordsListFragmentDirections.openSuccessDialog(
                args = SendRecordsSuccessArgs(
                    types, emailAddress, currentDate
                )
            )
        )
    }
}
