/*
 * Listens to one case's node in the Firebase Realtime Database and turns its changes into LiveData
 * events. initialize reads the case and user ids from SharedPrefs and attaches a value listener;
 * onDataChanged then sorts each snapshot by type. Callers keep the returned Listener and pass it
 * back to removeEventListener to detach.
 */
package com.drasatra.tpandroid.core.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.drasatra.tpandroid.core.notifications.models.FirebaseMessagesEntry
import com.drasatra.tpandroid.core.notifications.models.NewMessageEvent
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RealTimeNotificationHelper @Inject constructor(
    val prefs: SharedPrefs
) {

    private val _onMessagesUpdated = MutableLiveData<NewMessageEvent>()
    val onMessagesUpdated: LiveData<NewMessageEvent> = _onMessagesUpdated

    private val _onVideoCallAbandoned = SingleLiveEvent<Unit>()
    val onVideoCallAbandoned: LiveData<Unit> = _onVideoCallAbandoned

    private var notificationsDatabase: DatabaseReference? = null
    private var userId: Int? = null

    /**
     * Wraps the Firebase listener as a handle that callers hold and hand back. The field is
     * internal, so only this module reaches the raw ValueEventListener.
     */
    class Listener(internal val listener: ValueEventListener)

    /**
     * Returns null, and attaches nothing, when no unmatched user or case id is stored. userId is
     * read either way, and it decides which messages count as coming from another user.
     */
    fun initialize(): Listener? {
        val listener = prefs.unmatchedUser?.caseId?.let {
            notificationsDatabase = getDatabase(it)
            registerForMessageUpdates()
        }
        userId = prefs.accountInfo?.userId
        return if (listener != null) Listener(listener) else null
    }

    private fun getDatabase(caseId: Int): DatabaseReference {
        // For case id 42 this gives the path notifications/42.
        return Firebase.database.reference.child(NOTIFICATIONS).child(caseId.toString())
    }

    private fun registerForMessageUpdates(): ValueEventListener? {
        return notificationsDatabase?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                onDataChanged(snapshot)
            }

            override fun onCancelled(error: DatabaseError) {
                error.toException().printStackTrace()
            }
        })
    }

    private fun onDataChanged(dataSnapshot: DataSnapshot) {
        // A snapshot that is empty or does not map to FirebaseMessagesEntry is ignored.
        val entry = dataSnapshot.getValue(FirebaseMessagesEntry::class.java) ?: return
        // Types other than the three constants below fall through with no effect.
        when (entry.type) {
            // Messages this user sent are skipped. A missing thread id or item id becomes 0 in the
            // event.
            MESSAGE -> if (entry.senderUserId != userId) {
                _onMessagesUpdated.value = NewMessageEvent(
                    entry.threadId ?: 0, entry.messagingThreadItemId ?: 0)
            }
            // Deletes only the node this snapshot came from.
            MESSAGE_VIEWED -> dataSnapshot.ref.removeValue()
            VIDEO_CALL_ABANDONED -> _onVideoCallAbandoned.postValue(Unit)
        }
    }

    fun removeCallNotifications() {
        // Deletes the whole notifications node for the case, not a single entry.
        notificationsDatabase?.removeValue()
    }

    fun removeEventListener(listener: Listener?) {
        if (listener != null) {
            notificationsDatabase?.removeEventListener(listener.listener)
        }
    }

    companion object {
        private const val NOTIFICATIONS = "notifications"
        private const val VIDEO_CALL_ABANDONED = "videoCallAbandoned"
        private const val MESSAGE = "message"
        private const val MESSAGE_VIEWED = "messageViewed"
    }
}
