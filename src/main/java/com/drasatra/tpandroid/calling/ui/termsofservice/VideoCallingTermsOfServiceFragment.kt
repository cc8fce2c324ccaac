/*
 * Shows the video-calling consent as a dialog whose data-bound layout is wired to its own view
 * model. Tapping outside does not close it. It renders the terms text as HTML when the text
 * arrives and dismisses itself once acceptance succeeds. The binding and view model are both
 * assigned in onCreateView, so uiStateUpdated must not run before that or the lateinit binding
 * throws.
 */
package com.drasatra.tpandroid.calling.ui.termsofservice

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.calling.databinding.FragmentVideoCallingTosBinding
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class VideoCallingTermsOfServiceFragment : Hilt_VideoCallingTermsOfServiceFragment(), UiStateListener<GeneralTermsOfServiceUiState> {

    private lateinit var binding: FragmentVideoCallingTosBinding
    private lateinit var viewModel: VideoCallingTermsOfServiceViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoCallingTosBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes and its init fetch is not repeated on rotation.
        viewModel = ViewModelProvider(this)[VideoCallingTermsOfServiceViewModel::class.java]
        // Using the view's lifecycle rather than the fragment's stops bound observers when the
        // view is destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)
        binding.titleTextView.text = getString(R.string.accountable_calling_consent)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        // Set in onStart because the dialog's window exists by then; without it the dialog keeps
        // its default narrow width.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    override fun uiStateUpdated(uiState: GeneralTermsOfServiceUiState) {
        when (uiState) {
            is OnTermsOfServiceAcceptedUiState -> {
                // Safe-call, so a missing dialog makes this a no-op instead of a crash.
                dialog?.dismiss()
            }
            is OnTermsOfServiceTextUpdatedUiState -> {
                // Legacy mode separates block-level HTML elements with blank lines when turning
                // the markup into styled text.
                binding.termsOfServiceTextView.text = Html.fromHtml(uiState.termsOfService, Html.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    companion object {
        const val TAG = "VideoCallingTermsOfServiceFragment"
    }
}
