package com.drasatra.tpandroid.settings.ui.appsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.settings.databinding.FragmentAppSettingsBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment class for interact with AppSettings UI components.
 */
@AndroidEntryPoint(BaseFragment::class)
class AppSettingsFragment : Hilt_AppSettingsFragment() {

    private lateinit var binding: FragmentAppSettingsBinding
    private lateinit var viewModel: AppSettingsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate layout and view model
        binding = FragmentAppSettingsBinding.inflate(inflater, container, false)
        // Scoping to this fragment keeps the same view model across configuration changes.
        viewModel = ViewModelProvider(this).get(AppSettingsViewModel::class.java)

        // Using the view lifecycle stops binding observers when the view is destroyed, even while
        // the fragment instance remains.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Setup changes for required base ui changes e.g. Loading/Error handling
        setBaseViewModel(viewModel)

        return binding.root
    }
}
