/*
 * Base activity that, on each resume, logs a breadcrumb, takes itself as the UI-state listener
 * when it implements UiStateListener, and observes the assigned view model's onUiStateUpdated,
 * forwarding each state to that listener. A view model assigned after onResume is only picked up
 * on the next resume.
 */
package com.drasatra.tpandroid.utilities

import androidx.appcompat.app.AppCompatActivity
import com.drasatra.tpandroid.utilities.logwrapper.Breadcrumb
import com.drasatra.tpandroid.utilities.uistate.UiStateListener

open class BaseActivity : AppCompatActivity() {

    var baseViewModel: BaseViewModel? = null

    /** For callers written as setBaseViewModel(viewModel); the property keeps its own JVM setter. */
    @JvmName("assignBaseViewModel")
    fun setBaseViewModel(viewModel: BaseViewModel?) {
        baseViewModel = viewModel
    }

    private var uiStateListener: UiStateListener<BaseUiState>? = null

    private var observedViewModel: BaseViewModel? = null

    override fun onResume() {
        super.onResume()
        Breadcrumb.logActivity(this::class)

        if (this is UiStateListener<*>) {
            @Suppress("UNCHECKED_CAST")
            uiStateListener = this as UiStateListener<BaseUiState>
        }

        setupObservers()
    }

    private fun setupObservers() {
        val viewModel = baseViewModel ?: return
        // Skipping a view model that is already observed keeps a second observer from delivering
        // each state twice.
        if (viewModel === observedViewModel) return
        observedViewModel = viewModel
        viewModel.onUiStateUpdated?.observe(this) { uiState ->
            uiStateListener?.uiStateUpdated(uiState)
        }
    }
}
