/*
 * Owns the bundle keys and bundle shapes for results passed between messaging screens. Each result
 * has a public request key and a private result key nested under it. A sender builds a bundle
 * through a build method, which stores one value under the result key. A receiver reads it back
 * with the matching get method, which looks up the same key. The helper holds only constants, so
 * the injected singleton carries no state between calls.
 */
package com.drasatra.tpandroid.messaging.ui.utils

import android.os.Bundle

import androidx.core.os.bundleOf

import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationDetailsResult
import com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordDialogResult
import com.drasatra.tpandroid.utilities.view.ViewUtils

import javax.inject.Inject
import javax.inject.Singleton

/**
 * There are no mutable fields, so sharing one instance across callers changes nothing between
 * calls.
 */
@Singleton
class MessagingBundleHelper @Inject constructor() {
    companion object {
        private const val TAG = "MessagingBundleHelper"
        /**
         * Keys are prefixed with TAG to keep them unique, so this one is
         * "MessagingBundleHelper.CONVERSATION_DETAILS_REQUEST_KEY" and its result key appends
         * ".RESULT".
         */
        private const val CONVERSATION_DETAILS_REQUEST_KEY = "${TAG}.CONVERSATION_DETAILS_REQUEST_KEY"
        private const val CONVERSATION_DETAILS_REQUEST_RESULT_KEY = "$CONVERSATION_DETAILS_REQUEST_KEY.RESULT"
        private const val EMAIL_RECORD_REQUEST_KEY = "${TAG}.EMAIL_RECORD_REQUEST_KEY"

        private const val EMAIL_RECORD_REQUEST_KEY_RESULT = "$EMAIL_RECORD_REQUEST_KEY.RESULT"
        private const val SENTIMENT_SCAN_DETAILS_ERROR_KEY = "${TAG}.SENTIMENT_SCAN_DETAILS_ERROR_KEY"
        private const val SENTIMENT_SCAN_DETAILS_ERROR_RESULT_KEY = "$SENTIMENT_SCAN_DETAILS_ERROR_KEY.RESULT"
        private const val BANK_ACCOUNT_REQUIRED_REQUEST_KEY = "${TAG}.BANK_ACCOUNT_REQUIRED_REQUEST_KEY"
        private const val BANK_ACCOUNT_REQUIRED_REQUEST_RESULT_KEY = "$BANK_ACCOUNT_REQUIRED_REQUEST_KEY.RESULT"
    }

    /**
     * Request keys are public, but result keys stay private, so callers must go through the build
     * and get methods to write or read the payload.
     */
    val conversationDetailsRequestKey = CONVERSATION_DETAILS_REQUEST_KEY

    fun getConversationDetailsRequestResultKey() = CONVERSATION_DETAILS_REQUEST_RESULT_KEY

    /**
     * A null callType still produces a non-null ConversationDetailsResult that wraps the null.
     */
    fun buildConversationDetailsResultBundle(callType: CallType?): Bundle {
        return bundleOf(
            CONVERSATION_DETAILS_REQUEST_RESULT_KEY to ConversationDetailsResult(callType)
        )
    }

    fun getConversationDetailsResult(bundle: Bundle): ConversationDetailsResult? {
        // Reads under the same private key the builder writes to, so renaming one key without the
        // other breaks the round trip.
        return ViewUtils.getParcelableCompat(bundle, CONVERSATION_DETAILS_REQUEST_RESULT_KEY, ConversationDetailsResult::class.java)
    }

    val emailRecordRequestKey = EMAIL_RECORD_REQUEST_KEY

    fun buildEmailMessagingRecordBundle(result: EmailMessagingRecordDialogResult): Bundle {
        return bundleOf(
            EMAIL_RECORD_REQUEST_KEY_RESULT to result
        )
    }

    fun getEmailMessagingRecordResult(bundle: Bundle): EmailMessagingRecordDialogResult? {
        return ViewUtils.getParcelableCompat(bundle, EMAIL_RECORD_REQUEST_KEY_RESULT, EmailMessagingRecordDialogResult::class.java)
    }

    val sentimentScanDetailsErrorKey = SENTIMENT_SCAN_DETAILS_ERROR_KEY

    /**
     * Stores a plain Boolean under the result key rather than a Parcelable wrapper.
     */
    fun buildSentimentScanDetailsErrorBundle(inErrorState: Boolean): Bundle {
        return bundleOf(
            SENTIMENT_SCAN_DETAILS_ERROR_RESULT_KEY to inErrorState
        )
    }

    val bankAccountRequiredRequestKey = BANK_ACCOUNT_REQUIRED_REQUEST_KEY

    fun buildBankAccountRequiredResultBundle(addBankAccount: Boolean): Bundle {
        return bundleOf(
            BANK_ACCOUNT_REQUIRED_REQUEST_RESULT_KEY to addBankAccount
        )
    }
}
