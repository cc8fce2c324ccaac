/*
 * Shows the document-verification warning card and lets the user pick an item from the gallery.
 * The view model decides when to open the gallery by emitting OnOpenGalleryUiState with an intent.
 * The fragment launches that intent and passes any returned Uri back through setUploadUri.
 * warningCardState supplies the card's text, icon and tint, and initialize runs on every resume.
 */
package com.drasatra.tpandroid.accountablepayments.ui.documentverification

import android.app.Activity
import android.content.res.ColorStateList
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.drasatra.tpandroid.accountablepayments.databinding.FragmentDocumentVerificationBinding
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.utilities.uistate.UiStateListener

import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
internal class DocumentVerificationFragment : Hilt_DocumentVerificationFragment(), UiStateListener<DocumentVerificationUiState> {

    private lateinit var binding: FragmentDocumentVerificationBinding
    private lateinit var viewModel: DocumentVerificationViewModel

    /**
     * Returns the verify button as the snackbar anchor that the base class asks for.
     */
    override fun getSnackbarAnchor(): View = binding.verifyButton

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started. A cancelled pick, or a result with no Uri, is ignored.
     */
    private val openGalleryResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { viewModel.setUploadUri(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDocumentVerificationBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so it survives configuration changes but not the fragment's
        // removal.
        viewModel = ViewModelProvider(this)[DocumentVerificationViewModel::class.java]
        // Lets the layout's binding expressions observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Gives the same instance to the base class.
        baseViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the return from the gallery picker.
        viewModel.initialize()
    }

    override fun uiStateUpdated(uiState: DocumentVerificationUiState) {
        // The only state handled is OnOpenGalleryUiState, which carries the intent to launch.
        when (uiState) {
            is OnOpenGalleryUiState -> {
                openGalleryResultLauncher.launch(uiState.intent)
            }
        }
    }

    private fun setupObservers() {
        viewModel.warningCardState.observe(viewLifecycleOwner) { state ->
            binding.warningText.setText(state.messageRes)
            binding.warningIcon.setImageResource(state.iconRes)
            // The tint is a color resource ID, so it is resolved to a color against the current
            // context before being applied.
            binding.warningIcon.imageTintList = ColorStateList.valueOf(requireContext().getColorResCompat(state.iconTintRes))
        }
    }
}
