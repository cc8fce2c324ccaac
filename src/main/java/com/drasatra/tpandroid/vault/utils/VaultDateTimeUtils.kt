package com.drasatra.tpandroid.vault.utils

import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.vault.ui.sharetype.VaultShareTypeViewModel
import java.time.LocalDateTime

class VaultDateTimeUtils {

    // -region Utils
    companion object {

        // -region Share
        /**
         * Returns the point in time (Ticks) until which the file can be shared.
         *
         * @param linkExpirationTime [VaultShareTypeViewModel.LinkExpirationTime] selected
         *
         * @return Link expiration time in Ticks
         */
        fun getShareLinkTicks(linkExpirationTime: VaultShareTypeViewModel.LinkExpirationTime): Long {
            // Uses the device's local date and time with no zone attached, so the expiry is
            // computed from local wall-clock time.
            val localDateTimeInTicks = LocalDateTime.now()

            return when (linkExpirationTime) {
                VaultShareTypeViewModel.LinkExpirationTime.OneDay -> localDateTimeInTicks.plusDays(1)
                VaultShareTypeViewModel.LinkExpirationTime.TwoDays -> localDateTimeInTicks.plusDays(2)
                // Never is stored as a fixed point five years from now, not as an unbounded value.
                VaultShareTypeViewModel.LinkExpirationTime.Never -> localDateTimeInTicks.plusYears(5)
            }.let { DateTimeUtils.getTicksForLocalDateTime(it) }
        }
        // -endregion
    }
    // -endregion
}
