/*
 * Callback contract for biometric outcomes, carrying an error code and message on errors.
 */
package com.drasatra.tpandroid.utilities.biometrics

interface OnBiometricsRequestedListener {
    fun onAuthenticationError(errorCode: Int, errorString: String)
    fun onAuthenticationSucceeded()
    fun onAuthenticationFailed()
}
