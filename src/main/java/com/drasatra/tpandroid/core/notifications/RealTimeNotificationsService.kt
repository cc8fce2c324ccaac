/*
 * Runs as a sticky, bindable Android service that signs in to Firebase and watches the case's
 * notifications node for incoming video calls. On creation it signs in with the stored custom
 * token. If no token is stored, or sign-in fails, it fetches a new one from
 * FirebaseRegistrationService and tries again. Once sign-in succeeds, setupDatabase attaches a
 * listener whose snapshots go through checkForNotification. That step posts a system notification
 * for an unexpired call from the other user, or removes stale entries. onDestroy detaches the
 * listener.
 */
package com.drasatra.tpandroid.core.notifications

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.drasatra.tpandroid.core.networking.firebase.FirebaseRegistrationService
import com.drasatra.tpandroid.core.notifications.models.FirebaseCallEntry
import com.drasatra.tpandroid.core.notifications.models.NotificationUtils
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject

@AndroidEntryPoint(Service::class)
class RealTimeNotificationsService : Hilt_RealTimeNotificationsService() {
    @Inject lateinit var registrationService: FirebaseRegistrationService

    private lateinit var context : Context
    private lateinit var sharedPrefs: SharedPrefs
    private var notificationsDatabase: DatabaseReference? = null
    private var notificationsListener: ValueEventListener? = null
    private var caseId: Int? = null

    companion object {
        const val EXTRA_ITEM_ID = "com.drasatra.tpandroid.notifications.ITEM_ID"
        private const val NOTIFICATIONS = "notifications"
        private const val VIDEOCALL = "videoCall"
    }

    /**
     * Bound clients call getService on this binder to reach the running service instance directly.
     */
    inner class VideoCallBinder : Binder() {
        fun getService(): RealTimeNotificationsService = this@RealTimeNotificationsService
    }

    private val binder = VideoCallBinder()

    override fun onCreate() {
        super.onCreate()
        initialize()
    }

    /**
     * Builds its own SharedPrefs from the application context. caseId is read before sign-in
     * because setupDatabase needs it once authentication completes.
     */
    fun initialize() {
        context = applicationContext
        sharedPrefs = SharedPrefs(context)
        caseId = sharedPrefs.unmatchedUser?.caseId
        // A stored token goes straight to sign-in. Without one, a new token is requested first.
        sharedPrefs.firebaseAuthToken?.let { token ->
            authenticate(token)
        } ?: retrieveNewAuthToken()
    }

    override fun onBind(intent: Intent): VideoCallBinder = binder

    private fun authenticate(token: String) {
        // An empty token stops the flow here, with no retry.
        if (token.isEmpty()) { return }

        Firebase.auth.signInWithCustomToken(token).addOnCompleteListener {
            // Only a successful sign-in attaches the database listener.
            if (it.isSuccessful) {
                setupDatabase()
            }
        }.addOnFailureListener {
            // Clears the rejected token so it is not reused, then requests a fresh one.
            sharedPrefs.firebaseAuthToken = null
            retrieveNewAuthToken()
        }
    }

    private fun retrieveNewAuthToken() {
        val disposable = CompositeDisposable()
        val firebaseAuthTokenObserver = registrationService.issueFirebaseAuthToken()
        // Both the request and the callback run on the io scheduler, so authenticate is called off
        // the main thread. The composite is cleared once the single finishes either way.
        disposable.add(firebaseAuthTokenObserver
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnError { disposable.clear() }
            .doOnSuccess { disposable.clear() }
            .subscribe({ token -> authenticate(token) }, { error -> error.printStackTrace() }))
    }

    private fun setupDatabase() {
        // Without a case id there is no node to watch.
        if (caseId == null) {
            Logger.w { "Unable to setup database, caseId is null" }
            return
        }

        // For case id 42 this watches notifications/42.
        notificationsDatabase = Firebase.database.reference.child(NOTIFICATIONS).child(caseId.toString())
        notificationsListener = notificationsDatabase?.addValueEventListener(object: ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                snapshot.getValue(FirebaseCallEntry::class.java)?.let {
                    checkForNotification(it, snapshot)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                // Dropping the stored token makes the next initialize request a new one instead of
                // reusing it.
                sharedPrefs.firebaseAuthToken = null
            }
        })
    }

    private fun checkForNotification(entry: FirebaseCallEntry, dataSnapshot: DataSnapshot) {
        val accountInfo = sharedPrefs.accountInfo
        // hasData needs a sender, an expiration and stored account info. isNotifiable also
        // requires that the sender is someone other than this user, so isNotifiable implies
        // hasData.
        val hasData = entry.senderUserId != null && entry.expiration != null && accountInfo != null
        val isNotifiable = hasData && entry.senderUserId != accountInfo?.userId

        // A video call from the other user is shown.
        if (hasData && isNotifiable && entry.type == VIDEOCALL) {
            showNotification(entry, dataSnapshot)
        } else if (isNotifiable) {
            deleteNotification(dataSnapshot)
        } else if (!hasData) {
            deleteNotification(dataSnapshot)
        }
    }

    private fun showNotification(entry: FirebaseCallEntry, dataSnapshot: DataSnapshot) {
        // Only an unexpired call posts the notification and then clears its database entry.
        if (!isCallExpired(entry)) {
            NotificationUtils.sendVideoCallNotification(context, entry.roomId, sharedPrefs.accountInfo?.coparentName)
            deleteNotification(dataSnapshot, true)
        }
    }

    private fun isCallExpired(entry: FirebaseCallEntry): Boolean {
        // expiration is non-null here because hasData required it. A value not in ISO offset
        // format counts as expired.
        val offsetDateTime = try {
            OffsetDateTime.parse(entry.expiration, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        } catch (e: DateTimeParseException) {
            Logger.w(throwable = e) { "Video call entry has malformed expiration" }
            return true
        }
        // Converts the expiration to the device's zone so that it can be compared with the local
        // clock.
        val calendarDateTime = offsetDateTime.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        return calendarDateTime.isBefore(LocalDateTime.now())
    }

    private fun deleteNotification(dataSnapshot: DataSnapshot, deleteRealTimeOnly: Boolean = false) {
        // When true, only the database node is removed, which keeps the notification that was just
        // posted. Otherwise any shown video call notification is cleared as well.
        if (deleteRealTimeOnly) {
            dataSnapshot.ref.removeValue()
        } else {
            NotificationUtils.removeVideoCallNotification(context)
            dataSnapshot.ref.removeValue()
        }
    }

    override fun onDestroy() {
        // Detaches the listener so that no callbacks reach the destroyed service.
        notificationsListener?.let { notificationsDatabase?.removeEventListener(it) }
        notificationsListener = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed. onCreate then
        // runs initialize again.
        return START_STICKY
    }
}
