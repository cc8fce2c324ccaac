/*
 * Free-plan screen that inflates its own binding in place of the base view. Because it overrides
 * onCreateView without calling super, it creates the PlanViewModel itself and also sets it as
 * baseViewModel.
 */
package com.drasatra.tpandroid.login.ui.availableplans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.login.databinding.FragmentFreePlanBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_FreePlanFragment on top of BasePlanFragment, which fills the injected
 * bundleHelper.
 */
@AndroidEntryPoint(BasePlanFragment::class)
internal class FreePlanFragment : Hilt_FreePlanFragment() {

    private lateinit var binding: FragmentFreePlanBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFreePlanBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(PlanViewModel::class.java)
        baseViewModel = viewModel
        return binding.root
    }
}
