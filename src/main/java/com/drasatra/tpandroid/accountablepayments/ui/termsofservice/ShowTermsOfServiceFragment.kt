/*
 * Shows terms of service text: on view creation it asks its view model to load the text, then
 * renders the HTML string from a TermsOfServiceDownloadedUiState into a text view. Binding and
 * view model are set in onCreateView, so onViewCreated and uiStateUpdated rely on that order to
 * find both lateinit fields initialised.
 */
package com.drasatra.tpandroid.accountablepayments.ui.termsofservice

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentShowTermsOfServiceBinding
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ShowTermsOfServiceFragment : Hilt_ShowTermsOfServiceFragment(), UiStateListener<ShowTermsOfServiceUiState> {
    private lateinit var binding: FragmentShowTermsOfServiceBinding
    private lateinit var viewModel: ShowTermsOfServiceViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShowTermsOfServiceBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes while the fragment lives.
        viewModel = ViewModelProvider(this)[ShowTermsOfServiceViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setBaseViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
    }

    override fun uiStateUpdated(uiState: ShowTermsOfServiceUiState) {
        when (uiState) {
            is TermsOfServiceDownloadedUiState -> {
                // Legacy mode parses block elements with blank lines between them.
                binding.termsOfServiceTextView.text = Html.fromHtml(uiState.termsOfService, Html.FROM_HTML_MODE_LEGACY)
            }
        }
    }
}
