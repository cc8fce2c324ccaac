/*
 * RxJava Consumer that writes each SubscriptionInfo it receives to the given shared preferences as
 * a side effect, returning nothing.
 */
package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.storage.model.SubscriptionInfo
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import io.reactivex.rxjava3.functions.Consumer

class SubscriptionInfoSaver(private val sharedPrefs: SharedPrefs) : Consumer<SubscriptionInfo> {
    override fun accept(subs: SubscriptionInfo) {
        sharedPrefs.setSubscriptionInfo(subs)
    }
}
