/*
 * Exercises navigation that crosses feature graphs inside MainNavigationActivity. Two tests tap
 * rows on the Settings screen and check the bottom bar: the vault opens with the bar still shown
 * and the tabs still working, while Contact Us hides the bar until Up brings back Settings. The
 * other two call onDeeplinkSelected directly with NavDeeplink values, as other features would, and
 * check the screen reached, the arguments carried through and the tab selected.
 */
package com.drasatra.tpandroid.shell

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.drasatra.tpandroid.MainNavigationActivity
import com.drasatra.tpandroid.R
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationFragment
import com.drasatra.tpandroid.messaging.ui.messagelist.MessageListFragment
import com.drasatra.tpandroid.settings.ui.SettingsFragment
import com.drasatra.tpandroid.settings.ui.about.AboutFragment
import com.drasatra.tpandroid.settings.ui.account.AccountInfoFragment
import com.drasatra.tpandroid.settings.ui.account.NotificationsFragment
import com.drasatra.tpandroid.settings.ui.account.appearance.AppearanceFragment
import com.drasatra.tpandroid.settings.ui.plandetails.PlanDetailsFragment
import com.drasatra.tpandroid.testing.Session
import com.drasatra.tpandroid.utilities.navigation.NavDeeplink
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import com.drasatra.tpandroid.utilities.navigation.arg.DeepLinkBundleHelper
import com.drasatra.tpandroid.vault.ui.landing.VaultLandingFragment
import host.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Screens of one feature opening screens of another (deep links between graphs). */
@RunWith(HostRunner::class)
class DeepLinkTest {

    @Test
    fun theVaultOpensFromSettingsAsATopLevelScreen() {
        val app = Session.signIn(Session.matchedPair()[0])
        ShellDriver.tapTab(app, R.id.settings_graph)
        val settings = ShellDriver.waitForScreen<SettingsFragment>(app)
        settings.requireView().findViewById<android.view.View>(R.id.vault).performClick()

        // The bar staying visible on the vault screen is what marks it as top level, and the tab
        // switch after it confirms the tabs still respond from there.
        ShellDriver.waitForScreen<VaultLandingFragment>(app)
        assertTrue(ShellDriver.bottomBar(app).isShown)
        ShellDriver.tapTab(app, R.id.messaging_graph)
        ShellDriver.waitForScreen<MessageListFragment>(app)
    }

    @Test
    fun upFromAScreenUnderSettingsReturnsToSettings() {
        val app = Session.signIn(Session.matchedPair()[0])
        ShellDriver.tapTab(app, R.id.settings_graph)
        val settings = ShellDriver.waitForScreen<SettingsFragment>(app)
        settings.requireView().findViewById<android.view.View>(R.id.contact_us).performClick()
        // ContactUsFragment is matched by its fully qualified class name rather than by a class
        // reference.
        ShellDriver.waitForScreen(app, "com.drasatra.tpandroid.settings.ui.contactus.ContactUsFragment")
        // Unlike the vault, Contact Us sits under Settings and is shown without the bottom bar.
        assertTrue(!ShellDriver.bottomBar(app).isShown)

        // Up, not back, is the action under test; it must return to Settings and bring the bar
        // back.
        ShellDriver.tapUp(app)
        ShellDriver.waitForScreen<SettingsFragment>(app)
        assertTrue(ShellDriver.bottomBar(app).isShown)
    }

    @Test
    fun eachSettingsScreenThatOtherFeaturesLinkToOpens() {
        val app = Session.signIn(Session.matchedPair()[0]) as MainNavigationActivity
        ShellDriver.waitForScreen<MessageListFragment>(app)
        // Each link type maps to the fragment it must open; ResetPasswordFragment is loaded with
        // Class.forName and asSubclass fails at once if it is not a Fragment.
        val targets = mapOf<NavDeeplinkType, Class<out Fragment>>(
            NavDeeplinkType.Settings to SettingsFragment::class.java,
            NavDeeplinkType.AccountInfo to AccountInfoFragment::class.java,
            NavDeeplinkType.Appearance to AppearanceFragment::class.java,
            NavDeeplinkType.Notifications to NotificationsFragment::class.java,
            NavDeeplinkType.Password to Class.forName("com.drasatra.tpandroid.settings.ui.account.ResetPasswordFragment").asSubclass(Fragment::class.java),
            NavDeeplinkType.PlanDetails to PlanDetailsFragment::class.java,
            NavDeeplinkType.About to AboutFragment::class.java,
        )
        // mapOf keeps the listed order, and each link is sent from wherever the previous one left
        // the app, so the first starts from Messages and the rest from screens already under
        // Settings.
        targets.forEach { (type, screen) ->
            app.onDeeplinkSelected(NavDeeplink(type))
            ShellDriver.waitForScreen(app, screen)
            // Every one of these screens belongs to the Settings tab, so the bar must have
            // switched to it on each link.
            assertEquals(R.id.settings_graph, ShellDriver.bottomBar(app).selectedItemId)
        }
    }

    @Test
    fun aPaymentOpensItsConversationAndALinkBackReturnsToTheSavedScreen() {
        val app = Session.signIn(Session.matchedPair()[0]) as MainNavigationActivity
        ShellDriver.waitForScreen<MessageListFragment>(app)

        // as the payment's MFA screen does once the code is confirmed
        app.onDeeplinkSelected(NavDeeplink(NavDeeplinkType.ConversationFromPaymentDetails,
            bundleOf("pendingPaymentTapId" to "12", "threadId" to 34, "threadTitle" to "School fees", "loadOnlyCache" to true)))
        // threadId goes in as an Int and threadTitle as a String; the conversation's arguments
        // must hold both unchanged, for example 34 and School fees.
        val conversation = ShellDriver.waitForScreen<ConversationFragment>(app)
        assertEquals(34, conversation.requireArguments().getInt("threadId"))
        assertEquals("School fees", conversation.requireArguments().getString("threadTitle"))

        // as a screen opened from another feature does on back: it returns to the screen saved in its arguments
        val saved = NavGraphContainer(R.navigation.settings_graph, R.id.aboutFragment)
        // DeepLinkBundleHelper packs that saved graph and destination into the bundle a
        // DeepLinkBack link reads, so About must open from the conversation.
        app.onDeeplinkSelected(NavDeeplink(NavDeeplinkType.DeepLinkBack, DeepLinkBundleHelper().buildDeepLinkBackBundle(saved)))
        ShellDriver.waitForScreen<AboutFragment>(app)
    }
}
