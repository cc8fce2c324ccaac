package com.drasatra.tpandroid.utilities.uistate

/**
 * Holds one fragment id together with a list of child fragment ids.
 */
data class BaseResultListenerConfig(
    val thisFragmentId: Int,
    val childFragmentIds: List<Int>
)
