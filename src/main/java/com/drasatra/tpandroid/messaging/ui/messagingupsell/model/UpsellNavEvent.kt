/*
 * Dismiss is the only upsell navigation event, and it is a singleton with no state.
 */
package com.drasatra.tpandroid.messaging.ui.messagingupsell.model

sealed interface UpsellNavEvent {
    data object Dismiss : UpsellNavEvent
}
