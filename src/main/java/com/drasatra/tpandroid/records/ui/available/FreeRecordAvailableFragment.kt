/*
 * Shows the free record availability screen and lets the user redeem it after confirming a dialog.
 * The ViewModel is created in onCreate and kept until onDestroy, while the binding exists only
 * between onCreateView and onDestroyView. The ViewModel is bound into the layout, and its one-shot
 * events open either the intro dialog or the redemption confirmation. The menu's info item reopens
 * the intro, and back presses are passed to the ViewModel.
 */
package com.drasatra.tpandroid.records.ui.available

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.records.R.menu
import com.drasatra.tpandroid.records.R.string
import com.drasatra.tpandroid.records.databinding.FragmentFreeRecordAvailableBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.dialog.DialogButtonType
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Presents the free record availability screen.
 * The user can redeem the free record directly from this screen.
 */
@AndroidEntryPoint(BaseFragment::class)
class FreeRecordAvailableFragment : Hilt_FreeRecordAvailableFragment(), BackPressHandler {

    /**
     * Nullable backing fields let the binding and ViewModel be dropped at the end of their
     * lifecycles; the getters below throw if they are read outside those windows.
     */
    private var _binding: FragmentFreeRecordAvailableBinding? = null
    private var _viewModel: FreeRecordAvailableViewModel? = null
    private val args: FreeRecordAvailableFragmentArgs by navArgs()

    private val binding: FragmentFreeRecordAvailableBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    private val viewModel: FreeRecordAvailableViewModel
        get() = _viewModel ?: throw IllegalArgumentException("Required value was null.")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment and created before onCreateView, so the layout can bind it;
        // onCreate receives the deepLinkBackStackEntry navigation argument.
        _viewModel = ViewModelProvider(this).get(FreeRecordAvailableViewModel::class.java)
        baseViewModel = viewModel
        viewModel.onCreate(args.deepLinkBackStackEntry)
    }

    /**
     * Clears the base class reference and then the local one before calling super.
     */
    override fun onDestroy() {
        baseViewModel = null
        _viewModel = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFreeRecordAvailableBinding.inflate(inflater, container, false).apply {
            viewModel = this@FreeRecordAvailableFragment.viewModel
            // Lets LiveData expressions in the layout follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Released so the fragment does not keep the old view tree after it is destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ViewModel is notified before the observers attach; LiveData delivers the latest
        // value once observing starts.
        viewModel.onViewCreated()
        setUpObservers()
    }

    private fun setUpObservers() {
        // Each event is acted on only when it is non-null and checkThenMarkHandled returns false.
        viewModel.showIntroDialogEvent.observe(viewLifecycleOwner) { event ->
            if (event != null && !event.checkThenMarkHandled()) {
                showIntroDialogFragment(FeatureIntroType.UnalterableRecords)
            }
        }
        viewModel.showRedemptionConfirmationDialogEvent.observe(viewLifecycleOwner) { event ->
            if (event != null && !event.checkThenMarkHandled()) {
                showRedemptionDialog()
            }
        }
    }

    private fun showRedemptionDialog() {
        // A new DialogHelper is created on each call. Only a Positive click confirms, other
        // buttons do nothing here, and the click observer is tied to the view lifecycle.
        DialogHelper().run {
            onDialogButtonClicked.observe(viewLifecycleOwner) { dialogButtonType ->
                if (dialogButtonType == DialogButtonType.Positive) {
                    viewModel.onRedemptionConfirmed()
                }
            }
            showDialog(
                context = requireContext(),
                titleResId = string.redeem_free_pdf_dialog_title,
                messageResId = string.redeem_free_pdf_dialog_message,
                positiveButtonResId = string.redeem_free_record_label,
                negativeButtonResId = R.string.cancel
            )
        }.also {
            // The helper is stored in the base class's dialog property.
            dialog = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the records menu is added each time the screen returns to the
        // foreground.
        addOptionsMenu(menu.menu_records)
    }

    override fun onMenuItemSelected(menuItemId: Int) = when (menuItemId) {
        com.drasatra.tpandroid.records.R.id.records_item_info -> {
            showIntroDialogFragment(FeatureIntroType.UnalterableRecords)
        }

        else -> {
            super.onMenuItemSelected(menuItemId)
        }
    }

    /**
     * Always reports the back press as handled, leaving navigation to the ViewModel.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }
}
