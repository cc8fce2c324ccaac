package com.drasatra.tpandroid.login

import android.content.Intent
import com.drasatra.tpandroid.BuildConfig
import com.drasatra.tpandroid.login.ui.invalidversion.InvalidVersionFragment
import com.drasatra.tpandroid.testing.AppDriver
import host.Host
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** L20: an app version the backend no longer accepts sends the parent to the Play Store. */
@RunWith(HostRunner::class)
class InvalidVersionTest {

    @Test
    fun aRejectedVersionOffersTheUpdateInThePlayStore() {
        val store = Host.backend().store
        store.minimumBuild = BuildConfig.VERSION_CODE + 1
        try {
            val entry = AppDriver.launch()
            Screens.waitFor<InvalidVersionFragment>(entry)
            AppDriver.waitUntil { Screens.shows(entry.window.decorView, entry.getString(R.string.update_app)) }
            Screens.clickText(entry, entry.getString(R.string.update_app))

            val update = Screens.startedIntent(entry)!!
            assertEquals(Intent.ACTION_VIEW, update.action)
            assertEquals("com.android.vending", update.`package`)
            assertEquals("https://play.google.com/store/apps/details?id=com.drasatra.tpandroid", update.dataString)
        } finally {
            store.minimumBuild = 0
        }
    }
}
