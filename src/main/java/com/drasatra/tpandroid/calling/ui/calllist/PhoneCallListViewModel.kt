/*
 * Drives a paged call list that can be filtered by call type and searched, plus the active video
 * call banner, joining rooms and starting calls. Each list page comes from callingService.getCalls
 * through an Rx Single, is appended to allCalls, and the whole list is published as
 * CallListUpdatedUiState. Paging state (callsPage, currentFilter, searchTerm, allCalls) is shared
 * by every fetch. resetCalls clears that state before each fresh load, and downloadNextCalls pages
 * forward on top of it. initialize is the entry point that triggers the first load and the badge
 * and setup lookups.
 */
package com.drasatra.tpandroid.calling.ui.calllist

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.calling.models.AccountableCall
import com.drasatra.tpandroid.calling.models.RoomSettings
import com.drasatra.tpandroid.calling.service.CallingService
import com.drasatra.tpandroid.calling.service.VideoCallTrackingService
import com.drasatra.tpandroid.calling.ui.startcall.StartCallResult
import com.drasatra.tpandroid.core.networking.manager.BadgeManager
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.storage.constants.VideoCallStatus
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.model.SubscriptionType
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.ui.R.attr
import com.drasatra.tpandroid.settings.ui.callsettings.CallSettingsFragmentArgs
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.exceptions.TPApiException
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.permissions.PermissionType
import com.drasatra.tpandroid.utilities.permissions.PermissionsService
import com.drasatra.tpandroid.utilities.view.SearchResultState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The injected ioDispatcher is passed to BaseViewModel, and initialize uses it for the badge
 * coroutine.
 */
@HiltViewModel
class PhoneCallListViewModel @Inject constructor(
    private val callingService: CallingService,
    private val trackingService: VideoCallTrackingService,
    private val badgeManager: BadgeManager,
    private val permissionsService: PermissionsService,
    private val prefs: SharedPrefs,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseViewModel(ioDispatcher = ioDispatcher) {

    /**
     * Used only for list fetches in getNextCalls and disposed in onCleared; the other calls here
     * go into the base disposable.
     */
    val sequentialDisposable = SequentialDisposable()

    /**
     * Guards downloadNextCalls against overlapping page requests; success and error both reset it
     * to false.
     */
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Filled in by getHasCompleteCallingSetup and stays false until that call succeeds, so
     * goToCallSettings passes false before then.
     */
    private var hasCompleteCallingSetup = false

    /**
     * Zero-based page index sent to getCalls; it only advances after a successful page, so a
     * failed fetch retries the same page.
     */
    private var callsPage = 0
    /**
     * Numeric filter sent to getCalls, set in filterCallsByType: 0 all, 1 phone, 2 video, 3
     * voicemail.
     */
    private var currentFilter: Int = 0

    /**
     * Accumulates every loaded page; the same list instance is handed to CallListUpdatedUiState on
     * each update.
     */
    private val allCalls = arrayListOf<AccountableCall>()

    /**
     * Null means no search; kept while paging so that later pages continue the same search.
     */
    private var searchTerm: String? = null
    private var currentFilterId: Int = R.id.button_all

    /**
     * One timer for the whole ViewModel; it is cancelled in onCleared, and a cancelled Timer can't
     * schedule again.
     */
    private val hideActiveCallTimer = Timer()

    private val _searchState: MutableLiveData<SearchResultState> = MutableLiveData(EMPTY_STATE)
    val searchState: LiveData<SearchResultState>
        get() = _searchState

    private val _isEmptyViewVisible = MutableLiveData(false)
    val isEmptyViewVisible: LiveData<Boolean>
        get() = _isEmptyViewVisible

    fun initialize() {
        _isEmptyViewVisible.value = true
        resetCalls(true)
        // The unseen-events count runs as a coroutine on the IO dispatcher, while the other
        // lookups below use Rx.
        viewModelScope.launch(ioDispatcher) {
            badgeManager.updateAllUnseenEventsCount()
        }
        getUnseenVoicemailCount()
        getHasCompleteCallingSetup()
    }

    override fun onCleared() {
        super.onCleared()
        sequentialDisposable.dispose()
        hideActiveCallTimer.cancel()
    }

    override fun handleSearchQuery(query: String?) {
        super.handleSearchQuery(query)
        // A null query runs only the base handling; the term and the list stay as they were.
        query ?: return

        searchTerm = query
        _searchState.value = EMPTY_SEARCH_STATE
        // resetSearch is false so the new term survives the reset; for example, query "a" clears
        // the list and fetches getCalls(currentFilter, 0, "a") with the filter unchanged.
        resetCalls(resetSearch = false)
    }

    override fun resetSearchUi() {
        super.resetSearchUi()
        // Restores the non-search empty state and reloads page 0 with the search term cleared.
        _searchState.value = EMPTY_STATE
        resetCalls(true)
    }

    private fun getHasCompleteCallingSetup() {
        disposable.add(callingService.getHasCompleteCallingSetup()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postDisplayedLoadingState() }
            .doOnError { postHiddenLoadingState() }
            .doOnSuccess { postHiddenLoadingState() }
            .subscribe({ response ->
               hasCompleteCallingSetup = response.hasCompleteCallingSetup
            }, ::handleApiException))
    }

    private fun getUnseenVoicemailCount() {
        disposable.add(callingService.getUnseenVoicemailCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count ->
                if (count > 0) {
                    onUiStateUpdated.value = ShowUnseenVoicemailBadgeUiState(count)
                } else {
                    onUiStateUpdated.value = HideUnseenVoicemailBadgeUiState
                }
            }, {
                // Errors are ignored; the badge simply stays unchanged.
            }))
    }

    fun checkForActiveCall() {
        disposable.add(callingService.getActiveVideoCall()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postDisplayedLoadingState() }
            .doOnError { postHiddenLoadingState() }
            .doOnSuccess { postHiddenLoadingState() }
            .subscribe({ activeCall ->
                if (activeCall.isActive) {
                    onUiStateUpdated.value = ActiveCallFoundUiState
                    callingService.activeVideoCallRoomId = activeCall.itemId
                    hideActiveTimer()
                }
            }, { error ->
                error.printStackTrace()
            }))
    }

    private fun hideActiveTimer() {
        // Fires once after 30000 ms (30 s). postValue is needed because TimerTask runs on the
        // Timer's own thread, not the main thread. Each call schedules another task on the same
        // timer.
        hideActiveCallTimer.schedule(object : TimerTask() {
            override fun run() {
                onUiStateUpdated.postValue(HideActiveCallUiState)
            }
        }, 30000)
    }

    fun startRoomFromDeeplink(videoCallId: Int) {
        // joinRoom reads activeVideoCallRoomId, so the id has to be stored first.
        callingService.activeVideoCallRoomId = videoCallId
        joinRoom()
    }

    fun declineIncomingVideoCall(videoCallId: Int) {
        trackingService.updateVideoCallStatus(VideoCallStatus.CoparentRejected, videoCallId)
    }

    fun joinRoom() {
        // Any permission value other than GRANTED, including null, shows the error and makes no
        // request.
        if (permissionsService.onVideoPermissionsUpdated.value == PermissionType.GRANTED) {
            // With no stored room id, nothing happens and no error is shown.
            callingService.activeVideoCallRoomId?.let { roomId ->
                disposable.add(callingService.joinRoom(roomId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { roomSettings ->
                            postNavDirections(
                                PhoneCallListFragmentDirections
                                    .actionPhoneCallListFragmentToVideoCallFragment(roomSettings)
                            )
                        },
                        { error ->
                            onUiStateUpdated.value = HideActiveCallUiState
                            // Clearing the id means a retry needs a new checkForActiveCall or
                            // deeplink to set it again.
                            callingService.activeVideoCallRoomId = null
                            // Errors that are not API errors only hide the banner.
                            if (error is TPApiException) {
                                showApiError(error.code)
                            }
                        }
                    ))
            }
        } else {
            postUiErrorState(R.string.error_video_calling_permissions_disabled)
        }
    }

    fun attemptJoinCall() {
        // Only emits the state; the room is joined when joinRoom is called.
        onUiStateUpdated.value = AttemptJoiningVideoCallUiState
    }

    fun onPhoneCallClicked(phoneCall: AccountableCall) {
        hideFabs()
        navigateTo(
            PhoneCallListFragmentDirections.actionPhoneCallListFragmentToCallDetailsFragment(
                callItemId = phoneCall.itemId,
                isUnseen = phoneCall.isUnseen
            )
        )
    }

    fun onStartPhoneCallClicked() {
        startCall(CallType.PHONE)
    }

    fun onStartVideoCallClicked() {
        startCall(CallType.VIDEO)
    }

    fun onStartCallDeepLink(callType: CallType, threadId: Int) {
        startCall(callType, threadId)
    }

    private fun startCall(callType: CallType, threadId: Int? = null) {
        val subscriptionInfo = prefs.getSubscriptionInfo()
        // Only the PREMIUM highest tier may start a call; missing subscription info falls through
        // to the upgrade branch.
        if (subscriptionInfo?.highestTier == SubscriptionTier.PREMIUM) {
            onUiStateUpdated.value = HideFabsUiState
            postNavDirections(
                PhoneCallListFragmentDirections.goToStartCallDialog(callType, threadId ?: 0)
            )
        } else {
            // The upgrade prompt carries the user's subscriptionType, or SubscriptionType.None
            // when the info or the type is missing.
            val state = subscriptionInfo?.subscriptionType?.let {
                UpgradeSubscriptionUiState(it)
            } ?: run {
                UpgradeSubscriptionUiState(SubscriptionType.None)
            }
            onUiStateUpdated.postValue(state)
        }
    }

    fun goToCallSettings() {
        deeplinkTo(
            navDeeplinkType = NavDeeplinkType.CallSettings,
            args = CallSettingsFragmentArgs(hasCompleteCallingSetup, true).toBundle()
        )
    }

    fun downloadNextCalls() {
        // Ignores requests while a page is pending; the flag is set right after the fetch is
        // started.
        if (isLoading.value == true) return
        getNextCalls()
        _isLoading.value = true
    }

    /**
     * Restarts paging from page 0 and clears the list before fetching. The new fetch replaces any
     * in-flight fetch.
     */
    private fun resetCalls(resetSearch: Boolean) {
        callsPage = 0
        if (resetSearch) {
            searchTerm = null
        }
        allCalls.clear()
        // Clearing the flag lets downloadNextCalls page again after the reset, even if an older
        // fetch was in flight.
        _isLoading.value = false
        getNextCalls()
        _isEmptyViewVisible.value = false
    }

    fun filterCallsByType(checkedId: Int, isUserSelection: Boolean = true) {
        currentFilterId = checkedId
        // For example, button_video gives filter 2; any unknown id falls back to 0 (all calls).
        currentFilter = when (checkedId) {
            R.id.button_phone -> 1
            R.id.button_video -> 2
            R.id.button_voicemail -> 3
            else -> 0
        }
        // With isUserSelection false, the filter is only recorded; the list and search stay as
        // they are until the next reset or page.
        if (isUserSelection) {
            resetCalls(resetSearch = true)
            _searchState.value = EMPTY_STATE
        }
    }

    fun onStartCallResult(result: StartCallResult) {
        // Uses the room settings returned by the start-call dialog to open the video call screen.
        goToVideoCallFragment(result.roomSettings)
    }

    private fun goToVideoCallFragment(roomSettings: RoomSettings) {
        postNavDirections(
            PhoneCallListFragmentDirections
                .actionPhoneCallListFragmentToVideoCallFragment(roomSettings)
        )
    }

    fun refreshPage() {
        resetCalls(true)
    }

    /**
     * Every fetch goes through sequentialDisposable, which disposes the previous one. A stale
     * response can't then land in the freshly cleared list.
     */
    private fun getNextCalls() {
        // Filter, page and term are read when the request is built, so later changes only affect
        // later fetches.
        val single = callingService.getCalls(currentFilter, callsPage, searchTerm)
            .map { filterOutWaitingRoomVideoCalls(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postDisplayedLoadingState() }
            .doOnError { postHiddenLoadingState() }
            .doOnSuccess { postHiddenLoadingState() }
        val disposable = single.subscribeBy(
            onSuccess = { calls ->
                _isLoading.value = false
                allCalls.addAll(calls)
                callsPage++
                onUiStateUpdated.value = CallListUpdatedUiState(allCalls)
            },
            onError = {
                _isLoading.value = false
                val e = it as? TPApiException
                val errorString = e?.let { " Error code: ${e.code}" } ?: ""

                Logger.i(throwable = it) {
                    "Unable to get calls.$errorString"
                }
            }
        )
        sequentialDisposable.update(disposable)
    }

    private fun filterOutWaitingRoomVideoCalls(list: List<AccountableCall>): List<AccountableCall> {
        // Drops only video calls whose status parses to the waiting-room value; phone calls and
        // statuses that don't parse as numbers are kept.
        return list.filter { call ->
            call.callType != CallType.VIDEO.callType
                    || call.status.toIntOrNull() != VideoCallStatus.WaitingRoom.status
        }
    }

    companion object {
        /**
         * Default, non-search state with the calling title and the "no call activity" empty
         * message.
         */
        private val EMPTY_STATE = SearchResultState(
            false,
            R.string.accountable_calling,
            View.VISIBLE,
            attr.bottomNavActiveColor,
            R.string.no_call_activity,
            View.VISIBLE
        )

        /**
         * State while a search term is active, with the "search results" title and the "no
         * results" empty message.
         */
        private val EMPTY_SEARCH_STATE = SearchResultState(
            true,
            R.string.search_results,
            View.GONE,
            attr.textColorSecondary,
            R.string.no_results,
            View.VISIBLE
        )
    }
}
