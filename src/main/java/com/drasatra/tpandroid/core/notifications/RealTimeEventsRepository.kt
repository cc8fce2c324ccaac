/*
 * Listens, while the user is signed in, to the Realtime Database node `notifications/<caseId>` and
 * routes each child entry by its `type` string into one channel per kind of event, each exposed as
 * a flow. The init block restarts the listener whenever the auth state changes. handleEvent
 * decodes an entry and decides whether the current user or someone else sent it, and dispatchEvent
 * then picks a handler. Most handlers delete the database entry only after their channel accepted
 * it, so a rejected entry stays and is sent again on the node's next change. Several public flows
 * decode the snapshot again and keep only entries the current user sent.
 */
package com.drasatra.tpandroid.core.notifications

import com.google.firebase.Firebase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.database
import com.drasatra.mobile.core.config.AppConfig
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.notifications.models.CalendarSyncOutcome
import com.drasatra.tpandroid.core.notifications.models.DataSnapshotHolder
import com.drasatra.tpandroid.core.notifications.models.DatabaseReferenceOutcome
import com.drasatra.tpandroid.core.notifications.models.EventSuggestionUsedEvent
import com.drasatra.tpandroid.core.notifications.models.FirebaseDatabaseEntryOutcome
import com.drasatra.tpandroid.core.notifications.models.FirebaseEntry
import com.drasatra.tpandroid.core.notifications.models.FirebaseMessagesEntry
import com.drasatra.tpandroid.core.notifications.models.NewMessageEvent
import com.drasatra.tpandroid.core.notifications.models.PaymentSuggestionUsedOutcome
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@Singleton
class RealTimeEventsRepository @Inject constructor(
    appScope: CoroutineScope,
    private val firebaseAuthCoordinator: FirebaseAuthCoordinator,
    internal val sharedPrefs: SharedPrefs,
    internal val appConfig: AppConfig,
) {

    // Channels
    private val _messageEvents = Channel<DataSnapshot>(Channel.BUFFERED)
    /**
     * Snapshots that don't decode to NewMessageEvent are dropped. WhileSubscribed(5000, 0) keeps
     * the upstream collection alive 5 s after the last subscriber leaves, and a replay of 0 means
     * late subscribers see no earlier events.
     */
    val messageEvents: Flow<NewMessageEvent> = _messageEvents.receiveAsFlow()
        .mapNotNull { snapshot -> snapshot.getValue(NewMessageEvent::class.java) }
        .shareIn(appScope, SharingStarted.WhileSubscribed(DEFAULT_TIMEOUT, 0), 0)

    /**
     * Not shared: because receiveAsFlow fans out, several collectors would split the snapshots
     * between them rather than each getting all of them.
     */
    private val _videoCallEvents = Channel<DataSnapshot>(Channel.BUFFERED)
    val videoCallEvents: Flow<DataSnapshot> = _videoCallEvents.receiveAsFlow()

    /**
     * Carries only a signal; collectors never see the snapshot, which the handler deletes itself.
     */
    private val _videoCallAbandonedEvents = Channel<Unit>(Channel.BUFFERED)
    val videoCallAbandonedEvents: Flow<Unit> = _videoCallAbandonedEvents.receiveAsFlow()

    private val _phoneCallMinutesExhaustedEvents = Channel<DataSnapshot>(Channel.BUFFERED)
    /**
     * The sender filter runs again at collection time and reads the account from prefs anew.
     * dispatchEvent already passes only entries whose sender was the current user.
     */
    val phoneCallMinutesExhausted: Flow<FirebaseDatabaseEntryOutcome> = _phoneCallMinutesExhaustedEvents.receiveAsFlow()
        .mapNotNull { snapshot -> snapshot.getValue(FirebaseEntry::class.java)?.let { FirebaseDatabaseEntryOutcome.NewEntry(it, snapshot) } }
        .filter { outcome -> outcome.entry.senderUserId == sharedPrefs.getAccountInfo()?.userId }
        .shareIn(appScope, SharingStarted.WhileSubscribed(DEFAULT_TIMEOUT, 0), 0)

    /**
     * Not shared and not filtered by sender; handleCalendarEventCreatedFromAISuggestionEvent sends
     * every entry of this type here.
     */
    private val _calendarEventCreatedFromAiSuggestionEvents = Channel<DataSnapshot>(Channel.BUFFERED)
    val calendarEventCreatedFromAiSuggestionEvents: Flow<EventSuggestionUsedEvent> = _calendarEventCreatedFromAiSuggestionEvents.receiveAsFlow()
        .mapNotNull { snapshot -> snapshot.getValue(EventSuggestionUsedEvent::class.java) }

    private val _paymentRequestCreatedFromAiSuggestionEvents = Channel<DataSnapshot>(Channel.BUFFERED)
    /**
     * Every outcome keeps its snapshot, so a consumer can hand it to dismiss. The dispatch path
     * never deletes these entries itself.
     */
    val paymentRequestSuggestionUsed: SharedFlow<PaymentSuggestionUsedOutcome> = _paymentRequestCreatedFromAiSuggestionEvents.receiveAsFlow()
        .map { snapshot -> toPaymentSuggestionUsedOutcome(snapshot) }
        .shareIn(appScope, SharingStarted.WhileSubscribed(DEFAULT_TIMEOUT, 0), 0)

    private val _personalCalendarSyncedEvents = Channel<DataSnapshot>(Channel.BUFFERED)
    val personalCalendarSynced: SharedFlow<CalendarSyncOutcome> = _personalCalendarSyncedEvents.receiveAsFlow()
        .mapNotNull { snapshot -> snapshot.getValue(FirebaseEntry::class.java)?.let { FirebaseDatabaseEntryOutcome.NewEntry(it, snapshot) } }
        .filter { outcome -> outcome.entry.senderUserId == sharedPrefs.getAccountInfo()?.userId }
        .mapNotNull { outcome -> toPersonalCalendarSyncedMessage(outcome) }
        .shareIn(appScope, SharingStarted.WhileSubscribed(DEFAULT_TIMEOUT, 0), 0)

    private val _personalCalendarDeletedOrDisconnectedEvents = Channel<DataSnapshot>(Channel.BUFFERED)
    val personalCalendarDisconnected: SharedFlow<String> = _personalCalendarDeletedOrDisconnectedEvents.receiveAsFlow()
        .mapNotNull { snapshot -> snapshot.getValue(FirebaseEntry::class.java)?.let { FirebaseDatabaseEntryOutcome.NewEntry(it, snapshot) } }
        .filter { outcome -> outcome.entry.senderUserId == sharedPrefs.getAccountInfo()?.userId }
        .mapNotNull { outcome -> toPersonalCalendarDisconnectedMessage(outcome) }
        .shareIn(appScope, SharingStarted.WhileSubscribed(DEFAULT_TIMEOUT, 0), 0)

    /**
     * collectLatest cancels the previous inner collection on each auth emission, which closes the
     * callbackFlow and detaches its listener. When the value is false, no listener stays attached.
     */
    init {
        appScope.launch { // Refresh notifications listener whenever authenticated state changes.
            firebaseAuthCoordinator.authenticated.collectLatest { isAuthenticated ->
                if (isAuthenticated) {
                    // With no case id, nothing is observed until the next auth emission.
                    when (val outcome = getNotificationsDatabase()) {
                        is DatabaseReferenceOutcome.Retrieved -> observeNotification(outcome.reference).collect { handleEvent(it) }
                        is DatabaseReferenceOutcome.NoCaseId -> Unit
                    }
                }
            }
        }
    }

    /**
     * Deletes the entry at the holder's path. A failure is only logged as a warning, with
     * errorMessage as its text (empty by default).
     */
    fun dismiss(snapshotHolder: DataSnapshotHolder, errorMessage: String = "") {
        snapshotHolder.snapshot.ref.removeValue()
            .addOnFailureListener { exception ->
                Logger.w(throwable = exception) { errorMessage }
            }
    }

    /**
     * Deletes the whole case node without waiting for the returned task. The listener then sees a
     * missing node and emits nothing.
     */
    suspend fun clearNotificationsNode() {
        when (val outcome = getNotificationsDatabase()) {
            is DatabaseReferenceOutcome.Retrieved -> outcome.reference.removeValue()
            is DatabaseReferenceOutcome.NoCaseId -> { /* Nothing to clear */ }
        }
    }

    internal suspend fun handleEvent(dataSnapshot: DataSnapshot) {
        // If no account is stored, userId is null and both flags below are false, so only types
        // that don't check the sender get through.
        val userId = sharedPrefs.getAccountInfo()?.userId
        // An entry that can't be decoded as FirebaseEntry is deleted so it isn't delivered again.
        val event = dataSnapshot.getValue(FirebaseEntry::class.java) ?: run {
            dataSnapshot.ref.removeValue()
            return
        }
        // Example: userId "A" with sender "B" gives coparent=true and self=false. With sender "A"
        // it gives self=true. With a null sender both flags are false.
        val eventFromCoparent = userId != null && event.senderUserId != null && event.senderUserId != userId
        val eventFromSelf = userId != null && event.senderUserId == userId

        dispatchEvent(event, eventFromCoparent, dataSnapshot, eventFromSelf)
    }

    private fun dispatchEvent(entry: FirebaseEntry, isFromCoparent: Boolean, dataSnapshot: DataSnapshot, isFromSelf: Boolean) {
        // Entries that fail their sender check are neither sent nor deleted, so they stay in the
        // node. "messageViewed" entries are deleted without being emitted.
        when (entry.type) {
            "message" -> handleMessageEvent(isFromCoparent, dataSnapshot)

            "videoCall" -> if (isFromCoparent) _videoCallEvents.trySend(dataSnapshot)

            "videoCallAbandoned" -> handleVideoCallAbandonedEvent(isFromCoparent, dataSnapshot)

            "phoneCallMinutesExhausted" -> if (isFromSelf) _phoneCallMinutesExhaustedEvents.trySend(dataSnapshot)

            "eventCreatedFromAISuggestion" -> handleCalendarEventCreatedFromAISuggestionEvent(dataSnapshot)

            "paymentRequestCreatedFromAISuggestion" -> _paymentRequestCreatedFromAiSuggestionEvents.trySend(dataSnapshot)

            "personalCalendarSynced" -> handlePersonalCalendarSyncedEvent(isFromSelf, dataSnapshot)

            "personalCalendarDeleted", "personalCalendarDisconnected" -> handlePersonalCalendarDeletedOrDisconnectedEvent(isFromSelf, dataSnapshot)

            "messageViewed" -> dataSnapshot.ref.removeValue()

            else -> {
                // Unknown types are logged and then deleted, so they don't come back on every
                // change.
                Logger.d { "Unknown RTDB event type: ${entry.type}" }
                dataSnapshot.ref.removeValue()
            }
        }
    }

    private fun handlePersonalCalendarDeletedOrDisconnectedEvent(isFromSelf: Boolean, dataSnapshot: DataSnapshot) {
        if (isFromSelf) {
            // trySend never suspends. It fails only when the buffered channel (default capacity)
            // is full or closed, and in that case the entry is kept for the next snapshot.
            val result = _personalCalendarDeletedOrDisconnectedEvents.trySend(dataSnapshot)
            if (result.isSuccess) {
                dataSnapshot.ref.removeValue()
            } else {
                Logger.w { "PERSONAL_CALENDAR_DELETED/DISCONNECTED trySend failed, keeping RTDB entry for retry" }
            }
        }
    }

    private fun handlePersonalCalendarSyncedEvent(isFromSelf: Boolean, dataSnapshot: DataSnapshot) {
        if (isFromSelf) {
            val result = _personalCalendarSyncedEvents.trySend(dataSnapshot)
            if (result.isSuccess) {
                dataSnapshot.ref.removeValue()
            } else {
                Logger.w { "PERSONAL_CALENDAR_SYNCED trySend failed, keeping RTDB entry for retry" }
            }
        }
    }

    /**
     * A NewEntry always gives a result, with a null message becoming "". Failure returns null,
     * which mapNotNull drops.
     */
    internal fun toPersonalCalendarSyncedMessage(outcome: FirebaseDatabaseEntryOutcome): CalendarSyncOutcome? = when (outcome) {
        is FirebaseDatabaseEntryOutcome.Failure -> null
        is FirebaseDatabaseEntryOutcome.NewEntry -> CalendarSyncOutcome(outcome.entry.calendarType, outcome.entry.message ?: "")
    }

    /**
     * Success needs all five payment request fields of the entry; a missing one, or an entry that
     * can't be read, gives Failure. Exactly one outcome per snapshot, so failures reach consumers.
     */
    private fun toPaymentSuggestionUsedOutcome(snapshot: DataSnapshot): PaymentSuggestionUsedOutcome {
        val entry = snapshot.getValue(FirebaseMessagesEntry::class.java)
            ?: return PaymentSuggestionUsedOutcome.Failure(
                IllegalArgumentException("Cannot retrieve FirebaseMessagesEntry from snapshot"), snapshot
            )
        return with(entry) {
            if (transferRequestId != null && transferRequestCreatedWhen != null && messagingThreadItemId != null &&
                threadId != null && transferRequestCreatorId != null
            ) {
                PaymentSuggestionUsedOutcome.Success(
                    transferRequestId, transferRequestCreatedWhen, messagingThreadItemId, threadId, transferRequestCreatorId, snapshot
                )
            } else {
                PaymentSuggestionUsedOutcome.Failure(
                    IllegalArgumentException("FirebaseMessagesEntry cannot be mapped to PaymentSuggestedUsedEvent"), snapshot
                )
            }
        }
    }

    internal fun toPersonalCalendarDisconnectedMessage(outcome: FirebaseDatabaseEntryOutcome): String? =
        extractMessageFromOutcome(outcome)

    /**
     * Shares the rule above: Failure gives null and a NewEntry gives its message, or "" if the
     * message is null.
     */
    private fun extractMessageFromOutcome(outcome: FirebaseDatabaseEntryOutcome): String? = when (outcome) {
        is FirebaseDatabaseEntryOutcome.Failure -> null
        is FirebaseDatabaseEntryOutcome.NewEntry -> outcome.entry.message ?: ""
    }

    private fun handleCalendarEventCreatedFromAISuggestionEvent(dataSnapshot: DataSnapshot) {
        val result = _calendarEventCreatedFromAiSuggestionEvents.trySend(dataSnapshot)
        if (result.isSuccess) {
            dataSnapshot.ref.removeValue()
        } else {
            Logger.w { "CALENDAR_EVENT_CREATED trySend failed, keeping RTDB entry for retry" }
        }
    }

    /**
     * Only entries from the other party count. Deletion again waits for the channel to accept the
     * signal.
     */
    private fun handleVideoCallAbandonedEvent(isFromCoparent: Boolean, dataSnapshot: DataSnapshot) {
        if (isFromCoparent) {
            val result = _videoCallAbandonedEvents.trySend(Unit)
            if (result.isSuccess) {
                dataSnapshot.ref.removeValue()
            } else {
                Logger.w { "VIDEO_CALL_ABANDONED trySend failed, keeping RTDB entry for retry" }
            }
        }
    }

    /**
     * The raw snapshot goes into the channel; decoding to NewMessageEvent happens later in
     * messageEvents.
     */
    private fun handleMessageEvent(isFromCoparent: Boolean, dataSnapshot: DataSnapshot) {
        if (isFromCoparent) {
            val result = _messageEvents.trySend(dataSnapshot)
            if (result.isSuccess) {
                dataSnapshot.ref.removeValue()
            } else {
                Logger.w { "MESSAGE trySend failed, keeping RTDB entry for retry" }
            }
        }
    }

    /**
     * A value listener delivers the whole node on every change, so every child still present is
     * sent again. This is why the handlers delete accepted entries and why kept entries get
     * retried.
     */
    internal fun observeNotification(databaseReference: DatabaseReference): Flow<DataSnapshot> = callbackFlow {
        val listener = databaseReference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing node, such as after clearNotificationsNode, sends nothing.
                if (!snapshot.exists()) {
                    return
                }

                snapshot.children.forEach { value -> trySend(value) }
            }

            // Cancellation is only logged and the flow stays open, so no further snapshots arrive
            // until the auth state changes again.
            override fun onCancelled(error: DatabaseError) {
                Logger.w(throwable = error.toException()) { "RTDB notifications listener cancelled" }
            }
        })
        // Runs when the collector is cancelled, for example by collectLatest, and detaches the
        // listener.
        awaitClose { listener.let { databaseReference.removeEventListener(it) } }
    }

    internal suspend fun getNotificationsDatabase(): DatabaseReferenceOutcome {
        val unmatchedUser = sharedPrefs.getUnmatchedUser()
        // A null unmatched user or a null caseId gives NoCaseId. Otherwise the id is turned into a
        // string for the child path.
        val caseId = unmatchedUser?.caseId?.toString() ?: return DatabaseReferenceOutcome.NoCaseId
        return DatabaseReferenceOutcome.Retrieved(
            reference = Firebase.database.reference
                .child("notifications")
                .child(caseId),
        )
    }

    private companion object {
        /**
         * Milliseconds that shared flows keep collecting after their last subscriber leaves.
         */
        const val DEFAULT_TIMEOUT = 5000L
    }

}
