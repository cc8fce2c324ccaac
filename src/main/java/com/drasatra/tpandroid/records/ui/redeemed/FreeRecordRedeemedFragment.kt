/*
 * Shows the screen after a free record is redeemed, binding its layout to
 * FreeRecordRedeemedViewModel and forwarding lifecycle, menu and back-press signals to it. The
 * view model is created in onCreate and given the optional deep-link back-stack entry from the
 * navigation args, so it exists before onCreateView binds it. Two one-shot events from the view
 * model drive side effects: one starts an activity with the intent it carries, and the other shows
 * the unalterable-records intro dialog, which the info menu item also opens.
 */
package com.drasatra.tpandroid.records.ui.redeemed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.records.R
import com.drasatra.tpandroid.records.databinding.FragmentFreeRecordRedeemedBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class FreeRecordRedeemedFragment : Hilt_FreeRecordRedeemedFragment(), BackPressHandler {
    private var _binding: FragmentFreeRecordRedeemedBinding? = null
    private var _viewModel: FreeRecordRedeemedViewModel? = null
    /**
     * Throws before onCreate and after onDestroy, when _viewModel is null.
     */
    private val viewModel get() = requireNotNull(_viewModel)
    /**
     * Valid only between onCreateView and onDestroyView, since _binding is set and cleared there.
     */
    private val binding get() = requireNotNull(_binding)
    private val args by navArgs<FreeRecordRedeemedFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewModel = ViewModelProvider(this)[FreeRecordRedeemedViewModel::class.java]
        baseViewModel = viewModel

        viewModel.onCreate(args.deepLinkBackStackEntry)
    }

    override fun onDestroy() {
        _viewModel = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFreeRecordRedeemedBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop when the view is
        // destroyed even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        setUpObservers()
    }

    private fun setUpObservers() {
        viewModel.onVisitWebsiteEvent.observe(viewLifecycleOwner) { event ->
            if (event != null && !event.checkThenMarkHandled()) {
                startActivity(event.peekValue())
            }
        }
        viewModel.onFirstVisitEvent.observe(viewLifecycleOwner) { event ->
            if (event != null && !event.checkThenMarkHandled()) {
                // Show on first load.
                showIntroDialogFragment(FeatureIntroType.UnalterableRecords)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        addOptionsMenu(R.menu.menu_records)
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        when (menuItemId) {
            R.id.records_item_info -> {
                // Show on click info menu icon.
                showIntroDialogFragment(FeatureIntroType.UnalterableRecords)
            }
            else -> super.onMenuItemSelected(menuItemId)
        }
    }

    /**
     * Returning true reports the press as consumed, which leaves the response entirely to
     * viewModel.onBackPressed.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }
}
