/*
 * Models free-record status as a closed, parcelable set of four states, so an exhaustive `when`
 * must handle every case.
 */
package com.drasatra.tpandroid.core.records.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

sealed class FreeRecordAvailability : Parcelable {
    /**
     * Only this state carries dates: when the record was last redeemed and when it next becomes
     * available.
     */
    @Parcelize
    data class Redeemed(
        val lastRedeemedDate: ZonedDateTime,
        val nextAvailableDate: ZonedDateTime,
    ) : FreeRecordAvailability()
    @Parcelize
    data object Available : FreeRecordAvailability()
    @Parcelize
    data object Unavailable : FreeRecordAvailability()
    @Parcelize
    data object Redeemable : FreeRecordAvailability()
}
