/*
 * Wraps an optional info-library tab in a Parcelable so it can travel as a screen argument.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab

import android.os.Parcelable
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateTabArgs(val tab: TPInfoLibraryTab?) : Parcelable
