/*
 * Maps each kind of terms of service to its integer type code.
 */
package com.drasatra.tpandroid.core.networking.models

enum class TermsOfServiceType(val type: Int) {
    MobileAppGeneral(1),
    MobileAppCalling(2),
    Dwolla(3)
}
