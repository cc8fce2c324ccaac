/*
 * UI state carrying the gallery pick intent for the screen to launch.
 */
package com.drasatra.tpandroid.accountablepayments.ui.documentverification

import android.content.Intent

data class OnOpenGalleryUiState(val intent: Intent) : DocumentVerificationUiState()
