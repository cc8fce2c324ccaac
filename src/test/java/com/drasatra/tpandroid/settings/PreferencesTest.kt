/*
 * Exercises settings that change how the app behaves for the signed-in parent: new-message
 * e-mails, the newsletters web page, the tone meter, night mode, the theme list and message
 * timestamps. Screens with no path from the hub are opened by navigating the main host's
 * controller straight to their destination id. Most tests poll both the backend's Settings.of
 * record and the row's switch, since a tap updates them asynchronously. The appearance test
 * changes process-wide AppCompat state, which the @After method puts back for later tests.
 */
package com.drasatra.tpandroid.settings

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import backend.Settings
import com.drasatra.tpandroid.settings.SettingsDriver.openSettings
import com.drasatra.tpandroid.settings.SettingsDriver.switchOf
import com.drasatra.tpandroid.settings.SettingsDriver.tap
import com.drasatra.tpandroid.settings.SettingsDriver.text
import com.drasatra.tpandroid.settings.SettingsDriver.waitForScreen
import com.drasatra.tpandroid.settings.ui.account.MessagingSettingsFragment
import com.drasatra.tpandroid.settings.ui.account.NewsletterWebViewFragment
import com.drasatra.tpandroid.settings.ui.account.NotificationsFragment
import com.drasatra.tpandroid.settings.ui.appsettings.AppSettingsFragment
import com.drasatra.tpandroid.settings.ui.appsettings.AppSettingsViewModel
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** E-mail notifications and newsletters, messaging settings, the app's appearance, message timestamps. */
@RunWith(HostRunner::class)
class PreferencesTest {

    /**
     * Runs after every test, so a dark mode chosen in one test does not carry over to the next
     * test in the same JVM.
     */
    @After
    fun followTheSystemAgain() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun newMessageEmailsAreTurnedOffAndTheNewslettersPageOfTheAccountOpens() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        tap(app, text(app, R.string.account_settings))
        tap(app, text(app, R.string.notifications))
        waitForScreen<NotificationsFragment>(app)
        val emails = text(app, R.string.email_notifications)
        // Waiting for the switch to read on first makes sure the tap below turns it off rather
        // than on.
        AppDriver.waitUntil { switchOf(app, emails) == true }

        tap(app, emails)
        AppDriver.waitUntil { !Settings.of(parent).sendNewMessageEmails }
        AppDriver.waitUntil { switchOf(app, emails) == false }

        tap(app, text(app, R.string.email_newsletters_title))
        val newsletters = waitForScreen<NewsletterWebViewFragment>(app)
        val webView = newsletters.requireView().findViewById<android.webkit.WebView>(R.id.web_view)
        // The shadow records the URL the WebView was asked to load; the test reads that page
        // itself and expects it to contain the parent's e-mail.
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(URL(url).readText().contains(parent.email))
    }

    @Test
    fun theToneMeterIsTurnedOnForAPremiumParent() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        // no screen of the app leads here (see the report): opened as its destination in the settings graph
        app.findNavController(com.drasatra.tpandroid.R.id.main_host_fragment).navigate(R.id.MessagingSettingsFragment, Bundle())
        waitForScreen<MessagingSettingsFragment>(app)
        val toneMeter = text(app, R.string.sentiment_scanner_setting_title)
        // The tone meter starts off for this parent; waiting for false also waits until the row
        // and its switch have loaded.
        AppDriver.waitUntil { switchOf(app, toneMeter) == false }

        tap(app, toneMeter)
        AppDriver.waitUntil { Settings.of(parent).showSentiment }
        AppDriver.waitUntil { switchOf(app, toneMeter) == true }
    }

    /**
     * AppCompat keeps every live activity's delegate in a static set and recreates them all when the night mode
     * changes; the activities of earlier tests in this JVM (their application gone) are no longer the app's.
     */
    private fun forgetEarlierTestsActivities() =
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()

    @Test
    fun choosingTheDarkAppearanceAppliesIt() {
        // Must come first in the test: with the static set cleared, changing the night mode does
        // not try to recreate activities left from earlier tests.
        forgetEarlierTestsActivities()
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        tap(app, text(app, R.string.account_settings))
        tap(app, text(app, R.string.appearance_label))

        tap(app, text(app, R.string.appearance_dark))

        // The choice takes effect through AppCompatDelegate's default night mode, which the @After
        // method resets afterwards.
        AppDriver.waitUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
    }

    @Test
    fun aThemeListLeftWithNothingSelectedHoldsNoTheme() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        // the hub's App settings row shows only when the build or remote config allows it: opened as its destination
        app.findNavController(com.drasatra.tpandroid.R.id.main_host_fragment).navigate(R.id.AppSettingsFragment)
        val screen = waitForScreen<AppSettingsFragment>(app)
        // Passing the fragment as the store owner returns the same view model instance the screen
        // itself uses.
        val themes = ViewModelProvider(screen)[AppSettingsViewModel::class.java].selectedTheme
        // A theme is selected only once the spinner's list has loaded.
        AppDriver.waitUntil { themes.value != null }

        (screen.requireView().findViewById<Spinner>(R.id.environment_spinner).adapter as ArrayAdapter<*>).clear()
        // Once the spinner's adapter is emptied nothing is selected, and the view model's theme
        // must follow to null.
        AppDriver.waitUntil { themes.value == null }
    }

    @Test
    fun messageTimestampsStayHiddenOnceTurnedOff() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        val nav = app.findNavController(com.drasatra.tpandroid.R.id.main_host_fragment)
        // no screen of the app leads here (see the report): opened as its destination in the settings graph
        nav.navigate(R.id.MessagesSettingsFragment)
        waitForScreen(app, "MessagesSettingsFragment")
        val timestamps = text(app, R.string.show_message_timestamps_title)
        // Timestamps start on, so the tap turns them off.
        AppDriver.waitUntil { switchOf(app, timestamps) == true }

        tap(app, timestamps)
        AppDriver.waitUntil { switchOf(app, timestamps) == false }

        // Leaving and navigating back opens a new instance of the screen, so the last check reads
        // the stored setting rather than the old view's state.
        nav.navigateUp()
        nav.navigate(R.id.MessagesSettingsFragment)
        waitForScreen(app, "MessagesSettingsFragment")
        // switchOf returns null when the row has no switch; comparing with false keeps null a
        // failure.
        assertEquals(false, switchOf(app, timestamps))
    }
}
