/*
 * Inflates the About layout, gets its view model from ViewModelProvider, binds it into the layout
 * and hands it to setBaseViewModel from the base fragment.
 */
package com.drasatra.tpandroid.settings.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.settings.databinding.FragmentAboutBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AboutFragment : Hilt_AboutFragment() {
    private lateinit var binding: FragmentAboutBinding

    private lateinit var viewModel: AboutViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[AboutViewModel::class.java]

        binding.viewModel = viewModel
        setBaseViewModel(viewModel)

        // The view lifecycle, not the fragment's, drives layout updates from LiveData, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
