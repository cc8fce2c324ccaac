/*
 * Hosts the messaging settings screen: the view is inflated with data binding and bound to a
 * view-model scoped to this fragment, and both back paths (toolbar home item and system back) go
 * into that view-model. The view-model receives the optional navigation argument once the view
 * exists. Binding references are released in onDestroyView, and the view-model reference is
 * cleared later, in onDestroy.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.settings.databinding.FragmentMessagingSettingsBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.view.setUpEdgeToEdgeBottomOnly
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MessagingSettingsFragment : Hilt_MessagingSettingsFragment(), BackPressHandler {
    private var _binding: FragmentMessagingSettingsBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = requireNotNull(_binding)
    private val viewModel: MessagingSettingsViewModel by viewModels()
    private val args: MessagingSettingsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here and cleared in onDestroy, so the inherited field follows the fragment's
        // lifetime rather than its view's.
        baseViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMessagingSettingsBinding.inflate(inflater, container, false)
        // Uses the view lifecycle, so bound observers stop when the view is destroyed even while
        // the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated(args.deepLinkBackStackEntry)
        setUpEdgeToEdgeBottomOnly(binding.protectionLayout, binding.scrollView)
    }

    override fun onDestroyView() {
        // Detaches the view-model and lifecycle owner before the binding is dropped, so the
        // discarded view keeps no reference to them.
        binding.viewModel = null
        binding.lifecycleOwner = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        baseViewModel = null
        super.onDestroy()
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        if (menuItemId == android.R.id.home) {
            viewModel.onBackPressed()
        } else {
            super.onMenuItemSelected(menuItemId)
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Always reports the press as handled once the view-model has been told, matching the
        // toolbar home item path.
        return true
    }
}
