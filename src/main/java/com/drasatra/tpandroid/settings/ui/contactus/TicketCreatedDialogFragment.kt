/*
 * Shows a confirmation dialog after a support ticket is created, naming the email address passed
 * in its arguments, and tells its parent through a fragment result when it detaches. newInstance
 * packs the address into the arguments with SettingsBundleHelper, and args reads it back through
 * the injected helper. The text and the OK listener are set in onResume, after onCreateView has
 * assigned binding.
 */
package com.drasatra.tpandroid.settings.ui.contactus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.databinding.FragmentTicketCreatedBinding
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper
import com.drasatra.tpandroid.utilities.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
class TicketCreatedDialogFragment : Hilt_TicketCreatedDialogFragment() {
  companion object {
    fun newInstance(bundleHelper: SettingsBundleHelper, emailAddress: String) =
      TicketCreatedDialogFragment().apply {
        arguments = bundleHelper.buildTicketCreatedArgsBundle(emailAddress)
      }
  }

  @Inject lateinit var bundleHelper: SettingsBundleHelper

  /**
   * Lazy, so the arguments are read on first use in onResume, after Hilt has injected
   * bundleHelper; requireArguments throws if the fragment was built without newInstance.
   */
  private val args by lazy { bundleHelper.getTicketCreatedArgs(requireArguments()) }

  private lateinit var binding: FragmentTicketCreatedBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentTicketCreatedBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    binding.apply {
      confirmTextView.text = getString(R.string.ticket_successfully_created, args.emailAddress)
      okButton.setOnClickListener { dialog?.dismiss() }
    }
  }

  override fun onDetach() {
    super.onDetach()
    // The result goes out on every detach, not only when OK is tapped.
    setFragmentResult(
      bundleHelper.ticketCreatedRequestKey,
      bundleHelper.buildTicketCreatedResultBundle()
    )
  }
}
