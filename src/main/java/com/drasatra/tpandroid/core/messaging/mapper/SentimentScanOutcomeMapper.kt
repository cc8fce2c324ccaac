/*
 * Converts sentiment-scan results from the repository layer into domain outcomes for scanned
 * messages, drafts, cached draft scans and historical feedback. Each public method takes one data
 * outcome and returns its domain counterpart. Success cases are rebuilt as SentimentScore values,
 * with ISO-8601 text timestamps passed through TimeConverter.iso8601ToUTCMs and raw score, action
 * and feedback values mapped through their from functions. Error and rate-limit cases keep their
 * message and throwable, except where the mapper supplies localized text from ResourcesProvider
 * itself. The only state is that provider, so calls may come in any order.
 */
package com.drasatra.tpandroid.core.messaging.mapper

import com.drasatra.mobile.core.time.TimeConverter
import com.drasatra.tpandroid.core.messaging.R
import com.drasatra.tpandroid.core.messaging.model.AiUserFeedback
import com.drasatra.tpandroid.core.messaging.model.CachedDraftScansForThreadDomainOutcome
import com.drasatra.tpandroid.core.messaging.model.HistoricalSentimentScanFeedbackDomainOutcome
import com.drasatra.tpandroid.core.messaging.model.ScanDraftDomainOutcome
import com.drasatra.tpandroid.core.messaging.model.ScanMessageDomainOutcome
import com.drasatra.tpandroid.core.messaging.model.SecureThreadMessage
import com.drasatra.tpandroid.core.messaging.model.SentimentScanDomainOutcome
import com.drasatra.tpandroid.core.messaging.model.SentimentScanType
import com.drasatra.tpandroid.core.messaging.model.SentimentScanValue
import com.drasatra.tpandroid.core.messaging.model.SentimentScore
import com.drasatra.tpandroid.core.messaging.repository.CachedDraftScansForThreadDataOutcome
import com.drasatra.tpandroid.core.messaging.repository.ScanDraftDataOutcome
import com.drasatra.tpandroid.core.messaging.repository.ScanMessageDataOutcome
import com.drasatra.tpandroid.core.messaging.repository.SentimentScanDataOutcome
import com.drasatra.tpandroid.core.messaging.repository.SentimentScoreUserFeedbackDataOutcome
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider

import java.util.NoSuchElementException

import javax.inject.Inject

/**
 * Its single dependency, ResourcesProvider, is used only to look up localized error text.
 */
class SentimentScanOutcomeMapper @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
) {

    /**
     * The messageId is taken from the caller, not from the data outcome, and is attached to every
     * result. Because this is a when expression without else, it compiles only while these three
     * cases cover every subtype.
     */
    fun toScanMessageDomainOutcome(
        messageId: Int,
        outcome: ScanMessageDataOutcome,
    ): ScanMessageDomainOutcome =
        when (outcome) {
            is ScanMessageDataOutcome.Success -> ScanMessageDomainOutcome.Success(messageId)
            is ScanMessageDataOutcome.RateLimited -> ScanMessageDomainOutcome.RateLimitError(
                messageId,
                outcome.message
            )

            is ScanMessageDataOutcome.Error -> ScanMessageDomainOutcome.Error(
                messageId,
                outcome.message,
                outcome.throwable
            )
        }

    /**
     * Builds a rate-limit result without a data outcome. Its message is the localized resource
     * string, not text carried by any outcome.
     */
    fun toScanMessageDomainOutcomeRateLimitError(messageId: Int): ScanMessageDomainOutcome.RateLimitError =
        ScanMessageDomainOutcome.RateLimitError(
            messageId = messageId,
            message = rateLimitErrorMessage(),
        )

    /**
     * Shared by both rate-limit factories, so message scans and draft scans show the same text.
     */
    private fun rateLimitErrorMessage(): String =
        resourcesProvider.getString(R.string.sentiment_scan_rate_limit_error)

    /**
     * Both parts come from the same Success. The nested message outcome becomes null when it is
     * NotFound.
     */
    fun toCachedScanDomainOutcomeSuccess(outcome: SentimentScanDataOutcome.Success): SentimentScanDomainOutcome.Success =
        SentimentScanDomainOutcome.Success(toSentimentScore(outcome), toSecureThreadMessage(outcome.secureThreadMessageOutcome))

    /**
     * Optional timestamps stay null instead of reaching the converter. For example, a scan with no
     * feedback keeps feedbackProvidedWhen null, while createdWhen is still converted if it is
     * present.
     */
    private fun toSentimentScore(outcome: SentimentScanDataOutcome.Success): SentimentScore =
        SentimentScore(
            scanGuid = outcome.scanGuid,
            score = SentimentScanValue.from(outcome.score),
            id = outcome.id,
            messageId = outcome.messageId,
            threadId = outcome.threadId,
            userId = outcome.userId,
            generatedByAction = SentimentScanType.from(outcome.generatedByAction),
            createdWhen = outcome.createdWhen?.let { TimeConverter.iso8601ToUTCMs(it) },
            userFeedback = AiUserFeedback.from(outcome.userFeedback),
            feedbackProvidedWhen = outcome.feedbackProvidedWhen?.let { TimeConverter.iso8601ToUTCMs(it) },
            reason = outcome.reason,
            draftMessage = outcome.draftMessage,
        )

    /**
     * The entry dates and the attachment expiry are passed on as the text they arrive in.
     */
    private fun toSecureThreadMessage(outcome: SentimentScanDataOutcome.SecureThreadMessageDataOutcome): SecureThreadMessage? =
        when (outcome) {
            is SentimentScanDataOutcome.SecureThreadMessageDataOutcome.Success ->
                SecureThreadMessage(
                    itemId = outcome.itemId,
                    message = outcome.message,
                    entryDateUtc = outcome.entryDateUtc,
                    entryDate = outcome.entryDate,
                    displayEntryDate = outcome.displayEntryDate,
                    threadId = outcome.threadId,
                    name = outcome.name,
                    userId = outcome.userId,
                    messageType = outcome.messageType,
                    fileName = outcome.fileName,
                    attachmentDownloadUrl = outcome.attachmentDownloadUrl,
                    urlExpirationTime = outcome.urlExpirationTime,
                )

            is SentimentScanDataOutcome.SecureThreadMessageDataOutcome.NotFound -> null
        }

    /**
     * Success is delegated to toScanDraftDomainOutcomeSuccess, so draft scores are built in one
     * place. Rate-limit and error outcomes keep the data layer's message and throwable.
     */
    fun toScanDraftDomainOutcome(outcome: ScanDraftDataOutcome): ScanDraftDomainOutcome =
        when (outcome) {
            is ScanDraftDataOutcome.Success -> toScanDraftDomainOutcomeSuccess(outcome)
            is ScanDraftDataOutcome.RateLimited -> ScanDraftDomainOutcome.RateLimitError(outcome.message)
            is ScanDraftDataOutcome.Error -> ScanDraftDomainOutcome.Error(
                outcome.message,
                outcome.throwable
            )
        }

    /**
     * Only guid, score, threadId, createdWhen, reason and draftMessage come from the outcome. The
     * id, messageId and userId are null, and type and feedback are UNKNOWN. createdWhen is
     * converted without a null check, unlike in toSentimentScore.
     */
    fun toScanDraftDomainOutcomeSuccess(outcome: ScanDraftDataOutcome.Success): ScanDraftDomainOutcome.Success =
        ScanDraftDomainOutcome.Success(
            SentimentScore(
                scanGuid = outcome.scanGuid,
                score = SentimentScanValue.from(outcome.score),
                id = null,
                messageId = null,
                threadId = outcome.threadId,
                userId = null,
                generatedByAction = SentimentScanType.UNKNOWN,
                createdWhen = TimeConverter.iso8601ToUTCMs(outcome.createdWhen),
                userFeedback = AiUserFeedback.UNKNOWN,
                feedbackProvidedWhen = null,
                reason = outcome.reason,
                draftMessage = outcome.draftMessage,
            )
        )

    /**
     * Draft counterpart of toScanMessageDomainOutcomeRateLimitError; there is no id to attach.
     */
    fun toScanDraftDomainOutcomeRateLimitError(): ScanDraftDomainOutcome.RateLimitError =
        ScanDraftDomainOutcome.RateLimitError(rateLimitErrorMessage())

    /**
     * A feedback result counts as successful only if it carries a message id. For example, an
     * outcome with scanGuid set but messageId null becomes an Error.
     */
    fun toHistoricalSentimentScanFeedbackDomainOutcome(outcome: SentimentScoreUserFeedbackDataOutcome.Success): HistoricalSentimentScanFeedbackDomainOutcome =
        if (outcome.messageId != null) {
            HistoricalSentimentScanFeedbackDomainOutcome.Success(
                scanGuid = outcome.scanGuid,
                messageId = outcome.messageId,
                feedback = AiUserFeedback.from(outcome.feedback)
            )
        } else {
            // The user sees the generic localized text, while the NoSuchElementException carries
            // the specific cause.
            HistoricalSentimentScanFeedbackDomainOutcome.Error(
                message = genericErrorMessage(),
                throwable = NoSuchElementException("successful user feedback for historical scan does not contain message id")
            )
        }

    /**
     * Comes from the utilities module's resources rather than this module's imported R, hence the
     * fully qualified name.
     */
    private fun genericErrorMessage(): String =
        resourcesProvider.getString(com.drasatra.tpandroid.utilities.R.string.error_generic)

    /**
     * Entries that are not Success are dropped silently. Three cached outcomes with one failure
     * yield two scores, and an empty or all-failed list yields Success with an empty list.
     * messageId is always null here.
     */
    fun toCachedDraftScansForThreadDomainOutcomeSuccess(outcome: CachedDraftScansForThreadDataOutcome.Success): CachedDraftScansForThreadDomainOutcome.Success =
        CachedDraftScansForThreadDomainOutcome.Success(
            outcome.outcomes.filterIsInstance<SentimentScanDataOutcome.Success>().map { success ->
                SentimentScore(
                    scanGuid = success.scanGuid,
                    score = SentimentScanValue.from(success.score),
                    id = success.id,
                    messageId = null,
                    threadId = success.threadId,
                    userId = success.userId,
                    generatedByAction = SentimentScanType.from(success.generatedByAction),
                    createdWhen = success.createdWhen?.let { TimeConverter.iso8601ToUTCMs(it) },
                    userFeedback = AiUserFeedback.from(success.userFeedback),
                    feedbackProvidedWhen = success.feedbackProvidedWhen?.let { TimeConverter.iso8601ToUTCMs(it) },
                    reason = success.reason,
                    draftMessage = success.draftMessage,
                )
            }
        )
}
