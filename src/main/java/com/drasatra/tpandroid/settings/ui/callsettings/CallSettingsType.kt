/*
 * An enum of call settings kinds, with BuyMinutes as its only constant.
 */
package com.drasatra.tpandroid.settings.ui.callsettings

enum class CallSettingsType { BuyMinutes }
