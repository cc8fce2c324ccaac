/*
 * Checks the payments list's filter chips. The co-parent sends one payment and requests one
 * through AppCalls on the legacy API before the parent opens the tab, so the list starts with two
 * rows; each chip must narrow it to the matching row and "all" must bring back both. firstItem
 * reads the texts of the top row so that the filtered row can be identified.
 */
package com.drasatra.tpandroid.payments

import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsFragment
import com.drasatra.tpandroid.payments.PaymentsDriver.find
import com.drasatra.tpandroid.payments.PaymentsDriver.openPayments
import com.drasatra.tpandroid.payments.PaymentsDriver.tap
import com.drasatra.tpandroid.payments.PaymentsDriver.waitFor
import com.drasatra.tpandroid.testing.AppDriver
import host.HostRunner
import org.junit.Test
import org.junit.runner.RunWith

/** The payments between the co-parents, narrowed by the filters. */
@RunWith(HostRunner::class)
class PaymentActivityTest {

    @Test
    fun aParentSeesTheirPaymentsAndRequestsAndFiltersThem() {
        val (parent, coParent) = PaymentsDriver.onboardedPair()
        // One transfer and one request from the co-parent give exactly the two rows the list is
        // expected to show.
        AppCalls(coParent).send(25f, "Groceries")
        AppCalls(coParent).request(40f, "Dentist")
        val list = waitFor<AccountablePaymentsFragment>(openPayments(parent))
        val items = list.find<RecyclerView>(R.id.payments_recycler_view)
        AppDriver.waitUntil { items.adapter?.itemCount == 2 }

        list.tap(R.id.chip_requests)
        val request = list.getString(R.string.new_request_from, coParent.firstName)
        // The request row reads the new-request string formatted with the co-parent's first name.
        AppDriver.waitUntil { items.adapter?.itemCount == 1 && request in firstItem(items) }
        list.tap(R.id.chip_received)
        AppDriver.waitUntil { items.adapter?.itemCount == 1 && "Groceries" in firstItem(items) }
        list.tap(R.id.chip_all)
        AppDriver.waitUntil { items.adapter?.itemCount == 2 }
    }

    /**
     * Returns an empty list while no row is laid out, so it can be polled inside waitUntil without
     * throwing.
     */
    private fun firstItem(items: RecyclerView): List<String> =
        items.findViewHolderForAdapterPosition(0)?.itemView?.let { PaymentsDriver.viewTexts(it) }.orEmpty()
}
