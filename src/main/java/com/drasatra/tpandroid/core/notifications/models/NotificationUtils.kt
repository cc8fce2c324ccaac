/*
 * Builds and posts the incoming video-call notification, and maps push channel types to display
 * titles. sendVideoCallNotification is the entry point: it drops repeated call ids through the
 * shared LatestCallID, builds a full-screen intent to the video call activity, and attaches a
 * CallStyle. That style's answer and decline actions come from getCallStatusIntent, and both open
 * the main navigation activity with the call id and an accepted flag. All state lives in the
 * companion object, so LatestCallID is shared across the process. removeVideoCallNotification
 * cancels the same fixed notification id.
 */
package com.drasatra.tpandroid.core.notifications.models

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import com.drasatra.tpandroid.core.notifications.R
import java.io.Serializable

class NotificationUtils {
    companion object {
        private const val NotificationChannelVideoCalls = "VideoCalls"
        /**
         * Holds the last call id passed to sendVideoCallNotification, null included; nothing in
         * this class clears it, so cancelling the notification does not let the same id ring
         * again.
         */
        public var LatestCallID: Int? = null
        private const val ExtraVideoCallId: String = "com.drasatra.tpandroid.ExtraVideoCallId"
        private const val ExtraCallerName: String = "com.drasatra.tpandroid.ExtraCallerName"
        private const val ExtraCallId: String = "com.drasatra.tpandroid.notifications.CALL_ID"
        private const val ExtraVideoCallAccepted: String = "com.drasatra.tpandroid.notifications.VIDEO_CALL_ACCEPTED"
        private const val ExtraVideoTimeoutInMillis = "com.drasatra.tpandorid.ExtraVideoTimeoutInMillis"
        private const val MainNavigationActivity = "com.drasatra.tpandroid.MainNavigationActivity"
        private const val VideoCallActivity = "com.drasatra.tpandroid.ui.videonotifications.VideoNotificationsActivity"

        /**
         * Several payment types share one title; any unmatched channel type gets an empty title.
         */
        fun getNotificationTitle(context: Context, channelType: String): String {
            return when (channelType) {
                "Payments", "CanceledPaymentRequest", "NewPaymentRequest", "PaymentPending" -> {
                    context.getString(R.string.title_payments)
                }

                "Calendar" -> {
                    context.getString(R.string.title_calendar)
                }

                "InfoLibrary" -> {
                    context.getString(R.string.title_info_library)
                }

                else -> {
                    ""
                }
            }
        }

        private const val VideoCallNotificationId = 1000
        fun sendVideoCallNotification(context: Context, callId: Int?, callerName: String?) {
            // This check runs before the null checks, so a null id is recorded too, and a second
            // null call returns here. Example: ids 7, 7, 8 post only twice.
            if(LatestCallID == callId) {
                return
            }
            LatestCallID = callId
            val appContext = context.applicationContext
            if (callId != null && callerName != null) {
                val callIdValue = callId
                // The activity is looked up by class name at runtime; if that name is not on the
                // classpath, Class.forName throws ClassNotFoundException.
                val intent = Intent(appContext, Class.forName(VideoCallActivity))
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(ExtraCallerName, callerName)
                // The cast selects the putExtra overload that takes a Serializable.
                intent.putExtra(ExtraVideoCallId, callId as Serializable)
                intent.putExtra(
                    ExtraVideoTimeoutInMillis, System.currentTimeMillis() //should use the time at which the app receives the notification
                )

                // Request code 2000 keeps this intent apart from the 5000 and 10000 used by
                // getCallStatusIntent; FLAG_UPDATE_CURRENT makes a later call overwrite this
                // intent's caller and id extras.
                val activity = PendingIntent.getActivity(
                    context.applicationContext,
                    2000,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // Posted on the VideoCalls channel; setOngoing stops the user swiping it away, and
                // setTimeoutAfter removes it after 45000 ms.
                val notificationBuilder = NotificationCompat.Builder(
                    appContext, NotificationChannelVideoCalls
                )
                    .setAutoCancel(true)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setContentText(context.getString(R.string.incoming_video_call, callerName))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setStyle(
                        getVideoCallNotificationStyle(
                            appContext, callIdValue, callerName
                        )
                    )
                    .setSmallIcon(com.drasatra.tpandroid.core.ui.R.drawable.ic_notification)
                    .setFullScreenIntent(
                        activity,
                        true
                    )
                    .setOngoing(true)
                    .setTimeoutAfter(45000)
                val notification = notificationBuilder.build()
                notification.flags =
                    2 or 4 // Set flags to make the ringtone loop

                // The fixed id 1000 makes a new call replace any call notification already
                // showing, and removeVideoCallNotification cancels it by the same id.
                NotificationManagerCompat.from(context.applicationContext).notify(
                    VideoCallNotificationId,
                    notification
                )
            }
        }

        fun removeVideoCallNotification(context: Context) {
            NotificationManagerCompat.from(context.applicationContext).cancel(VideoCallNotificationId)
        }

        /**
         * The decline intent is built with accepted=false and the answer intent with
         * accepted=true, matching the person, decline, answer order that forIncomingCall takes.
         */
        private fun getVideoCallNotificationStyle(appContext: Context, callId: Int, callerName: String): NotificationCompat.CallStyle {
            val avatar = IconCompat.createWithResource(
                appContext, com.drasatra.tpandroid.core.ui.R.drawable.ic_notification
            )
            val caller = Person.Builder().setIcon(avatar).setName(callerName).setImportant(true)
                .build()

            // Create the call style
            val callStyle = NotificationCompat.CallStyle.forIncomingCall(
                caller,
                getCallStatusIntent(appContext, callId, false),
                getCallStatusIntent(appContext, callId, true),
            )

            return callStyle
        }

        fun getCallStatusIntent(
            context: Context,
            callId: Int,
            accepted: Boolean
        ): PendingIntent {
            val intent = Intent(context, Class.forName(MainNavigationActivity))
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra(ExtraVideoCallAccepted, accepted)
            intent.putExtra(ExtraCallId, callId)

            // PendingIntent matching ignores extras, so accept and decline need different request
            // codes; with one shared code they would collapse, and FLAG_UPDATE_CURRENT would leave
            // both carrying the last accepted value.
            return PendingIntent.getActivity(context, if (accepted) 10000 else 5000, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
