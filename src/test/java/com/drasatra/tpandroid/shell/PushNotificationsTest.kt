/*
 * Drives push notifications end to end through PushDriver and the backend's Shell helpers. The
 * registration tests answer the notification permission prompt and hand the app a token, then read
 * the backend's tokens for the user: exactly that token after allowing, none after denying. The
 * other tests register, queue a push on the backend with Shell.push, deliver it as a broadcast to
 * Firebase's receiver, find the shown notification by its title or text extras and check what
 * tapping it starts. Tokens follow the device-token-<id> form that PushDriver.register uses.
 */
package com.drasatra.tpandroid.shell

import androidx.test.platform.app.InstrumentationRegistry
import backend.Shell
import com.drasatra.tpandroid.MainNavigationActivity
import com.drasatra.tpandroid.NotificationService
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.messaging.ui.messagelist.MessageListFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The device registers for pushes; a push shows a notification that opens the right screen. */
@RunWith(HostRunner::class)
class PushNotificationsTest {
    /**
     * A getter, so each use reads the host's current backend.
     */
    private val backend get() = Host.backend()

    @Test
    fun theDeviceRegistersForPushesOnceTheUserAllowsNotifications() {
        val (parent) = Session.matchedPair()
        val app = Session.signIn(parent)
        PushDriver.answerNotificationPrompt(app, allow = true)
        PushDriver.newToken("device-token-${parent.id}")

        // Equality with a one-element set also rules out any extra token for the user.
        AppDriver.waitUntil { Shell.deviceTokens(backend, parent.id) == setOf("device-token-${parent.id}") }
    }

    @Test
    fun aDeviceWhoseUserDeniesNotificationsIsNotRegistered() {
        val (parent) = Session.matchedPair()
        val app = Session.signIn(parent)
        PushDriver.answerNotificationPrompt(app, allow = false)
        // The token arrives only after the denial, so registration must hinge on the permission,
        // not on the token alone.
        PushDriver.newToken("device-token-${parent.id}")

        // the app has the token (it keeps it for when notifications are allowed); the backend has none
        assertTrue(Shell.deviceTokens(backend, parent.id).isEmpty())
    }

    @Test
    fun aNewMessagePushShowsANotificationThatOpensMessages() {
        val (parent, coParent) = Session.matchedPair()
        val app = Session.signIn(parent) as MainNavigationActivity
        val token = PushDriver.register(app, parent)
        // Leaving the messages tab first makes the later return to it visible in the selected tab.
        ShellDriver.tapTab(app, R.id.settings_graph)

        Shell.push(backend, parent, mapOf("push-type" to "NewMessage", "threadid" to "4711",
            "alert" to "New message from ${coParent.firstName}", "message" to "Pick-up moved to 5pm"))
        // deliverPushes returns how many pushes the backend had queued for the token, so 1 also
        // rules out a stray extra push.
        assertEquals(1, PushDriver.deliverPushes(token))

        // The title is the push's alert, which names the co-parent by first name.
        val notification = PushDriver.waitForNotification { it.extras.getString("android.title") == "New message from Sam" }
        assertEquals("Pick-up moved to 5pm", notification.extras.getString("android.text"))

        val opened = PushDriver.tap(notification)
        assertEquals(MainNavigationActivity::class.java.name, opened.component!!.className)
        // The tap only records the started intent, so the test hands it to the running activity's
        // onNewIntent, as happens for an activity already on top.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app, opened)
        AppDriver.waitUntil { ShellDriver.bottomBar(app).selectedItemId == R.id.messaging_graph }
        ShellDriver.waitForScreen<MessageListFragment>(app)
    }

    @Test
    fun eachNewMessageNotificationOpensItsOwnThread() {
        val (parent) = Session.matchedPair()
        val app = Session.signIn(parent) as MainNavigationActivity
        val token = PushDriver.register(app, parent)
        Shell.push(backend, parent, mapOf("push-type" to "NewMessage", "threadid" to "4711", "alert" to "New message", "message" to "Pick-up moved to 5pm"))
        PushDriver.deliverPushes(token)
        val older = PushDriver.waitForNotification { it.extras.getString("android.text") == "Pick-up moved to 5pm" }
        Shell.push(backend, parent, mapOf("push-type" to "NewMessage", "threadid" to "4712", "alert" to "New message", "message" to "Bring the boots"))
        PushDriver.deliverPushes(token)
        PushDriver.waitForNotification { it.extras.getString("android.text") == "Bring the boots" }

        // Tapping the older notification after the newer one is shown checks that its intent still
        // carries its own thread id, 4711, and not 4712.
        assertEquals("4711", PushDriver.tap(older).getStringExtra(NotificationService.EXTRA_THREAD_ID))
    }

    @Test
    fun anInfoLibraryPushShowsANotification() {
        val (parent) = Session.matchedPair()
        val app = Session.signIn(parent) as MainNavigationActivity
        val token = PushDriver.register(app, parent)
        Shell.push(backend, parent, mapOf("push-type" to "InfoLibrary", "itemid" to "31", "alert" to "Sam shared a card"))
        // One queued push means exactly one notification is expected from this type.
        assertEquals(1, PushDriver.deliverPushes(token))

        val notification = PushDriver.waitForNotification { it.extras.getString("android.text") == "Sam shared a card" }
        // An InfoLibrary push shows a fixed title and puts the alert text in the body.
        assertEquals("Info Library", notification.extras.getString("android.title"))
    }
}
