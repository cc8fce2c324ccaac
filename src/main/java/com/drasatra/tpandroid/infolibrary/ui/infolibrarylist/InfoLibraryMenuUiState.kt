/*
 * Wraps one menu resource id, checked by @MenuRes, as a state case.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist

import androidx.annotation.MenuRes

data class InfoLibraryMenuUiState(@MenuRes val menuResId: Int): InfoLibraryUiState()
