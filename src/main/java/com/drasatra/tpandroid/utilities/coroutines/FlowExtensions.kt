/*
 * Collects a flow in the owner's lifecycle scope, starting collection each time the owner reaches
 * the given state and cancelling it when the owner drops below it.
 */
package com.drasatra.tpandroid.utilities.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

inline fun <T> Flow<T>.collectOnLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    crossinline collector: (T) -> Unit
) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            collect {
                collector(it)
            }
        }
    }
}
