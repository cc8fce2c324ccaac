/*
 * Covers the hub's own rows: the signed-in parent's name and e-mail, the records entry, signing
 * out and the help centre link. Screens internal to other modules are matched by class name
 * through waitForScreen(app, name). Under Robolectric a started activity is only recorded, so the
 * sign-out test builds EntryActivity from the captured intent and waits for its introduction
 * screen.
 */
package com.drasatra.tpandroid.settings

import android.content.Intent
import com.drasatra.tpandroid.EntryActivity
import com.drasatra.tpandroid.login.ui.IntroductionFragment
import com.drasatra.tpandroid.settings.SettingsDriver.answer
import com.drasatra.tpandroid.settings.SettingsDriver.openSettings
import com.drasatra.tpandroid.settings.SettingsDriver.tap
import com.drasatra.tpandroid.settings.SettingsDriver.text
import com.drasatra.tpandroid.settings.SettingsDriver.waitForScreen
import com.drasatra.tpandroid.settings.SettingsDriver.waitForText
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.HostRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The Settings hub, signing out, the help centre. */
@RunWith(HostRunner::class)
class SettingsHubTest {

    @Test
    fun theHubShowsTheSignedInParentAndOpensTheirRecords() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        waitForText(app, "Alex Parent")
        waitForText(app, parent.email)

        tap(app, text(app, R.string.records))
        waitForScreen(app, "RecordsListFragment")
    }

    @Test
    fun signingOutAfterConfirmingReturnsToTheLoginScreen() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)

        tap(app, text(app, R.string.sign_out_button_label))
        // Signing out goes ahead only after the positive button of the confirming dialog is
        // pressed.
        answer(text(app, R.string.dialog_logout_description))

        val restart = SettingsDriver.startedIntent(app) { it.component?.className == EntryActivity::class.java.name }
        val entry = Robolectric.buildActivity(EntryActivity::class.java, restart).setup().get()
        AppDriver.waitUntil { AppDriver.screen(entry) is IntroductionFragment }
    }

    @Test
    fun theHelpCentreOpensInTheBrowser() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)

        tap(app, text(app, R.string.help_center))

        // The expected link is read from the core UI module's string resource, so the test follows
        // any change to it.
        val url = app.getString(com.drasatra.tpandroid.core.ui.R.string.url_help_center)
        SettingsDriver.startedIntent(app) { it.action == Intent.ACTION_VIEW && it.dataString == url }
    }
}
