/*
 * Shows the appearance settings screen: it inflates the data-bound layout and passes the view
 * model to both the binding and the base fragment. Once the view exists, it asks the view model to
 * check the option for the stored theme, then forwards every radio group change to the view model,
 * which decides whether to save and apply a new night mode.
 */
package com.drasatra.tpandroid.settings.ui.account.appearance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.settings.databinding.FragmentAppearanceBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AppearanceFragment : Hilt_AppearanceFragment() {

    private lateinit var binding : FragmentAppearanceBinding
    private lateinit var viewModel : AppearanceViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppearanceBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[AppearanceViewModel::class.java]

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setBaseViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        // Both listener arguments are ignored; the view model works out the choice from its own
        // checked flags.
        binding.appearanceRadioGroup.setOnCheckedChangeListener{ _,_->
            viewModel.onAppearanceChecked()
        }
    }
}
