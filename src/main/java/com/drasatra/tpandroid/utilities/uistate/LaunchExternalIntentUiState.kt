/*
 * Wraps an Intent in a side-effect UI state for a listener to act on.
 */
package com.drasatra.tpandroid.utilities.uistate

import android.content.Intent

data class LaunchExternalIntentUiState(val intent: Intent) : SideEffectUiState()
