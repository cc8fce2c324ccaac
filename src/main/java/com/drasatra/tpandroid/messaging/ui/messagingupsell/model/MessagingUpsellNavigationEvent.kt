/*
 * Names the two screens the upsell can open as a closed set, so a when over them needs no else
 * branch.
 */
package com.drasatra.tpandroid.messaging.ui.messagingupsell.model

sealed interface MessagingUpsellNavigationEvent {
    data object SentimentScannerScreen : MessagingUpsellNavigationEvent
    data object WritingAssistScreen : MessagingUpsellNavigationEvent
}
