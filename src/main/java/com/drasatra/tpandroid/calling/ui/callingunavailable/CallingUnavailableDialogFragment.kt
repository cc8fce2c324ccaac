/*
 * Tells the user, as a dismissable sheet, that the call type in the navigation argument cannot be
 * started. The texts follow the view model's state; OK closes the sheet and the help-center line
 * opens the help center. The binding exists only between onCreateView and onDestroyView.
 */
package com.drasatra.tpandroid.calling.ui.callingunavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.calling.databinding.FragmentCallingUnavailableBinding
import com.drasatra.tpandroid.calling.ui.callingunavailable.model.CallingUnavailableUiState
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment
import com.drasatra.tpandroid.utilities.view.setUpBottomSheetEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class CallingUnavailableDialogFragment : Hilt_CallingUnavailableDialogFragment() {

    private var _binding: FragmentCallingUnavailableBinding? = null
    /**
     * Reading this after onDestroyView throws IllegalArgumentException from requireNotNull,
     * because _binding is cleared there.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Scoped to this fragment, so the same instance survives view recreation for as long as the
     * fragment lives.
     */
    internal val viewModel by viewModels<CallingUnavailableViewModel>()

    /**
     * Parsed lazily from the fragment's arguments on first access, which happens in onViewCreated.
     */
    private val args: CallingUnavailableDialogFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the model to the base sheet for the fragment's whole life; onDestroy clears it
        // again.
        baseViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCallingUnavailableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpBottomSheetEdgeToEdge(
            protectionLayout = binding.protectionLayout,
            scrollingView = binding.scrollView
        )

        // Called on each view creation, so the model receives the call type again after the view
        // is recreated.
        viewModel.onViewCreated(args.callType)
        setUpCollectors()

        binding.button.setOnClickListener { viewModel.onOkayClick() }
        binding.helpText.setOnClickListener { viewModel.onHelpCenterClick() }
    }

    private fun setUpCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the sheet is RESUMED and restarts on each resume, so
            // dismiss and startActivity are never called while it is paused or stopped. Each flow
            // gets its own child coroutine, so a collect that is suspended does not block the
            // others.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch { viewModel.dismissEvent.collect { dismiss() } }
                launch { viewModel.intentEvent.collect { intent -> startActivity(intent) } }
                launch { viewModel.uiState.collect { state -> updateViews(state) } }
            }
        }
    }

    private fun updateViews(uiState: CallingUnavailableUiState) {
        // The when is exhaustive over the three states with no else branch, so adding a new state
        // will not compile until it gets its own title and description pair here.
        val (headerResId, bodyResId) = when (uiState) {
            CallingUnavailableUiState.PhoneCallingUnavailable ->
                R.string.phone_calling_unavailable_title to R.string.phone_calling_unavailable_description
            CallingUnavailableUiState.VideoCallingUnavailable ->
                R.string.video_calling_unavailable_title to R.string.video_calling_unavailable_description
            CallingUnavailableUiState.Default ->
                R.string.calling_unavailable_title to R.string.calling_unavailable_description
        }
        binding.header.setText(headerResId)
        binding.body.setText(bodyResId)
    }

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view tree be garbage-collected while the
        // fragment itself stays alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Undoes the assignment made in onCreate.
        baseViewModel = null
        super.onDestroy()
    }
}
