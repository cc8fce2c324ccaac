/*
 * Drives the emergency-minutes offer sheet. The fragment passes the offered minute product to
 * onViewCreated, which fills the Ready state; without a product the add-minutes button stays
 * disabled. Adding minutes goes through the purchasing service, whose result arrives on its
 * purchase-state event: a successful minutes purchase is passed on as successfulTransaction, a
 * failed one becomes an error message. Help-center and dismiss requests are one-time events that
 * the fragment collects.
 */
package com.drasatra.tpandroid.calling.ui.minuteoffer

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.calling.ui.minuteoffer.model.EmergencyMinutesOfferUiState
import com.drasatra.tpandroid.core.purchases.MinuteProduct
import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.IntentUtils
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.coroutines.MutableEventFlow
import com.drasatra.tpandroid.utilities.coroutines.emitWhenReady
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.drasatra.tpandroid.core.ui.R as CoreR
import com.drasatra.tpandroid.settings.R as SettingsR

@HiltViewModel
class EmergencyMinutesOfferViewModel @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val errorMessagesProvider: ErrorMessagesProvider,
    private val purchasingService: PurchasingService,
    private val intentUtils: IntentUtils
) : BaseViewModel() {

    private val _uiState = MutableStateFlow<EmergencyMinutesOfferUiState>(EmergencyMinutesOfferUiState.Init)
    val uiState: StateFlow<EmergencyMinutesOfferUiState> = _uiState.asStateFlow()

    private val _dismissEvent = MutableEventFlow<Unit>()
    val dismissEvent: SharedFlow<Unit> = _dismissEvent.asSharedFlow()

    private val _helpCenterEvent = MutableEventFlow<Intent>()
    val helpCenterEvent: SharedFlow<Intent> = _helpCenterEvent.asSharedFlow()

    /**
     * Emits once per successful minutes purchase. Subscription purchases and updates marked to be
     * ignored are left out; a failed purchase posts an error message instead.
     */
    val successfulTransaction: Flow<Unit> = purchasingService.onPurchaseStateUpdated.asFlow()
        .filter { !it.isSubscription && !it.ignore }
        .onEach { transaction ->
            if (!transaction.success) {
                postUiErrorState(
                    errorMessagesProvider.getErrorMessage(
                        null,
                        resourcesProvider.getString(SettingsR.string.minutes_purchase_error)
                    )
                )
            }
        }
        .filter { it.success }
        .map { }

    private var emergencyMinuteProduct: MinuteProduct? = null

    fun onViewCreated(emergencyMinuteProduct: MinuteProduct?) {
        this.emergencyMinuteProduct = emergencyMinuteProduct
        _uiState.value = EmergencyMinutesOfferUiState.Ready(
            headingText = resourcesProvider.getString(R.string.emergency_minutes_offer_heading),
            subheadingText = emergencyMinuteProduct?.let {
                resourcesProvider.getString(R.string.emergency_minutes_offer_subheading, it.numberOfMinutes)
            } ?: resourcesProvider.getString(R.string.error_no_minutes_available),
            addMinutesButtonText = resourcesProvider.getString(R.string.add_minutes),
            addMinutesButtonEnabled = emergencyMinuteProduct != null,
            helpCenterFooter = resourcesProvider.getString(
                R.string.emergency_minutes_offer_help_center_footer,
                resourcesProvider.getString(R.string.emergency_minutes_offer_help_center)
            )
        )
    }

    /**
     * Does nothing without an offered product.
     */
    fun onAddMinutesClicked(activity: Activity) {
        emergencyMinuteProduct?.let {
            purchasingService.buyMinutes(activity, it.productId)
        }
    }

    fun onNoThanksClicked() {
        viewModelScope.launch(mainDispatcher) {
            _dismissEvent.emitWhenReady()
        }
    }

    fun onHelpCenterClicked() {
        val helpCenterIntent = intentUtils.createViewWebsiteIntent(
            resourcesProvider.getString(CoreR.string.url_help_center)
        )

        viewModelScope.launch(mainDispatcher) {
            _helpCenterEvent.emitWhenReady(helpCenterIntent)
        }
    }
}
