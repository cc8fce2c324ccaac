/*
 * Checks the server's subscription tier repeatedly until it rises above the tier saved in
 * preferences, then reports the outcome in two forms: a one-off completion event and a stored flag
 * read through result. Each fetch runs on the io scheduler and is handled on the main thread. An
 * unchanged tier schedules another fetch after a delay, up to a fixed number of tries, and an
 * error ends polling at once.
 */
package com.drasatra.tpandroid.settings.ui.upgrade

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.drasatra.tpandroid.core.storage.model.SubscriptionTier
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.settings.service.SettingsService
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class PollingUpgradeViewModel @Inject constructor(
    private val settingsService: SettingsService,
    prefs: SharedPrefs
) : BaseViewModel() {

    private val maxPollingCount = 5
    private var pollingCount = 0

    val onPollingComplete = SingleLiveEvent<Boolean>()

    private val upgradeSuccess = MutableLiveData<Boolean?>(null)
    // Read from upgradeSuccess on each access: nothing observes it, so a mapped LiveData would
    // never hold the outcome.
    val result: PollingUpgradeResult?
        get() = upgradeSuccess.value?.let { PollingUpgradeResult(it) }
    /**
     * Set in init only when the saved info has a highest tier; the comparison in
     * pollForSubscriptionUpdate reads it.
     */
    private lateinit var currentTier: SubscriptionTier

    init {
        val subscriptionInfo = prefs.getSubscriptionInfo()
        subscriptionInfo?.highestTier?.let {
            currentTier = it
        }
    }

    fun pollForSubscriptionUpdate() {
        getSubscription()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    pollingCount = 0
                    upgradeSuccess.postValue(false)
                    onPollingComplete.postValue(false)
                    it.printStackTrace()
                },
                onSuccess = {
                    if (it.tier > currentTier.tier) {
                        pollingCount = 0
                        upgradeSuccess.postValue(true)
                        onPollingComplete.postValue(true)
                    } else {
                        // Worked example: with maxPollingCount 5 and a tier that never rises,
                        // fetches 1 to 4 leave pollingCount at 1 to 4 and restart, and the fifth
                        // sets it to 5 and reports false. That makes five fetches with four
                        // 5-second waits between them.
                        pollingCount += 1
                        if (pollingCount < maxPollingCount) {
                            // Restart polling after a delay
                            restartPollAfterDelay()
                        } else {
                            upgradeSuccess.postValue(false)
                            onPollingComplete.postValue(false)
                        }
                    }
                }
            ).addTo(disposable)
    }

    private fun restartPollAfterDelay() {
        // The delayed callback starts a new subscription, which is added to disposable just like
        // the first one.
        Handler(Looper.getMainLooper()).postDelayed({
            pollForSubscriptionUpdate()
        }, 5000) // 5-second delay before trying to poll again
    }

    /**
     * Returns the highest tier of the current user's subscription
     */
    private fun getSubscription(): Single<SubscriptionTier> =
        settingsService.getSubscriptionInfo().map { it.highestTier }
}
