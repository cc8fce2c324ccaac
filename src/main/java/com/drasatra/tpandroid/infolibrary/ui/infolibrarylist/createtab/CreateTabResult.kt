package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab

import android.os.Parcelable
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab
import kotlinx.parcelize.Parcelize

/**
 * A create carries null. A rename carries the tab with its new name.
 */
@Parcelize
data class CreateTabResult(val tab: TPInfoLibraryTab?) : Parcelable
