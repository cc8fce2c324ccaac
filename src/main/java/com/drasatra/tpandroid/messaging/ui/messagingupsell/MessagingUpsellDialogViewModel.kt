/*
 * Builds the content of an upsell dialog for either writing assist or the sentiment scanner, and
 * relays the user's dismiss and upgrade taps. The upsell type is read once from saved state. It
 * chooses the placeholder model shown first and every model later built from subscription updates.
 * Subscription lists from the purchasing service are reduced to the premium plan, whose formatted
 * price fills the footer. Creating the view model starts a purchasing login so that those lists
 * can arrive. The UI collects messagingUpsellUiModel for content, and upsellEvent and
 * subscriptionInfo for actions.
 */
package com.drasatra.tpandroid.messaging.ui.messagingupsell

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.core.purchases.models.AvailablePlan
import com.drasatra.tpandroid.core.storage.model.SubscriptionInfo
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.messaging.ui.messagingupsell.model.MessagingUpsellUiModel
import com.drasatra.tpandroid.messaging.ui.messagingupsell.model.UpsellNavEvent
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.coroutines.MutableEventFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import com.drasatra.tpandroid.utilities.hilt.annotation.DefaultDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.IoDispatcher
import com.drasatra.tpandroid.utilities.hilt.annotation.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.drasatra.tpandroid.core.ui.R as CoreUiR

@HiltViewModel
class MessagingUpsellDialogViewModel @Inject constructor(
    private val purchasingService: PurchasingService,
    private val resourcesProvider: ResourcesProvider,
    private val prefs: SharedPrefs,
    savedStateHandle: SavedStateHandle,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : BaseViewModel(
    mainDispatcher,
    ioDispatcher,
    defaultDispatcher
) {
    /**
     * Falls back to writing assist when the saved state has no value under ARG_UPSELL_TYPE.
     */
    internal val upsellType: String =
        savedStateHandle[ARG_UPSELL_TYPE] ?: UPSELL_TYPE_WRITING_ASSIST

    /**
     * Turns the LiveData of found subscriptions into a flow and maps each list to a UI model.
     * WhileSubscribed keeps that upstream running only while something collects the state.
     */
    val messagingUpsellUiModel: StateFlow<MessagingUpsellUiModel> = purchasingService.onSubscriptionsFound
        .asFlow()
        .onStart {
            // Emit any previous value first
            purchasingService.onSubscriptionsFound.value?.let { lastValue -> emit(lastValue) }
        }
        .map { subscriptions ->
            val byTier = subscriptions.associateBy { it.subscriptionTier }
            // Only the PREMIUM tier supplies the price. associateBy keeps the last plan when
            // several share a tier. With no premium plan the value is null, and the footer then
            // gets an empty price.
            val membership = byTier[SubscriptionTier.PREMIUM]

            // Only the exact sentiment scanner string selects that content here, and every other
            // value builds writing-assist content.
            if (upsellType == UPSELL_TYPE_SENTIMENT_SCANNER) {
                createSentimentScannerUpsellUiModel(membership)
            } else {
                createWritingAssistUpsellUiModel(membership)
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            if (upsellType == UPSELL_TYPE_WRITING_ASSIST) {
                // Before any subscriptions arrive no plan is passed, so this first model carries
                // an empty price until the first list is mapped.
                createWritingAssistUpsellUiModel()
            } else {
                createSentimentScannerUpsellUiModel()
            }
        )

    /**
     * Runs after the property initializers above. The login result is not awaited here.
     * Subscription data reaches the dialog only through onSubscriptionsFound feeding
     * messagingUpsellUiModel.
     */
    init {
        viewModelScope.launch {
            purchasingService.login(true)
        }
    }

    /**
     * Backing source for one-off navigation events, exposed below only as a read-only SharedFlow.
     */
    private val _upsellEvent = MutableEventFlow<UpsellNavEvent>()

    /**
     * This is the bucket for all upsell events that is sent on user input (for ex: dismiss dialog)
     */
    val upsellEvent: SharedFlow<UpsellNavEvent> = _upsellEvent

    /**
     * Backing source for the subscription info emitted when the upgrade button is tapped.
     */
    private val _subscriptionInfo = MutableEventFlow<SubscriptionInfo?>()

    /**
     * This is the bucket for subscription info that is sent on user input
     */
    val subscriptionInfo: SharedFlow<SubscriptionInfo?> = _subscriptionInfo

    fun onDismissClicked() {
        // Emits on mainImmediateDispatcher from BaseViewModel, so a tap made on the main thread
        // sends Dismiss without waiting for a later dispatch.
        viewModelScope.launch(mainImmediateDispatcher) {
            _upsellEvent.emit(UpsellNavEvent.Dismiss)
        }
    }

    fun onUpgradeButtonClicked() {
        viewModelScope.launch(mainImmediateDispatcher) {
            // Reads the stored subscription info at tap time rather than caching it, so collectors
            // get the value saved most recently.
            val subscriptionInfo = prefs.getSubscriptionInfo()
            _subscriptionInfo.emit(subscriptionInfo)
        }
    }

    /**
     * The same formatted price appears twice: alone in footerPriceText, and as the format argument
     * inside dialogBottomButtonDetails.
     */
    @VisibleForTesting
    internal fun createWritingAssistUpsellUiModel(
        ultimatePlan: AvailablePlan? = null
    ) = MessagingUpsellUiModel(
        title = resourcesProvider.getString(R.string.wa_upsell_title),
        headerIcon = CoreUiR.drawable.ic_ai_writing_assist_upsell_bottom_sheet_icon,
        description = resourcesProvider.getString(R.string.wa_upsell_description),
        originalMessage = resourcesProvider.getString(R.string.wa_upsell_original_message),
        suggestedLabel = resourcesProvider.getString(R.string.wa_upsell_suggested_label),
        suggestedMessage = resourcesProvider.getString(R.string.wa_upsell_suggested_message),
        ctaButtonText = resourcesProvider.getString(R.string.wa_upsell_cta_button),
        subscriptionDetails = resourcesProvider.getString(
            R.string.wa_upsell_subscription_details,
            getFormattedFooterPrice(ultimatePlan)
        ),
        dismissText = resourcesProvider.getString(R.string.wa_upsell_dismiss),
        iconDrawable = CoreUiR.drawable.ic_ai_sparkles_upsell,
        priceText = getFormattedFooterPrice(ultimatePlan)
    )

    /**
     * Shares the CTA, dismiss and subscription-details strings with writing assist. Only the
     * title, header icon, description, sample texts and overlay differ.
     */
    @VisibleForTesting
    internal fun createSentimentScannerUpsellUiModel(
        ultimatePlan: AvailablePlan? = null
    ) = MessagingUpsellUiModel(
        title = resourcesProvider.getString(R.string.ss_upsell_title),
        headerIcon = CoreUiR.drawable.ic_sentiment_scanner_bottom_sheet_icon,
        description = resourcesProvider.getString(R.string.ss_description),
        originalMessage = resourcesProvider.getString(R.string.ss_original_message),
        suggestedLabel = resourcesProvider.getString(R.string.ss_sentiment_label),
        suggestedMessage = resourcesProvider.getString(R.string.ss_sentiment_explanation),
        ctaButtonText = resourcesProvider.getString(R.string.wa_upsell_cta_button),
        subscriptionDetails = resourcesProvider.getString(
            R.string.wa_upsell_subscription_details,
            getFormattedFooterPrice(ultimatePlan)
        ),
        dismissText = resourcesProvider.getString(R.string.wa_upsell_dismiss),
        iconDrawable = CoreUiR.drawable.face_smile,
        priceText = getFormattedFooterPrice(ultimatePlan)
    )

    /**
     * A null plan or a null formattedPrice becomes an empty string through orEmpty, so the footer
     * string is still formatted and never receives null.
     */
    private fun getFormattedFooterPrice(ultimatePlan: AvailablePlan?) =
        resourcesProvider.getString(
            R.string.upsell_footer_price,
            ultimatePlan?.formattedPrice.orEmpty()
        )

    companion object {
        // Key under which the dialog's caller must store the upsell type in the saved state for
        // upsellType to read it.
        private const val ARG_UPSELL_TYPE = "upsellType"
        private const val UPSELL_TYPE_WRITING_ASSIST = "writing_assist"
        private const val UPSELL_TYPE_SENTIMENT_SCANNER = "sentiment_scanner"
    }
}
