package com.drasatra.tpandroid.login

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.drasatra.tpandroid.login.ui.accountsettings.RestrictedAccountSettingsFragment
import com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusFragment
import com.drasatra.tpandroid.login.ui.settings.RestrictedSettingsFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.Host
import host.HostRunner
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The settings a matched parent without a plan may use. The app opens them from the plans carousel
 * after the match-success screen, which no code of this version opens: the test goes there from the hub.
 */
@RunWith(HostRunner::class)
class RestrictedSettingsTest {

    @Test
    fun aParentWithoutAPlanSeesTheAccountAndReachesItsSettingsButNoRecords() {
        val parent = Session.account(tier = 0)
        Host.backend().store.match(parent, Session.account(tier = 0))
        val entry = Screens.signInForm()
        Screens.signIn(entry, parent.email, parent.password)
        val hub = Screens.waitFor<MatchStatusFragment>(entry)
        NavHostFragment.findNavController(hub).navigate(R.id.RestrictedSettingsFragment)
        Screens.waitFor<RestrictedSettingsFragment>(entry)

        AppDriver.waitUntil { Screens.view<TextView?>(entry, R.id.email_text_view)?.text?.toString() == parent.email }
        assertFalse(entry.findViewById<View>(R.id.records).isShown)
        Screens.click(entry, R.id.account_settings)
        Screens.waitFor<RestrictedAccountSettingsFragment>(entry)
    }
}
