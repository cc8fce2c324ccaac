/*
 * Shows the account balance passed in through navigation arguments and colours it as an error when
 * it is below zero. In onCreateView it obtains the view model and binds the layout, and in
 * onViewCreated it passes the three arguments to the view model before observing its balance.
 * onCreateView must run first, because every later step reads the lateinit viewModel and binding.
 * Each balance the view model emits is written to one text view, either as plain formatted text or
 * as a coloured span.
 */
package com.drasatra.tpandroid.accountablepayments.ui.negativebalance

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.databinding.FragmentNegativeAccountBalanceBinding
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

/**
 * Hilt injects through Hilt_NegativeBalanceFragment, which takes BaseFragment as its superclass.
 */
@AndroidEntryPoint(BaseFragment::class)
internal class NegativeBalanceFragment : Hilt_NegativeBalanceFragment(), BackPressHandler {

    private val args: NegativeBalanceFragmentArgs by navArgs()

    private lateinit var viewModel: NegativeBalanceViewModel
    private lateinit var binding: FragmentNegativeAccountBalanceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoping the provider to this fragment returns the same view model instance after a
        // configuration change.
        viewModel = ViewModelProvider(this)[NegativeBalanceViewModel::class.java]
        binding = FragmentNegativeAccountBalanceBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@NegativeBalanceFragment.viewModel
            // The view lifecycle owner lets LiveData-backed bindings refresh only while the view
            // exists.
            lifecycleOwner = viewLifecycleOwner
        }

        setBaseViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the view model receives the arguments again whenever the
        // view is rebuilt.
        viewModel.onViewCreated(
            payBalanceEnabled = args.payBalanceEnabled,
            dwollaBalance = args.dwollaBalance,
            negativeBalanceId = args.negativeBalanceId
        )

        subscribeToObservers()
    }

    override fun onBackPressed(): Boolean {
        // The view model's result is ignored, and the back press is always reported as handled.
        return viewModel.onBackPressed().let { true }
    }

    private fun subscribeToObservers() {
        // Because the observer is tied to the view lifecycle, it is removed when the view is
        // destroyed, so recreating the view does not stack observers.
        viewModel.dwollaBalance.observe(viewLifecycleOwner) { balance ->
            if (balance < 0f) onNegativeBalance(balance)
            else onPositiveBalance(balance)
        }
    }

    private fun onPositiveBalance(balance: Float) {
        binding.dwollaBalanceTextView.text = getString(R.string.dwolla_balance, balance)
    }

    private fun onNegativeBalance(balance: Float) {
        // The absolute value is formatted, so -12.5 is passed as 12.5, and the minus sign seen in
        // the text comes from the string resource.
        val formattedString = getString(R.string.dwolla_balance_negative, abs(balance))
        val spannable = SpannableString(formattedString)
        val errorColor = requireContext().getColorResCompat(com.google.android.material.R.attr.colorError)
        val spanColor = ForegroundColorSpan(errorColor)
        // Colours the text from its first '-' to the end, and INCLUSIVE_EXCLUSIVE lets text
        // inserted at the start pick up the colour while text appended at the end does not.
        spannable.setSpan(
            spanColor,
            formattedString.indexOf('-'),
            formattedString.length, // Span the whole balance number
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.dwollaBalanceTextView.text = spannable
    }
}
