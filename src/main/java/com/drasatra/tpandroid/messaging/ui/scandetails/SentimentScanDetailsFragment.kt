/*
 * Shows the details of one sentiment scan in a bottom sheet and lets the user rate it with a
 * positive or negative feedback button. On view creation it passes the scan guid and error message
 * from the navigation arguments to the view model. It then collects the view model's flows while
 * resumed, redrawing the score chip, reason text and feedback buttons on each emission. Button
 * clicks go only to the view model, which drives the feedback state. A dismiss event marks the
 * sheet as errored and closes it, and that flag is published as a fragment result on detach.
 */
package com.drasatra.tpandroid.messaging.ui.scandetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drasatra.tpandroid.messaging.databinding.FragmentScanDetailsBinding
import com.drasatra.tpandroid.messaging.ui.base.AiUserFeedbackUiState
import com.drasatra.tpandroid.messaging.ui.base.SentimentScoreUiState
import com.drasatra.tpandroid.messaging.ui.utils.MessagingBundleHelper
import com.drasatra.tpandroid.messaging.ui.utils.SentimentScannerUiUtils
import com.drasatra.tpandroid.utilities.view.setUpBottomSheetEdgeToEdge
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class SentimentScanDetailsFragment: Hilt_SentimentScanDetailsFragment() {

    private var _binding: FragmentScanDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * from requireNotNull.
     */
    private val binding: FragmentScanDetailsBinding
        get() = requireNotNull(_binding)

    @Inject
    lateinit var uiHelper: SentimentScannerUiUtils

    @Inject
    lateinit var bundleHelper: MessagingBundleHelper

    private val viewModel: SentimentScanDetailsViewModel by viewModels()
    private val args: SentimentScanDetailsFragmentArgs by navArgs()

    /**
     * Set only by setErrorResultAndDismiss and read in onDetach, so it stays false when the sheet
     * is closed any other way.
     */
    private var inErrorState: Boolean = false

    /**
     * Reads the nullable backing field, so it returns null instead of throwing once the view is
     * gone.
     */
    override fun getSnackbarAnchor(): View? {
        return _binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with setBaseViewModel(null) in onDestroy.
        setBaseViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScanDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheetEdgeToEdge(binding.protectionLayout, binding.scrollView)
        // Runs before setUpCollectors, which reads the view model's nullable flows each time the
        // fragment resumes.
        viewModel.onViewCreated(args.scanGuid, args.errorMessage)
        setUpCollectors()
        setUpClickListeners()
    }

    /**
     * Each time the fragment reaches RESUMED, a fresh set of child collectors starts, and they are
     * cancelled when it drops below RESUMED. A flow that is null at that moment is skipped for
     * that resume.
     */
    private fun setUpCollectors() = lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.scoreChipUiState?.let { flow ->
                launch {
                    flow.collect { scoreChipUiState ->
                        updateSentimentScoreChip(scoreChipUiState)
                    }
                }
            }
            viewModel.scoreReason?.let { flow ->
                launch {
                    flow.collect { scoreReason ->
                        updateReasonText(scoreReason)
                    }
                }
            }
            viewModel.userFeedbackUiState?.let { flow ->
                launch {
                    flow.collect { userFeedbackUiState ->
                        updateUserFeedbackUi(userFeedbackUiState)
                    }
                }
            }
            viewModel.dismissEvent?.let { flow ->
                launch {
                    flow.collect {
                        setErrorResultAndDismiss()
                    }
                }
            }
        }
    }

    private fun updateSentimentScoreChip(sentimentScoreChipUiState: SentimentScoreUiState) {
        // Redraws the chip from the latest state on every emission.
        uiHelper.setUpSentimentScoreChip(
            binding.sentimentScoreChip,
            sentimentScoreChipUiState,
            false,
            false,
        )
    }

    private fun updateReasonText(scoreReason: String) {
        binding.reasonText.setText(scoreReason)
        // A reason that is only whitespace, such as "   ", is treated as blank and hides the view
        // rather than leaving an empty gap.
        binding.reasonText.visibility = if (scoreReason.isBlank()) View.GONE else View.VISIBLE
    }

    private fun updateUserFeedbackUi(userFeedbackUiState: AiUserFeedbackUiState) {
        // With no feedback, both buttons stay clickable. Once feedback is given, only the chosen
        // button stays visible, selected and disabled, so the choice cannot be changed from this
        // screen.
        when (userFeedbackUiState) {
            AiUserFeedbackUiState.NoFeedback -> updateUserFeedbackUiWithNoFeedbackState()
            AiUserFeedbackUiState.PositiveFeedback -> updateUserFeedbackUiWithPositiveFeedbackState()
            AiUserFeedbackUiState.NegativeFeedback -> updateUserFeedbackUiWithNegativeFeedbackState()
        }
    }

    private fun updateUserFeedbackUiWithNoFeedbackState() {
        binding.positiveFeedbackButton.apply {
            isEnabled = true
            visibility = View.VISIBLE
            isSelected = false
        }
        binding.negativeFeedbackButton.apply {
            isEnabled = true
            visibility = View.VISIBLE
            isSelected = false
        }
    }

    private fun updateUserFeedbackUiWithPositiveFeedbackState() {
        binding.positiveFeedbackButton.apply {
            visibility = View.VISIBLE
            isSelected = true
            isEnabled = false
        }
        binding.negativeFeedbackButton.apply {
            visibility = View.GONE
            isSelected = false
            isEnabled = false
        }
    }

    private fun updateUserFeedbackUiWithNegativeFeedbackState() {
        binding.positiveFeedbackButton.apply {
            visibility = View.GONE
            isSelected = false
            isEnabled = false
        }
        binding.negativeFeedbackButton.apply {
            visibility = View.VISIBLE
            isSelected = true
            isEnabled = false
        }
    }

    private fun setUpClickListeners() {
        // Clicks only notify the view model; the buttons change appearance only when
        // userFeedbackUiState emits.
        binding.positiveFeedbackButton.setOnClickListener { viewModel.onPositiveButtonClick() }
        binding.negativeFeedbackButton.setOnClickListener { viewModel.onNegativeButtonClick() }
    }

    private fun setErrorResultAndDismiss() {
        // The flag must be set before dismiss, so that onDetach, which runs later during teardown,
        // reports true.
        inErrorState = true
        dismiss()
    }

    override fun onDestroyView() {
        // Cleared because the fragment can outlive its view, and the binding would otherwise keep
        // the destroyed views reachable.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        setBaseViewModel(null)
        super.onDestroy()
    }

    override fun onDetach() {
        // This runs on every detach, whether after an error dismiss or a plain close, and sends
        // whatever value inErrorState holds at that point.
        super.onDetach()
        // Report to the caller whether the sheet was closed because of an error.
        setFragmentResult(
            bundleHelper.sentimentScanDetailsErrorKey,
            bundleHelper.buildSentimentScanDetailsErrorBundle(inErrorState),
        )
    }
}
