/*
 * Launches the app and checks which first screen it lands on: the introduction by default, or the
 * invalid-version screen when the backend's minimum build is above the app's.
 */
package com.drasatra.tpandroid

import com.drasatra.tpandroid.login.ui.IntroductionFragment
import com.drasatra.tpandroid.login.ui.invalidversion.InvalidVersionFragment
import com.drasatra.tpandroid.testing.AppDriver
import host.Host
import host.HostRunner
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class EntryActivityTest {

    @Test
    fun startShowsTheLoginScreen() {
        val activity = AppDriver.launch()
        AppDriver.waitUntil { AppDriver.screen(activity) is IntroductionFragment }
    }

    @Test
    fun anAppVersionTheBackendRejectsShowsTheInvalidVersionScreen() {
        val store = Host.backend().store
        // One above the installed version code, so this build is rejected; the finally block sets
        // it back to 0 even if the wait fails.
        store.minimumBuild = BuildConfig.VERSION_CODE + 1
        try {
            val activity = AppDriver.launch()
            AppDriver.waitUntil { AppDriver.screen(activity) is InvalidVersionFragment }
        } finally {
            store.minimumBuild = 0
        }
    }
}
