/*
 * Shows a settings menu of four rows whose clicks are forwarded to the view model, which navigates
 * by deeplink. The binding exists only between onCreateView and onDestroyView. The view model is
 * registered with setBaseViewModel from onCreate until onDestroy.
 */
package com.drasatra.tpandroid.login.ui.accountsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drasatra.tpandroid.login.databinding.FragmentRestrictedAccountSettingsBinding
import com.drasatra.tpandroid.utilities.view.setUpEdgeToEdgeBottomOnly
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class RestrictedAccountSettingsFragment : Hilt_RestrictedAccountSettingsFragment() {

    private var _binding: FragmentRestrictedAccountSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = requireNotNull(_binding)

    private val viewModel: RestrictedAccountSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentRestrictedAccountSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the protection layout and scroll view to the shared bottom-only edge-to-edge
        // setup.
        setUpEdgeToEdgeBottomOnly(
            binding.protectionLayout,
            binding.scrollView
        )
        setUpListeners()
    }

    private fun setUpListeners() {
        binding.generalInformation.root.setOnClickListener {
            viewModel.onGeneralInformationClick()
        }
        binding.appearance.root.setOnClickListener {
            viewModel.onAppearanceClick()
        }
        binding.notifications.root.setOnClickListener {
            viewModel.onNotificationsClick()
        }
        binding.password.root.setOnClickListener {
            viewModel.onPasswordClick()
        }
    }

    override fun onDestroyView() {
        // Cleared because the fragment can outlive its view, so the old view hierarchy is not kept
        // alive here.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Undoes the registration made in onCreate.
        setBaseViewModel(null)
        super.onDestroy()
    }
}
