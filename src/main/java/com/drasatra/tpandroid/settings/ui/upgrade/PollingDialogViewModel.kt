/*
 * Runs a purchase-confirmation dialog by polling the settings service until the subscription tier
 * ranking or the calling-minute balance rises above a baseline the caller passes in. onViewCreated
 * sets the dialog text and starts one polling branch, once per instance. Each branch launches a
 * coroutine in viewModelScope that runs the shared loop. The loop emits one PollingState into a
 * replaying flow, so a collector that subscribes after the emit still gets the outcome.
 */
package com.drasatra.tpandroid.settings.ui.upgrade

import androidx.lifecycle.viewModelScope
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.settings.domain.SettingsService
import com.drasatra.tpandroid.settings.ui.upgrade.model.PollingPurchaseMode
import com.drasatra.tpandroid.settings.ui.upgrade.model.PollingState
import com.drasatra.tpandroid.utilities.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PollingDialogViewModel @Inject constructor(
    private val settingsService: SettingsService,
) : BaseViewModel() {

    /**
     * Triggers when polling is completed and emits it result.
     */
    val pollingResult: SharedFlow<PollingState>
        get() = _pollingResult

    /**
     * Triggers when dialog text is set and emits its resource id.
     */
    val dialogTextResId: StateFlow<Int?>
        get() = _dialogTextResId

    /** Internal flag used to prevent duplicate polling from multiple calls of onViewCreated. */
    private var pollingStarted = false

    /**
     * replay = 1 keeps the single result, so a dialog view re-created after polling ended still
     * receives it.
     */
    private val _pollingResult = MutableSharedFlow<PollingState>(replay = 1)
    /**
     * Stays null until onViewCreated picks a message for the mode.
     */
    private val _dialogTextResId = MutableStateFlow<Int?>(null)

    /** Starts polling when dialog is created depending on [PollingPurchaseMode]. */
    fun onViewCreated(
        mode: PollingPurchaseMode,
        baselineTierRanking: Int = -1,
        baselineMinutes: Int = -1,
    ) {
        // The flag is set before any coroutine launches and is never reset, so a later call with a
        // different mode is ignored too.
        if (pollingStarted) return
        pollingStarted = true

        val message = when (mode) {
            PollingPurchaseMode.SUBSCRIPTION -> R.string.upgrade_in_progress
            PollingPurchaseMode.CALLING_MINUTES -> R.string.upgrade_minutes_text
        }
        _dialogTextResId.value = message

        postHiddenLoadingState()

        when (mode) {
            PollingPurchaseMode.SUBSCRIPTION -> startSubscriptionPolling(baselineTierRanking)
            PollingPurchaseMode.CALLING_MINUTES -> startMinutesPolling(baselineMinutes)
        }
    }

    /** Polls subscription tier ranking until it increases or timeout. */
    private fun startSubscriptionPolling(baselineTierRanking: Int) {
        viewModelScope.launch {
            // With the default baseline of -1, any ranking of 0 or more counts as upgraded on the
            // first fetch. For example, baseline 2 and fetched ranking 3 give UpgradeResult(true).
            // A fetch error also yields UpgradeResult(true).
            runPollingLoop(
                fetch = {
                    val subscriptionsInfo = settingsService.getSubscriptionInfo()
                    subscriptionsInfo.highestTier
                },
                isSuccess = { highestTier -> highestTier.ranking > baselineTierRanking },
                resultFactory = { isUpdated -> PollingState.UpgradeResult(isUpdated) },
                successOnPollingException = true,
                pollDelay = SUBSCRIPTION_POLL_DELAY,
            )
        }
    }

    /** Polls calling minutes until they increase or timeout. */
    private fun startMinutesPolling(baselineMinutes: Int) {
        viewModelScope.launch {
            // Baseline 30 with a fetched balance of 30 keeps polling, and 45 ends it with
            // MinutesResult(true). A fetch error yields MinutesResult(false).
            runPollingLoop(
                fetch = {
                    settingsService.getCallingBalance()
                },
                isSuccess = { minutes -> minutes > baselineMinutes },
                resultFactory = { isUpdated -> PollingState.MinutesResult(isUpdated) },
                successOnPollingException = false,
                pollDelay = MINUTES_POLL_DELAY,
            )
        }
    }

    /**
     * Generic polling loop.
     *
     * @param fetch Function which fetches data for polling.
     * @param isSuccess Condition which checks is data is updated or not.
     * @param resultFactory Factory which converts boolean result into [PollingState].
     * @param successOnPollingException If true, then even if exception occurs during polling, result will be success.
     */
    private suspend fun <T> runPollingLoop(
        fetch: suspend () -> T,
        isSuccess: (T) -> Boolean,
        resultFactory: (Boolean) -> PollingState,
        successOnPollingException: Boolean,
        pollDelay: Duration,
    ) {
        // Up to five fetches with four delays between them, so delays alone total at most 20
        // seconds for subscriptions and 8 for minutes.
        repeat(MAX_POLLING_COUNT) { index ->
            // Cancellation is rethrown so that a cancelled scope stops polling
            val result = try {
                Result.success(fetch())
            } catch (e: Exception) {
                // Without this rethrow, cancelling viewModelScope would be logged and emitted as a
                // polling failure.
                if (e is CancellationException) throw e
                Result.failure(e)
            }
            result.onSuccess { value ->
                val isUpdated = isSuccess(value)
                if (isUpdated) {
                    _pollingResult.emit(resultFactory(true))
                    // onSuccess is inline, so this label leaves the whole function, not just the
                    // lambda.
                    return@runPollingLoop
                }
            }.onFailure { error ->
                Logger.i(throwable = error) { "Error during polling" }
                // The first failed fetch ends polling, with no retry.
                _pollingResult.emit(resultFactory(successOnPollingException))
                return@runPollingLoop
            }

            // Skipping the delay after the last attempt lets the timeout result be emitted at
            // once.
            if (index < MAX_POLLING_COUNT - 1) delay(pollDelay)
        }
        // Reached only when every fetch succeeded but none passed isSuccess.
        _pollingResult.emit(resultFactory(false))
    }

    companion object {
        private const val MAX_POLLING_COUNT = 5
        private val SUBSCRIPTION_POLL_DELAY = 5.seconds
        private val MINUTES_POLL_DELAY = 2.seconds
    }
}
