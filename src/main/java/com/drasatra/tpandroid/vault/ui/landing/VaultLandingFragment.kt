/*
 * Runs the vault landing screen: it inflates a data-bound layout tied to VaultLandingViewModel,
 * starts the quota load and adds the landing options menu. When its arguments carry "selectItem" =
 * true it acts as a selection step. In that case onResume has the view model open the all-files
 * list in selection mode. When the view is rebuilt on return, checkForVaultItem reads values left
 * in this entry's saved state, forwards a picked item to the previous entry and pops. Without that
 * flag, onResume shows the vault intro dialog once, on the first launch recorded in prefs.
 */
package com.drasatra.tpandroid.vault.ui.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType
import com.drasatra.tpandroid.vault.R
import com.drasatra.tpandroid.vault.databinding.FragmentVaultLandingBinding
import com.drasatra.tpandroid.vault.models.TPVaultItem
import com.drasatra.tpandroid.vault.utils.VaultBundleHelper

import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class VaultLandingFragment : Hilt_VaultLandingFragment(), BackPressHandler {

    private lateinit var binding : FragmentVaultLandingBinding
    private lateinit var viewModel: VaultLandingViewModel

    @Inject lateinit var prefs: AppSharedPrefs
    @Inject lateinit var bundleHelper: VaultBundleHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVaultLandingBinding.inflate(inflater, container, false)
        // Scoped to this fragment rather than its view, so vaultItemSelectionStarted survives the
        // view being rebuilt after returning from the list.
        viewModel = ViewModelProvider(this)[VaultLandingViewModel::class.java]

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setBaseViewModel(viewModel)

        val context = requireContext()
        // Issued on every view creation, so the quota is refetched each time the user comes back
        // to this screen.
        viewModel.getVaultQuota(context)

        checkForVaultItem()

        return binding.root
    }

    /**
     * Does nothing unless a value is present under one of the two keys in this fragment's own back
     * stack entry.
     */
    private fun checkForVaultItem(){
        // Listen for result to navigate back to parent fragment with the selected vault item
        findNavController().currentBackStackEntry?.savedStateHandle?.get<TPVaultItem?>("vaultItem")?.let { vaultItem ->
            setFragmentResult(bundleHelper.selectVaultItemKey, bundleHelper.builtSelectVaultItemResult(vaultItem ))
            // Clears the guard in doItemSelection so a later selection can navigate again.
            viewModel.vaultItemSelectionStarted = false

            // The item is delivered two ways: as a fragment result above, and under the same
            // "vaultItem" key in the previous entry's saved state. After that this landing screen
            // pops itself.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("vaultItem", vaultItem)
            findNavController().popBackStack()
        }

        // Listen for result to pop back two entries totally out of selection mode
        findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean?>("navigateUpFromSelection")?.let {
            // Only a stored true pops this screen; false or a missing value leaves it in place.
            if(it){
                findNavController().popBackStack()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Added on every start, after the base class's own onStart work.
        addOptionsMenu(R.menu.menu_vault_landing)
    }

    override fun getSearchMenuItemId(): Int = R.id.item_search

    override fun onResume() {
        super.onResume()

        // Runs on every resume in selection mode, but the view model's flag lets only the first
        // call navigate until the flag is reset.
        if(arguments?.getBoolean("selectItem") == true) {
            viewModel.doItemSelection()
        }else{
            checkForFirstFeatureLaunch()
        }
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        // Hidden for every menu item, including those passed on to the base class.
        hideFabs()

        if(menuItemId == R.id.item_info){
            showIntroDialogFragment(FeatureIntroType.Vault)
        }else{
            super.onMenuItemSelected(menuItemId)
        }
    }

    private fun checkForFirstFeatureLaunch(){
        // The flag is cleared before the dialog is shown, so the automatic intro appears only
        // once. The info menu item can still show it again.
        if(prefs.isFirstLaunch(FeatureIntroType.Vault)){
            prefs.setFirstLaunch(FeatureIntroType.Vault, false)
            showIntroDialogFragment(FeatureIntroType.Vault)
        }
    }
    
    /**
     * Returning true consumes the back press. In selection mode this screen pops itself, otherwise
     * false leaves back handling to the caller.
     */
    override fun onBackPressed(): Boolean{
        val args = arguments
        
        return if(args?.getBoolean("selectItem") == true){
            findNavController().popBackStack()
            true
        }else{
            false
        }
    }
}
