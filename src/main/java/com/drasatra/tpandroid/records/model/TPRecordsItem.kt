/*
 * Holds a calendar count; Parcelable so it can travel in Bundles.
 */
package com.drasatra.tpandroid.records.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TPRecordsItem(
    val calendarCount: Int
): Parcelable
