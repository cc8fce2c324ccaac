/*
 * Turns sentiment-scan network responses, cached database entities and thrown errors into the
 * repository outcome types. It covers scanning sent messages, scanning drafts, reading cached
 * scans, fetching a score's reason, recording user feedback and deleting draft scans. Entity
 * mappers check for null input and required fields, and they fall back to an error outcome that
 * wraps a NoSuchElementException and a localized generic message. Throwable mappers first check
 * whether the error is an HttpException and then branch on its status code. A 500 reads its text
 * through parseServerErrorJson; other codes read it through parseErrorResponseString. The only
 * shared state is the injected ResourcesProvider, so the methods can be called in any order.
 */
package com.drasatra.tpandroid.core.messaging.mapper

import com.drasatra.mobile.core.db.data.entity.MessageEntity
import com.drasatra.mobile.core.db.data.entity.SentimentScoreEntity
import com.drasatra.mobile.core.time.TimeConverter
import com.drasatra.tpandroid.core.messaging.network.response.ScanDraftResponse
import com.drasatra.tpandroid.core.messaging.network.response.ScanReplyResponse
import com.drasatra.tpandroid.core.messaging.repository.CachedDraftScansForThreadDataOutcome
import com.drasatra.tpandroid.core.messaging.repository.DeleteDraftScansForThreadDataOutcome
import com.drasatra.tpandroid.core.messaging.repository.ScanDraftDataOutcome
import com.drasatra.tpandroid.core.messaging.repository.ScanMessageDataOutcome
import com.drasatra.tpandroid.core.messaging.repository.SentimentScanDataOutcome
import com.drasatra.tpandroid.core.messaging.repository.SentimentScoreReasonDataOutcome
import com.drasatra.tpandroid.core.messaging.repository.SentimentScoreUserFeedbackDataOutcome
import com.drasatra.tpandroid.core.networking.utils.parseErrorResponseString
import com.drasatra.tpandroid.core.networking.utils.parseServerErrorJson
import com.drasatra.tpandroid.utilities.R
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.exceptions.isLikelyBackendTimeout

import java.util.NoSuchElementException

import javax.inject.Inject

import retrofit2.HttpException

/**
 * Stateless mapper whose only dependency is the resources provider, used to look up user-facing
 * error strings. Every method builds a new outcome from its argument and keeps nothing between
 * calls.
 */
class SentimentScanResponseMapper @Inject constructor(val resourcesProvider: ResourcesProvider) {
    /**
     * A reply scan is usable only when both scanGuid and score are present; the non-null
     * assertions below rely on that check. This overload also copies id and messageId, which tie
     * the score to a sent message.
     */
    fun toSentimentScoreEntity(response: ScanReplyResponse): SentimentScoreEntity? {
        return if (response.scanGuid != null && response.score != null) {
            SentimentScoreEntity(
                scanGuid = response.scanGuid!!,
                id = response.id,
                messageId = response.messageId,
                score = response.score!!,
                reason = response.reason
            )
        } else {
            // A null result marks an unusable response. Passing this null to
            // toScanMessageDataOutcome(entity) yields OtherError with the generic message.
            null
        }
    }

    /**
     * Draft scans have no id or messageId, so only scanGuid, score and reason are set here. As
     * with the reply overload, it returns null when scanGuid or score is missing.
     */
    fun toSentimentScoreEntity(response: ScanDraftResponse): SentimentScoreEntity? {
        return if (response.scanGuid != null && response.score != null) {
            SentimentScoreEntity(
                scanGuid = response.scanGuid!!,
                score = response.score!!,
                reason = response.reason
            )
        } else {
            null
        }
    }

    /**
     * Success needs a non-null entity whose scanGuid is not empty, so an entity stored with
     * scanGuid "" is treated like a missing one. A null id or messageId becomes -1 and a null
     * reason becomes "". For example, an entity with scanGuid "g1", id null and reason null gives
     * Success(id = -1, reason = "").
     */
    fun toScanMessageDataOutcome(entity: SentimentScoreEntity?): ScanMessageDataOutcome {
        return if (entity != null && entity.scanGuid.isNotEmpty()) {
            ScanMessageDataOutcome.Success(
                id = entity.id ?: -1,
                messageId = entity.messageId ?: -1,
                score = entity.score,
                scanGuid = entity.scanGuid,
                reason = entity.reason ?: ""
            )
        } else {
            // The NoSuchElementException carries a developer-facing text only, while the user sees
            // the localized generic string.
            ScanMessageDataOutcome.OtherError(
                message = genericErrorMessage(),
                throwable = NoSuchElementException("Entity is null or has no scanGuid")
            )
        }
    }
    
    // <editor-fold desc="Error Mapping">
    
    // <editor-fold desc="Scan Message / Historical Sentiment Score">
    private fun genericErrorMessage(): String =
        resourcesProvider.getString(R.string.error_generic)
    
    /**
     * The order of the checks matters. An HttpException is always mapped by its status code, so an
     * HTTP 504 goes through mapScanMessageHttpError and never reaches isLikelyBackendTimeout. The
     * timeout check applies only to non-HTTP failures such as socket timeouts.
     */
    fun toScanMessageDataOutcome(throwable: Throwable): ScanMessageDataOutcome {
        return if (throwable is HttpException) {
            mapScanMessageHttpError(throwable)
        } else if (isLikelyBackendTimeout(throwable)) {
            ScanMessageDataOutcome.TimeOutError(
                message = timeOutErrorMessage(),
                throwable = throwable
            )
        } else {
            // Uses the throwable's own message unless it is null or blank. For example, a message
            // of "   " falls back to the generic string.
            val message = throwable.message?.takeIf { it.isNotBlank() } ?: genericErrorMessage()
            ScanMessageDataOutcome.OtherError(message = message, throwable = throwable)
        }
    }
    
    /**
     * The scan-message and scan-draft paths share this string for both HTTP 504 and non-HTTP
     * timeouts, so the user sees the same text either way.
     */
    private fun timeOutErrorMessage(): String =
        resourcesProvider.getString(com.drasatra.tpandroid.core.messaging.R.string.sentiment_scan_time_out_error)
    
    /**
     * A 500 response takes its message from the parsed server error JSON and maps to
     * InternalError. Every other code is handled in the nested when below. For example, a 404
     * whose body parses to "Feature off" becomes Disabled("Feature off").
     */
    private fun mapScanMessageHttpError(httpException: HttpException): ScanMessageDataOutcome {
        return when (httpException.code()) {
            500 -> {
                val serverMessage = parseServerErrorJson(httpException)?.message
                    ?: genericErrorMessage()
                ScanMessageDataOutcome.InternalError(message = serverMessage, throwable = httpException)
            }
            
            else -> {
                // The body is parsed once for every non-500 code, but only the 400, 401 and 404
                // branches use the result. The 429, 504 and fallback branches supply their own
                // text.
                val message = parseErrorResponseString(httpException)
                    ?: genericErrorMessage()
                // For an unlisted code, for example 403, the fallback branch uses the HTTP reason
                // phrase from Retrofit's HttpException.message(). If that phrase is blank, it uses
                // the generic string instead.
                when (httpException.code()) {
                    400 -> ScanMessageDataOutcome.InvalidRequest(
                        message = message,
                        throwable = httpException
                    )
                    401 -> ScanMessageDataOutcome.Unauthorized(
                        message = message,
                        throwable = httpException
                    )
                    404 -> ScanMessageDataOutcome.Disabled(
                        message = message,
                        throwable = httpException
                    )
                    
                    // Rate limiting always shows the fixed localized rate-limit text and ignores
                    // any server-supplied message.
                    429 -> ScanMessageDataOutcome.RateLimited(
                        message = rateLimitErrorMessage(),
                        throwable = httpException
                    )
                    
                    // A gateway timeout maps to the same TimeOutError subtype and message as a
                    // non-HTTP timeout detected in toScanMessageDataOutcome(throwable).
                    504 -> ScanMessageDataOutcome.TimeOutError(
                        message = timeOutErrorMessage(),
                        throwable = httpException
                    )
                    else -> ScanMessageDataOutcome.OtherError(
                        message = httpException.message().ifBlank { genericErrorMessage() },
                        throwable = httpException
                    )
                }
            }
        }
    }
    
    /**
     * This string is shared by the 429 branches of the scan-message and scan-draft mappers.
     */
    private fun rateLimitErrorMessage(): String =
        resourcesProvider.getString(com.drasatra.tpandroid.core.messaging.R.string.sentiment_scan_rate_limit_error)
    // </editor-fold desc="Scan Message / Historical Sentiment Score">
    
    
    // <editor-fold desc="Scan Draft">
    fun toScanDraftDataOutcome(entity: SentimentScoreEntity?): ScanDraftDataOutcome {
        // Same scanGuid rule as the message variant, with different fallbacks. A null threadId
        // becomes -1, a null draftMessage becomes "", and a null createdUtcMs becomes "" instead
        // of an ISO 8601 timestamp.
        return if (entity != null && entity.scanGuid.isNotEmpty()) {
            ScanDraftDataOutcome.Success(
                scanGuid = entity.scanGuid,
                score = entity.score,
                reason = entity.reason ?: "",
                threadId = entity.threadId ?: -1,
                draftMessage = entity.draftMessage ?: "",
                createdWhen = entity.createdUtcMs?.let { TimeConverter.utcMsToIso8601(it) } ?: ""
            )
        } else {
            // When the entity is null or has an empty scanGuid, the result is OtherError with the
            // generic message and a NoSuchElementException.
            ScanDraftDataOutcome.OtherError(
                message = genericErrorMessage(),
                throwable = NoSuchElementException("Entity is null or has no scanGuid")
            )
        }
    }
    
    /**
     * Classifies errors in the same order as toScanMessageDataOutcome(throwable): HTTP status
     * first, then a likely backend timeout, then the throwable's own non-blank message.
     */
    fun toScanDraftDataOutcome(throwable: Throwable): ScanDraftDataOutcome {
        return if (throwable is HttpException) {
            mapScanDraftHttpError(throwable)
        } else if (isLikelyBackendTimeout(throwable)) {
            ScanDraftDataOutcome.TimeOutError(
                message = timeOutErrorMessage(),
                throwable = throwable
            )
        } else {
            val message = throwable.message?.takeIf { it.isNotBlank() } ?: genericErrorMessage()
            ScanDraftDataOutcome.OtherError(message = message, throwable = throwable)
        }
    }
    
    /**
     * Maps each status code to the same category as mapScanMessageHttpError but produces
     * ScanDraftDataOutcome subtypes. The two code tables are separate copies, so changing one does
     * not change the other.
     */
    private fun mapScanDraftHttpError(httpException: HttpException): ScanDraftDataOutcome {
        return when (httpException.code()) {
            500 -> {
                val serverMessage = parseServerErrorJson(httpException)?.message
                    ?: genericErrorMessage()
                ScanDraftDataOutcome.InternalError(message = serverMessage, throwable = httpException)
            }
            
            else -> {
                val message = parseErrorResponseString(httpException)
                    ?: genericErrorMessage()
                when (httpException.code()) {
                    400 -> ScanDraftDataOutcome.InvalidRequest(
                        message = message,
                        throwable = httpException
                    )
                    401 -> ScanDraftDataOutcome.Unauthorized(
                        message = message,
                        throwable = httpException
                    )
                    404 -> ScanDraftDataOutcome.Disabled(
                        message = message,
                        throwable = httpException
                    )
                    
                    429 -> ScanDraftDataOutcome.RateLimited(
                        message = rateLimitErrorMessage(),
                        throwable = httpException
                    )
                    
                    504 -> ScanDraftDataOutcome.TimeOutError(
                        message = timeOutErrorMessage(),
                        throwable = httpException
                    )
                    else -> ScanDraftDataOutcome.OtherError(
                        message = httpException.message().ifBlank { genericErrorMessage() },
                        throwable = httpException
                    )
                }
            }
        }
    }
    // </editor-fold desc="Scan Draft">
    
    // <editor-fold desc="Generic Sentiment Scan Outcome">
    fun toCachedScanDataOutcome(
        scan: SentimentScoreEntity?,
        threadItem: MessageEntity?
    ): SentimentScanDataOutcome {
        // A non-null scan always gives Success, even when threadItem is null. In that case the
        // embedded secure message becomes NotFound instead of the whole result failing.
        if (scan != null) {
            val secureThreadMessageDataOutcome =
                threadItem?.run {
                    // entryDateUtcMs is converted three times, so entryDateUtc, entryDate and
                    // displayEntryDate all hold the same ISO 8601 text. The attachment
                    // expiration is converted only when urlExpirationUtcMs is present and
                    // otherwise stays null.
                    SentimentScanDataOutcome.SecureThreadMessageDataOutcome.Success(
                        itemId = itemId,
                        message = message,
                        entryDateUtc = TimeConverter.utcMsToIso8601(entryDateUtcMs),
                        entryDate = TimeConverter.utcMsToIso8601(entryDateUtcMs),
                        displayEntryDate = TimeConverter.utcMsToIso8601(entryDateUtcMs),
                        threadId = threadId,
                        name = name,
                        userId = userId,
                        messageType = messageType,
                        fileName = fileName,
                        attachmentDownloadUrl = attachmentDownloadUrl,
                        urlExpirationTime = urlExpirationUtcMs?.let { TimeConverter.utcMsToIso8601(it) },
                        referenceItemId = referenceItemId,
                    )
                } ?: SentimentScanDataOutcome.SecureThreadMessageDataOutcome.NotFound

            // This overload copies messageId from the scan, unlike the single-argument overload
            // below, which always sets it to null. The timestamps stay null when their millisecond
            // values are null.
            return SentimentScanDataOutcome.Success(
                scanGuid = scan.scanGuid,
                id = scan.id,
                messageId = scan.messageId,
                threadId = scan.threadId,
                userId = scan.userId,
                score = scan.score,
                generatedByAction = scan.generatedByAction,
                createdWhen = scan.createdUtcMs?.let { TimeConverter.utcMsToIso8601(it) },
                userFeedback = scan.userFeedback,
                feedbackProvidedWhen = scan.feedbackProvidedUtcMs?.let { TimeConverter.utcMsToIso8601(it) },
                reason = scan.reason,
                draftMessage = scan.draftMessage,
                secureThreadMessageOutcome = secureThreadMessageDataOutcome
            )
        } else {
            // A missing scan maps to Error with the generic message, whether or not a thread item
            // was supplied.
            return SentimentScanDataOutcome.Error(
                message = genericErrorMessage(),
                throwable = NoSuchElementException("SentimentScanEntity is null")
            )
        }
    }
    
    /**
     * Every failure maps to the same Error with the generic message. The throwable is kept, but it
     * is not sorted by status code or timeout.
     */
    fun toCachedScanDataOutcome(error: Throwable): SentimentScanDataOutcome {
        return SentimentScanDataOutcome.Error(message = genericErrorMessage(), throwable = error)
    }
    
    /**
     * A null list gives Error, but an empty list gives Success with empty data. The element type
     * is non-null, so each entry maps through the single-argument overload to Success and never to
     * Error.
     */
    fun toCachedDraftScansForThreadDataOutcome(
        scans: List<SentimentScoreEntity>?
    ): CachedDraftScansForThreadDataOutcome {
        if (scans != null) {
            // Each element goes through toCachedScanDataOutcome(scan), so every item in the list
            // has a null messageId and a NotFound secure message.
            val mappedScans = scans.map { this.toCachedScanDataOutcome(scan = it) }
            return CachedDraftScansForThreadDataOutcome.Success(outcomes = mappedScans)
        } else {
            return CachedDraftScansForThreadDataOutcome.Error(
                message = genericErrorMessage(),
                throwable = NoSuchElementException("List of SentimentScoreEntity is null")
            )
        }
    }
    
    
    /**
     * This is the thread-less form of the cached mapping. messageId is always null and
     * secureThreadMessageOutcome is always NotFound, and the other scan fields and timestamps are copied
     * exactly as in the two-argument overload.
     */
    fun toCachedScanDataOutcome(scan: SentimentScoreEntity?): SentimentScanDataOutcome {
        if (scan != null) {
            return SentimentScanDataOutcome.Success(
                scanGuid = scan.scanGuid,
                id = scan.id,
                messageId = null,
                threadId = scan.threadId,
                userId = scan.userId,
                score = scan.score,
                generatedByAction = scan.generatedByAction,
                createdWhen = scan.createdUtcMs?.let { TimeConverter.utcMsToIso8601(it) },
                userFeedback = scan.userFeedback,
                feedbackProvidedWhen = scan.feedbackProvidedUtcMs?.let { TimeConverter.utcMsToIso8601(it) },
                reason = scan.reason,
                draftMessage = scan.draftMessage,
                secureThreadMessageOutcome = SentimentScanDataOutcome.SecureThreadMessageDataOutcome.NotFound
            )
        } else {
            // A null scan gives the same Error as the two-argument overload does when its scan is
            // null.
            return SentimentScanDataOutcome.Error(
                message = genericErrorMessage(),
                throwable = NoSuchElementException("SentimentScanEntity is null")
            )
        }
    }
    
    /**
     * List-loading failures are not classified either: any throwable becomes Error with the
     * generic message.
     */
    fun toCachedDraftScansForThreadDataOutcome(error: Throwable): CachedDraftScansForThreadDataOutcome {
        return CachedDraftScansForThreadDataOutcome.Error(
            message = genericErrorMessage(),
            throwable = error
        )
    }
    // </editor-fold desc="Generic Sentiment Scan Outcome">
    
    
    // <editor-fold desc="Sentiment Score Reason">
    fun toSentimentScoreReasonDataOutcome(entity: SentimentScoreEntity?): SentimentScoreReasonDataOutcome {
        // There are three outcomes. A non-blank reason gives Success. An existing entity with a
        // null or blank reason gives OtherError saying there is no reason. A null entity gives
        // OtherError saying the scan does not exist. For example, reason = "  " counts as blank
        // and goes to the second branch.
        if (entity != null && !entity.reason.isNullOrBlank()) {
            return SentimentScoreReasonDataOutcome.Success(reason = entity.reason)
        } else if (entity != null && entity.reason.isNullOrBlank()) {
            return SentimentScoreReasonDataOutcome.OtherError(
                message = genericErrorMessage(),
                throwable = NoSuchElementException("No Reason exists for scan")
            )
        }
        else {
            return SentimentScoreReasonDataOutcome.OtherError(
                message = genericErrorMessage(),
                throwable = NoSuchElementException("Sentiment Scan does not exist")
            )
        }

    }
    
    /**
     * Unlike the scan paths, this mapper has no timeout branch and does not use the throwable's
     * own message. Every non-HTTP failure shows the generic string, while the throwable is still
     * kept as the error.
     */
    fun toSentimentScoreReasonDataOutcome(throwable: Throwable): SentimentScoreReasonDataOutcome {
        return if (throwable is HttpException) {
            mapGetReasonForScoreHttpError(throwable)
        } else {
            SentimentScoreReasonDataOutcome.OtherError(
                message = genericErrorMessage(),
                throwable = throwable
            )
        }
    }
    
    /**
     * Only 500, 400 and 401 get their own subtypes here. A 404, 429, 504 or any other code falls
     * through to OtherError with the generic message, not the parsed body or the reason phrase.
     */
    private fun mapGetReasonForScoreHttpError(httpException: HttpException): SentimentScoreReasonDataOutcome {
        return when (httpException.code()) {
            500 -> SentimentScoreReasonDataOutcome.InternalError(
                message = parseServerErrorJson(httpException)?.message ?: genericErrorMessage(),
                throwable = httpException
            )
    
            else -> {
                val message = parseErrorResponseString(httpException)
                    ?: genericErrorMessage()
                when (httpException.code()) {
                    400 -> SentimentScoreReasonDataOutcome.InvalidRequest(
                        message = message,
                        throwable = httpException
                    )
    
                    401 -> SentimentScoreReasonDataOutcome.Unauthorized(
                        message = message,
                        throwable = httpException
                    )
    
                    else -> SentimentScoreReasonDataOutcome.OtherError(
                        message = genericErrorMessage(),
                        throwable = httpException
                    )
                }
            }
        }
    }
    // </editor-fold desc="Sentiment Score Reason">
    
    
    // <editor-fold desc="Sentiment Score User Feedback">
    fun toSentimentScoreUserFeedbackDataOutcome(entity: SentimentScoreEntity?): SentimentScoreUserFeedbackDataOutcome {
        // A historical feedback Success needs both messageId and userFeedback. When both are
        // missing, the messageId check decides the outcome. For example, messageId = null and
        // userFeedback = null gives the "no messageId" error, not the feedback one.
        if (entity != null) {
            if (entity.messageId != null && entity.userFeedback != null) {
                return SentimentScoreUserFeedbackDataOutcome.Success(
                    scanGuid = entity.scanGuid,
                    messageId = entity.messageId,
                    feedback = entity.userFeedback
                )
            } else
                if (entity.messageId != null && entity.userFeedback == null) {
                    return SentimentScoreUserFeedbackDataOutcome.OtherError(
                        message = genericErrorMessage(),
                        throwable = NoSuchElementException("Historical scan has no userFeedback")
                    )
                } else {
                    return SentimentScoreUserFeedbackDataOutcome.OtherError(
                        message = genericErrorMessage(),
                        throwable = NoSuchElementException("Historical scan has no messageId")
                    )
                }
        } else {
            return SentimentScoreUserFeedbackDataOutcome.OtherError(
                message = genericErrorMessage(),
                throwable = NoSuchElementException("Sentiment Scan does not exist")
            )
        }

    }
    
    /**
     * Non-HTTP failures get the generic message, with no timeout detection, the same as the reason
     * mapper.
     */
    fun toSentimentScoreUserFeedbackDataOutcome(throwable: Throwable): SentimentScoreUserFeedbackDataOutcome {
        return if (throwable is HttpException) {
            mapHistoricalSentimentScoreFeedbackHttpError(throwable)
        } else {
            SentimentScoreUserFeedbackDataOutcome.OtherError(
                message = genericErrorMessage(),
                throwable = throwable
            )
        }
    }
    
    /**
     * Adds a 404-to-Disabled mapping that the reason mapper lacks. Codes other than 500, 400, 401
     * and 404 still give OtherError with the generic string.
     */
    private fun mapHistoricalSentimentScoreFeedbackHttpError(httpException: HttpException): SentimentScoreUserFeedbackDataOutcome {
        return when (httpException.code()) {
            500 -> SentimentScoreUserFeedbackDataOutcome.InternalError(
                message = parseServerErrorJson(httpException)?.message ?: genericErrorMessage(),
                throwable = httpException
            )
    
            else -> {
                val message = parseErrorResponseString(httpException)
                    ?: genericErrorMessage()
                when (httpException.code()) {
                    400 -> SentimentScoreUserFeedbackDataOutcome.InvalidRequest(
                        message = message,
                        throwable = httpException
                    )
    
                    401 -> SentimentScoreUserFeedbackDataOutcome.Unauthorized(
                        message = message,
                        throwable = httpException
                    )
    
                    404 -> SentimentScoreUserFeedbackDataOutcome.Disabled(
                        message = message,
                        throwable = httpException
                    )
    
                    else -> SentimentScoreUserFeedbackDataOutcome.OtherError(
                        message = genericErrorMessage(),
                        throwable = httpException
                    )
                }
            }
        }
    }
    
    /**
     * A draft feedback Success needs only userFeedback, because drafts have no message. messageId
     * is therefore always null in the result.
     */
    fun toDraftSentimentScoreFeedbackDataOutcome(entity: SentimentScoreEntity?): SentimentScoreUserFeedbackDataOutcome {
        if (entity != null) {
            if (entity.userFeedback != null) {
                return SentimentScoreUserFeedbackDataOutcome.Success(
                    scanGuid = entity.scanGuid,
                    messageId = null,
                    feedback = entity.userFeedback
                )
            } else {
                    // A null userFeedback gives OtherError with the generic message, using the
                    // same exception text as the historical variant.
                    return SentimentScoreUserFeedbackDataOutcome.OtherError(
                        message = genericErrorMessage(),
                        throwable = NoSuchElementException("Historical scan has no userFeedback")
                    )
            }
        } else {
            return SentimentScoreUserFeedbackDataOutcome.OtherError(
                message = genericErrorMessage(),
                throwable = NoSuchElementException("Sentiment Scan does not exist")
            )
        }
        
    }
    
    /**
     * Draft feedback errors are classified the same way as the historical feedback errors:
     * HttpException by status code, everything else as generic OtherError.
     */
    fun toDraftSentimentScoreFeedbackDataOutcome(throwable: Throwable): SentimentScoreUserFeedbackDataOutcome {
        return if (throwable is HttpException) {
            mapDraftSentimentScoreFeedbackHttpError(throwable)
        } else {
            SentimentScoreUserFeedbackDataOutcome.OtherError(
                message = genericErrorMessage(),
                throwable = throwable
            )
        }
    }
    
    /**
     * Its code table matches mapHistoricalSentimentScoreFeedbackHttpError: 500 is InternalError,
     * 400, 401 and 404 carry the parsed body text, and all other codes give OtherError with the
     * generic message.
     */
    private fun mapDraftSentimentScoreFeedbackHttpError(httpException: HttpException): SentimentScoreUserFeedbackDataOutcome {
        return when (httpException.code()) {
            500 -> SentimentScoreUserFeedbackDataOutcome.InternalError(
                message = parseServerErrorJson(httpException)?.message ?: genericErrorMessage(),
                throwable = httpException
            )
            
            else -> {
                val message = parseErrorResponseString(httpException)
                    ?: genericErrorMessage()
                when (httpException.code()) {
                    400 -> SentimentScoreUserFeedbackDataOutcome.InvalidRequest(
                        message = message,
                        throwable = httpException
                    )
                    
                    401 -> SentimentScoreUserFeedbackDataOutcome.Unauthorized(
                        message = message,
                        throwable = httpException
                    )
                    
                    404 -> SentimentScoreUserFeedbackDataOutcome.Disabled(
                        message = message,
                        throwable = httpException
                    )
                    
                    else -> SentimentScoreUserFeedbackDataOutcome.OtherError(
                        message = genericErrorMessage(),
                        throwable = httpException
                    )
                }
            }
        }
    }
    // </editor-fold desc="Sentiment Score User Feedback">
    

    // <editor-fold desc="Delete Draft Scans">
    
    fun toDeleteDraftScansForThreadDataOutcome(throwable: Throwable): DeleteDraftScansForThreadDataOutcome {
        // Deleting draft scans has only a failure mapping here. Any throwable becomes Error with
        // the generic message and the original throwable attached.
        return DeleteDraftScansForThreadDataOutcome.Error(message = genericErrorMessage(), throwable = throwable)
    }
    
    // </editor-fold desc="Delete Draft Scans">
    
    // </editor-fold desc="Error Mapping">
    
    
}
