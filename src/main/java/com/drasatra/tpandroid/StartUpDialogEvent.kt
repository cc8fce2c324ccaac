/*
 * Closed set of dialogs that can be raised at start-up, each carrying the data its dialog needs;
 * because the interface is sealed, a when over it must cover every case or add an else.
 */
package com.drasatra.tpandroid

import android.os.Bundle
import com.drasatra.tpandroid.core.notifications.models.DataSnapshotHolder
import com.drasatra.tpandroid.core.purchases.MinuteProduct
import com.drasatra.tpandroid.core.purchases.models.PriceChangeEvent

internal sealed interface StartUpDialogEvent {
    data object GeneralTermsOfService : StartUpDialogEvent
    data object PaymentsUnavailable : StartUpDialogEvent
    /**
     * Both payment variants carry their arguments as a Bundle rather than typed fields.
     */
    data class PaymentDetails(
        val args: Bundle
    ) : StartUpDialogEvent

    data class UpdatePayment(
        val args: Bundle
    ) : StartUpDialogEvent

    data class PhoneCallMinutesExhausted(
        val minuteProduct: MinuteProduct,
        val snapshotHolder: DataSnapshotHolder
    ) : StartUpDialogEvent

    data class PriceChange(
        val event: PriceChangeEvent
    ) : StartUpDialogEvent

    data class SharedCalendarDiconnected(
        val message: String
    ) : StartUpDialogEvent
}
