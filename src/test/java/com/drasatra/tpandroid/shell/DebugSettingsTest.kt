/*
 * Confirms the production flavor hides the debug-settings row: it asserts the flavor, opens the
 * Settings tab, waits until the vault row is visible as a sign the rows are laid out, then expects
 * the debug row to be GONE.
 */
package com.drasatra.tpandroid.shell

import android.view.View
import com.drasatra.tpandroid.BuildConfig
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.settings.ui.SettingsFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Debug settings are for the dev flavor only; this build is the production one and offers none. */
@RunWith(HostRunner::class)
class DebugSettingsTest {

    @Test
    fun theProductionBuildOffersNoDebugSettings() {
        // Run under any other flavor, the test stops here instead of checking a row that may
        // legitimately be visible.
        assertEquals("production", BuildConfig.FLAVOR)
        val app = Session.signIn(Session.matchedPair()[0])
        ShellDriver.tapTab(app, R.id.settings_graph)
        val settings = ShellDriver.waitForScreen<SettingsFragment>(app)
        val row = settings.requireView().findViewById<View>(R.id.debug_settings)
        AppDriver.waitUntil { settings.requireView().findViewById<View>(R.id.vault).isShown }
        // GONE, not merely INVISIBLE, is required, so the row takes no space either.
        assertEquals(View.GONE, row.visibility)
    }
}
