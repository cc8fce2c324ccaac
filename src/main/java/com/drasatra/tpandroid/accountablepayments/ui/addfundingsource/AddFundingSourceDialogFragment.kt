/*
 * Shows a dialog that passes the FundingSourceInfo from its navigation arguments to
 * AddFundingSourceViewModel, closes itself when a dismiss state arrives, and reports the outcome
 * on a fragment result key. onCreateView must run first because it creates viewModel, which
 * onViewCreated and onDetach then use. The result is sent from onDetach, so it goes out however
 * the dialog closes, provided both view model values are set by then.
 */
package com.drasatra.tpandroid.accountablepayments.ui.addfundingsource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentAddFundingSourceBinding
import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
class AddFundingSourceDialogFragment: Hilt_AddFundingSourceDialogFragment(), UiStateListener<AddFundingSourceUiState> {
    private val _args: AddFundingSourceDialogFragmentArgs by navArgs()
    private val args: AddFundingSourceArgs by lazy { _args.args }

    @Inject lateinit
    var bundleHelper: PaymentsBundleHelper

    private lateinit var binding: FragmentAddFundingSourceBinding
    private lateinit var viewModel: AddFundingSourceViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddFundingSourceBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(AddFundingSourceViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        baseViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onViewCreated(args.info)
    }

    /**
     * Only the dismiss state is acted on; any other state leaves the dialog as it is.
     */
    override fun uiStateUpdated(uiState: AddFundingSourceUiState) {
        when (uiState) {
            is DismissAddFundingSourceDialogUiState ->
                dismiss()
        }
    }

    override fun onDetach() {
        super.onDetach()

        val accountLinked = viewModel.accountLinked.value
        val errorCode = viewModel.errorCode.value
        // If either value is still null, no result is set, so listeners get nothing rather than a
        // partial result.
        if (accountLinked != null && errorCode != null) {
            setFragmentResult(
                bundleHelper.addFundingSourceRequestKey,
                bundleHelper.buildAddFundingSourceResultBundle(
                    accountLinked = accountLinked,
                    errorCode = errorCode,
                ),
            )
        }
    }
}
