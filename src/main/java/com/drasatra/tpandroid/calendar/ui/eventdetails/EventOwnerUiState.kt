/*
 * Holds display text and an optional icon describing an event's owner.
 */
package com.drasatra.tpandroid.calendar.ui.eventdetails

import android.graphics.drawable.Drawable

data class EventOwnerUiState(
    val ownerDescription: CharSequence,
    val ownerIcon: Drawable?,
)
