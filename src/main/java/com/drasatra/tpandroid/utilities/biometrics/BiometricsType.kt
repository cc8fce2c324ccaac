/*
 * Device biometric capability states returned by BiometricsService.checkForAuthentication.
 */
package com.drasatra.tpandroid.utilities.biometrics

enum class BiometricsType {
    EnrollmentRequired, NoBiometricsAvailable, SecurityUpdateRequired, Success, Unavailable, Unknown, Unsupported
}
