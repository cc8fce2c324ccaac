package com.drasatra.tpandroid.accountablepayments.ui.paymentssuspended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.core.ui.bindingadapters.BackPressHandler
import com.drasatra.tpandroid.utilities.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells the user that their payments account is suspended; payments stay blocked.
 */
@AndroidEntryPoint(BaseFragment::class)
class PaymentsSuspendedFragment : Hilt_PaymentsSuspendedFragment(), BackPressHandler {

    private val viewModel: PaymentsSuspendedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payments_suspended, container, false)

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }
}
