/*
 * Runs the login entry screen: a looping background video, a three-page introduction pager with
 * tab indicators, and a login form whose keyboard actions and link spans all go to
 * IntroductionViewModel. The view model answers through uiStateUpdated, which shows or clears
 * field errors, pauses, stops or starts the video, or opens the biometric prompt. Its networkState
 * LiveData toggles the no-internet labels. Binding exists only from onCreateView to onDestroyView,
 * and onResume and onPause pair up to set and restore the status bar and to add and remove the
 * acceptance result listener.
 */
package com.drasatra.tpandroid.login.ui

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.drasatra.tpandroid.core.networking.utils.NetworkChangeHandler
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.core.ui.span.ClickableSpanFactory
import com.drasatra.tpandroid.core.ui.span.TextWithClickableSpanState
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentIntroductionBinding
import com.drasatra.tpandroid.login.ui.login.LoginErrorType
import com.drasatra.tpandroid.login.ui.login.LoginUiState
import com.drasatra.tpandroid.login.ui.login.OnLoginErrorReceivedUiState
import com.drasatra.tpandroid.login.ui.login.PauseBackgroundVideoUiState
import com.drasatra.tpandroid.login.ui.login.ResetLoginErrorUiState
import com.drasatra.tpandroid.login.ui.login.ShowBiometricPromptUiState
import com.drasatra.tpandroid.login.ui.login.StartBackgroundVideoUiState
import com.drasatra.tpandroid.login.ui.login.StopBackgroundVideoUiState
import com.drasatra.tpandroid.login.utils.LoginBundleHelper
import com.drasatra.tpandroid.utilities.biometrics.BiometricsRequestType
import com.drasatra.tpandroid.utilities.biometrics.BiometricsService
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.ViewUtils
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val NUM_PAGES = 3

/**
 * Gets LoginUiState changes in uiStateUpdated and network availability in onNetworkChange, and
 * passes the work to the view model.
 */
@AndroidEntryPoint(BaseFragment::class)
class IntroductionFragment : Hilt_IntroductionFragment(), UiStateListener<LoginUiState>, NetworkChangeHandler {

    /**
     * Cleared in onDestroyView; the binding getter throws NullPointerException if read outside the
     * view's lifetime.
     */
    private var _binding: FragmentIntroductionBinding? = null
    private val binding: FragmentIntroductionBinding
        get() = _binding!!

    /**
     * showLoginUi is false when the navigation bundle lacks it.
     */
    private val args: IntroductionFragmentArgs by navArgs()
    private lateinit var viewModel: IntroductionViewModel

    @Inject
    lateinit var biometricsService: BiometricsService

    @Inject
    lateinit var bundleHelper: LoginBundleHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // DataBindingUtil is used so the layout's viewModel variable and lifecycle owner can be
        // set right after inflation.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_introduction, container, false)
        // Scoped to this fragment, so the same IntroductionViewModel comes back after a
        // configuration change.
        viewModel = ViewModelProvider(this).get(IntroductionViewModel::class.java)
        binding.also {
            // viewLifecycleOwner, not the fragment, so LiveData bound in the layout stops updating
            // once the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        setBaseViewModel(viewModel)

        (activity as AppCompatActivity).supportActionBar?.hide()

        return binding.root
    }

    /**
     * Every setup step reads binding, so this must run after onCreateView has set _binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        setupViewPager()
        setupVideoView()
        setupEditTextImeActions()
        setupClickableSpans()

        // Turns looping on for the ready MediaPlayer so the background video repeats, then tells
        // the view model it is prepared.
        binding.bgVideoView.setOnPreparedListener {
            it.isLooping = true
            viewModel.onVideoPrepared()
        }

        viewModel.checkForBiometricToken()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Lays the content out under a transparent status bar while this screen is resumed;
        // onPause undoes it.
        clearStatusBar(true)
        viewModel.onVideoPrepared()
        // This code never clears the argument, so every resume with showLoginUi true opens the
        // login form again, including returns from other screens.
        if (args.showLoginUi) {
            viewModel.onGoToLoginClicked()
        }

        // The listener removes itself before handling, and onPause removes it too, so one result
        // is handled at most once and only while resumed. A value of 4 shows the privacy policy
        // for acceptance and 5 starts account creation. Any other value does nothing, including
        // the 0 that getInt returns for a missing key.
        setFragmentResultListener("request_acceptance") { _, bundle ->
            clearFragmentResultListener("request_acceptance")
            when (bundle.getInt("request_acceptance")) {
                4 -> viewModel.showPrivacyPolicyForAcceptance()
                5 -> viewModel.goToCreateAccountFlow()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        // Restores system window fitting and the theme's statusBarColor attribute.
        clearStatusBar(false)
        clearFragmentResultListener("request_acceptance")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The video is stopped before the binding is nulled, because stopPlayback reads binding.
        stopPlayback()
        _binding = null
    }

    override fun onNetworkChange(available: Boolean) {
        viewModel.onNetworkChange(available)
    }

    private fun setupVideoView() {
        val video = Uri.parse(
            "android.resource://${activity?.packageName}/${R.raw.bg_login}"
        )
        binding.bgVideoView.apply {
            setVideoURI(video)
        }
    }

    private fun pausePlayback() {
        binding.bgVideoView.pause()
    }

    private fun stopPlayback() {
        binding.bgVideoView.stopPlayback()
    }

    private fun startPlayback() {
        binding.bgVideoView.start()
    }

    private fun setupEditTextImeActions() {
        binding.loginContent.also {
            it.emailEditText.setOnEditorActionListener(loginEditTextActionListener)
            it.passwordEditText.setOnEditorActionListener(loginEditTextActionListener)
        }
    }

    // "Next" on the email field moves to the password field, "Done" on the password field logs in
    private val loginEditTextActionListener = TextView.OnEditorActionListener { textView, actionId, event ->
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            // Key-down events are consumed without acting, so a hardware Enter triggers the action
            // only once: on key-up, or on a soft keyboard action that has no event.
            return@OnEditorActionListener true
        } else {
            val defAction = false
            val actionNext = actionId == EditorInfo.IME_ACTION_NEXT
            val actionDone = actionId == EditorInfo.IME_ACTION_DONE
            binding.loginContent.let {
                when (textView) {
                    it.emailEditText -> {
                        // Returns true only when focus really moved to the password field; a null
                        // edit text or refused focus returns false and leaves the action to
                        // default handling.
                        if (actionNext && it.passwordLayout.editText?.requestFocus() == true)
                            true
                        else
                            defAction
                    }
                    it.passwordEditText -> {
                        if (actionDone) {
                            ViewUtils.hideKeyboard(textView)
                            // If the binding's viewModel variable is null, the login call is
                            // skipped but the action is still consumed.
                            it.viewModel?.onLoginClicked()
                            true
                        }
                        else defAction
                    }
                    else -> defAction
                }
            }
        }
    }

    private fun setupClickableSpans() {
        setupSupportTextButtons()
        setupBottomTextButtons()
    }

    /**
     * Fills the template with the two labels and makes each label a clickable span, so a tap
     * passes that label's text to onSpanClick.
     */
    private fun setupSupportTextButtons() {
        val liveChatText = getString(R.string.live_chat)
        val emailSupportText = getString(R.string.email_support)

        val template = getString(R.string.chat_or_email_template, liveChatText, emailSupportText)
        binding.loginContent.supportButtons.also {
            // Without a link movement method the TextView ignores taps on clickable spans.
            it.movementMethod = LinkMovementMethodCompat.getInstance()
            it.text = ClickableSpanFactory.create(
                requireContext(),
                TextWithClickableSpanState(
                    template, com.drasatra.tpandroid.core.ui.R.attr.colorOnDarkFixed, true,
                    liveChatText, emailSupportText
                )
            ) { spanText ->
                viewModel.onSpanClick(requireContext(), spanText)
            }
        }
    }

    /**
     * Works the same way as setupSupportTextButtons, but with three labels placed in
     * three_text_button_template.
     */
    private fun setupBottomTextButtons() {
        val tosText = getString(R.string.privacy_policy)
        val tos = getString(R.string.terms_of_service)
        val hc =  getString(R.string.help_center)

        val template = getString(R.string.three_text_button_template, tosText, tos, hc)
        binding.loginContent.bottomButtons.also {
            it.movementMethod = LinkMovementMethodCompat.getInstance()
            it.text = ClickableSpanFactory.create(
                requireContext(),
                TextWithClickableSpanState(
                    template, com.drasatra.tpandroid.core.ui.R.attr.colorOnDarkFixed, false,
                    tosText, tos, hc
                )
            ) { spanText ->
                viewModel.onSpanClick(requireContext(), spanText)
            }
        }
    }

    /**
     * Keeps the three tab indicators in step with the pager, with exactly one selected per page;
     * swiping to position 1, for example, selects tab1 and deselects tab0 and tab2. A position
     * above 2 throws, so the page count and these branches must change together.
     */
    private fun setupViewPager() {
        binding.introductionContent.also {
            it.viewPager.adapter = IntroductionPagerAdapter(this)
            it.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            it.tab0.isSelected = true
                            it.tab1.isSelected = false
                            it.tab2.isSelected = false
                        }
                        1 -> {
                            it.tab0.isSelected = false
                            it.tab1.isSelected = true
                            it.tab2.isSelected = false
                        }
                        2 -> {
                            it.tab0.isSelected = false
                            it.tab1.isSelected = false
                            it.tab2.isSelected = true
                        }
                        else -> throw IndexOutOfBoundsException("Selected page has no tab")
                    }
                }
            })
        }
    }

    /**
     * Built with this fragment, so the pages are its child fragments. getItemCount must match the
     * three createFragment branches and the three tabs.
     */
    private inner class IntroductionPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = 3
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> ShowIntroFragment()
                1 -> GetStartedFragment()
                2 -> PlanIntroFragment()
                else -> throw IllegalArgumentException(
                    "IntroductionPagerAdapter requires 3 and $position is not a legal value"
                )
            }
        }
    }

    private fun setupObservers() {
        // Registered on each onViewCreated under the MFA request key; onFragmentResult checks the
        // key again before passing the result on.
        setFragmentResultListener(bundleHelper.getMfaRequestKey(), ::onFragmentResult)
        // Events with a null value are skipped. Both no-internet labels, on the introduction and
        // the login content, switch together.
        viewModel.networkState.observe(viewLifecycleOwner) { networkEvent ->
            networkEvent.value?.let { hasNetwork ->
                binding.introductionContent.noInternetTextView.apply {
                    visibility = if (hasNetwork) View.GONE else View.VISIBLE
                }
                binding.loginContent.noInternetTextView.apply {
                    visibility = if (hasNetwork) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * States not listed here match no branch of this when statement and are ignored.
     */
    override fun uiStateUpdated(uiState: LoginUiState) {
        when (uiState) {
            is OnLoginErrorReceivedUiState -> showLoginUiError(uiState.type)
            is ResetLoginErrorUiState -> resetErrorUi()
            is ShowBiometricPromptUiState -> showBiometricsPrompt()
            is PauseBackgroundVideoUiState -> pausePlayback()
            is StopBackgroundVideoUiState -> stopPlayback()
            is StartBackgroundVideoUiState -> startPlayback()
        }
    }

    private fun showBiometricsPrompt() {
        // Only a Success request type triggers the biometric login; other types are ignored. A new
        // observer tied to the view lifecycle is added on each call.
        biometricsService.biometricsRequested.observe(viewLifecycleOwner) {
            if (it == BiometricsRequestType.Success) {
                viewModel.loginWithBiometrics()
            }
        }
        biometricsService.showBiometricsPrompt(this)
    }

    /**
     * Returns the activity, or null without touching any window when detached.
     */
    private fun clearStatusBar(clear: Boolean) = activity?.also {
        if (clear) {
            WindowCompat.setDecorFitsSystemWindows(it.window, false)
            it.window.statusBarColor = Color.TRANSPARENT
        } else {
            WindowCompat.setDecorFitsSystemWindows(it.window, true)
            it.window.statusBarColor = it.getColorResCompat(android.R.attr.statusBarColor)
        }
    }

    /**
     * Clears the errors on both fields at once.
     */
    private fun resetErrorUi() = binding.loginContent.also { content ->
        content.emailLayout.error = null
        content.passwordLayout.error = null
    }

    /**
     * Sets the error on one field only and leaves the other field's error unchanged; resetErrorUi
     * clears both.
     */
    private fun showLoginUiError(type: LoginErrorType) = binding.loginContent.also {
        when (type) {
            LoginErrorType.INVALID_PASSWORD -> it.passwordLayout.error = getString(R.string.error_invalid_password)
            LoginErrorType.INVALID_EMAIL -> it.emailLayout.error = getString(R.string.error_invalid_email_address)
        }
    }

    /**
     * Results under other keys are ignored, and an MFA result that parses to null never reaches
     * the view model.
     */
    private fun onFragmentResult(key: String, result: Bundle) {
        if (key == bundleHelper.getMfaRequestKey()) {
            bundleHelper.getMfaResult(result)?.let { viewModel.onMfaResult(it) }
        }
    }
}
