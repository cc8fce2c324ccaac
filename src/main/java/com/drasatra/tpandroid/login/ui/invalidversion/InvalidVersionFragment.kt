/*
 * Inflates the invalid-version layout and gets InvalidVersionViewModel from a ViewModelProvider
 * scoped to this fragment. It then binds the view model to the layout and registers it with the
 * base fragment. The binding's lifecycle owner is viewLifecycleOwner, so the layout's data
 * bindings follow the view's lifecycle rather than the fragment's.
 */
package com.drasatra.tpandroid.login.ui.invalidversion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.drasatra.tpandroid.login.databinding.FragmentInvalidVersionBinding

import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class InvalidVersionFragment : Hilt_InvalidVersionFragment() {
  private lateinit var binding: FragmentInvalidVersionBinding
  private lateinit var viewModel: InvalidVersionViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned root view to the
    // container itself.
    binding = FragmentInvalidVersionBinding.inflate(inflater, container, false)

    viewModel = ViewModelProvider(this).get(InvalidVersionViewModel::class.java)

    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel

    setBaseViewModel(viewModel)

    return binding.getRoot()
  }
}
