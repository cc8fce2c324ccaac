package com.drasatra.tpandroid.utilities.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes

/**
 * Only navigationResId is required; actionId and args default to null when not given.
 */
data class NavGraphContainer(
    @NavigationRes
    val navigationResId: Int,
    @IdRes
    val actionId: Int? = null,
    val args: Bundle? = null
)
