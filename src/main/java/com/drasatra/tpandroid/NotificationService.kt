/*
 * Receives Firebase Cloud Messaging pushes, turns them into Android notifications, and passes
 * refreshed push tokens on. onMessageReceived stops early when the user has turned notifications
 * off. Otherwise it registers channels, starts a background badge count refresh, and picks a
 * new-message, video-call or default builder from the channel name returned for the message. The
 * builders read string fields from the push data map. They use notificationManager, which
 * onMessageReceived assigns before calling them. The coroutine scope lives as long as the service
 * and is cancelled in onDestroy.
 */
package com.drasatra.tpandroid

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.drasatra.tpandroid.calling.service.CallingService
import com.drasatra.tpandroid.core.messaging.manager.MessagingService
import com.drasatra.tpandroid.core.networking.manager.BadgeManager
import com.drasatra.tpandroid.core.notifications.channels.NotificationChannelsService
import com.drasatra.tpandroid.core.notifications.models.NotificationUtils
import com.drasatra.tpandroid.core.notifications.pushes.FcmRegistrationManager
import com.drasatra.tpandroid.login.service.LoginService
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_NotificationService, which extends FirebaseMessagingService and fills the
 * lateinit fields below by injection.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class NotificationService : Hilt_NotificationService() {

    @Inject
    lateinit var callingService: CallingService

    @Inject
    lateinit var loginService: LoginService

    @Inject
    lateinit var messagingService: MessagingService

    @Inject
    lateinit var notificationChannelsService: NotificationChannelsService

    @Inject
    lateinit var badgeManager: BadgeManager

    @Inject
    lateinit var fcmRegistrationManager: FcmRegistrationManager

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * Lazy, so the scope is only built after injection has set ioDispatcher; SupervisorJob keeps
     * one failed child from cancelling the others.
     */
    private val serviceScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + ioDispatcher)
    }
    /**
     * Assigned on every push in onMessageReceived; the show functions read it, so calling them
     * before that assignment throws.
     */
    private lateinit var notificationManager: NotificationManagerCompat

    /**
     * Runs on every push and on each new token, so channel setup happens before anything is
     * posted.
     */
    private fun registerChannelsIfNecessary() {
        notificationChannelsService.registerNotificationChannels()
    }

    //region FirebaseMessagingService overrides
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // With notifications off, no channels are registered, no badge update is launched and
        // nothing is posted.
        if (!NotificationManagerCompat.from(this)
                .areNotificationsEnabled()
        ) {
            Logger.i { "Notifications are disabled" }
            return
        }

        // Push received, ensure channels exist
        registerChannelsIfNecessary()

        notificationManager = NotificationManagerCompat.from(this)
        // The count update runs in the background; the notification below is built without waiting
        // for it.
        serviceScope.launch(ioDispatcher) {
            badgeManager.updateAllUnseenEventsCount()
        }

        // Any other value, including null, goes to the default path, which logs and drops a null
        // channel.
        val channelType = notificationChannelsService.getNotificationChannel(message)
        when (channelType) {
            "NewMessage" -> {
                showNewMessageNotification(message.data)
            }
            "VideoCalls" -> {
                showVideoCallNotification(message.data)
            }
            else -> {
                showDefaultNotification(message.data, channelType)
            }
        }
    }

    /**
     * Channels are registered here as well before the token is handed to the registration manager.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.i { "onNewToken: new push token $token" }
        registerChannelsIfNecessary()
        fcmRegistrationManager.onNewToken(token)
    }
    //endregion FirebaseMessagingService overrides

    //region notification sending functions
    private fun showVideoCallNotification(messageData: Map<String, String?>) {
        // A missing "callid" passes a null id on, and a missing "caller" passes a null caller.
        val data = messageData
        val callerString = data["caller"]
        val callIdString = data["callid"]
        val callId = callIdString?.toInt()

        NotificationUtils.sendVideoCallNotification(
            applicationContext,
            callId,
            callerString
        )
    }

    private fun showNewMessageNotification(messageData: Map<String, String?>) {
        val data = messageData
        val threadId = data["threadid"]
        val message = data["message"]
        val alert = data["alert"]

        // Publishes the numeric thread id, or null when it is missing or not a number: "42" posts
        // 42 and "abc" posts null.
        messagingService.onNotificationReceived.postValue(threadId?.toIntOrNull())

        // CLEAR_TOP brings an existing MainNavigationActivity forward and closes activities above
        // it, and the extras carry the thread and channel.
        val resultIntent = Intent(this, MainNavigationActivity::class.java).apply {
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            this.putExtra(EXTRA_THREAD_ID, threadId)
            this.putExtra(EXTRA_MESSAGE_CHANNEL, "NewMessage")
        }
        // The request code comes from the thread id, so this PendingIntent matches earlier ones
        // for the same thread. FLAG_UPDATE_CURRENT replaces their extras with this thread's.
        val resultPendingIntent = PendingIntent.getActivity(
            this,
            threadId.hashCode(),
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Posted to the "NewMessage" channel; on Android 8 and later it only appears if a channel
        // with that id exists.
        val notification = NotificationCompat.Builder(
            this,
            "NewMessage"
        )
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_SOCIAL)
            .setContentIntent(resultPendingIntent)
            .setContentTitle(alert)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.ic_chat_logo)
            .setStyle(NotificationCompat.BigTextStyle())
            .build()

        /*
            If we can parse the string threadId to an Integer we will use it as the ID for the notification. This would
            allow for there to be multiple open conversation notifications. If the threadId is missing or not a number we
            will just generate a new id for the push.
         */
        val notificationId = threadId?.toIntOrNull() ?: generateNotificationId()
        // Reusing an id replaces the shown notification, so a second push for thread 42 updates
        // the existing one instead of adding another.
        notificationManager.notify(notificationId, notification)
    }

    private fun showDefaultNotification(
        messageData: Map<String, String?>,
        channelType: String?
    ) {
        // Both alert and channelType must be non-null to post; if either is null, only a warning
        // is logged.
        val alert = messageData[KEY_ALERT]
        val itemIdString = messageData["itemid"]

        if (null != alert && null != channelType) {
            val resultIntent = Intent(this, MainNavigationActivity::class.java).apply {
                this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // A fixed request code of 0 means every default notification shares one PendingIntent,
            // and FLAG_UPDATE_CURRENT overwrites it each time.
            val resultPendingIntent = PendingIntent.getActivity(
                this,
                0,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // The channel type string serves as the channel id and also picks the title.
            val notification = NotificationCompat.Builder(
                this,
                channelType
            )
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle(NotificationUtils.getNotificationTitle(this, channelType))
                .setContentText(alert)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(resultPendingIntent)
                .build()

            /*
                If we can parse the string itemId to an Integer we will use it as the ID for the notification. If the
                itemId is missing or not a number we will just generate a new id for the push.
             */
            val notificationId = itemIdString?.toIntOrNull() ?: generateNotificationId()
            notificationManager.notify(notificationId, notification)
        } else {
            Logger.w { "Notification Channel is null, unable to show notification" }
        }
    }

    private fun generateNotificationId(): Int {
        // May return any Int, negatives included; used only when the push carries no numeric id.
        return Random.nextInt()
    }
    //endregion notification sending functions

    override fun onDestroy() {
        // Cancelling the scope stops a badge update that is still running when the service goes
        // away.
        super.onDestroy()
        serviceScope.cancel()
    }

    companion object {
        /**
         * Only the default path reads this key; the new-message path uses the literal "alert".
         */
        private const val KEY_ALERT = "alert"

        /**
         * Key for the thread id put on the new-message intent.
         */
        const val EXTRA_THREAD_ID = "com.drasatra.tpandroid.notifications.THREAD_ID"
        /**
         * Key for the channel name on that intent, set to "NewMessage" for chat pushes.
         */
        const val EXTRA_MESSAGE_CHANNEL = "com.drasatra.tpandroid.notifications.EXTRA_MESSAGE_CHANNEL"

        const val ExtraCallId = "com.drasatra.tpandroid.notifications.CALL_ID"
        const val ExtraVideoCallAccepted = "com.drasatra.tpandroid.notifications.VIDEO_CALL_ACCEPTED"

        const val VideoCallNotificationId = 1000
    }
}
