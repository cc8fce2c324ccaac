/*
 * Creates the app's Android notification channels and maps incoming Firebase push messages to one
 * of their ids. registerNotificationChannels creates six channels through one
 * NotificationManagerCompat: five through registerChannel, and the video-call channel with its own
 * ringtone and vibration. getNotificationChannel reads the "push-type" data entry, first
 * increments the matching BadgeManager count, then returns a channel id or null. On Android 8 and
 * later a notification posted to an id that was never registered is not shown, so registration has
 * to come before posting.
 */
package com.drasatra.tpandroid.core.notifications.channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.drasatra.tpandroid.core.networking.manager.BadgeManager
import com.drasatra.tpandroid.core.networking.models.BadgeType
import com.drasatra.tpandroid.core.networking.models.BadgeUpdateType
import com.drasatra.tpandroid.core.notifications.R
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt provides one instance, so every caller shares the same NotificationManagerCompat and
 * BadgeManager.
 */
@Singleton
class NotificationChannelsService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val badgeManager: BadgeManager,
) {
    private val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    /**
     * Calling this again re-creates the same ids. Android keeps existing channels and only updates
     * their name and description, so importance or sound that the user changed stays as it is.
     */
    fun registerNotificationChannels() {
        registerCalendarNotificationChannel()
        registerInfoLibraryChannel()
        registerNewMessageNotificationChannel()
        registerNewPaymentRequestChannel()
        registerPaymentsChannel()
        registerVideoCallChannel()
    }

    /**
     * Returns null when the push type is unknown or missing. For example, data with both "voip"
     * and push-type "NewMessage" increments the Messages badge but returns ChannelVideoCalls.
     */
    fun getNotificationChannel(message: RemoteMessage): String? {
        val pushType = message.data["push-type"]
        // Runs before the channel is chosen, so badges update even for push types that return
        // null.
        updateBadgesForPushType(pushType)
        return when {
            // This is checked first, so the presence of the voip key wins over any push-type,
            // whatever its value.
            message.data.containsKey(KEY_VIDEO) -> ChannelVideoCalls
            pushType == "NewMessage" ->
                ChannelNewMessage
            pushType == "InfoLibrary" ->
                ChannelInfoLibrary
            // CalendarReminder shares the Calendar channel, and no separate reminder channel is
            // registered.
            pushType == "Calendar" ||
                    pushType == "CalendarReminder" ->
                ChannelCalendar
            // All three payment-request outcomes use one channel, but only NewPaymentRequest
            // incremented a badge.
            pushType == "CanceledPaymentRequest" ||
                    pushType == "NewPaymentRequest" ||
                    pushType == "DeclinedPaymentRequest" ->
                ChannelNewPaymentRequest
            // Pending and completed payments share the Payments channel and change no badge.
            pushType == "PaymentPending" ||
                    pushType == "PaymentComplete" ->
                ChannelPayments
            else -> {
                // Also reached when push-type is absent and there is no voip key.
                Logger.i { "push-type ${pushType ?: ""} is not supported" }
                return null
            }
        }
    }

    /**
     * Only four push types change a badge, each by incrementing one count. Every other value,
     * including null, CalendarReminder and the payment outcomes, leaves badges untouched.
     */
    private fun updateBadgesForPushType(pushType: String?) {
        when (pushType) {
            "NewMessage" ->
                badgeManager.updateBadgeCount(
                    BadgeUpdateType.Increment,
                    BadgeType.Messages
                )
            "InfoLibrary" ->
                badgeManager.updateBadgeCount(
                    BadgeUpdateType.Increment,
                    BadgeType.InfoLibrary
                )
            "Calendar" ->
                badgeManager.updateBadgeCount(
                    BadgeUpdateType.Increment,
                    BadgeType.Calendar
                )
            "NewPaymentRequest" ->
                badgeManager.updateBadgeCount(
                    BadgeUpdateType.Increment,
                    BadgeType.Payments
                )
        }
    }

    private fun registerCalendarNotificationChannel() {
        val calendarChannelName = context.getString(R.string.calendar_notification_channel)
        val calendarChannelDescription =
            context.getString(R.string.calendar_notification_channel_description)
        registerChannel(
            ChannelCalendar,
            calendarChannelName,
            calendarChannelDescription,
        )
    }

    private fun registerInfoLibraryChannel() {
        val infoLibraryChannelName = context.getString(R.string.info_library_channel)
        val infoLibraryChannelDescription =
            context.getString(R.string.info_library_channel_description)
        registerChannel(
            ChannelInfoLibrary,
            infoLibraryChannelName,
            infoLibraryChannelDescription,
        )
    }

    private fun registerNewMessageNotificationChannel() {
        val newMessageNotificationChannelName =
            context.getString(R.string.new_message_notification_channel)
        val newMessageNotificationChannelDescription =
            context.getString(R.string.new_message_notification_description)
        registerChannel(
            ChannelNewMessage,
            newMessageNotificationChannelName,
            newMessageNotificationChannelDescription,
            NotificationManager.IMPORTANCE_HIGH,
        )
    }

    private fun registerNewPaymentRequestChannel() {
        val newPaymentNotificationChannelName =
            context.getString(R.string.new_payment_request_channel)
        val newPaymentNotificationChannelDescription =
            context.getString(R.string.new_message_notification_description)
        registerChannel(
            ChannelNewPaymentRequest,
            newPaymentNotificationChannelName,
            newPaymentNotificationChannelDescription,
            NotificationManager.IMPORTANCE_HIGH,
        )
    }

    private fun registerPaymentsChannel() {
        val paymentsChannelName =
            context.getString(R.string.payments_channel)
        val paymentsDescription = context.getString(R.string.payments_description)
        registerChannel(
            ChannelPayments,
            paymentsChannelName,
            paymentsDescription
        )
    }

    /**
     * Every channel except video calls is created here. Importance defaults to IMPORTANCE_HIGH, so
     * all five callers get high importance, including the two that pass it explicitly.
     */
    private fun registerChannel(
        channel: String,
        name: String,
        description: String,
        importance: Int = NotificationManager.IMPORTANCE_HIGH,
    ) {
        // The id given here is what getNotificationChannel returns, so both must use the same
        // constants.
        val myChannel = NotificationChannel(channel, name, importance).apply {
            this.description = description
        }
        notificationManager.createNotificationChannel(myChannel)
    }

    /**
     * Sound and vibration cannot be changed by re-creating an existing channel; they change only
     * under a new id or after the channel is deleted.
     */
    private fun registerVideoCallChannel() {
        val attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

        // The pattern alternates off and on in milliseconds: wait 1 s, vibrate 1 s, wait 1 s,
        // vibrate 1 s. The default ringtone URI plays as the sound.
        val newChannel =
            NotificationChannelCompat.Builder(
                ChannelVideoCalls,
                NotificationManager.IMPORTANCE_HIGH
            )
                .setName(context.getString(R.string.video_call_channel))
                .setDescription(context.getString(R.string.video_call_channel_description))
                .setVibrationEnabled(true)
                .setVibrationPattern(longArrayOf(1000, 1000, 1000, 1000))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), attributes)
                .build()
        notificationManager.createNotificationChannel(newChannel)
    }

    companion object {
        private const val KEY_PUSH_TYPE = "push-type"
        /**
         * The presence of this data key alone marks a push as a video call.
         */
        private const val KEY_VIDEO = "voip"
    }
}
