/*
 * Hosts the account settings screen. onCreateView inflates the data-binding layout and gets an
 * AccountSettingsViewModel scoped to this fragment. It then hands that view model both to the
 * binding and to setBaseViewModel.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.settings.databinding.FragmentAccountSettingsBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AccountSettingsFragment : Hilt_AccountSettingsFragment() {

  private lateinit var binding: FragmentAccountSettingsBinding
  private lateinit var viewModel: AccountSettingsViewModel

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = FragmentAccountSettingsBinding.inflate(inflater, container, false)
    viewModel = ViewModelProvider(this)[AccountSettingsViewModel::class.java]
    binding.viewModel = viewModel
    // The binding observes with the view's lifecycle rather than the fragment's, so its observers
    // stop when the view is destroyed even if the fragment itself survives.
    binding.lifecycleOwner = viewLifecycleOwner

    setBaseViewModel(viewModel)

    return binding.root
  }
}
