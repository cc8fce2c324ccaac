/*
 * Lets the user pick a vault folder as the target for a move. It hands the item being moved to
 * MoveItemViewModel, lists folders through MoveItemAdapter, and steps back inside the view model
 * on the back key while it can. The view model is created in onCreateView before the adapter that
 * calls into it, and folders are reloaded and re-observed on every resume.
 */
package com.drasatra.tpandroid.vault.ui.moveitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.vault.R
import com.drasatra.tpandroid.vault.databinding.FragmentMoveItemBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MoveItemFragment : Hilt_MoveItemFragment(), BackPressHandler {

    private lateinit var binding: FragmentMoveItemBinding
    private lateinit var viewModel: MoveItemViewModel
    private lateinit var adapter: MoveItemAdapter

    private val args: MoveItemFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMoveItemBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(MoveItemViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        setBaseViewModel(viewModel)

        // Set default folder name
        viewModel.folderName.value = getString(R.string.vault)
        viewModel.defaultFolderName = getString(R.string.vault)

        viewModel.vaultItem = args.vaultItem

        setupRecyclerView()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setupObservers()
        viewModel.getVaultFolders()
    }

    /**
     * Returning true tells the caller the press was consumed; returning false lets the default
     * back handling run.
     */
    override fun onBackPressed(): Boolean {
        return if (viewModel.canGoBack()) {
            viewModel.goBack()
            true
        } else {
            false
        }
    }

    private fun setupObservers() {
        // onResume can run many times for one view, so the old observer is removed first and one
        // emission does not update the adapter more than once.
        viewModel.onVaultFoldersUpdated.removeObservers(viewLifecycleOwner)
        viewModel.onVaultFoldersUpdated.observe(viewLifecycleOwner) { vaultFolders ->
            adapter.setVaultItems(vaultFolders)
        }
    }

    private fun setupRecyclerView() {
        adapter = MoveItemAdapter(viewModel)
        val layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }
}
