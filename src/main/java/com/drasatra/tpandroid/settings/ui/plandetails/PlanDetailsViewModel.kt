/*
 * Turns the stored subscription record from SharedPrefs into LiveData for the plan-details screen:
 * billing date, billing-period label and its visibility, plan tier name, and visibility of the
 * multiple-plan, plan-location and contact-us notices. Nothing is filled until
 * updateSubscriptionUi is called with a Context, which it needs to resolve string resources. That
 * call also caches the record, so onEditButtonClicked can emit it later. The contact-us flag is
 * not set directly; a MediatorLiveData derives it from the two notice flags. The contact-us action
 * hands a help-center NavDirections to navigateTo.
 */
package com.drasatra.tpandroid.settings.ui.plandetails

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.drasatra.tpandroid.core.storage.model.SubscriptionInfo
import com.drasatra.tpandroid.core.storage.model.SubscriptionPeriod
import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.model.SubscriptionType
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.DateTimeUtils
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent
import com.drasatra.tpandroid.utilities.view.ViewUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlanDetailsViewModel @Inject constructor(private val prefs: SharedPrefs) : BaseViewModel() {

    private val _billingDate = MutableLiveData<String>()
    val billingDate: LiveData<String>
        get() = _billingDate

    private val _billingType = MutableLiveData<String>()
    val billingType: LiveData<String>
        get() = _billingType

    private val _billingTypeVisibility = MutableLiveData<Int>()
    val billingTypeVisibility: LiveData<Int>
        get() = _billingTypeVisibility

    private val multiplePlanIsVisible = MutableLiveData(false)
    val multiplePlanVisibility = multiplePlanIsVisible.map { ViewUtils.toVisibility(it) }

    private val planLocationIsVisible = MutableLiveData(false)
    val planLocationVisibility = planLocationIsVisible.map { ViewUtils.toVisibility(it) }

    // Contact us is shown whenever either the multiple-plan or the plan-location notice is shown.
    private val contactUsIsVisible = MediatorLiveData(false).apply {
        addSource(multiplePlanIsVisible, { value = it || planLocationIsVisible.value == true })
        addSource(planLocationIsVisible, { value = it || multiplePlanIsVisible.value == true })
    }
    val contactUsVisibility = contactUsIsVisible.map { ViewUtils.toVisibility(it) }

    val planType = MutableLiveData<String>("")

    private var subscription: SubscriptionInfo? = null
    private var subscriptionType: SubscriptionType? = null

    var onEditPlanClicked = SingleLiveEvent<SubscriptionInfo?>()

    /**
     * Emits null if updateSubscriptionUi has not yet found a stored subscription.
     */
    fun onEditButtonClicked() {
        onEditPlanClicked.value = subscription
    }

    fun updateSubscriptionUi(context: Context) {
        // When no subscription is stored, every field keeps its previous value; none is cleared.
        prefs.subscriptionInfo?.let {
            // A null billing date leaves the earlier date in place.
            it.billingDate?.let { date -> _billingDate.value = DateTimeUtils.getSubscriptionDate(date) }

            // Any period other than MONTHLY or YEARLY falls to else, which hides the label and
            // blanks its text.
            val (visibility, text) = when (it.billingPeriod) {
                SubscriptionPeriod.MONTHLY -> View.VISIBLE to context.getString(R.string.monthly_plan_label)
                SubscriptionPeriod.YEARLY -> View.VISIBLE to context.getString(R.string.yearly_plan_label)
                else -> View.GONE to ""
            }

            // postValue delivers later on the main thread, unlike the direct value assignments in
            // this method.
            _billingType.postValue(text)
            _billingTypeVisibility.postValue(visibility)

            // Example: a count of 1 hides the notice, and 2 shows it.
            multiplePlanIsVisible.value = it.numberOfSubscriptions > 1
            planLocationIsVisible.value = it.subscriptionType != SubscriptionType.PlayStore
            subscriptionType = it.subscriptionType
            subscription = it

            planType.value = context.getString(
                    when (it.highestTier) {
                        SubscriptionTier.NONE -> R.string.none
                        SubscriptionTier.ESSENTIALS -> R.string.essentials_plan
                        SubscriptionTier.BASIC -> R.string.standard_plan
                        SubscriptionTier.PREMIUM -> R.string.premium_plan
                    }
                )
        }
    }

    fun onContactUsClick() = navigateTo(PlanDetailsFragmentDirections.goToHelpCenter())
}
