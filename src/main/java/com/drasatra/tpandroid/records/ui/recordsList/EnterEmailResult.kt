/*
 * Parcelable wrapper that carries a confirmed email address inside a fragment result bundle.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EnterEmailResult(
    val emailAddress: String
) : Parcelable
