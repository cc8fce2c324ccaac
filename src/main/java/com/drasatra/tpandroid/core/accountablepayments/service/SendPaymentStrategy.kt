/*
 * Chooses how to send a payment once the incoming Boolean arrives, ignoring its value. A one-time
 * payment dated today goes out as an immediate transfer; anything else is sent as a scheduled
 * transfer.
 */
package com.drasatra.tpandroid.core.accountablepayments.service

import com.drasatra.tpandroid.core.accountablepayments.models.customer.FundingSource
import com.drasatra.tpandroid.core.accountablepayments.models.sendpayment.SendPaymentInfo
import com.drasatra.tpandroid.utilities.DateTimeUtils
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class SendPaymentStrategy(
    private val info: SendPaymentInfo,
    private val service: PaymentsService,
    private val customerId: String,
    private val selectedFundingSource: FundingSource
) :
    Function<Boolean, CompletableSource> {
    override fun apply(t: Boolean): CompletableSource {
        // repeat == false excludes null as well as true, so an unset repeat flag schedules the
        // payment; for example, a payment dated today with repeat null is scheduled.
        return if (DateTimeUtils.isDateStringToday(info.scheduledTime) && info.repeat == false)
            service.sendImmediateTransfer(
                info,
                customerId,
                selectedFundingSource
            )
        else
            service.sendScheduledTransfer(
                info,
                service.customerId,
                selectedFundingSource
            )
    }
}
