/*
 * Shows conversation details in a bottom-sheet dialog. It creates its view model in onCreate,
 * binds it to the inflated layout, and passes the title, owner id and creation time from
 * navigation arguments once the view exists. In onStart it sizes the sheet to 90% of screen height
 * and opens it fully expanded. Observers react to view model events by opening the email record
 * dialog, dismissing this dialog, or showing or hiding the email section. Results posted under the
 * email record key go back to the view model, and on detach the selected call type is published
 * under the details request key.
 */
package com.drasatra.tpandroid.messaging.ui.conversation

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drasatra.tpandroid.messaging.databinding.FragmentConversationDetailsBinding
import com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordArgs
import com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordDialogFragment
import com.drasatra.tpandroid.messaging.ui.utils.MessagingBundleHelper
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The annotation argument names the real superclass, which Hilt places under the generated base
 * this class extends.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ConversationDetailsFragment : Hilt_ConversationDetailsFragment() {

    @Inject
    lateinit var bundleHelper: MessagingBundleHelper

    private lateinit var viewModel: ConversationDetailsViewModel
    private val args: ConversationDetailsFragmentArgs by navArgs()
    private lateinit var binding: FragmentConversationDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to this fragment keeps the view model across configuration changes; it must
        // exist before onCreateView binds it.
        viewModel = ViewModelProvider(this).get(ConversationDetailsViewModel::class.java)
        setBaseViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConversationDetailsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        viewModel.onCreateView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = args.title
        val createdWhen = args.createdWhen

        // Navigation arguments are read only here, once the view exists, so the view model gets
        // them after onCreateView.
        viewModel.onViewCreated(title, args.ownerId, createdWhen)

        setUpObservers()
    }

    override fun onStart() {
        super.onStart()

        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // System display metrics give the full screen height, so a 2000 px screen gives a 1800
            // px sheet.
            layoutParams.height = (Resources.getSystem().displayMetrics.heightPixels * 0.90).toInt()
            bottomSheet.layoutParams = layoutParams
            // Set the peek height and other behavior properties
            behavior.peekHeight = layoutParams.height
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    private fun setUpObservers() {
        viewModel.emailRecordState.observe(viewLifecycleOwner) { state ->
            state?.let {
                // The dialog opens only when the event was not already handled, so a value
                // redelivered to a new view observer does not open a second dialog.
                if (!it.checkThenMarkHandled()) {
                    state.peekValue()
                    EmailMessagingRecordDialogFragment().apply {
                        // The dialog gets its thread id from this fragment's own navigation
                        // arguments, stored under the key "args".
                        arguments = bundleOf(
                            "args" to EmailMessagingRecordArgs(args.args.threadId)
                        )
                    }.show(parentFragmentManager, "email_record_fragment")
                }
            }
        }
        viewModel.dismissDialogState.observe(viewLifecycleOwner) {
            // A null event value leaves the dialog open.
            it.value?.run {
                dismiss()
            }
        }

        viewModel.isEmailConversationEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.emailLayout?.isVisible = isEnabled
        }

        registerEmailRecordResultListener()
    }

    private fun registerEmailRecordResultListener() {
        // Registering again under the same key replaces the earlier listener, so repeated view
        // creation leaves one listener.
        setFragmentResultListener(bundleHelper.emailRecordRequestKey) { requestKey, result ->
            onFragmentResult(requestKey, result)
        }
    }

    fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == bundleHelper.emailRecordRequestKey) {
            val emailMessagingRecordResult = bundleHelper.getEmailMessagingRecordResult(result)
            // A bundle that yields no record result is ignored.
            emailMessagingRecordResult?.let { result ->
                viewModel.onEmailRecordResult(result)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        val requestKey = bundleHelper.conversationDetailsRequestKey
        // Runs on every detach, so the current call type is published even if it never changed,
        // and it may be null.
        setFragmentResult(requestKey, bundleHelper.buildConversationDetailsResultBundle(viewModel.selectedCallType.value))
    }
}
