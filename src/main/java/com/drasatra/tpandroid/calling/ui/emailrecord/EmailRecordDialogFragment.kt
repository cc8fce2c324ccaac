/*
 * Bottom-sheet dialog that reads its navigation arguments and passes the call type and item id to
 * its view model. It then binds the layout to that view model and closes once the view model posts
 * a dismiss state.
 */
package com.drasatra.tpandroid.calling.ui.emailrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.calling.databinding.FragmentEmailRecordDialogBinding
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class EmailRecordDialogFragment : Hilt_EmailRecordDialogFragment(), UiStateListener<EmailRecordUiState> {
    private val _args: EmailRecordDialogFragmentArgs by navArgs()
    private val args: EmailRecordArgs by lazy { _args.args }
    private lateinit var binding: FragmentEmailRecordDialogBinding
    private lateinit var viewModel: EmailRecordViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmailRecordDialogBinding.inflate(inflater, container, false)
        // The ViewModel is scoped to this fragment, yet callType and itemId are reassigned from
        // the arguments each time the view is created.
        viewModel = ViewModelProvider(this)[EmailRecordViewModel::class.java]
        viewModel.callType = CallType.from(args.callType)
        viewModel.itemId = args.itemId
        // The binding's LiveData expressions need a lifecycle owner to update while the view is
        // shown.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)
        return binding.root
    }

    /**
     * The when lists only DismissUiState, so any other state reaching this listener is ignored
     * here.
     */
    override fun uiStateUpdated(uiState: EmailRecordUiState) {
        when (uiState) {
            is DismissUiState -> {
                dismiss()
            }
        }
    }
}
