/*
 * A dialog that starts its view model from the vault item and share type given as navigation
 * arguments, then shows what the view model produces. It puts a checkmark on the chosen
 * link-expiry button, shows messages under the email and note fields, and launches a share Intent.
 * onCreateView must run before onViewCreated, because it creates the binding and view model that
 * onViewCreated and the observers use. An intent state starts an activity and closes the dialog,
 * while an error state replaces the field errors.
 */
package com.drasatra.tpandroid.vault.ui.sharetype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.vault.databinding.FragmentVaultShareTypeBinding
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class VaultShareTypeFragment : Hilt_VaultShareTypeFragment(),
    UiStateListener<VaultShareTypeUiState> {

    companion object {
        const val TAG = "com.drasatra.tpandroid.VaultShareTypeFragment"
    }

    /**
     * Both of these are set in onCreateView, and any use before that call throws.
     */
    private lateinit var binding: FragmentVaultShareTypeBinding
    private lateinit var viewModel: VaultShareTypeViewModel
    private val args: VaultShareTypeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentVaultShareTypeBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to this dialog, not to the activity.
        viewModel = ViewModelProvider(this).get(VaultShareTypeViewModel::class.java)
        // Without a lifecycle owner, the layout's LiveData bindings would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // This gives the base fragment the same view model instance as the binding.
        baseViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets the nav arguments before the observers are attached.
        viewModel.onViewCreated(args.vaultItem, args.shareType)
        setUpObservers()
    }

    /**
     * The when has no else branch, so any other VaultShareTypeUiState subtype is ignored here.
     */
    override fun uiStateUpdated(uiState: VaultShareTypeUiState) {
        when (uiState) {
            is ShareIntentUiState -> {
                startActivity(uiState.intent)
                // The dialog closes only after startActivity returns, so a thrown exception leaves
                // it open.
                dialog?.dismiss()
            }
            is ShareInputErrorUiState -> {
                showErrors(uiState.errors)
            }
        }
    }

    private fun setUpObservers() {
        // Show a checkmark on the button of the selected expiration time only
        viewModel.linkExpirationTime.observe(viewLifecycleOwner, {
            // One drawable instance is loaded on each change and given only to the selected
            // button. For example, TwoDays puts it on twoDayButton and clears the other two.
            val icon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_checkmark)
            when (it) {
                VaultShareTypeViewModel.LinkExpirationTime.OneDay -> {
                    binding.oneDayButton.icon = icon
                    binding.twoDayButton.icon = null
                    binding.neverButton.icon = null
                }
                VaultShareTypeViewModel.LinkExpirationTime.TwoDays -> {
                    binding.oneDayButton.icon = null
                    binding.twoDayButton.icon = icon
                    binding.neverButton.icon = null
                }
                VaultShareTypeViewModel.LinkExpirationTime.Never -> {
                    binding.oneDayButton.icon = null
                    binding.twoDayButton.icon = null
                    binding.neverButton.icon = icon
                }
                else -> {
                    binding.oneDayButton.icon = null
                    binding.twoDayButton.icon = null
                    binding.neverButton.icon = null

                }
            }
        })
    }

    private fun showErrors(errors: List<VaultShareTypeViewModel.EmailInputError>) {

        // Old errors are cleared first, so a field that is now valid loses its message. An empty
        // list clears both fields.
        binding.emailInputLayout.error = null
        binding.noteInputLayout.error = null

        // Each error sets only its own layout, and a repeated error just writes the same message
        // again.
        errors.forEach {
            when (it) {
                VaultShareTypeViewModel.EmailInputError.INVALID_NOTE -> {
                    binding.noteInputLayout.error = getString(com.drasatra.tpandroid.vault.R.string.error_invalid_note)
                }
                VaultShareTypeViewModel.EmailInputError.INVALID_EMAIL -> {
                    binding.emailInputLayout.error = getString(com.drasatra.tpandroid.vault.R.string.error_invalid_email)
                }
            }
        }
    }
}
