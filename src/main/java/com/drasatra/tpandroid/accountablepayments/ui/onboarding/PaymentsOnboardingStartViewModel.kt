/*
 * Handles the onboarding start screen's actions: starting the add-bank-account flow, opening the
 * help center and going back. Navigation goes through the base class helpers. The help-center link
 * is exposed as an Intent wrapped in a LiveEvent, which the fragment observes and launches.
 */
package com.drasatra.tpandroid.accountablepayments.ui.onboarding

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PaymentsOnboardingStartViewModel @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseViewModel(mainDispatcher, ioDispatcher) {

    /**
     * Only this class can post to it; the view sees the read-only LiveData below.
     */
    private val _helpCenterStart = MutableLiveData<LiveEvent<Intent>>()
    val helpCenterStart: LiveData<LiveEvent<Intent>> get() = _helpCenterStart

    fun onAddBankAccountClick() {
        // Passes true, so the destination gets openAddBankAccountFlow set, unlike the factory
        // default of false.
        postNavDirections(PaymentsOnboardingStartFragmentDirections.goToFraudCheck(true))
    }

    fun onHelpCenterClick() {
        // The URL comes from a string resource, and ACTION_VIEW lets the system choose an app to
        // open it.
        val uri = Uri.parse(resourcesProvider.getString(R.string.url_help_center))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        _helpCenterStart.postLiveEvent(intent)
    }

    fun onBackPressed() {
        // Back leads to the Home deeplink target rather than the previous screen.
        deeplinkTo(NavDeeplinkType.Home)
    }
}
