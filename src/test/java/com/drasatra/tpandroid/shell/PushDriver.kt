package com.drasatra.tpandroid.shell

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import backend.Shell
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.drasatra.tpandroid.testing.AppDriver
import host.Host
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.permissionx.guolindev.dialog.RationaleDialog

/**
 * The phone's side of push notifications: the user's answer to the notification permission prompt, and Firebase
 * Cloud Messaging (Play services), which hands the app its token and delivers the pushes the backend sent to it.
 */
object PushDriver {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** The user answers the app's notification permission prompt. */
    fun answerNotificationPrompt(app: Activity, allow: Boolean) {
        val request = shadowOf(app).lastRequestedPermission
            ?: error("the app asked for no permission")
        check(Manifest.permission.POST_NOTIFICATIONS in request.requestedPermissions)
        if (allow) {
            shadowOf(app.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // once denied, the system lets the app explain why it asks
            shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        }
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        app.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        if (!allow) {
            // the app explains why it asks; the user declines again
            AppDriver.waitUntil { (ShadowDialog.getLatestDialog() as? RationaleDialog)?.isShowing == true }
            (ShadowDialog.getLatestDialog() as RationaleDialog).negativeButton!!.performClick()
        }
    }

    /** Play services has made the device's token: Firebase Messaging hands it to the app's messaging service, and this
     *  waits until the service has taken it. */
    fun newToken(token: String) {
        FcmBroadcastProcessor.reset() // a new process of the app: no connection to a service of an earlier one
        val handled = FcmBroadcastProcessor(context).process(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))
        AppDriver.waitUntil { handled.isComplete }
    }

    /** Delivers the pushes the backend sent to [token], as Play services does (a broadcast to Firebase's receiver). */
    fun deliverPushes(token: String): Int {
        FcmBroadcastProcessor.reset()
        val pushes = Shell.takePushes(Host.backend(), token)
        pushes.forEach { data ->
            val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
                .setComponent(ComponentName(context, "com.google.firebase.iid.FirebaseInstanceIdReceiver"))
                .putExtra("from", "000000000000")
            data.forEach { (key, value) -> intent.putExtra(key, value) }
            context.sendBroadcast(intent)
        }
        return pushes.size
    }

    /** The user allows notifications and Play services hands the app its token: waits until the device is registered. */
    fun register(app: Activity, account: backend.Account): String {
        val token = "device-token-${account.id}"
        answerNotificationPrompt(app, allow = true)
        newToken(token)
        AppDriver.waitUntil { token in Shell.deviceTokens(Host.backend(), account.id) }
        return token
    }

    /** The notifications the app shows. */
    fun notifications(): List<Notification> =
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /** Waits for a shown notification that [matches]. */
    fun waitForNotification(matches: (Notification) -> Boolean): Notification {
        AppDriver.waitUntil { notifications().any(matches) }
        return notifications().first(matches)
    }

    /** The user taps [notification]: returns the intent it starts an activity with. */
    fun tap(notification: Notification, pendingIntent: android.app.PendingIntent = notification.contentIntent): Intent {
        pendingIntent.send()
        return shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            ?: error("the notification started no activity")
    }
}
