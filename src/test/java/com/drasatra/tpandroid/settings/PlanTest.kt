/*
 * Checks the plan details screen against the subscription the backend reports, and checks that
 * managing or upgrading a plan leads to explanations and a web link rather than a purchase. The
 * first test reads expiresDate from Login.subscription and formats it as M/d/yyyy to find the same
 * date on screen. The second test builds its own matched pair around a tier-1 account, so that the
 * plan row reads as the standard plan.
 */
package com.drasatra.tpandroid.settings

import android.content.Intent
import backend.Login
import com.drasatra.tpandroid.settings.SettingsDriver.openSettings
import com.drasatra.tpandroid.settings.SettingsDriver.tap
import com.drasatra.tpandroid.settings.SettingsDriver.text
import com.drasatra.tpandroid.settings.SettingsDriver.waitForScreen
import com.drasatra.tpandroid.settings.SettingsDriver.waitForText
import com.drasatra.tpandroid.settings.ui.plandetails.PlanDetailsFragment
import com.drasatra.tpandroid.testing.Session
import host.HostRunner
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Plan details and managing or upgrading the plan (plans here are billed on the web; the store sells nothing). */
@RunWith(HostRunner::class)
class PlanTest {

    @Test
    fun thePlanOnRecordIsShownAndManagedOnTheWebsite() {
        val (parent) = Session.matchedPair()
        val app = openSettings(parent)
        tap(app, text(app, R.string.account_settings))
        tap(app, text(app, R.string.plan))
        waitForScreen<PlanDetailsFragment>(app)

        waitForText(app, text(app, R.string.premium_plan))
        waitForText(app, text(app, R.string.monthly_plan_label))
        // single() fails the test unless exactly one active subscription map is present, and
        // LocalDateTime.parse throws unless expiresDate is an ISO local date-time without an
        // offset.
        val expires = (Login.subscription(parent)["activeSubscriptions"] as List<*>).filterIsInstance<Map<*, *>>().single()["expiresDate"] as String
        waitForText(app, LocalDateTime.parse(expires).format(DateTimeFormatter.ofPattern("M/d/yyyy")))

        tap(app, text(app, R.string.premium_plan))
        waitForText(app, text(app, R.string.plan_description_other))
        tap(app, text(app, R.string.ok))

        // Confirming the description with OK must start a VIEW intent with an https link;
        // startedIntent passes over any other activity starts.
        SettingsDriver.startedIntent(app) { it.action == Intent.ACTION_VIEW && it.data?.scheme == "https" }
    }

    @Test
    fun aStandardPlanIsOfferedAnUpgradeOnTheWebsite() {
        // The tier-1 account is matched to a newly made co-parent by hand through the host store
        // before Settings opens.
        val parent = Session.account(tier = 1)
        val coParent = Session.account("Sam", "Coparent")
        host.Host.backend().store.match(parent, coParent)
        val app = openSettings(parent)
        tap(app, text(app, R.string.account_settings))
        tap(app, text(app, R.string.plan))

        tap(app, text(app, R.string.standard_plan))

        waitForText(app, text(app, R.string.upgrade_subscription_title))
        waitForText(app, text(app, R.string.plan_description_other))
    }
}
