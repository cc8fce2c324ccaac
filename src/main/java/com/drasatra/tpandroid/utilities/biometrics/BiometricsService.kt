/*
 * Checks whether weak biometrics can be used on the device and shows a system biometric prompt,
 * reporting each outcome through biometricsRequested. Callers can first call
 * checkForAuthentication to learn the device state. They then call either showBiometricsPrompt
 * overload, which builds a prompt bound to the given activity or fragment and hands it to
 * showPrompt. Both overloads share one callback, so every prompt this singleton shows posts its
 * results to the same event, whichever screen launched it.
 */
package com.drasatra.tpandroid.utilities.biometrics

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.drasatra.tpandroid.utilities.R
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BiometricsService @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Main-thread executor, so the callbacks below run on the main thread, where they assign
     * biometricsRequested.value directly.
     */
    private val executor = ContextCompat.getMainExecutor(context)
    val biometricsRequested = SingleLiveEvent<BiometricsRequestType>()

    /**
     * Shared by every prompt. Each callback keeps only the outcome kind and drops the error code,
     * the error text and the authentication result.
     */
    private val authCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            biometricsRequested.value = BiometricsRequestType.Error
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            biometricsRequested.value = BiometricsRequestType.Success
        }

        // Called for an unrecognized biometric while the prompt stays open, so Failed can be
        // emitted several times before a final Success or Error.
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            biometricsRequested.value = BiometricsRequestType.Failed
        }
    }

    /**
     * Maps the BIOMETRIC_WEAK capability status to BiometricsType. BIOMETRIC_STATUS_UNKNOWN and
     * any unlisted code both yield Unknown.
     */
    fun checkForAuthentication(): BiometricsType {
        val biometricManager = BiometricManager.from(context)
        return when (biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK
        )) {
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> BiometricsType.Unavailable
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricsType.EnrollmentRequired
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> BiometricsType.NoBiometricsAvailable
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> BiometricsType.SecurityUpdateRequired
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> BiometricsType.Unsupported
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> BiometricsType.Unknown
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricsType.Success
            else -> BiometricsType.Unknown
        }
    }

    fun showBiometricsPrompt(fragmentActivity: FragmentActivity) {
        val biometricPrompt = BiometricPrompt(fragmentActivity, executor, authCallback)
        showPrompt(biometricPrompt)
    }

    fun showBiometricsPrompt(fragment: Fragment) {
        val biometricPrompt = BiometricPrompt(fragment, executor, authCallback)
        showPrompt(biometricPrompt)
    }

    /**
     * Negative button text is required here because device credentials are not allowed, and
     * build() rejects the info without it. Tapping that button ends in onAuthenticationError,
     * which emits Error.
     */
    private fun showPrompt(biometricPrompt: BiometricPrompt) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.biometrics_prompt_title))
            .setDescription(context.getString(R.string.biometrics_prompt_description))
            .setNegativeButtonText(context.getString(R.string.cancel))
            .build()

        biometricPrompt.authenticate(promptInfo)
    }
}
