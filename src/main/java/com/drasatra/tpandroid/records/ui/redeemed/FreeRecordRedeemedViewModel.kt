/*
 * Drives a screen that reports whether the free record has been redeemed. After the view is
 * created, it loads record availability, turns the redeemed and next-available timestamps into
 * local dates, and switches between two panels. Separately, it checks a stored flag so a feature
 * intro event fires only once. The host passes an optional back-stack container in onCreate, and
 * onBackPressed later uses it to choose between a deep link back and the settings screen. Every
 * write goes through postValue, so updates may come from any thread.
 */
package com.drasatra.tpandroid.records.ui.redeemed

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.records.manager.RecordsManager
import com.drasatra.tpandroid.core.records.model.FreeRecordAvailability
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.records.R
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.introdialog.FeatureIntroType
import com.drasatra.tpandroid.utilities.livedata.LiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveEvent
import com.drasatra.tpandroid.utilities.livedata.postLiveUnitEvent
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import com.drasatra.tpandroid.utilities.navigation.arg.DeepLinkBundleHelper
import com.drasatra.tpandroid.utilities.view.ViewUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FreeRecordRedeemedViewModel @Inject constructor(
    private val service: RecordsManager,
    private val prefs: AppSharedPrefs,
    private val resourcesProvider: ResourcesProvider,
    private val errorMessagesProvider: ErrorMessagesProvider,
    private val deepLinkBundleHelper: DeepLinkBundleHelper
): BaseViewModel() {

    /**
     * Set only by onCreate. When it is null, back navigation goes to settings instead of returning
     * to the deep-link origin.
     */
    private var deepLinkBackStackEntry: NavGraphContainer? = null

    private val _isFreeRecordStatusVisible = MutableLiveData(false)
    /**
     * Starts hidden. After a fetch, this flag and the redemption flag are always posted as a pair
     * with opposite values.
     */
    val freeRecordStatusVisibility: LiveData<Int> =
        _isFreeRecordStatusVisible.map(ViewUtils::toVisibility)

    private val _isFreeRecordRedemptionVisible = MutableLiveData(true)
    val freeRecordRedemptionVisibility: LiveData<Int> =
        _isFreeRecordRedemptionVisible.map(ViewUtils::toVisibility)

    private val _redeemedOnDate = MutableLiveData<String?>()
    val redeemedOnDate: LiveData<String?>
        get() = _redeemedOnDate

    private val _availableOnDate = MutableLiveData<String?>()
    val availableOnDate: LiveData<String?>
        get() = _availableOnDate

    private val _onVisitWebsiteEvent = MutableLiveData<LiveEvent<Intent>>()
    val onVisitWebsiteEvent: LiveData<LiveEvent<Intent>>
        get() = _onVisitWebsiteEvent

    private val _onFirstVisitEvent = MutableLiveData<LiveEvent<Unit>>()
    val onFirstVisitEvent: LiveData<LiveEvent<Unit>>
        get() = _onFirstVisitEvent

    /**
     * Must run before onBackPressed for the deep-link back path to be taken. Passing null
     * overwrites any earlier container.
     */
    fun onCreate(deepLinkBackStackEntry: NavGraphContainer?) {
        this.deepLinkBackStackEntry = deepLinkBackStackEntry
    }

    /**
     * The fetch and the first-launch check run in separate coroutines, so their results can arrive
     * in either order.
     */
    fun onViewCreated() {
        fetchFreeRecordAvailability()
        checkForFirstFeatureLaunch()
    }

    private fun fetchFreeRecordAvailability() {
        launchWithLoading {
            service.getFreeRecordAvailability()
                .map { it.pdfRecordAvailability }
                .onSuccess {
                    // Only a Redeemed availability fills in the dates. Every other variant, and a
                    // failed fetch below, hides the redemption panel and shows the status panel.
                    when (it) {
                        is FreeRecordAvailability.Redeemed -> {
                            // Each timestamp is converted from UTC to local time before
                            // formatting, so the day shown follows the device time zone.
                            val redeemedOn = DateTimeUtils.getAmericanDateString(
                                DateTimeUtils.convertUtcTimeToLocalTime(it.lastRedeemedDate)
                            )
                            _redeemedOnDate.postValue(redeemedOn)
                            val availableOn = DateTimeUtils.getAmericanDateString(
                                DateTimeUtils.convertUtcTimeToLocalTime(it.nextAvailableDate)
                            )
                            _availableOnDate.postValue(availableOn)
                            _isFreeRecordRedemptionVisible.postValue(true)
                            _isFreeRecordStatusVisible.postValue(false)
                        }
                        else -> {
                            _isFreeRecordRedemptionVisible.postValue(false)
                            _isFreeRecordStatusVisible.postValue(true)
                        }
                    }
                }
                .onFailure {
                    Logger.i(throwable = it) { "Unable to fetch free record availability"}
                    // The user sees the provider's message for the throwable, and the panels fall
                    // back to the same layout as a non-redeemed result.
                    postUiErrorState(errorMessagesProvider.getErrorMessage(it))
                    _isFreeRecordRedemptionVisible.postValue(false)
                    _isFreeRecordStatusVisible.postValue(true)
                }
        }
    }

    private fun checkForFirstFeatureLaunch() {
        viewModelScope.launch {
            val isFirstLaunch =
                prefs.isFirstLaunch(FeatureIntroType.UnalterableRecords)
            if (isFirstLaunch) {
                // The flag is cleared before the event is posted, so the intro appears at most
                // once even if the screen is recreated.
                prefs.setFirstLaunch(FeatureIntroType.UnalterableRecords, false)
                _onFirstVisitEvent.postLiveUnitEvent()
            }
        }
    }

    fun onVisitWebsiteClick() {
        // The destination comes from a string resource. The intent goes to the view as a one-shot
        // event instead of being started here.
        val uri = Uri.parse(resourcesProvider.getString(R.string.url_visit_website))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        _onVisitWebsiteEvent.postLiveEvent(intent)
    }

    fun onBackPressed() {
        deepLinkBackStackEntry?.let {
            // The stored container becomes a bundle so navigation can return to where the deep
            // link came from.
            deeplinkTo(NavDeeplinkType.DeepLinkBack, deepLinkBundleHelper.buildDeepLinkBackBundle(it))
        } ?: run {
            deeplinkTo(NavDeeplinkType.Settings)
        }
    }

}
