/*
 * Shows the confirmation sheet after records are sent. It reads a SendRecordsSuccessArgs from the
 * navigation arguments, lists its record types through SendRecordsSuccessAdapter, and passes the
 * email address and date to SendRecordSuccessViewModel, which the inflated layout is bound to.
 * onCreateView must run before onViewCreated, because it creates the binding and view model that
 * the later step uses.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasatra.tpandroid.records.databinding.FragmentSendRecordSuccessBinding
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class SendRecordSuccessFragment : Hilt_SendRecordSuccessFragment(), UiStateListener<SendRecordSuccessUiState> {

    companion object {
        const val TAG = "SendRecordSuccessFragment"
    }

    private val _args: SendRecordSuccessFragmentArgs by navArgs()
    /**
     * Unpacked lazily on first use by setupRecyclerView or onViewCreated; navArgs fails if the
     * fragment was opened without arguments.
     */
    private val args: SendRecordsSuccessArgs by lazy {
        _args.args
    }

    private lateinit var outerBinding: FragmentSendRecordSuccessBinding
    private lateinit var successViewModel: SendRecordSuccessViewModel
    private lateinit var sendRecordsSuccessAdapter: SendRecordsSuccessAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        outerBinding = FragmentSendRecordSuccessBinding.inflate(inflater, container, false).apply {
            // Scoped to this fragment, so the same instance comes back when the view is recreated.
            successViewModel = ViewModelProvider(this@SendRecordSuccessFragment)[SendRecordSuccessViewModel::class.java]
            // Ties the bound layout's LiveData updates to the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = successViewModel
        }

        baseViewModel = successViewModel
        setupRecyclerView()
        return outerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        successViewModel.onViewCreated(args.emailAddress, args.date)
    }


    private fun setupRecyclerView() {
        outerBinding.successFragmentRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        sendRecordsSuccessAdapter = SendRecordsSuccessAdapter(args.types, requireContext())
        outerBinding.successFragmentRecyclerview.adapter = sendRecordsSuccessAdapter
    }

    override fun uiStateUpdated(uiState: SendRecordSuccessUiState) {
        when (uiState) {
            is DialogClosedUiState -> {
                // dialog is null when the fragment is not showing as a dialog, and then nothing
                // happens.
                dialog?.dismiss()
            }
        }
    }

}
