/*
 * Shows a dialog saying payments are unavailable, with a dismiss button and help text that
 * contains a clickable span, and reports a fragment result when the fragment detaches. A click on
 * the span goes to the view model. The view model's intentEvent flow is collected only while the
 * fragment is resumed, and each emitted intent is started as an activity. The binding exists only
 * between onCreateView and onDestroyView, and the view model is given to the base class in
 * onCreate and cleared in onDestroy.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentsunavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentPaymentsUnavailableDialogBinding
import com.drasatra.tpandroid.core.accountablepayments.util.PaymentsDeepLinkBundleHelper
import com.drasatra.tpandroid.core.ui.span.ClickableSpanFactory
import com.drasatra.tpandroid.core.ui.span.TextWithClickableSpanState
import com.drasatra.tpandroid.utilities.view.setUpBottomSheetEdgeToEdge
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class PaymentsUnavailableDialogFragment : Hilt_PaymentsUnavailableDialogFragment() {

    private var _binding: FragmentPaymentsUnavailableDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = requireNotNull(_binding)

    private val viewModel: PaymentsUnavailableDialogViewModel by viewModels()

    @Inject
    lateinit var paymentsDeepLinkBundleHelper: PaymentsDeepLinkBundleHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves attaching the root view to the fragment framework.
        _binding = FragmentPaymentsUnavailableDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheetEdgeToEdge(binding.protectionLayout, binding.scrollView)
        setUpCollectors()
        setUpListeners()
        setUpClickableText()
    }

    /**
     * repeatOnLifecycle cancels the inner collection when the fragment drops below RESUMED and
     * restarts it on resume, so intents are started only while it is in front. If intentEvent is
     * null, nothing is collected.
     */
    private fun setUpCollectors(): Job = lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.intentEvent?.let { intentEvent ->
                launch {
                    intentEvent.collect { intent ->
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun setUpListeners() {
        binding.button.setOnClickListener { dismiss() }
    }

    private fun setUpClickableText() {
        // Without this movement method, the span in the text does not receive clicks.
        binding.helpText.movementMethod = LinkMovementMethodCompat.getInstance()
        // Only the substring taken from the clickable string resource becomes clickable, tinted
        // with the bottomNavActiveColor theme attribute.
        binding.helpText.text = ClickableSpanFactory.create(
            context = requireContext(),
            state = TextWithClickableSpanState(
                getString(R.string.payments_unavailable_help_text),
                com.drasatra.tpandroid.core.ui.R.attr.bottomNavActiveColor,
                false,
                *arrayOf(getString(R.string.payments_unavailable_help_text_clickable)),
            ),
            onClick = {
                viewModel.onHelpCenterClick()
            },
        )
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        setBaseViewModel(null)
        super.onDestroy()
    }

    override fun onDetach() {
        // Runs on every detach, however the dialog was closed, so the result is always published.
        setPaymentsUnavailableResult()
        super.onDetach()
    }

    // Publishes the same result under both request keys.
    private fun setPaymentsUnavailableResult() {
        // One bundle is built and shared by both results.
        val resultBundle = paymentsDeepLinkBundleHelper.buildPaymentsUnavailableResultBundle()
        setFragmentResult(
            requestKey = paymentsDeepLinkBundleHelper.getPaymentsUnavailableDeepLinkRequestKey(),
            result = resultBundle,
        )
        setFragmentResult(
            requestKey = paymentsDeepLinkBundleHelper.getPaymentsUnavailableRequestKey(),
            result = resultBundle,
        )
    }

    companion object {
        const val TAG = "PaymentsUnavailableDialogFragment"
    }

}
