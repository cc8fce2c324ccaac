/*
 * Destinations the entry screen chooses after startup checks and login.
 */
package com.drasatra.tpandroid

enum class LoginNavType {
    BiometricsRequired, InvalidAppVersion, LoggedIn, NoCoparentInfo, NotLoggedIn, NoInternet,
    NoSubscription, UnableToConnect, Unmatched
}
