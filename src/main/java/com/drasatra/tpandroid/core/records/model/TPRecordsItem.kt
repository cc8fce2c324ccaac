/*
 * Wraps a calendar count in a parcelable value that can be stored in a Bundle.
 */
package com.drasatra.tpandroid.core.records.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TPRecordsItem(
    val calendarCount: Int,
) : Parcelable
