/*
 * Shows the payments onboarding start screen by binding a layout to its view model and turning
 * part of the help text into a tappable link. The view model is handed to the base fragment in
 * onCreate and to the binding in onCreateView. Once the view exists, the fragment observes
 * help-center events and starts each posted intent as an activity. Back presses go to the view
 * model and are always reported as handled.
 */
package com.drasatra.tpandroid.accountablepayments.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.fragment.app.viewModels
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentPaymentOnboardingStartBinding
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.core.ui.span.ClickableSpanFactory
import com.drasatra.tpandroid.core.ui.span.TextWithClickableSpanState
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * This fragment provides introductory information about AP onboarding.
 */
@AndroidEntryPoint(BaseFragment::class)
class PaymentsOnboardingStartFragment : Hilt_PaymentsOnboardingStartFragment(), BackPressHandler {

    private val viewModel: PaymentsOnboardingStartViewModel by viewModels()
    private var _binding: FragmentPaymentOnboardingStartBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is set
     * only between those two callbacks.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentOnboardingStartBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Ties LiveData-driven layout expressions to the view's lifecycle rather than the
        // fragment's, so updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpObservers()
        setHelpText()
    }

    private fun setHelpText() {
        // The second string is passed as the span text, and its click callback forwards to
        // onHelpCenterClick, whose intent arrives back through the observer set up in
        // setUpObservers.
        val spannable = TextWithClickableSpanState(
            text = getString(R.string.onboarding_start_card_help),
            spanColorAttr = com.drasatra.tpandroid.core.ui.R.attr.bottomNavActiveColor,
            isUnderlined = false,
            spans = arrayOf(getString(R.string.onboarding_start_card_clickable_help))
        ).let { ClickableSpanFactory.create(requireContext(), it) { viewModel.onHelpCenterClick() } }

        binding.onboardingStartHelpText.apply {
            text = spannable
            // Without a link movement method, taps on the span would not reach its click handler.
            movementMethod = LinkMovementMethodCompat.getInstance()
        }
    }

    private fun setUpObservers() {
        with(viewModel) {
            // A null event value skips the launch, so nothing is started.
            helpCenterStart.observe(viewLifecycleOwner) { event ->
                event.value?.let { intent -> startActivity(intent) }
            }
        }
    }

    /**
     * The let drops the view model's result, so this always returns true and the back press never
     * falls through to default handling.
     */
    override fun onBackPressed() = viewModel.onBackPressed().let { true }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // instance outlives its view.
        _binding = null
    }
}
