/*
 * The sheet passes its FundingSource argument to RemoveFundingSourceViewModel, shows it through
 * data binding and closes its dialog when the model emits DismissFundingSourceRemovalDialog.
 * onCreateView creates the view model and binding that the other callbacks use, so it must run
 * before them. On detach, the model's removalSuccessful value goes back to the opener as a
 * fragment result, with the key and bundle taken from PaymentsBundleHelper.
 */
package com.drasatra.tpandroid.accountablepayments.ui.removefundingsource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentRemoveFundingSourceDialogBinding
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.drasatra.tpandroid.utilities.BaseUiState
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet to remove a bank account, cancelling its payments or moving them to another account.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class RemoveFundingSourceDialogFragment : Hilt_RemoveFundingSourceDialogFragment(), UiStateListener<BaseUiState> {

    @Inject
    lateinit var bundleHelper: PaymentsBundleHelper

    private lateinit var binding: FragmentRemoveFundingSourceDialogBinding
    private lateinit var viewModel: RemoveFundingSourceViewModel

    private val args: RemoveFundingSourceArgs by lazy {
        // The sheet cannot open without a RemoveFundingSourceArgs under "args"; if it is missing,
        // the first access throws.
        BundleCompat.getParcelable(requireArguments(), "args", RemoveFundingSourceArgs::class.java)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRemoveFundingSourceDialogBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[RemoveFundingSourceViewModel::class.java]
        // Binding expressions observe the model's live values only when a lifecycle owner is set,
        // and the view's owner stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)

        // This runs on every view creation, including after recreation, so the model receives the
        // funding source again each time.
        viewModel.setFundingSource(args.fundingSource)

        return binding.root
    }

    override fun uiStateUpdated(uiState: BaseUiState) {
        when (uiState) {
            is DismissFundingSourceRemovalDialog -> dialog?.dismiss()
        }
    }

    /**
     * A result is sent only once the removal has succeeded or failed; closing the sheet before that reports nothing.
     */
    override fun onDetach() {
        super.onDetach()
        viewModel.removalSuccessful.value?.let {
            setFragmentResult(
                bundleHelper.removeFundingSourceRequestKey,
                bundleHelper.buildRemoveFundingSourceResultBundle(it)
            )
        }
    }
}
