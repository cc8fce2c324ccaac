/*
 * Watches a stream of real-time video call snapshots for the app's lifetime and turns each usable
 * entry into a local call notification. start launches one collector in the application scope and
 * replaces any earlier one. Each snapshot goes to checkForNotification, which checks it against
 * the stored account, and then to showNotification, which checks expiry, the VideoCalls channel
 * and the required fields. Snapshots that cannot be read, and every entry that reaches
 * showNotification, are removed from the database. The job reference is the only mutable state,
 * and start and stop share it.
 */
package com.drasatra.tpandroid.core.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.database.DataSnapshot
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.notifications.models.FirebaseCallEntry
import com.drasatra.tpandroid.core.notifications.models.NotificationUtils
import com.drasatra.tpandroid.core.storage.model.TPAccountInfo
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@Singleton
class RealTimeVideoCallsNotificationHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPrefs: SharedPrefs,
    private val realTimeEventsRepository: RealTimeEventsRepository,
    private val applicationScope: CoroutineScope
) {

    /**
     * Calling stop first keeps repeated starts from leaving two collectors running. A flow error
     * is logged and ends collection, so start must be called again to resume.
     */
    fun start() {
        stop()
        videoCallEventsJob = applicationScope.launch {
            realTimeEventsRepository.videoCallEvents
                .catch { error -> Logger.w(TAG, error) { "Stopped collecting video call events" } }
                .collect { snapshot ->
                    checkForNotification(snapshot)
                }
        }
    }

    /**
     * When nothing is running, this only clears the already-null field.
     */
    fun stop() {
        videoCallEventsJob?.cancel()
        videoCallEventsJob = null
    }

    /**
     * Self-calls and entries missing a sender, an expiration or a stored account stay in the
     * database. Only a snapshot that does not deserialize is removed here.
     */
    private suspend fun checkForNotification(dataSnapshot: DataSnapshot) {
        val accountInfo = sharedPrefs.getAccountInfo()
        val firebaseCallEntry = dataSnapshot.getValue(FirebaseCallEntry::class.java)

        if (firebaseCallEntry == null) {
            dataSnapshot.ref.removeValue()
        } else {
            val isEntryValid = firebaseCallEntry.senderUserId != null
                    && firebaseCallEntry.expiration != null
                    && accountInfo != null
            // With a null account this is true for any non-null sender, but isEntryValid already
            // rejects a null account.
            val isNotSelfCall = firebaseCallEntry.senderUserId != accountInfo?.userId

            if (isEntryValid && isNotSelfCall) {
                showNotification(firebaseCallEntry, accountInfo, dataSnapshot)
            }
        }
    }

    private fun showNotification(
        entry: FirebaseCallEntry,
        accountInfo: TPAccountInfo?,
        dataSnapshot: DataSnapshot
    ) {
        // The removal below runs whether the call is expired, blocked or shown.
        if (!isCallExpired(entry)) {
            val callId = entry.roomId
            val coparentName = accountInfo?.coparentName
            val manager = NotificationManagerCompat.from(context)
            val channel = manager.getNotificationChannel("VideoCalls")

            // A missing channel, or one the user has set to IMPORTANCE_NONE, suppresses the
            // notification, but the entry is still removed.
            if (channel == null || channel.importance == NotificationManager.IMPORTANCE_NONE) {
                Logger.i { "Cannot show video call notification. Channel `VideoCalls` disabled" }
            } else {
                when {
                    coparentName.isNullOrBlank() && callId == null ->
                        Logger.i { "Cannot show video call notification. Push does not contain caller name or call id" }
                    coparentName.isNullOrBlank() ->
                        Logger.i { "Cannot show video call notification. Push does not contain caller name" }
                    callId == null ->
                        Logger.i { "Cannot show video call notification. Push does not contain call id" }
                    else ->
                        NotificationUtils.sendVideoCallNotification(context, callId, coparentName)
                }
            }
        }
        dataSnapshot.ref.removeValue()
    }

    /**
     * The offset timestamp is converted to device-local time before it is compared with
     * LocalDateTime.now(). For example, 10:00Z on a UTC+2 device becomes 12:00 local. A malformed
     * string counts as expired.
     */
    private fun isCallExpired(entry: FirebaseCallEntry): Boolean {
        val entryExpiration = try {
            OffsetDateTime.parse(entry.expiration, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        } catch (error: DateTimeParseException) {
            Logger.w(TAG, error) { "Video call entry has malformed expiration" }
            return true
        }
        val expirationDateTime = entryExpiration.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        val currentDateTime = LocalDateTime.now()
        return expirationDateTime.isBefore(currentDateTime)
    }

    companion object {
        private const val TAG = "RTNS"
        const val EXTRA_ITEM_ID = "com.drasatra.tpandroid.notifications.ITEM_ID"
    }

    private var videoCallEventsJob: Job? = null
}
