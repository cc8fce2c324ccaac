/*
 * Runs the screen for sending a match request for the matchId given in the navigation arguments.
 * The view model gets that id when the view is created, and the binding holds the view model. When
 * the view model emits ShowDialogUiState, the fragment opens a dialog for choosing the invitation
 * method. The chosen method comes back as a child fragment result and opens the invitation dialog.
 * That dialog's result bundle is passed to the view model. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.drasatra.tpandroid.login.ui.coparent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.login.databinding.FragmentSendMatchRequestBinding
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.view.ViewUtils
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SendMatchRequestFragment : Hilt_SendMatchRequestFragment(),
    UiStateListener<SendMatchRequestUiState> {

    private var _binding: FragmentSendMatchRequestBinding? = null
    /**
     * The getter throws if it is read before inflation or after onDestroyView has cleared the
     * backing field.
     */
    private val binding: FragmentSendMatchRequestBinding get() = _binding!!

    private val args: SendMatchRequestFragmentArgs by navArgs()
    private lateinit var viewModel: SendMatchRequestViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSendMatchRequestBinding.inflate(inflater, container, false)
        // The id is passed in every time a view is created, so a recreated view sets the same
        // matchId again.
        viewModel = ViewModelProvider(this)[SendMatchRequestViewModel::class.java]
        viewModel.initialize(args.matchId)

        binding.viewModel = viewModel
        setBaseViewModel(viewModel)
        setupUi()
        // The listeners are tied to viewLifecycleOwner, so they are delivered only while the view
        // exists and are removed when it is destroyed.
        setupObservers()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun uiStateUpdated(uiState: SendMatchRequestUiState) {
        // ShowDialogUiState is the only state handled here; other SendMatchRequestUiState
        // subclasses are ignored.
        when (uiState) {
            is ShowDialogUiState -> showInvitationMethodDialog()
        }
    }

    private fun setupUi() = with(binding) {
        header.backButton.apply {
            visibility = View.VISIBLE
            setOnClickListener { this@SendMatchRequestFragment.viewModel.navigateUp() }
        }
    }

    private fun setupObservers() {
        childFragmentManager.setFragmentResultListener(
            "com.talkinparents.tpandroid.ChooseInvitationMethodDialogFragment.KEY_RESULT.",
            viewLifecycleOwner
        ) { _, bundle ->
            with(ViewUtils) {
                // If the bundle has no method under the key, or the value has another type, the
                // result is null and no invitation dialog is shown.
                bundle.getSerializableCompat(
                    "com.talkinparents.tpandroid.ChooseInvitationMethodDialogFragment.KEY_METHOD",
                    SignUpInvitationMethodType::class.java
                )
            }?.let { showInvitationDialog(it) }
        }

        childFragmentManager.setFragmentResultListener(
            "com.talkinparents.tpandroid.SendInvitationDialogFragment.KEY_RESULT",
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.handleInvitationResult(bundle)
        }
    }

    private fun showInvitationMethodDialog() {
        ChooseInvitationMethodDialogFragment().also {
            it.show(childFragmentManager, "ChooseInvitationMethodDialogFragment")
        }
    }

    private fun showInvitationDialog(invitationMethod: SignUpInvitationMethodType) {
        SendInvitationDialogFragment.newInstance(invitationMethod).also {
            it.show(childFragmentManager, "ChooseInvitationMethodDialogFragment")
        }
    }
}
