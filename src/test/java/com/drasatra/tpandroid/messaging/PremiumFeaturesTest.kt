package com.drasatra.tpandroid.messaging

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import backend.Messaging
import com.drasatra.tpandroid.core.messaging.manager.MessagingService
import com.drasatra.tpandroid.core.messaging.repository.ScanDraftDataOutcome
import com.drasatra.tpandroid.core.messaging.repository.SentimentScanRepository
import com.drasatra.tpandroid.messaging.ui.base.BaseConversationViewModel
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationFragment
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationViewModel
import com.drasatra.tpandroid.messaging.ui.messagelist.MessageListFragment
import com.drasatra.tpandroid.messaging.ui.messagingupsell.MessagingUpsellDialogFragment
import com.drasatra.tpandroid.messaging.ui.scandetails.SentimentScanDetailsFragment
import com.drasatra.tpandroid.settings.ui.plandetails.UpgradeSubscriptionDialogFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import host.Host
import host.HostRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The premium messaging screens. The sources have these screens in the messaging graph but no code that opens them
 * (the compose bar never scans, rewrites or suggests), so each test opens its screen as that missing caller would:
 * by navigating to its destination.
 */
@RunWith(HostRunner::class)
class PremiumFeaturesTest {

    private val backend = Host.backend()

    /** The app's tone scanner, as the conversation screen's service holds it. */
    private fun scanner(conversation: ConversationFragment): SentimentScanRepository {
        val viewModel = ViewModelProvider(conversation)[ConversationViewModel::class.java]
        val service = BaseConversationViewModel::class.java.getDeclaredMethod("getMessagingService")
            .apply { isAccessible = true }.invoke(viewModel) as MessagingService
        return MessagingService::class.java.getDeclaredField("sentimentScanRepository")
            .apply { isAccessible = true }.get(service) as SentimentScanRepository
    }

    /** A draft's tone scan shows its score and the reason from its words, and the user's rating reaches the service. */
    @Test
    fun aToneScanShowsItsReasonAndTakesARating() {
        val (parent, coParent) = Session.matchedPair()
        val threadId = CoParent(coParent).startThread("Payments", "The money for camp is late again.")

        val app = Screens.signInToMessages(parent)
        val conversation = Screens.openConversation(app, "Payments")
        val draft = "You NEVER pay on time, this is ridiculous!!"
        conversation.requireView().findViewById<EditText>(R.id.message_edit_text).setText(draft)
        val outcome = runBlocking { scanner(conversation).scanDraft(draft, threadId) }
        val guid = (outcome as ScanDraftDataOutcome.Success).scanGuid

        conversation.findNavController().navigate(R.id.SentimentScanDetailsFragment, bundleOf("scanGuid" to guid, "errorMessage" to null))
        val details = Screens.waitFor<SentimentScanDetailsFragment>(app)
        Screens.waitForText("\"ridiculous\"") { details.view?.findViewById<TextView>(R.id.reason_text) }
        details.requireView().findViewById<View>(R.id.positive_feedback_button).performClick()

        AppDriver.waitUntil { Messaging.scanFeedback(backend, guid) == 0 }
        Screens.waitForText(app.getString(R.string.sentiment_scan_feedback_success_text)) { details.dialog?.window?.decorView }
    }

    /** The premium upsell shows what the feature does; a basic plan is offered the upgrade (billing answers unpaid). */
    @Test
    fun theUpsellOffersABasicPlanTheUpgrade() {
        val parent = Session.account("Alex", "Parent", tier = 1)
        val coParent = Session.account("Sam", "Coparent")
        backend.store.match(parent, coParent)

        val app = Screens.signInToMessages(parent)
        val list = Screens.waitFor<MessageListFragment>(app)
        list.findNavController().navigate(R.id.MessagingUpsellDialogFragment, bundleOf("upsellType" to "sentiment_scanner"))
        val upsell = Screens.waitFor<MessagingUpsellDialogFragment>(app)
        Screens.waitForText(app.getString(R.string.ss_upsell_title)) { upsell.view }
        upsell.requireView().findViewById<View>(R.id.upgrade_button).performClick()

        AppDriver.waitUntil { upsell.childFragmentManager.fragments.any { it is UpgradeSubscriptionDialogFragment } }
    }

    /** Asked to add a bank account for a suggested payment request, the user's choice goes back to the caller. */
    @Test
    fun theBankAccountPromptReturnsTheUsersChoice() {
        val (parent) = Session.matchedPair()

        val app = Screens.signInToMessages(parent)
        val list = Screens.waitFor<MessageListFragment>(app)
        var addBankAccount: Boolean? = null
        val key = "MessagingBundleHelper.BANK_ACCOUNT_REQUIRED_REQUEST_KEY"
        list.parentFragmentManager.setFragmentResultListener(key, list) { _, result -> addBankAccount = result.getBoolean("$key.RESULT") }
        list.findNavController().navigate(R.id.BankAccountRequiredFragment)
        AppDriver.waitUntil { Screens.shownScreens(app).any { it.javaClass.simpleName == "BankAccountRequiredFragment" && it.isResumed } }
        val prompt = Screens.shownScreens(app).last { it.javaClass.simpleName == "BankAccountRequiredFragment" }
        prompt.requireView().findViewById<View>(R.id.button).performClick()

        AppDriver.waitUntil { addBankAccount != null }
        assertTrue(addBankAccount!!)
    }
}
