/*
 * Builds the argument bundles passed between conversation, calendar, payment request, call details
 * and messaging settings screens during deep-link navigation. Forward builders pack ids, subjects
 * and a NavGraphContainer back-stack entry. Return builders copy the bundle saved with that entry
 * and overwrite one item id. Default builders supply placeholder values. Several private keys
 * share one string, so a value written under one constant is read under another.
 */
package com.drasatra.tpandroid.utilities.navigation.arg

import android.os.Bundle
import androidx.core.os.bundleOf
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import java.io.Serializable
import javax.inject.Inject

class ConversationDeepLinkingBundleHelper @Inject constructor() {

    /**
     * Puts an explicit null under the calendar event key, so the key is present with a null value
     * instead of absent; the edit type must be Serializable to fit a Bundle.
     */
    fun buildDefaultCreateSuggestedEventBundle(editEventType: Serializable) = bundleOf(
        ARG_CONVERSATION_TO_CALENDAR_SUGGESTION_EDIT_EVENT_TYPE to editEventType,
        ARG_CONVERSATION_TO_CALENDAR_SUGGESTION_EVENT to null
    )

    /**
     * Both ids are stored as strings, not Ints. The back-stack entry uses the same key that
     * DeepLinkBundleHelper reads, which lets GlobalDeepLinkUtils recover it.
     */
    fun buildCreateSuggestedEventBundle(
        threadId: Int,
        suggestionItemId: Int,
        deepLinkBackStackEntry: NavGraphContainer,
    ) = bundleOf(
        ARG_CONVERSATION_TO_CALENDAR_SUGGESTION_THREAD_ID to threadId.toString(),
        ARG_CONVERSATION_TO_CALENDAR_SUGGESTION_ITEM_ID to suggestionItemId.toString(),
        ARG_CONVERSATION_TO_CALENDAR_SUGGESTION_DEEP_LINK_BACK_STACK_ENTRY to deepLinkBackStackEntry
    )

    /**
     * Amount and purpose may be null and are then stored as null values; both ids become strings,
     * as in the calendar variant.
     */
    fun buildCreateSuggestedPaymentRequestBundle(
        threadId: Int,
        suggestionItemId: Int,
        suggestedAmount: String?,
        suggestedRequestPurpose: String?,
        deepLinkBackStackEntry: NavGraphContainer,
    ) = bundleOf(
        ARG_CONVERSATION_TO_PAYMENT_REQUEST_THREAD_ID to threadId.toString(),
        ARG_CONVERSATION_TO_PAYMENT_REQUEST_ITEM_ID to suggestionItemId.toString(),
        ARG_CONVERSATION_TO_PAYMENT_REQUEST_SUGGESTED_AMOUNT to suggestedAmount,
        ARG_CONVERSATION_TO_PAYMENT_REQUEST_SUGGESTED_PURPOSE to suggestedRequestPurpose,
        ARG_CONVERSATION_TO_PAYMENT_REQUEST_DEEP_LINK_BACK_STACK_ENTRY to deepLinkBackStackEntry,
    )

    /**
     * Placeholder arguments for a thread with no selection: three nullable keys hold null and
     * loadOnlyCache is true.
     */
    fun buildDefaultReturnToThreadBundle() = bundleOf(
        ARG_CALENDAR_TO_CONVERSATION_JOURNAL_MESSAGE to null,
        ARG_CALENDAR_TO_CONVERSATION_DISPLAY_ITEM_ID to null,
        ARG_CALENDAR_TO_CONVERSATION_LAST_REPLY_DATE_STRING to null,
        ARG_CALENDAR_TO_CONVERSATION_LOAD_ONLY_CACHE to true
    )

    /**
     * Same null placeholders as the return-to-thread default, but loadOnlyCache is left unset
     * instead of true.
     */
    fun buildDefaultPaymentsToThreadBundle() = bundleOf(
        ARG_CALENDAR_TO_CONVERSATION_JOURNAL_MESSAGE to null,
        ARG_CALENDAR_TO_CONVERSATION_DISPLAY_ITEM_ID to null,
        ARG_CALENDAR_TO_CONVERSATION_LAST_REPLY_DATE_STRING to null,
    )

    /**
     * Merges the arguments saved with the back-stack entry and the acted-on suggestion item id; a
     * null bundle is treated as empty, so the result then holds only that id.
     */
    fun buildReturnToThreadBundle(deepLinkBackStackEntryArgs: Bundle?, suggestionItemId: Int) =
        bundleOf().also { mergedArgs ->
            mergedArgs.putAll(deepLinkBackStackEntryArgs ?: bundleOf())
            // Written after putAll so it replaces any earlier value; for example, saved args
            // holding suggestedEventSourceItemId "3" with suggestionItemId 7 give "7".
            mergedArgs.putString(ARG_CALENDAR_TO_CONVERSATION_SUGGESTION_ITEM_ID, suggestionItemId.toString())
        }

    /**
     * Same merge as buildReturnToThreadBundle but under the payment request item key, which has
     * the same string as ARG_CONVERSATION_TO_PAYMENT_REQUEST_ITEM_ID.
     */
    fun buildReturnToThreadWithPaymentRequestBundle(deepLinkBackStackEntryArgs: Bundle?, suggestionItemId: Int) =
        bundleOf().also { mergedArgs ->
            mergedArgs.putAll(deepLinkBackStackEntryArgs ?: bundleOf())
            mergedArgs.putString(ARG_PAYMENT_REQUEST_TO_CONVERSATION_SUGGESTION_ITEM_ID, suggestionItemId.toString())
        }

    /**
     * Unlike most builders here, the thread id is stored as an Int, so it must be read with the
     * Int accessor under threadId.
     */
    fun buildGoToThreadBundle(
        threadId: Int,
        threadSubject: String,
        deepLinkBackStackEntry: NavGraphContainer,
    ) = bundleOf(
        ARG_CALENDAR_TO_CONVERSATION_THREAD_ID to threadId,
        ARG_CALENDAR_TO_CONVERSATION_THREAD_SUBJECT to threadSubject,
        ARG_CALENDAR_TO_CONVERSATION_DEEP_LINK_BACK_STACK_ENTRY to deepLinkBackStackEntry
    )

    /**
     * Payments variant of buildGoToThreadBundle that also carries the caller's loadOnlyCache flag.
     */
    fun buildGoToThreadFromPaymentsBundle(
        threadId: Int,
        threadSubject: String,
        loadOnlyCache: Boolean,
        deepLinkBackStackEntry: NavGraphContainer,
    ) = bundleOf(
        ARG_CALENDAR_TO_CONVERSATION_THREAD_ID to threadId,
        ARG_CALENDAR_TO_CONVERSATION_THREAD_SUBJECT to threadSubject,
        ARG_CALENDAR_TO_CONVERSATION_LOAD_ONLY_CACHE to loadOnlyCache,
        ARG_CALENDAR_TO_CONVERSATION_DEEP_LINK_BACK_STACK_ENTRY to deepLinkBackStackEntry
    )

    /**
     * Placeholder with a null calendar event, under the same key name that
     * buildDefaultCreateSuggestedEventBundle uses.
     */
    fun buildDefaultEventDetailsBundle() = bundleOf(
        ARG_CONVERSATION_TO_EVENT_DETAILS_EVENT_ITEM to null
    )

    /**
     * Event and thread ids become strings; the sourceThreadId and sourceThreadSubject key names
     * are shared with the call details builders.
     */
    fun buildGoToEventDetailsBundle(
        eventId: Int,
        threadId: Int,
        threadSubject: String,
        deepLinkBackStackEntry: NavGraphContainer,
    ) = bundleOf(
        ARG_CONVERSATION_TO_EVENT_DETAILS_EVENT_ID to eventId.toString(),
        ARG_CONVERSATION_TO_EVENT_DETAILS_THREAD_ID to threadId.toString(),
        ARG_CONVERSATION_TO_EVENT_DETAILS_THREAD_SUBJECT to threadSubject,
        ARG_CONVERSATION_TO_EVENT_DETAILS_DEEP_LINK_BACK_STACK_ENTRY to deepLinkBackStackEntry
    )

    /**
     * Returns a new Bundle and leaves fragmentArgs unchanged; copied arguments are kept, except
     * that cached loading is forced on and the suggestion item id is reset.
     */
    fun copyConversationArgsWithCacheOnlySet(fragmentArgs: Bundle) = Bundle().also {
        it.putAll(fragmentArgs)
        it.putBoolean(ARG_CALENDAR_TO_CONVERSATION_LOAD_ONLY_CACHE, true)
        // EMPTY_ITEM_ID is stored as the string "-1", the same string form that
        // buildReturnToThreadBundle writes for real ids.
        it.putString(ARG_CALENDAR_TO_CONVERSATION_SUGGESTION_ITEM_ID, EMPTY_ITEM_ID.toString())
    }

    fun buildDefaultCallDetailsBundle() = bundleOf(
        ARG_CONVERSATION_TO_CALL_DETAILS_IS_UNSEEN to false
    )

    /**
     * The call id stays an Int while the thread id and call type become strings; each type must
     * match how that key is read.
     */
    fun buildGoToCallDetailsBundle(
        callId: Int,
        threadId: Int,
        threadSubject: String,
        callType: Int,
        deepLinkBackStackEntry: NavGraphContainer,
    ) = bundleOf(
        ARG_CONVERSATION_TO_CALL_DETAILS_CALL_ID to callId,
        ARG_CONVERSATION_TO_CALL_DETAILS_SOURCE_THREAD_ID to threadId.toString(),
        ARG_CONVERSATION_TO_CALL_DETAILS_SOURCE_THREAD_SUBJECT to threadSubject,
        ARG_CONVERSATION_TO_CALL_DETAILS_CALL_TYPE to callType.toString(),
        ARG_CONVERSATION_TO_CALL_DETAILS_DEEP_LINK_BACK_STACK_ENTRY to deepLinkBackStackEntry
    )

    /**
     * Each id is optional: a null id is stored as a null value under its key instead of being
     * omitted, so all three keys are always present.
     */
    fun buildGoToCreateThreadBundle(phoneCallId: Int?, videoCallId: Int?, voicemailId: Int?, deepLinkBackStackEntry: NavGraphContainer) =
        bundleOf(
            ARG_CALL_DETAILS_TO_CREATE_THREAD_PHONE_CALL_ID to phoneCallId?.toString(),
            ARG_CALL_DETAILS_TO_CREATE_THREAD_VIDEO_CALL_ID to videoCallId?.toString(),
            ARG_CALL_DETAILS_TO_CREATE_THREAD_VOICEMAIL_ID to voicemailId?.toString(),
            ARG_CALL_DETAILS_TO_CREATE_THREAD_DEEP_LINK_BACK_STACK_ENTRY to deepLinkBackStackEntry
        )

    /**
     * Copies the call details arguments into a new Bundle and overwrites the source thread id, as
     * a string, and the subject with those of the newly created thread.
     */
    fun addCreatedThreadToCallDetailsBundle(callDetailsBundle: Bundle, threadId: Int, threadSubject: String) =
        Bundle().also {
            it.putAll(callDetailsBundle)
            it.putString(ARG_CONVERSATION_TO_CALL_DETAILS_SOURCE_THREAD_ID, threadId.toString())
            it.putString(ARG_CONVERSATION_TO_CALL_DETAILS_SOURCE_THREAD_SUBJECT, threadSubject)
        }

    /**
     * The back-stack entry may be null here and is then stored as a null value.
     */
    fun buildGoToMessagingSettingsBundle(deepLinkBackStackEntry: NavGraphContainer?) = bundleOf(
        ARG_CONVERSATION_TO_MESSAGING_SETTINGS_DEEP_LINK_BACK_STACK_ENTRY to deepLinkBackStackEntry
    )

    companion object {
        // Public sentinel for no suggestion item, written by copyConversationArgsWithCacheOnlySet
        // in place of a real id.
        const val EMPTY_ITEM_ID = -1

        private const val ARG_CONVERSATION_TO_CALENDAR_SUGGESTION_EDIT_EVENT_TYPE = "editEventType"
        private const val ARG_CONVERSATION_TO_CALENDAR_SUGGESTION_EVENT = "calendarEvent"
        private const val ARG_CONVERSATION_TO_CALENDAR_SUGGESTION_THREAD_ID = "suggestedEventSourceThreadId"
        private const val ARG_CONVERSATION_TO_CALENDAR_SUGGESTION_ITEM_ID = "suggestedEventSourceItemId"
        // Every DEEP_LINK_BACK_STACK_ENTRY constant is "deepLinkBackStackEntry", matching
        // DeepLinkBundleHelper.ARG_DEEP_LINK_BACK_STACK_ENTRY; changing one breaks recovery of the
        // entry.
        private const val ARG_CONVERSATION_TO_CALENDAR_SUGGESTION_DEEP_LINK_BACK_STACK_ENTRY = "deepLinkBackStackEntry"

        // Same string as the calendar suggestion item key, so both directions use one key name.
        private const val ARG_CALENDAR_TO_CONVERSATION_SUGGESTION_ITEM_ID = "suggestedEventSourceItemId"
        private const val ARG_CALENDAR_TO_CONVERSATION_DISPLAY_ITEM_ID = "displayedItemId"
        private const val ARG_CALENDAR_TO_CONVERSATION_THREAD_ID = "threadId"
        private const val ARG_CALENDAR_TO_CONVERSATION_THREAD_SUBJECT = "threadTitle"
        private const val ARG_CALENDAR_TO_CONVERSATION_LAST_REPLY_DATE_STRING = "lastReplyDateString"
        private const val ARG_CALENDAR_TO_CONVERSATION_JOURNAL_MESSAGE = "journalMessage"
        private const val ARG_CALENDAR_TO_CONVERSATION_LOAD_ONLY_CACHE = "loadOnlyCache"
        private const val ARG_CALENDAR_TO_CONVERSATION_DEEP_LINK_BACK_STACK_ENTRY = "deepLinkBackStackEntry"

        private const val ARG_CONVERSATION_TO_EVENT_DETAILS_EVENT_ID = "calendarEventId"
        private const val ARG_CONVERSATION_TO_EVENT_DETAILS_THREAD_ID = "sourceThreadId"
        private const val ARG_CONVERSATION_TO_EVENT_DETAILS_THREAD_SUBJECT = "sourceThreadSubject"
        private const val ARG_CONVERSATION_TO_EVENT_DETAILS_EVENT_ITEM = "calendarEvent"
        private const val ARG_CONVERSATION_TO_EVENT_DETAILS_DEEP_LINK_BACK_STACK_ENTRY = "deepLinkBackStackEntry"

        // CALL_DETAILS
        private const val ARG_CONVERSATION_TO_CALL_DETAILS_CALL_ID = "callItemId"
        private const val ARG_CONVERSATION_TO_CALL_DETAILS_SOURCE_THREAD_ID = "sourceThreadId"
        private const val ARG_CONVERSATION_TO_CALL_DETAILS_SOURCE_THREAD_SUBJECT = "sourceThreadSubject"
        private const val ARG_CALL_DETAILS_TO_CREATE_THREAD_PHONE_CALL_ID = "callLogItemId"
        private const val ARG_CALL_DETAILS_TO_CREATE_THREAD_VIDEO_CALL_ID = "videoCallItemId"
        private const val ARG_CALL_DETAILS_TO_CREATE_THREAD_VOICEMAIL_ID = "videoVoicemailItemId"
        private const val ARG_CALL_DETAILS_TO_CREATE_THREAD_DEEP_LINK_BACK_STACK_ENTRY = "deepLinkBackStackEntry"
        private const val ARG_CONVERSATION_TO_CALL_DETAILS_CALL_TYPE = "callType"
        private const val ARG_CONVERSATION_TO_CALL_DETAILS_IS_UNSEEN = "isUnseen"
        private const val ARG_CONVERSATION_TO_CALL_DETAILS_DEEP_LINK_BACK_STACK_ENTRY = "deepLinkBackStackEntry"

        private const val ARG_CONVERSATION_TO_PAYMENT_REQUEST_THREAD_ID = "suggestedPaymentRequestSourceThreadId"
        private const val ARG_CONVERSATION_TO_PAYMENT_REQUEST_ITEM_ID = "suggestedPaymentRequestSourceItemId"
        private const val ARG_PAYMENT_REQUEST_TO_CONVERSATION_SUGGESTION_ITEM_ID = "suggestedPaymentRequestSourceItemId"
        private const val ARG_CONVERSATION_TO_PAYMENT_REQUEST_SUGGESTED_AMOUNT = "suggestedAmount"
        private const val ARG_CONVERSATION_TO_PAYMENT_REQUEST_SUGGESTED_PURPOSE = "suggestedRequestPurpose"
        private const val ARG_CONVERSATION_TO_PAYMENT_REQUEST_DEEP_LINK_BACK_STACK_ENTRY = "deepLinkBackStackEntry"

        private const val ARG_CONVERSATION_TO_MESSAGING_SETTINGS_DEEP_LINK_BACK_STACK_ENTRY = "deepLinkBackStackEntry"
    }
}
