/*
 * Inflates the plans introduction page and attaches a PlanIntroViewModel, scoped to this fragment,
 * to the layout. It also passes that view model to BaseFragment through setBaseViewModel.
 */
package com.drasatra.tpandroid.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.login.databinding.FragmentPlanIntrosBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Introduces the plans and offers a link to more information online.
 */
@AndroidEntryPoint(BaseFragment::class)
class PlanIntroFragment : Hilt_PlanIntroFragment() {

    private lateinit var binding : FragmentPlanIntrosBinding
    private lateinit var viewModel: PlanIntroViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = FragmentPlanIntrosBinding.inflate(inflater, container, false)

        viewModel = ViewModelProvider(this).get(PlanIntroViewModel::class.java)
        // A data binding layout observes LiveData only once a lifecycle owner is set.
        // viewLifecycleOwner ties those updates to the view's life rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setBaseViewModel(viewModel)

        return binding.root
    }
}
