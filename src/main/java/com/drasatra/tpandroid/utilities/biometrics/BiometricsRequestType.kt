/*
 * Outcome of one biometric prompt callback: error, failed attempt or success.
 */
package com.drasatra.tpandroid.utilities.biometrics

enum class BiometricsRequestType {
    Error, Failed, Success
}
