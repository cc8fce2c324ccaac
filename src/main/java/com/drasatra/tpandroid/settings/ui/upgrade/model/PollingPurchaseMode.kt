/*
 * Chooses which purchase the polling dialog waits on: a subscription or calling minutes.
 */
package com.drasatra.tpandroid.settings.ui.upgrade.model

enum class PollingPurchaseMode {
    SUBSCRIPTION,
    CALLING_MINUTES,
}
