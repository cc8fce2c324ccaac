/*
 * Builds the calling-setup-complete screen by inflating a data-binding layout and attaching the
 * view model so layout expressions can read it. It registers the view model as the base view model
 * and starts the coparent call-settings fetch each time the view is created.
 */
package com.drasatra.tpandroid.settings.ui.callingsetupcomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.settings.databinding.FragmentCallingSetupCompleteBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CallingSetupCompleteFragment : Hilt_CallingSetupCompleteFragment() {
    private lateinit var binding: FragmentCallingSetupCompleteBinding
    private lateinit var viewModel: CallingSetupCompleteViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCallingSetupCompleteBinding.inflate(inflater, container, false)

        viewModel = ViewModelProvider(this).get(CallingSetupCompleteViewModel::class.java)

        // Without a lifecycle owner, LiveData bound in the layout, such as
        // inviteCoparentVisibility, would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setBaseViewModel(viewModel)
        viewModel.getCoparentCallSettings()

        return binding.root
    }
}
