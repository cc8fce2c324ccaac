/*
 * Bottom-sheet dialog that passes a thread id from its navigation arguments to
 * EmailMessagingRecordDialogViewModel and reports the outcome back to the caller. onCreate sets up
 * the view model, onCreateView binds it to the layout, and onViewCreated starts the view model and
 * observes two event streams: one stores a result bundle and the other closes the dialog. The
 * stored bundle is delivered only in onDismiss, so the caller receives it once the sheet has
 * closed.
 */
package com.drasatra.tpandroid.messaging.ui.emailmessagingrecord

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.messaging.databinding.FragmentMessagingEmailRecordDialogBinding
import com.drasatra.tpandroid.messaging.ui.utils.MessagingBundleHelper
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class EmailMessagingRecordDialogFragment: Hilt_EmailMessagingRecordDialogFragment() {

    @Inject
    lateinit var bundleHelper: MessagingBundleHelper

    private val fragmentArgs: EmailMessagingRecordDialogFragmentArgs by navArgs()
    /**
     * Lazy, so navArgs is read only on first use in onCreate, once the fragment's arguments are
     * attached.
     */
    private val args by lazy{
        fragmentArgs.args
    }

    private var binding: FragmentMessagingEmailRecordDialogBinding? = null
    private lateinit var viewModel:EmailMessagingRecordDialogViewModel
    /**
     * Latest bundle built from an action result. It stays null until one arrives, and in that case
     * nothing is sent on dismiss.
     */
    private var result:Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so it outlives configuration changes; threadId is assigned
        // again on every onCreate.
        viewModel = ViewModelProvider(this).get(EmailMessagingRecordDialogViewModel::class.java)
        viewModel.threadId = args.threadId
        setBaseViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMessagingEmailRecordDialogBinding.inflate(inflater, container, false).also{
            it.viewModel = viewModel
            // viewLifecycleOwner makes the layout's LiveData bindings stop updating once the view
            // is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        setUpObservers()
    }

    private fun setUpObservers(){
        viewModel.apply {
            emailRecordActionResult.observe(viewLifecycleOwner){ event ->
                if (event != null && !event.checkThenMarkHandled()){
                    event.peekValue().run {
                        // Only stores the bundle. Sending waits for onDismiss, so the caller gets
                        // a single result when the sheet closes.
                        this@EmailMessagingRecordDialogFragment.result = bundleHelper.buildEmailMessagingRecordBundle(this)
                    }
                }
            }

            emailRecordDialogState.observe(viewLifecycleOwner){ event ->
                if (event != null && !event.checkThenMarkHandled()){
                    event.peekValue().run {
                        // The event's value is unused: any dialog-state event closes the sheet,
                        // which in turn triggers onDismiss.
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result?.let {
            // Posted under the helper's request key; the receiving fragment has to listen on that
            // same key.
            setFragmentResult(bundleHelper.emailRecordRequestKey,it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the view model and owner before dropping the binding stops it from holding them
        // after the view is gone.
        binding?.viewModel = null
        binding?.lifecycleOwner = null
        binding = null
    }
}
