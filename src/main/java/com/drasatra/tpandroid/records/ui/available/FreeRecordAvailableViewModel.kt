/*
 * Drives the screen where a user redeems a free PDF record. onCreate stores an optional back-stack
 * entry, and onViewCreated shows a one-time intro dialog. A redeem click only posts a confirmation
 * event. The manager is called only after onRedemptionConfirmed, and it either navigates on
 * success or posts an error state. The stored entry chooses the navigation target after success
 * and on back, so onCreate must run before either.
 */
package com.drasatra.tpandroid.records.ui.available

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.records.manager.RecordsManager
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveUnitEvent
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import com.drasatra.tpandroid.utilities.navigation.arg.DeepLinkBundleHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FreeRecordAvailableViewModel @Inject constructor(
    private val manager: RecordsManager,
    private val prefs: AppSharedPrefs,
    private val errorMessagesProvider: ErrorMessagesProvider,
    private val deepLinkBundleHelper: DeepLinkBundleHelper
) : BaseViewModel() {

    /**
     * When this is null, success goes to Records and back goes to Settings. When it is set, both
     * paths return through DeepLinkBack with a bundle built from it.
     */
    private var deepLinkBackStackEntry: NavGraphContainer? = null

    private val _showIntroDialogEvent = MutableLiveData<LiveEvent<Unit>>()
    val showIntroDialogEvent: LiveData<LiveEvent<Unit>> = _showIntroDialogEvent

    private val _showRedemptionConfirmationDialogEvent = MutableLiveData<LiveEvent<Unit>>()
    val showRedemptionConfirmationDialogEvent: LiveData<LiveEvent<Unit>> = _showRedemptionConfirmationDialogEvent

    fun onCreate(deepLinkBackStackEntry: NavGraphContainer?) {
        this.deepLinkBackStackEntry = deepLinkBackStackEntry
    }

    fun onViewCreated() {
        checkForFirstFeatureLaunch()
    }

    private fun checkForFirstFeatureLaunch() {
        viewModelScope.launch {
            // The flag is cleared before the event is posted, so later calls see false and skip
            // the dialog.
            if (prefs.isFirstLaunch(FeatureIntroType.UnalterableRecords)) {
                prefs.setFirstLaunch(FeatureIntroType.UnalterableRecords, false)
                _showIntroDialogEvent.postLiveUnitEvent()
            }
        }
    }

    fun onRedeemClick() {
        _showRedemptionConfirmationDialogEvent.postLiveUnitEvent()
    }

    fun onRedemptionConfirmed() {
        launchRequestToRedeemFreePdfRecord()
    }

    private fun launchRequestToRedeemFreePdfRecord() {
        // The call's result is handled with onSuccess and onFailure, so both outcomes are dealt
        // with inside this launched block.
        launchWithLoading {
            manager.redeemFreePdfRecord()
                .onSuccess {
                    goToRecordsHome()
                }.onFailure { throwable ->
                    Logger.i(throwable = throwable) { "Failed to redeem free pdf record" }
                    // A failure is logged at info level and mapped to a user message. There is no
                    // navigation, so the user stays on this screen and can retry.
                    postUiErrorState(errorMessagesProvider.getErrorMessage(throwable))
                }
        }
    }

    private fun goToRecordsHome() {
        // Copying the property into a local value lets the null check smart-cast it, which a
        // mutable property would not allow.
        val backStackEntry = deepLinkBackStackEntry
        if (backStackEntry == null) {
            deeplinkTo(NavDeeplinkType.Records)
        } else {
            deeplinkTo(NavDeeplinkType.DeepLinkBack, deepLinkBundleHelper.buildDeepLinkBackBundle(backStackEntry))
        }
    }

    /**
     * This mirrors goToRecordsHome except for the fallback target, which is Settings instead of
     * Records.
     */
    fun onBackPressed() {
        val backStackEntry = deepLinkBackStackEntry
        if (backStackEntry == null) {
            deeplinkTo(NavDeeplinkType.Settings)
        } else {
            deeplinkTo(NavDeeplinkType.DeepLinkBack, deepLinkBundleHelper.buildDeepLinkBackBundle(backStackEntry))
        }
    }
}
