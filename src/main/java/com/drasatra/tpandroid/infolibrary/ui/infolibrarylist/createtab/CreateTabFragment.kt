/*
 * Inflates the sheet, ties its binding to a fragment-scoped CreateTabViewModel and starts the view
 * model with the tab from its args, if any. States come back through uiStateUpdated: the initial
 * state fills the title, name, hint and button label, the error states set or clear the input
 * error, the created state dismisses the dialog and the limit state shows a dialog. On detach it
 * publishes the view model's result under keys from the injected bundle helper.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.databinding.FragmentCreateTabBinding
import com.drasatra.tpandroid.infolibrary.utils.InfoLibraryBundleHelper
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.drasatra.tpandroid.utilities.dialog.DialogHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.ViewUtils.Companion.getParcelableCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sheet for creating a tab or, when a tab is passed in its args, renaming it. The result is
 * delivered as a fragment result when the sheet goes away.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class CreateTabFragment : Hilt_CreateTabFragment(), UiStateListener<CreateTabUiState> {

    @Inject
    lateinit var bundleHelper: InfoLibraryBundleHelper

    private lateinit var binding: FragmentCreateTabBinding
    private lateinit var viewModel: CreateTabViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateTabBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes with its input and result.
        viewModel = ViewModelProvider(this)[CreateTabViewModel::class.java]
        binding.viewModel = viewModel
        // The view's lifecycle owner lets LiveData in the layout update the views while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        baseViewModel = viewModel
        binding.createTabButton.setOnClickListener { viewModel.onActionButtonClick() }
        // getParcelableCompat can yield null, and then onCreate gets a null tab; requireArguments
        // itself throws if no arguments bundle was set.
        val args = requireArguments().getParcelableCompat(ARGS, CreateTabArgs::class.java)
        viewModel.onCreate(args?.tab)
        return binding.root
    }

    override fun uiStateUpdated(uiState: CreateTabUiState) {
        when (uiState) {
            is InitialCreateTabUiState -> {
                binding.newTabTitleTextView.text = uiState.title
                // A null name leaves the tabName LiveData as it is, so text already typed is kept.
                uiState.tabName?.let { viewModel.tabName.value = it }
                binding.createTabLayout.hint = uiState.tabNameHint
                binding.createTabButton.text = uiState.actionButtonLabel
            }
            is ResetInputErrorUiState -> binding.createTabLayout.error = null
            is ErrorTabNameUiState -> binding.createTabLayout.error = getString(R.string.error_tab_name_incorrect)
            is OnTabCreatedUiState -> dialog?.dismiss()
            is TabLimitReachedDialogUiState -> DialogHelper().showDialog(
                requireContext(),
                R.string.new_tab,
                R.string.tab_limit_reached,
                R.string.ok
            )
        }
    }

    /**
     * Sent on every detach; a dismissal without saving delivers a null result.
     */
    override fun onDetach() {
        super.onDetach()
        // The result is read at detach time and stored under createTabRequestResultKey in the
        // bundle sent with createTabRequestKey.
        setFragmentResult(
            bundleHelper.createTabRequestKey,
            bundleOf(bundleHelper.createTabRequestResultKey to viewModel.result.value)
        )
    }

    companion object {
        const val ARGS = "args"
    }
}
