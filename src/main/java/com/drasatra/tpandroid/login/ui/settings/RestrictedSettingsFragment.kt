/*
 * Shows a restricted settings screen by inflating a view binding, filling the name, email and
 * optional rows from the view model's UI state, and sending every row click to the view model. The
 * view model is created lazily and assigned to the inherited baseViewModel in onCreate, then
 * cleared in onDestroy. onViewCreated notifies the view model, applies edge-to-edge insets, then
 * starts the collectors and wires the click listeners, all of which need the binding made in
 * onCreateView.
 */
package com.drasatra.tpandroid.login.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drasatra.tpandroid.login.databinding.FragmentRestrictedSettingsBinding
import com.drasatra.tpandroid.login.ui.settings.model.RestrictedSettingsUiState
import com.drasatra.tpandroid.utilities.view.setUpEdgeToEdgeBottomOnly
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class RestrictedSettingsFragment : Hilt_RestrictedSettingsFragment() {
    internal val viewModel: RestrictedSettingsViewModel by viewModels()

    private var _binding: FragmentRestrictedSettingsBinding? = null
    /**
     * Reading this throws IllegalArgumentException before onCreateView or after onDestroyView,
     * because _binding is null then.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRestrictedSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        setUpEdgeToEdgeBottomOnly(
            protectionLayout = binding.protectionLayout,
            scrollingView = binding.scrollView
        )
        setUpCollectors()
        setUpListeners()
    }

    private fun setUpCollectors() = viewLifecycleOwner.lifecycleScope.launch {
        // Both collectors run only while the fragment is resumed: pausing cancels them and
        // resuming starts new collections, so website intents are started only while the screen is
        // resumed.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            launch {
                // When uiState is null nothing is collected, and null states from the flow are
                // skipped, so the last applied values stay on screen.
                viewModel.uiState
                    ?.collect { state ->
                        state?.let {
                            setRestrictedSettingsUiState(it)
                        }
                    }
            }

            launch {
                viewModel.webSiteEvent
                    ?.collect { intent ->
                        startActivity(intent)
                    }
            }
        }
    }

    @Suppress("LongMethod")
    internal fun setRestrictedSettingsUiState(state: RestrictedSettingsUiState) {
        binding.apply {
            nameTextView.text = state.userNameText
            emailTextView.text = state.userEmailText

            // A single flag drives the header, records row and divider, so they show or hide as a
            // group, and GONE also frees their layout space.
            moreFeaturesHeader.visibility = if (state.isRecordsFeatureVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            records.root.visibility = if (state.isRecordsFeatureVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            settingsDivider.visibility = if (state.isRecordsFeatureVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The debug row keeps its click listener while hidden, but a GONE view cannot be
            // tapped.
            debugSettings.root.visibility = if (state.isDebugSettingsFeatureVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun setUpListeners() {
        binding.apply {
            records.root.setOnClickListener { viewModel.onRecordsClick() }

            accountSettings.root.setOnClickListener { viewModel.onAccountSettingsClick() }

            contactUs.root.setOnClickListener { viewModel.onContactUsClick() }

            about.root.setOnClickListener { viewModel.onAboutClick() }

            helpCenter.root.setOnClickListener { viewModel.onHelpCenterClick() }

            debugSettings.root.setOnClickListener { viewModel.onDebugSettingsClick() }

            logOutButton.setOnClickListener { viewModel.onLogoutClick() }
        }
    }

    override fun onDestroyView() {
        // Drops the reference to the destroyed view tree, since the fragment itself can outlive
        // its view.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        baseViewModel = null
        super.onDestroy()
    }
}
