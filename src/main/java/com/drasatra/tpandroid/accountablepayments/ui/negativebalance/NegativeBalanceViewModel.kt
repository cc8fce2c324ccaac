/*
 * Holds the state for the negative-balance screen. onViewCreated stores the id, posts the balance
 * and the pay-enabled flag, and sets two visibility booleans that are mapped into visibility ints
 * for the view. Clicks become navigation: paying builds a direction from the current balance value
 * and the stored id, while contact and back go through deeplinks. onViewCreated must run before
 * onPayBalanceClicked, or the direction carries id 0 and a balance of 0.
 */
package com.drasatra.tpandroid.accountablepayments.ui.negativebalance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.view.ViewUtils

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NegativeBalanceViewModel @Inject constructor(
    private val debugPrefs: DebugSharedPrefs
) : BaseViewModel() {

    private val pendingViewIsVisible = MutableLiveData(false)
    private val paymentRequiredViewsAreVisible = MutableLiveData(false)
    /**
     * The mapping is set up once at construction, so every later post to pendingViewIsVisible
     * reaches observers as the int returned by ViewUtils.toVisibility.
     */
    private val pendingViewVisibilityLiveData = pendingViewIsVisible.map { isVisible -> ViewUtils.toVisibility(isVisible) }

    private val paymentRequiredViewsVisibilityLiveData = paymentRequiredViewsAreVisible.map { isVisible -> ViewUtils.toVisibility(isVisible) }
    private val _dwollaBalance = MutableLiveData(0F)
    private val _payBalanceEnabled = MutableLiveData(false)
    /**
     * The view does not observe this; only onPayBalanceClicked reads it, and it stays 0 until
     * onViewCreated runs.
     */
    private var negativeBalanceId: Int = 0


    fun onViewCreated(
        payBalanceEnabled: Boolean,
        dwollaBalance: Float,
        negativeBalanceId: Int
    ) {
        this.negativeBalanceId = negativeBalanceId
        // postValue can be called from any thread, but the value lands later on the main thread,
        // so reading .value right after this call may still return the old value.
        _payBalanceEnabled.postValue(payBalanceEnabled)
        _dwollaBalance.postValue(dwollaBalance)

        // The stored debug flag is read but does not change which views are shown
        debugPrefs.isNegativeBalancePaid
        // Whatever the arguments, the pending view is always hidden and the payment-required views
        // are always shown.
        pendingViewIsVisible.postValue(false)
        paymentRequiredViewsAreVisible.postValue(true)
    }

    /**
     * This is a plain Int computed once from false, so the debug settings keep the hidden
     * visibility for the life of this ViewModel.
     */
    val debugSettingsEnabled: Int = ViewUtils.toVisibility(false)
    val pendingViewVisibility: LiveData<Int> get() = pendingViewVisibilityLiveData
    val paymentRequiredViewsVisibility: LiveData<Int> get() = paymentRequiredViewsVisibilityLiveData
    val dwollaBalance: LiveData<Float> get() = _dwollaBalance  // as an amount
    val payBalanceEnabled: LiveData<Boolean> get() = _payBalanceEnabled


    fun onPayBalanceClicked() {
        val direction = NegativeBalanceFragmentDirections.goToPayBalance(
            dwollaBalance.value ?: 0F,      // as an amount
            negativeBalanceId
        )
        navigateTo(direction)
    }

    fun onContactUsClicked() {
        deeplinkTo(NavDeeplinkType.ContactUs)
    }

    fun onBackPressed() {
        popUpToHome()
    }

    /**
     * Despite the name, this does not pop the back stack; it reaches Home through a deeplink.
     */
    private fun popUpToHome() {
        deeplinkTo(NavDeeplinkType.Home)
    }
}
