/*
 * Shows an agreement, either as a page loaded into a WebView or as HTML terms text, and reports
 * acceptance back to the previous screen. onCreateView builds the binding and ViewModel, then
 * passes the navigation arguments to the ViewModel, which answers through uiStateUpdated. A URL
 * state sets WebView darkening before loading, a text state renders HTML, and an accepted state
 * publishes a fragment result and navigates up.
 */
package com.drasatra.tpandroid.settings.ui.agreement

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.drasatra.tpandroid.settings.databinding.FragmentShowAgreementBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ShowAgreementFragment : Hilt_ShowAgreementFragment(), UiStateListener<ShowAgreementUiState> {

    companion object {
        const val KEY_ACCEPTED = "request_acceptance"
        /**
         * Same key that ShowAgreementFragmentArgs uses to store type in its bundle.
         */
        const val ARG_TYPE = "type"
    }

    private lateinit var binding: FragmentShowAgreementBinding

    private lateinit var viewModel: ShowAgreementViewModel

    private val args: ShowAgreementFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShowAgreementBinding.inflate(inflater, container, false)

        // Scoped to this fragment, so the same ViewModel is returned after a configuration change.
        viewModel = ViewModelProvider(this)[ShowAgreementViewModel::class.java]
        // Ties binding observers to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        super.setBaseViewModel(viewModel)

        // Called only after the binding and ViewModel are wired, so the binding is in place before
        // the ViewModel starts producing states.
        viewModel.onCreateView(args, requireContext())

        return binding.root
    }

    override fun uiStateUpdated(uiState: ShowAgreementUiState) {
        when (uiState) {
            is OnUrlFoundUiState -> {
                // Darkening is configured before loadUrl so the page loads with the chosen mode.
                prepareWebViewMode(uiState.isDarkModeActive)
                binding.webView.loadUrl(uiState.url)
            }

            is OnTermsOfServiceUpdatedUiState -> {
                binding.termsOfServiceTextView.text = Html.fromHtml(uiState.text, Html.FROM_HTML_MODE_LEGACY)
            }

            is OnAgreementAccepted -> accept(uiState.type)
        }
    }

    private fun prepareWebViewMode(isDarkModeActive: Boolean) {
        val settings = binding.webView.settings
        // Algorithmic darkening is tried first, FORCE_DARK only when that is unsupported, and
        // otherwise the missing support is just logged.
        when {
            WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING) -> {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, isDarkModeActive)
            }

            WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK) -> {
                val forceDark = if (isDarkModeActive) WebSettingsCompat.FORCE_DARK_ON else WebSettingsCompat.FORCE_DARK_OFF
                WebSettingsCompat.setForceDark(settings, forceDark)
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(settings, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING)
                }
            }
            else -> {
                Logger.i { "WebView doesn't support ALGORITHMIC_DARKENING and FORCE_DARK" }
            }
        }
    }

    private fun accept(agreementType: Int) {
        // KEY_ACCEPTED serves as both request key and bundle key, so a listener on that key reads
        // the type, e.g. 2, from the bundle under the same name.
        setFragmentResult(KEY_ACCEPTED, bundleOf(KEY_ACCEPTED to agreementType))
        viewModel.navigateUp()
    }
}
