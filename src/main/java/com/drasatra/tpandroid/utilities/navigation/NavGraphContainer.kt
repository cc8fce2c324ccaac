package com.drasatra.tpandroid.utilities.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import kotlinx.parcelize.Parcelize

/**
 * Only navigationResId is required; actionId and args default to null when not given. Parcelable, as deep
 * links carry it in their argument bundle (DeepLinkBundleHelper).
 */
@Parcelize
data class NavGraphContainer(
    @NavigationRes
    val navigationResId: Int,
    @IdRes
    val actionId: Int? = null,
    val args: Bundle? = null
) : Parcelable
