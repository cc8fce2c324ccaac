/*
 * Builds the text for a subscription price-change dialog and turns its button clicks into one-shot
 * events for the screen. onViewCreated picks an opt-in or opt-out layout from the event's scenario
 * and publishes one PriceChangeUiState. Every click handler except manage-subscriptions reads the
 * scenario back from that state, so those handlers do nothing until setup has finished. The
 * acknowledging actions call acknowledgePriceChange on the IO dispatcher before they emit, so the
 * screen only gets its dismiss-type event after the acknowledgement has returned.
 */
package com.drasatra.tpandroid.settings.ui.pricechange

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.purchases.domain.PriceChangeManager
import com.drasatra.tpandroid.core.purchases.models.PriceChangeEvent
import com.drasatra.tpandroid.core.purchases.models.PriceChangeScenario
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.ui.span.TextWithClickableSpanState
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.settings.ui.pricechange.model.PriceChangeUiState
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.IntentUtils
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.coroutines.MutableEventFlow
import com.drasatra.tpandroid.utilities.coroutines.emitWhenReady
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import com.drasatra.tpandroid.utilities.logwrapper.Breadcrumb
import com.drasatra.tpandroid.utilities.navigation.NavDeeplink
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PriceChangeViewModel @Inject constructor(
    private val sharedPrefs: SharedPrefs,
    private val resourcesProvider: ResourcesProvider,
    private val purchasingService: PurchasingService,
    private val priceChangeManager: PriceChangeManager,
    private val intentUtils: IntentUtils,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(
    mainDispatcher = mainDispatcher,
    ioDispatcher = ioDispatcher,
) {

    /**
     * Stays null until setUpUi has run, and the click handlers treat null as "ignore the click".
     */
    private val _uiState = MutableStateFlow<PriceChangeUiState?>(null)
    val uiState = _uiState.asStateFlow()

    /**
     * Emitted only by the manage-subscriptions path, which does not acknowledge the notice, unlike
     * the three flows below.
     */
    private val _intentEvent = MutableEventFlow<Intent>()
    val intentEvent = _intentEvent.asSharedFlow()

    /**
     * Emitted only after acknowledgePriceChange has returned, carrying the management-page intent
     * from the confirm-renewal click.
     */
    private val _intentAndDismissEvent = MutableEventFlow<Intent>()
    val intentAndDismissEvent = _intentAndDismissEvent.asSharedFlow()

    /**
     * Carries a PlanDetails deep link, emitted after the notice has been acknowledged.
     */
    private val _deepLinkAndDismissEvent = MutableEventFlow<NavDeeplink>()
    val deepLinkAndDismissEvent = _deepLinkAndDismissEvent.asSharedFlow()

    /**
     * Shared by the remind-me-later and okay clicks, both of which acknowledge first.
     */
    private val _dismissEvent = MutableEventFlow<Unit>()
    val dismissEvent = _dismissEvent.asSharedFlow()

    /**
     * Each call launches a separate setup, so calling it twice makes two writes to uiState, and
     * the last setup to finish wins.
     */
    fun onViewCreated(event: PriceChangeEvent) {
        viewModelScope.launch {
            setUpUi(event)
        }
    }

    /**
     * Used as an expression, this when must cover every scenario, so adding one forces a branch
     * here.
     */
    private suspend fun setUpUi(priceChangeEvent: PriceChangeEvent) = when (priceChangeEvent.priceChangeScenario) {
        PriceChangeScenario.OPT_IN -> setUpUiForOptInPriceChangeEvent(priceChangeEvent)
        PriceChangeScenario.OPT_OUT -> setUpUiForOptOutPriceChangeEvent(priceChangeEvent)
    }

    /**
     * Suspends only because the billing date comes from sharedPrefs; the rest of the text is built
     * synchronously.
     */
    private suspend fun setUpUiForOptInPriceChangeEvent(priceChangeEvent: PriceChangeEvent) {

        val planName = getPlanName(priceChangeEvent.subscriptionTier)
        val priceChangeDate = formatSimpleDateText(priceChangeEvent.priceChangeDate)
        val planPrice = getFormattedPlanPrice(priceChangeEvent.subscriptionTier)
        val description = resourcesProvider.getString(
            R.string.subscription_price_increase_description_template,
            priceChangeDate,
            planName,
            planPrice
        )
        // Can be an empty string, and then the action description and footer are formatted with a
        // blank date.
        val billingDate = formatBillingDateText()
        val actionDescription = resourcesProvider.getString(
            R.string.subscription_price_change_opt_in_action_description_template,
            billingDate
        )
        // The clickable part of the footer is matched by clickText, so the footer template's
        // output must contain that string for the span to apply.
        val footer = resourcesProvider.getString(R.string.subscription_price_change_opt_in_footer_template, billingDate)
        _uiState.value = PriceChangeUiState(
            priceChangeScenario = priceChangeEvent.priceChangeScenario,
            planName = planName,
            title = resourcesProvider.getString(R.string.subscription_price_change_title),
            description = description,
            actionDescription = actionDescription,
            justification = resourcesProvider.getString(R.string.subscription_price_change_justification),
            primaryButton = resourcesProvider.getString(R.string.subscription_price_change_opt_in_primary_button),
            secondaryButton = resourcesProvider.getString(R.string.subscription_price_change_opt_in_secondary_button),
            footer = TextWithClickableSpanState(
                text = footer,
                spanColorAttr = com.drasatra.tpandroid.core.ui.R.attr.bottomNavActiveColor,
                isUnderlined = false,
                resourcesProvider.getString(R.string.subscription_price_change_opt_in_footer_clickable)
            )
        )
    }

    /**
     * Converts the stored ISO timestamp to the device's zone before taking the calendar day. So an
     * instant just after midnight UTC shows as the previous day in zones west of UTC. Missing
     * subscription info, a missing billing date, a null parse result or any thrown exception all
     * give "".
     */
    private suspend fun formatBillingDateText(): String {
        val subscriptionInfo = sharedPrefs.getSubscriptionInfo()
        return subscriptionInfo?.billingDate?.let {
            runCatching {
                DateTimeUtils.parseIsoDateToZonedDateTime(it)
                    ?.withZoneSameInstant(ZoneId.systemDefault())
                    ?.toLocalDate()
                    ?.let { formatSimpleDateText(it) }
            }.getOrNull()
        } ?: ""
    }

    /**
     * The enum names and the shown titles differ: BASIC shows the enhanced title, PREMIUM the
     * ultimate title and NONE the free title.
     */
    private fun getPlanName(subscriptionTier: SubscriptionTier): String {
        val textRes = when (subscriptionTier) {
            SubscriptionTier.ESSENTIALS -> R.string.plan_tier_essentials_plan_title
            SubscriptionTier.BASIC -> R.string.plan_tier_enhanced_plan_title
            SubscriptionTier.PREMIUM -> R.string.plan_tier_ultimate_plan_title
            SubscriptionTier.NONE -> R.string.plan_tier_free_plan_title
        }
        return resourcesProvider.getString(textRes)
    }

    /**
     * Reads whatever the subscriptions flow holds right now, without waiting for it. If nothing
     * has loaded yet or no product matches the tier, the price is empty and the description is
     * still built.
     */
    private fun getFormattedPlanPrice(tier: SubscriptionTier): String {
        return purchasingService
            .onSubscriptionsFound
            .value
            ?.firstOrNull { it.subscriptionTier == tier }
            ?.formattedPrice
            .orEmpty()
    }

    private fun formatSimpleDateText(date: LocalDate): String {
        // Full month name, day without zero padding, and "uuuu" for the proleptic year; the month
        // name follows the default locale of the formatter.
        return date.format(DateTimeFormatter.ofPattern("MMMM d, uuuu"))
    }

    /**
     * Not suspending, because the opt-out text needs no billing date. The footer is fixed text,
     * but its clickText is the opt-in clickable string.
     */
    private fun setUpUiForOptOutPriceChangeEvent(priceChangeEvent: PriceChangeEvent) {
        val planName = getPlanName(priceChangeEvent.subscriptionTier)
        val priceChangeDate = formatSimpleDateText(priceChangeEvent.priceChangeDate)
        val planPrice = getFormattedPlanPrice(priceChangeEvent.subscriptionTier)
        val description = resourcesProvider.getString(
            R.string.subscription_price_increase_description_template,
            priceChangeDate,
            planName,
            planPrice
        )
        _uiState.value = PriceChangeUiState(
            priceChangeScenario = priceChangeEvent.priceChangeScenario,
            planName = planName,
            title = resourcesProvider.getString(R.string.subscription_price_change_title),
            description = description,
            actionDescription = resourcesProvider.getString(R.string.subscription_price_change_opt_out_action_description),
            justification = resourcesProvider.getString(R.string.subscription_price_change_justification),
            primaryButton = resourcesProvider.getString(R.string.subscription_price_change_opt_out_primary_button),
            secondaryButton = resourcesProvider.getString(R.string.subscription_price_change_opt_out_secondary_button),
            footer = TextWithClickableSpanState(
                text = resourcesProvider.getString(R.string.subscription_price_change_opt_out_footer),
                spanColorAttr = com.drasatra.tpandroid.core.ui.R.attr.bottomNavActiveColor,
                isUnderlined = false,
                resourcesProvider.getString(R.string.subscription_price_change_opt_in_footer_clickable)
            )
        )
    }

    // Opt In Dialog Button Event --------------------------------------------------------------------------------------------------------------------

    fun onManageSubscriptionsClick() {
        // Opens the management page without acknowledging the notice, unlike
        // onConfirmRenewalClick.
        manageSubscriptionWithoutAcknowledgement()
    }

    /**
     * Runs on the IO dispatcher because getManagementUri may do blocking work.
     */
    private fun manageSubscriptionWithoutAcknowledgement() {
        //Don't acknowledge the price change here
        viewModelScope.launch(ioDispatcher) {
            val url = purchasingService.getManagementUri()
            val intent = intentUtils.createViewWebsiteIntent(url)
            _intentEvent.emitWhenReady(intent)
        }
    }

    /**
     * The scenario comes from uiState, so a click before setup finishes is dropped without a
     * breadcrumb.
     */
    fun onConfirmRenewalClick() {
        val noticeType = uiState.value?.priceChangeScenario
        if (noticeType != null) {
            Breadcrumb.optInPriceIncreaseConfirmClicked()
            manageSubscriptionAndAcknowledge(noticeType)
        }
    }

    private fun manageSubscriptionAndAcknowledge(noticeType: PriceChangeScenario) {
        viewModelScope.launch(ioDispatcher) {
            val url = purchasingService.getManagementUri()
            val intent = intentUtils.createViewWebsiteIntent(url)
            // Acknowledgement comes before the emit. If it throws, the coroutine ends and no
            // intent or dismissal reaches the screen.
            priceChangeManager.acknowledgePriceChange(noticeType)
            _intentAndDismissEvent.emitWhenReady(intent)
        }
    }

    /**
     * Despite its label, this acknowledges the notice just as the okay button does, through
     * dismissDialog.
     */
    fun onRemindMeLaterClick() {
        val noticeType = uiState.value?.priceChangeScenario
        if (noticeType != null) {
            Breadcrumb.optInPriceIncreaseRemindMeClicked()
            dismissDialog(noticeType)
        }
    }

    // Opt Out Dialog Button Events -------------------------------------------------------------------------------------------------------------

    private fun dismissDialog(noticeType: PriceChangeScenario) {
        // Acknowledge-then-emit order means the dismiss only follows a completed acknowledgement.
        viewModelScope.launch(ioDispatcher) {
            priceChangeManager.acknowledgePriceChange(noticeType)
            _dismissEvent.emitWhenReady()
        }
    }

    /**
     * Logs its own breadcrumb, then takes the same acknowledge-and-dismiss path as
     * remind-me-later.
     */
    fun onOkayClick() {
        val noticeType = uiState.value?.priceChangeScenario
        if (noticeType != null) {
            Breadcrumb.optOutPriceIncreaseOkayClicked()
            dismissDialog(noticeType)
        }
    }

    /**
     * Ignored until uiState holds a scenario, like the other acknowledging handlers.
     */
    fun onManagePlanClick() {
        val noticeType = uiState.value?.priceChangeScenario
        if (noticeType != null) {
            Breadcrumb.optOutPriceIncreaseManagePlanClicked()
            deepLinkAndDismissDialog(noticeType)
        }
    }

    private fun deepLinkAndDismissDialog(noticeType: PriceChangeScenario) {
        viewModelScope.launch(ioDispatcher) {
            priceChangeManager.acknowledgePriceChange(noticeType)
            // The deep link is built only after the acknowledgement call returns. A failure there
            // means the screen neither navigates nor dismisses.
            val deepLink = NavDeeplink(NavDeeplinkType.PlanDetails)
            _deepLinkAndDismissEvent.emitWhenReady(deepLink)
        }
    }

}
