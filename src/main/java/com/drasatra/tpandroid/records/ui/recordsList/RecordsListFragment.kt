/*
 * Hosts the records list screen, wiring a fragment-scoped RecordsListViewModel to a data-bound
 * layout and a RecyclerView adapter. onCreate obtains the view model and hands it to the base
 * fragment. onCreateView binds the layout. onViewCreated adds the menu, registers the email dialog
 * result listener and builds the adapter. Each onResume notifies the view model and shows the
 * unalterable-records intro the first time only. UI states delivered through uiStateUpdated push
 * new record lists into the adapter, and email dialog results go back to the view model.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.records.R
import com.drasatra.tpandroid.records.databinding.FragmentRecordsListBinding
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType
import com.drasatra.tpandroid.utilities.uistate.UiStateListener
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
internal class RecordsListFragment : Hilt_RecordsListFragment(), UiStateListener<RecordsListUiState> {

    private lateinit var binding: FragmentRecordsListBinding
    private lateinit var viewModel: RecordsListViewModel
    @Inject lateinit var prefs: AppSharedPrefs
    @Inject lateinit var bundleHelper: RecordsListBundleHelper
    private lateinit var adapter: RecordListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this scopes the view model to the fragment, so it survives view recreation but
        // not the fragment itself.
        viewModel = ViewModelProvider(this)[RecordsListViewModel::class.java]
        setBaseViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecordsListBinding.inflate(inflater, container, false).apply {
            // Using the view lifecycle stops the binding's observers when the view is destroyed,
            // even though the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RecordsListFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addOptionsMenu(R.menu.menu_records)
        setupObservers()
        // The adapter is assigned here, and uiStateUpdated dereferences it, so a state arriving
        // before this point would throw for an uninitialized lateinit property.
        setupAdapter()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        checkForFirstFeatureLaunch()
    }

    override fun onMenuItemSelected(menuItemId: Int) {
        when(menuItemId) {
            R.id.records_item_info -> showIntroDialogFragment(FeatureIntroType.UnalterableRecords)
            else -> super.onMenuItemSelected(menuItemId)
        }
    }

    /**
     * The flag is cleared before the dialog shows, so later resumes skip it even if the dialog is
     * dismissed at once.
     */
    private fun checkForFirstFeatureLaunch() {
        val isFirstLaunch = prefs.isFirstLaunch(FeatureIntroType.UnalterableRecords)
        if (!isFirstLaunch) return
        prefs.setFirstLaunch(FeatureIntroType.UnalterableRecords, false)
        showIntroDialogFragment(FeatureIntroType.UnalterableRecords)
    }

    /**
     * Only OnRecordsListUpdatedUiState is handled; any other state type is ignored.
     */
    override fun uiStateUpdated(uiState: RecordsListUiState) {
        when(uiState) {
            is OnRecordsListUpdatedUiState -> adapter.setAvailableRecords(uiState.records)
        }

    }

    /**
     * Generate RecordListAdapter, add to recyclerView.
     */
    private fun setupAdapter() {
        val context = requireContext()
        val layoutManager = LinearLayoutManager(context)
        adapter = RecordListAdapter(viewModel)

        binding.recyclerView.apply {
            this.adapter = this@RecordsListFragment.adapter
            this.layoutManager = layoutManager
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
    }

    /**
     * [Observer]s, add observers here.
     */
    private fun setupObservers() {
        // The listener is registered under the email request key, and that same key is matched
        // again in onFragmentResult.
        setFragmentResultListener(bundleHelper.getEmailRequestKey(), ::onFragmentResult)
    }

    private fun onFragmentResult(requestKey: String, result: Bundle) {
        when(requestKey) {
            bundleHelper.getEmailRequestKey() -> {
                // A missing or unreadable result ends handling without telling the view model.
                val dialogResult = bundleHelper.getEmailDialogResult(result) ?: return
                viewModel.onEmailDialogResult(dialogResult)
            }
        }
    }
}
