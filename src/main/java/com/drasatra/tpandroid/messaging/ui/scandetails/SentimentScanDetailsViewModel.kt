/*
 * Loads one sentiment scan by its guid and exposes its score chip, reason text and the user's like
 * or dislike state as state flows for a details dialog, or tells the dialog to close when no guid
 * is given. Loading and feedback calls run on the IO dispatcher through MessagingService. A
 * successful load caches the scan in sentimentScore, and feedback submission later reads its
 * scanGuid and messageId from there, so a scan must have loaded before either feedback button can
 * send anything. Success rebuilds the UI from the updated scan, and failure resets the feedback
 * state to none.
 */
package com.drasatra.tpandroid.messaging.ui.scandetails

import androidx.lifecycle.viewModelScope
import com.drasatra.mobile.core.logger.Logger
import com.drasatra.tpandroid.core.messaging.manager.MessagingService
import com.drasatra.tpandroid.core.messaging.model.AiUserFeedback
import com.drasatra.tpandroid.core.messaging.model.DraftSentimentScanFeedbackDomainOutcome
import com.drasatra.tpandroid.core.messaging.model.HistoricalSentimentScanFeedbackDomainOutcome
import com.drasatra.tpandroid.core.messaging.model.SentimentScanDomainOutcome
import com.drasatra.tpandroid.core.messaging.model.SentimentScanValue
import com.drasatra.tpandroid.core.messaging.model.SentimentScore
import com.drasatra.tpandroid.messaging.ui.base.AiUserFeedbackUiState
import com.drasatra.tpandroid.messaging.ui.base.SentimentScoreUiState
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.R
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.coroutines.MutableEventFlow
import com.drasatra.tpandroid.utilities.coroutines.emitWhenReady
import dagger.hilt.android.lifecycle.HiltViewModel
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SentimentScanDetailsViewModel @Inject constructor(
    private val messagingService: MessagingService,
    private val resourcesProvider: ResourcesProvider,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @MainDispatcher mainDispatcher: CoroutineDispatcher
) : BaseViewModel(
    mainDispatcher,
    ioDispatcher
) {

    /**
     * Last loaded or updated scan; it stays null until getSentimentScan succeeds, and
     * provideFeedback treats null as having nothing to rate.
     */
    private var sentimentScore: SentimentScore? = null

    private val _scoreChipUiState = MutableStateFlow<SentimentScoreUiState>(SentimentScoreUiState.Gone)
    val scoreChipUiState: StateFlow<SentimentScoreUiState> = _scoreChipUiState.asStateFlow()

    private val _scoreReason = MutableStateFlow("")
    val scoreReason: StateFlow<String> = _scoreReason.asStateFlow()

    private val _userFeedbackUiState = MutableStateFlow<AiUserFeedbackUiState>(AiUserFeedbackUiState.NoFeedback)
    val userFeedbackUiState: StateFlow<AiUserFeedbackUiState> = _userFeedbackUiState.asStateFlow()

    /**
     * One-shot event asking the dialog to close; only onViewCreated emits it, and only when no
     * scanGuid is given.
     */
    private val _dismissEvent: MutableSharedFlow<Unit> = MutableEventFlow<Unit>()
    val dismissEvent: SharedFlow<Unit> = _dismissEvent.asSharedFlow()

    fun onViewCreated(
        scanGuid: String?,
        errorMessage: String?
    ) {
        // A null guid skips both the load and any error message and goes straight to dismissal.
        scanGuid?.let {
            getSentimentScan(it)
            // The passed-in error is posted right away, while the scan load is still running in
            // the background; a null or blank message posts nothing.
            if (!errorMessage.isNullOrBlank()) {
                postUiErrorState(errorMessage)
            }
        }
            ?: run {
                Logger.i { "Dismissing scan details dialog. No scanGuid available" }
                // The emission is run inside a coroutine on viewModelScope, not on the IO
                // dispatcher used for network calls.
                viewModelScope.launch {
                    _dismissEvent.emitWhenReady()
                }
            }
    }

    private fun getSentimentScan(scanGuid: String) {
        viewModelScope.launch(ioDispatcher) {
            when (val outcome = messagingService.getSentimentScan(scanGuid)) {
                is SentimentScanDomainOutcome.Error -> {
                    postUiErrorState(outcome.message)
                    Logger.i(throwable = outcome.throwable) { "Unable to get sentiment score: ${outcome.message}" }
                }

                is SentimentScanDomainOutcome.Success -> {
                    // Cached before the UI is built, so a feedback click made after this point can
                    // find the scanGuid and messageId.
                    sentimentScore = outcome.scan
                    setUpUi(outcome.scan)
                }
            }
        }
    }

    private fun setUpUi(scan: SentimentScore) {
        setUpScoreChip(scan)
        setUpReason(scan)
        setUpUserFeedback(scan)
    }

    private fun setUpScoreChip(scan: SentimentScore) {
        _scoreChipUiState.update {
            // UNKNOWN maps to Gone, which hides the chip just like the initial state.
            when (scan.score) {
                SentimentScanValue.NEGATIVE -> SentimentScoreUiState.Negative
                SentimentScanValue.NEUTRAL -> SentimentScoreUiState.Neutral
                SentimentScanValue.POSITIVE -> SentimentScoreUiState.Positive
                SentimentScanValue.UNKNOWN -> SentimentScoreUiState.Gone
            }
        }
    }

    private fun setUpReason(scan: SentimentScore) {
        // A null reason leaves the previous text unchanged, which is the initial empty string on a
        // first load.
        scan.reason?.let { reason ->
            _scoreReason.update { reason }
        }
    }

    private fun setUpUserFeedback(scan: SentimentScore) {
        setUpUserFeedback(scan.userFeedback)
    }

    /**
     * Called from setUpUi for loaded scans and directly by provideFeedback to show a choice before
     * the server answers.
     */
    private fun setUpUserFeedback(userFeedback: AiUserFeedback) {
        _userFeedbackUiState.update {
            when (userFeedback) {
                AiUserFeedback.DISLIKE -> AiUserFeedbackUiState.NegativeFeedback
                AiUserFeedback.LIKE -> AiUserFeedbackUiState.PositiveFeedback
                AiUserFeedback.UNKNOWN -> AiUserFeedbackUiState.NoFeedback
            }
        }
    }

    /**
     * Submits a like for the cached scan.
     */
    fun onPositiveButtonClick() {
        provideFeedback(AiUserFeedback.LIKE)
    }

    private fun provideFeedback(feedback: AiUserFeedback) {
        val scanGuid = sentimentScore?.scanGuid
        val messageId = sentimentScore?.messageId
        // The chosen feedback is shown optimistically before the request, and onFeedbackError
        // later reverts it to NoFeedback, not to the earlier value.
        scanGuid?.let {
            setUpUserFeedback(feedback)
            // Example: a scan with messageId 42 sends rateHistoricalScan(guid, 42, LIKE), while a
            // scan with a null messageId is rated as a draft through rateDraftScan.
            messageId?.let {
                rateHistoricalScan(scanGuid, messageId, feedback)
            } ?: rateDraftScan(scanGuid, feedback)
        } ?: run {
            // Reached when no scan has loaded yet, for example after a failed getSentimentScan.
            Logger.i { "Unable to submit feedback. sentimentScore is null" }
            postUiErrorState(R.string.error_generic)
            // Reset back to default state
            _userFeedbackUiState.update { AiUserFeedbackUiState.NoFeedback }
        }
    }

    private fun rateHistoricalScan(scanGuid: String, messageId: Int, feedback: AiUserFeedback) {
        viewModelScope.launch(ioDispatcher) {
            when (val outcome = messagingService.provideFeedbackForHistoricalScan(scanGuid, messageId, feedback)) {
                is HistoricalSentimentScanFeedbackDomainOutcome.Error -> onFeedbackError(message = outcome.message, throwable = outcome.throwable)
                is HistoricalSentimentScanFeedbackDomainOutcome.Success -> onFeedbackSuccess(outcome.feedback)
            }
        }
    }

    private fun onFeedbackSuccess(feedback: AiUserFeedback) {
        // Both rating paths end here on success.
        postSnackbar(resourcesProvider.getString(com.drasatra.tpandroid.messaging.R.string.sentiment_scan_feedback_success_text))
        // Stores the feedback the server returned, then rebuilds chip, reason and feedback
        // together so they match the cached scan.
        sentimentScore = sentimentScore?.copy(userFeedback = feedback)
        sentimentScore?.let { setUpUi(it) }
    }

    /**
     * Shared by the historical and draft paths; posts the service's message and clears the
     * optimistic feedback state.
     */
    private fun onFeedbackError(message: String, throwable: Throwable?) {
        Logger.i(throwable = throwable) { "Unable to submit feedback: $message" }
        postUiErrorState(message)
        // Reset back to default state
        _userFeedbackUiState.update { AiUserFeedbackUiState.NoFeedback }
    }

    private fun rateDraftScan(scanGuid: String, feedback: AiUserFeedback) {
        viewModelScope.launch(ioDispatcher) {
            when (val outcome = messagingService.provideFeedbackForDraftScan(scanGuid, feedback)) {
                is DraftSentimentScanFeedbackDomainOutcome.Error -> onFeedbackError(message = outcome.message, throwable = outcome.throwable)
                is DraftSentimentScanFeedbackDomainOutcome.Success -> onFeedbackSuccess(outcome.feedback)
            }
        }
    }

    /**
     * Submits a dislike for the cached scan.
     */
    fun onNegativeButtonClick() {
        provideFeedback(AiUserFeedback.DISLIKE)
    }
}
