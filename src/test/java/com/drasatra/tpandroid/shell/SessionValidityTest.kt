package com.drasatra.tpandroid.shell

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.drasatra.tpandroid.EntryActivity
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.login.ui.IntroductionFragment
import com.drasatra.tpandroid.messaging.ui.messagelist.MessageListFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.Host
import host.HostRunner
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The app renews its access token when the backend refuses it, and signs out when it cannot stay signed in. */
@RunWith(HostRunner::class)
class SessionValidityTest {
    private val prefs get() = SharedPrefs(ApplicationProvider.getApplicationContext())

    @Test
    fun aRefusedAccessTokenIsRenewedAndTheCallRepeated() {
        val (parent) = Session.matchedPair()
        val app = Session.signIn(parent)
        ShellDriver.waitForScreen<MessageListFragment>(app)
        val refreshToken = parent.refreshToken

        // the backend no longer accepts the access token the app holds (it was signed with a key since changed)
        runBlocking { prefs.updateAuthorization(authToken = prefs.getAuthToken()!!.substringBeforeLast('.') + ".c2lnbmVk") }
        comeBackTo(app)

        AppDriver.waitUntil { parent.refreshToken != refreshToken && Host.backend().tokens.verify(prefs.getAuthToken().orEmpty()) == parent.id }
        assertTrue(!app.isFinishing)
    }

    @Test
    fun aRefusedRenewalSignsTheUserOut() {
        val (parent) = Session.matchedPair()
        val app = Session.signIn(parent)
        ShellDriver.waitForScreen<MessageListFragment>(app)

        // the user signs in on another phone (which replaces this phone's renewal token), and an hour passes here
        signInElsewhere(parent)
        val expired = Host.backend().tokens.issue(parent.id, System.currentTimeMillis() / 1000 - 7200)
        runBlocking { prefs.updateAuthorization(authToken = expired) }
        comeBackTo(app)

        assertSignedOut(app)
    }

    @Test
    fun aLapsedPlanSignsTheUserOut() {
        val (parent) = Session.matchedPair()
        val app = Session.signIn(parent)
        ShellDriver.waitForScreen<MessageListFragment>(app)

        // the plan ends; the app then registers the phone for pushes, which the backend keeps for subscribers (403)
        parent.subscriptionTier = 0
        PushDriver.answerNotificationPrompt(app, allow = true)
        PushDriver.newToken("device-token-${parent.id}")

        assertSignedOut(app)
    }

    /** The user switches to another app and back. */
    private fun comeBackTo(app: Activity) {
        InstrumentationRegistry.getInstrumentation().run {
            runOnMainSync { callActivityOnPause(app); callActivityOnResume(app) }
        }
    }

    private fun assertSignedOut(app: Activity) {
        val entry = ShellDriver.followStartedScreen(app)
        assertEquals(EntryActivity::class.java, entry.javaClass)
        ShellDriver.waitForScreen<IntroductionFragment>(entry)
        assertNull(prefs.getRefreshToken())
    }

    private fun signInElsewhere(account: backend.Account) {
        val c = URL(Host.backend().legacyUrl + "Token/Login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("${account.email}:${account.password}".toByteArray()))
        c.doOutput = true
        c.outputStream.close()
        check(c.responseCode == 200)
    }
}
