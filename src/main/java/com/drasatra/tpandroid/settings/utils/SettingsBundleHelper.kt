/*
 * Centralises the keys and Bundle packing for settings screens that pass arguments in and send
 * results back. Each flow exposes a tag, a request key and a result key. Build methods wrap values
 * in Parcelable args or result objects with bundleOf, and get methods read them back through
 * ViewUtils.getParcelableCompat. The sender's build method and the receiver's get method must be
 * paired, because both depend on the same private key constant. The class keeps no state beyond
 * these constants, so its one injected instance can be shared across screens.
 */
package com.drasatra.tpandroid.settings.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import com.drasatra.tpandroid.core.purchases.MinuteProduct
import com.drasatra.tpandroid.core.storage.model.SubscriptionType
import com.drasatra.tpandroid.settings.ui.account.ConfirmSmsArgs
import com.drasatra.tpandroid.settings.ui.account.ConfirmSmsResult
import com.drasatra.tpandroid.settings.ui.account.MfaArguments
import com.drasatra.tpandroid.settings.ui.account.MfaResult
import com.drasatra.tpandroid.settings.ui.buyminutes.BuyMinutesArgs
import com.drasatra.tpandroid.settings.ui.buyminutes.BuyMinutesResult
import com.drasatra.tpandroid.settings.ui.contactus.TicketCreatedArgs
import com.drasatra.tpandroid.settings.ui.contactus.TicketCreatedResult
import com.drasatra.tpandroid.settings.ui.plandetails.ManageSubscriptionArgs
import com.drasatra.tpandroid.settings.ui.plandetails.UpgradeSubscriptionArgs
import com.drasatra.tpandroid.settings.ui.upgrade.PollingUpgradeResult
import com.drasatra.tpandroid.settings.ui.upgrade.model.PollingDialogResult
import com.drasatra.tpandroid.utilities.view.ViewUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a single instance with an empty constructor, so every property holds a fixed string
 * from the companion object.
 */
@Singleton
class SettingsBundleHelper @Inject constructor() {

    /**
     * Most request keys are prefixed with the class name, and their result key appends .RESULT.
     * Where a flow has arguments, the args bundle reuses the request key as its entry key, so the
     * same string names both the request and the argument entry.
     */
    companion object {
        private const val TAG = "SettingsBundleHelper"

        /**
         * Tag values match dialog or fragment class names and are read by callers only through the
         * public properties.
         */
        private const val POLLING_UPGRADE_REQUEST_TAG = "PollingUpgradeDialogFragment"
        private const val POLLING_UPGRADE_REQUEST_KEY =
            "SettingsBundleHelper.POLLING_UPGRADE_REQUEST_KEY"
        private const val POLLING_UPGRADE_REQUEST_RESULT_KEY =
            "SettingsBundleHelper.POLLING_UPGRADE_REQUEST_KEY.RESULT"

        private const val POLLING_MINUTES_REQUEST_KEY =
            "SettingsBundleHelper.POLLING_MINUTES_REQUEST_KEY"
        private const val POLLING_MINUTES_REQUEST_RESULT_KEY =
            "SettingsBundleHelper.POLLING_MINUTES_REQUEST_KEY.RESULT"

        private const val PRICE_CHANGE_REQUEST_KEY =
            "SettingsBundleHelper.PRICE_CHANGE_REQUEST_KEY"
        private const val PRICE_CHANGE_REQUEST_RESULT_KEY =
            "SettingsBundleHelper.PRICE_CHANGE_REQUEST_KEY.RESULT"

        private const val UPGRADE_SUBSCRIPTION_REQUEST_TAG = "UpgradeSubscriptionDialogFragment"
        private const val UPGRADE_SUBSCRIPTION_REQUEST_KEY =
            "SettingsBundleHelper.UPGRADE_SUBSCRIPTION_REQUEST_KEY"
        private const val UPGRADE_SUBSCRIPTION_REQUEST_RESULT_KEY =
            "SettingsBundleHelper.UPGRADE_SUBSCRIPTION_REQUEST_KEY.RESULT"

        private const val MANAGE_SUBSCRIPTION_REQUEST_TAG = "ManageSubscriptionDialogFragment"
        private const val MANAGE_SUBSCRIPTION_REQUEST_KEY =
            "SettingsBundleHelper.MANAGE_SUBSCRIPTION_REQUEST_KEY"
        private const val MANAGE_SUBSCRIPTION_REQUEST_RESULT_KEY =
            "SettingsBundleHelper.MANAGE_SUBSCRIPTION_REQUEST_KEY.RESULT"

        private const val BUY_MINUTES_REQUEST_TAG = "BuyMinutesFragment"
        private const val BUY_MINUTES_REQUEST_KEY =
            "SettingsBundleHelper.BUY_MINUTES_REQUEST_KEY"
        private const val BUY_MINUTES_REQUEST_RESULT_KEY =
            "SettingsBundleHelper.BUY_MINUTES_REQUEST_KEY.RESULT"

        private const val TICKET_CREATED_REQUEST_TAG = "TicketCreatedDialogFragment"
        private const val TICKET_CREATED_REQUEST_KEY =
            "SettingsBundleHelper.TICKET_CREATED_REQUEST_KEY"
        private const val TICKET_CREATED_REQUEST_RESULT_KEY =
            "SettingsBundleHelper.TICKET_CREATED_REQUEST_KEY.RESULT"

        private const val ENABLE_MFA_REQUEST_TAG = "EnableMfaDialogFragment"
        private const val ENABLE_MFA_REQUEST_KEY =
            "SettingsBundleHelper.ENABLE_MFA_REQUEST_KEY"
        private const val ENABLE_MFA_REQUEST_RESULT_KEY =
            "SettingsBundleHelper.ENABLE_MFA_REQUEST_KEY.RESULT"

        private const val CONFIRM_SMS_REQUEST_TAG = "ConfirmSmsFragment"
        private const val CONFIRM_SMS_REQUEST_KEY =
            "SettingsBundleHelper.CONFIRM_SMS_REQUEST_TAG"
        private const val CONFIRM_SMS_REQUEST_RESULT_KEY =
            "ConfirmSmsFragment.RESULT"
    }

    /**
     * Public copies let callers register result listeners and show dialogs with the exact strings
     * that the build and get methods use internally.
     */
    val pollingUpgradeRequestTag = POLLING_UPGRADE_REQUEST_TAG
    val pollingUpgradeRequestKey = POLLING_UPGRADE_REQUEST_KEY
    val pollingUpgradeRequestResultKey = POLLING_UPGRADE_REQUEST_RESULT_KEY

    /**
     * Reads the result key as a PollingUpgradeResult. getPollingDialogResult reads the same key as
     * a PollingDialogResult, and buildPollingUpgradeResultBundle stores a PollingDialogResult
     * there, so a reader must ask for the type the sender actually wrote.
     */
    fun getPollingUpgradeResult(bundle: Bundle) =
        ViewUtils.getParcelableCompat(bundle, POLLING_UPGRADE_REQUEST_RESULT_KEY, PollingUpgradeResult::class.java)

    /** The polling dialog's outcome (PollingDialogFragment), stored under the same result key. */
    fun getPollingDialogResult(bundle: Bundle) =
        ViewUtils.getParcelableCompat(bundle, POLLING_UPGRADE_REQUEST_RESULT_KEY, PollingDialogResult::class.java)

    /**
     * The polling dialog's subscription outcome, stored under the same result key.
     */
    fun buildPollingUpgradeResultBundle(result: PollingDialogResult) = bundleOf(
        POLLING_UPGRADE_REQUEST_RESULT_KEY to result,
    )

    val pollingMinutesRequestKey = POLLING_MINUTES_REQUEST_KEY

    /**
     * Minute polling results go under their own result key, so they stay separate from upgrade
     * polling results even though both carry a PollingDialogResult.
     */
    fun buildPollingMinutesResultBundle(result: PollingDialogResult) = bundleOf(
        POLLING_MINUTES_REQUEST_RESULT_KEY to result,
    )

    val priceChangeRequestKey = PRICE_CHANGE_REQUEST_KEY

    /**
     * Carries no data; the result itself tells the listener the price change dialog closed.
     */
    fun buildPriceChangeResultBundle() = bundleOf(
        PRICE_CHANGE_REQUEST_RESULT_KEY to true,
    )

    val upgradeSubscriptionRequestTag = UPGRADE_SUBSCRIPTION_REQUEST_TAG
    val upgradeSubscriptionRequestKey = UPGRADE_SUBSCRIPTION_REQUEST_KEY
    val upgradeSubscriptionRequestResultKey = UPGRADE_SUBSCRIPTION_REQUEST_RESULT_KEY

    /**
     * The subscriptionType is wrapped even when null, so the args entry is always present in the
     * built bundle.
     */
    fun buildUpgradeSubscriptionArgsBundle(subscriptionType: SubscriptionType?) = bundleOf(
        UPGRADE_SUBSCRIPTION_REQUEST_KEY to UpgradeSubscriptionArgs(subscriptionType),
    )
    /**
     * Falls back to UpgradeSubscriptionArgs(null) when nothing is read. The screen always gets an
     * args object, and that object matches what building with a null type produces.
     */
    fun getUpgradeSubscriptionArgs(bundle: Bundle) =
        ViewUtils.getParcelableCompat(bundle, UPGRADE_SUBSCRIPTION_REQUEST_KEY, UpgradeSubscriptionArgs::class.java) ?:
        UpgradeSubscriptionArgs(null)

    val manageSubscriptionRequestTag = MANAGE_SUBSCRIPTION_REQUEST_TAG
    val manageSubscriptionRequestKey = MANAGE_SUBSCRIPTION_REQUEST_KEY
    val manageSubscriptionRequestResultKey = MANAGE_SUBSCRIPTION_REQUEST_RESULT_KEY

    /**
     * Follows the same pattern as the upgrade args: the manage request key holds the args, and a
     * missing entry becomes ManageSubscriptionArgs(null).
     */
    fun buildManageSubscriptionArgsBundle(subscriptionType: SubscriptionType?) = bundleOf(
        MANAGE_SUBSCRIPTION_REQUEST_KEY to ManageSubscriptionArgs(subscriptionType),
    )
    fun getManageSubscriptionArgs(bundle: Bundle) =
        ViewUtils.getParcelableCompat(bundle, MANAGE_SUBSCRIPTION_REQUEST_KEY, ManageSubscriptionArgs::class.java) ?:
        ManageSubscriptionArgs(null)

    val buyMinutesRequestTag = BUY_MINUTES_REQUEST_TAG
    val buyMinutesRequestKey = BUY_MINUTES_REQUEST_KEY
    val buyMinutesRequestResultKey = BUY_MINUTES_REQUEST_RESULT_KEY

    /**
     * Minutes travel as a nullable string. When the entry is absent, getBuyMinutesArgs returns
     * BuyMinutesArgs(null), which looks the same as building with null.
     */
    fun buildBuyMinutesArgsBundle(minutes: String?) = bundleOf(
        BUY_MINUTES_REQUEST_KEY to BuyMinutesArgs(minutes),
    )
    fun getBuyMinutesArgs(bundle: Bundle) =
        ViewUtils.getParcelableCompat(bundle, BUY_MINUTES_REQUEST_KEY, BuyMinutesArgs::class.java) ?:
        BuyMinutesArgs(null)

    /**
     * With a null product the result key is still written, holding null instead of a
     * BuyMinutesResult. A listener therefore sees an entry with no result rather than a missing
     * key.
     */
    fun buildBuyMinutesResultBundle(minuteProduct: MinuteProduct?) = bundleOf(
        BUY_MINUTES_REQUEST_RESULT_KEY to minuteProduct?.let { BuyMinutesResult(it) },
    )
    fun getBuyMinutesResult(bundle: Bundle) =
        ViewUtils.getParcelableCompat(bundle, BUY_MINUTES_REQUEST_RESULT_KEY, BuyMinutesResult::class.java)

    val ticketCreatedRequestTag = TICKET_CREATED_REQUEST_TAG
    val ticketCreatedRequestKey = TICKET_CREATED_REQUEST_KEY
    val ticketCreatedRequestResultKey = TICKET_CREATED_REQUEST_RESULT_KEY

    fun buildTicketCreatedArgsBundle(emailAddress: String) = bundleOf(
        TICKET_CREATED_REQUEST_KEY to TicketCreatedArgs(emailAddress),
    )
    /**
     * An absent ticket args entry yields an empty email address rather than null.
     */
    fun getTicketCreatedArgs(bundle: Bundle) =
        ViewUtils.getParcelableCompat(bundle, TICKET_CREATED_REQUEST_KEY, TicketCreatedArgs::class.java) ?:
        TicketCreatedArgs("")

    /**
     * TicketCreatedResult is stored as the value itself rather than constructed, so the result
     * only signals that a ticket was created and carries no fields.
     */
    fun buildTicketCreatedResultBundle() = bundleOf(
        TICKET_CREATED_REQUEST_RESULT_KEY to TicketCreatedResult,
    )
    fun getTicketCreatedResult(bundle: Bundle) =
        ViewUtils.getParcelableCompat(bundle, TICKET_CREATED_REQUEST_RESULT_KEY, TicketCreatedResult::class.java)

    val enableMfaRequestTag = ENABLE_MFA_REQUEST_TAG
    val enableMfaRequestKey = ENABLE_MFA_REQUEST_KEY
    val enableMfaRequestResultKey = ENABLE_MFA_REQUEST_RESULT_KEY

    /**
     * Only emailReminder is required. The phone number defaults to null and hasConfirmedSms to
     * false, and getEnableMfaArgs falls back to those same values, with emailReminder falling back
     * to false.
     */
    fun buildEnableMfaArgsBundle(
        emailReminder: Boolean,
        smsPhoneNumber: String? = null,
        hasConfirmedSms: Boolean = false,
    ) = bundleOf(
        ENABLE_MFA_REQUEST_KEY to MfaArguments(emailReminder, smsPhoneNumber, hasConfirmedSms),
    )
    fun getEnableMfaArgs(bundle: Bundle) =
        ViewUtils.getParcelableCompat(bundle, ENABLE_MFA_REQUEST_KEY, MfaArguments::class.java) ?:
        MfaArguments(false, null, false)

    /**
     * The result records whether MFA ended up enabled, and getEnableMfaResult reads it back from
     * the same key.
     */
    fun buildEnableMfaResultBundle(enabled: Boolean) = bundleOf(
        ENABLE_MFA_REQUEST_RESULT_KEY to MfaResult(enabled),
    )
    fun getEnableMfaResult(bundle: Bundle) =
        ViewUtils.getParcelableCompat(bundle, ENABLE_MFA_REQUEST_RESULT_KEY, MfaResult::class.java)

    val confirmSmsRequestTag = CONFIRM_SMS_REQUEST_TAG
    val confirmSmsRequestKey = CONFIRM_SMS_REQUEST_KEY
    val confirmSmsRequestResultKey = CONFIRM_SMS_REQUEST_RESULT_KEY

    fun buildConfirmSmsArgsBundle(phoneNumber: String) = bundleOf(
        CONFIRM_SMS_REQUEST_KEY to ConfirmSmsArgs(phoneNumber),
    )
    /**
     * A missing confirm-SMS args entry gives an empty phone number rather than null.
     */
    fun getConfirmSmsArgs(bundle: Bundle) =
        ViewUtils.getParcelableCompat(bundle, CONFIRM_SMS_REQUEST_KEY, ConfirmSmsArgs::class.java) ?:
        ConfirmSmsArgs("")

    fun buildConfirmSmsResultBundle(wasConfirmed: Boolean) = bundleOf(
        CONFIRM_SMS_REQUEST_RESULT_KEY to ConfirmSmsResult(wasConfirmed),
    )
    fun getConfirmSmsResult(bundle: Bundle) =
        ViewUtils.getParcelableCompat(bundle, CONFIRM_SMS_REQUEST_RESULT_KEY, ConfirmSmsResult::class.java)
}
