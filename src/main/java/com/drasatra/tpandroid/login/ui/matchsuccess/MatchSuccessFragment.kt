/*
 * Shows the screen after a successful co-parent match. It inflates the view binding, registers the
 * view model through setBaseViewModel, and wires the layout to that view model. While the fragment
 * is resumed, flows from the view model fill in the matched name text and toggle the no-network
 * banner. Button taps are passed back to the view model. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.drasatra.tpandroid.login.ui.matchsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drasatra.tpandroid.login.databinding.FragmentMatchSuccessBinding
import com.drasatra.tpandroid.utilities.view.setUpEdgeToEdgeBottomOnly
import com.drasatra.tpandroid.utilities.view.setUpEdgeToEdgeTopOnly
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class MatchSuccessFragment : Hilt_MatchSuccessFragment() {

    private var _binding: FragmentMatchSuccessBinding? = null
    /**
     * Throws IllegalArgumentException if read outside the onCreateView to onDestroyView window.
     */
    private val binding get() = requireNotNull(_binding)

    private val viewModel: MatchSuccessViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Done in onCreate, so it happens once per fragment instance and before any view exists.
        setBaseViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMatchSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEdgeToEdgeBottomOnly(binding.protectionLayout, binding.matchSuccessScrollView)
        binding.noInternetLayout.setUpEdgeToEdgeTopOnly()

        viewModel.onViewCreated()
        setUpCollectors()
        setUpClickActions()
    }

    private fun setUpCollectors() =
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while RESUMED. On pause the child coroutines are cancelled, and
            // on resume both flows are collected again from scratch.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // If the flow is null, no collector starts and the text keeps its layout value.
                viewModel.coParentName?.let {
                    // Each flow gets its own child coroutine, because collect suspends and would
                    // otherwise block the next flow.
                    launch {
                        it.collect { coParentName ->
                            binding.youAreMatched.text = coParentName
                        }
                    }
                }

                viewModel.shouldDisplayNetworkBanner?.let {
                    launch {
                        it.collect { isDisplayed ->
                            binding.noInternetLayout.visibility =
                                if (isDisplayed) View.VISIBLE else View.INVISIBLE
                        }
                    }
                }
            }
        }

    private fun setUpClickActions() {
        binding.btnBrowsePlans.setOnClickListener { viewModel.onBrowsePlansClicked() }
        binding.btnLogout.setOnClickListener { viewModel.onLogoutClicked() }
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held; later binding reads throw.
        _binding = null
        super.onDestroyView()
    }
}
