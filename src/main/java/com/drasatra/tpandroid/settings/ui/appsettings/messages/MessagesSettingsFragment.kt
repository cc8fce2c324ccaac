/*
 * Shows the messages settings screen by inflating its data-bound layout and wiring it to
 * MessagesSettingsViewModel. The view model comes from ViewModelProvider scoped to this fragment,
 * so it outlives configuration changes. It is bound into the layout and then handed to the base
 * fragment through setBaseViewModel.
 */
package com.drasatra.tpandroid.settings.ui.appsettings.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.settings.databinding.FragmentMessagesSettingsBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
internal class MessagesSettingsFragment : Hilt_MessagesSettingsFragment() {

    private lateinit var binding: FragmentMessagesSettingsBinding
    private lateinit var viewModel: MessagesSettingsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMessagesSettingsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[MessagesSettingsViewModel::class.java]
        binding.apply {
            // Using the view's lifecycle rather than the fragment's stops bound LiveData from
            // updating views after they are destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MessagesSettingsFragment.viewModel
        }

        setBaseViewModel(viewModel)

        return binding.root
    }
}
