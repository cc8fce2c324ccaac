/*
 * Shows the forgot-password screen bound to its view model, with a help line whose live chat and
 * email support phrases are clickable. The view model is created in onCreate, before any view
 * exists, so onCreateView can bind it. Once the view is built, the view model's onViewCreated
 * runs, and then the support text is set up. Each span click goes to onSpanClick with the context
 * and the clicked phrase.
 */
package com.drasatra.tpandroid.login.ui.resetwithemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.drasatra.tpandroid.core.ui.span.ClickableSpanFactory
import com.drasatra.tpandroid.core.ui.span.TextWithClickableSpanState
import com.drasatra.tpandroid.login.R
import com.drasatra.tpandroid.login.databinding.FragmentResetWithEmailBinding
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ResetWithEmailFragment : Hilt_ResetWithEmailFragment() {
  private lateinit var viewModel: ResetWithEmailViewModel
  private lateinit var binding: FragmentResetWithEmailBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewModel = ViewModelProvider(this)[ResetWithEmailViewModel::class.java]
    baseViewModel = viewModel
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentResetWithEmailBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel

    // The shared header layout is reused here, so the step indicator is hidden and the title is
    // set to the forgot-password text.
    binding.header.signupStepView.isVisible = false
    binding.header.titleTextView.text = getString(R.string.forgot_password)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.onViewCreated()
    setupSupportButtons()
  }

  private fun setupSupportButtons() {
    val liveChatString = getString(R.string.live_chat)
    val emailSupportString = getString(R.string.email_support)
    // Both phrases are inserted into the template and then passed again as the span strings.
    val needHelpString = getString(R.string.need_help_signing_in_template, liveChatString, emailSupportString)

    // Without a link movement method, a TextView does not deliver taps to its clickable spans.
    binding.supportButtons.movementMethod = LinkMovementMethodCompat.getInstance()
    // The text of the clicked span is passed to onSpanClick, which tells live chat from email
    // support by it.
    binding.supportButtons.text = ClickableSpanFactory.create(
      context = requireContext(),
      state = TextWithClickableSpanState(
        text = needHelpString,
        spanColorAttr = com.drasatra.tpandroid.core.ui.R.attr.bottomNavActiveColor,
        isUnderlined = false,
        spans = *arrayOf(liveChatString, emailSupportString),
      )
    ) { spanText ->
      viewModel.onSpanClick(requireContext(), spanText)
    }
  }
}
