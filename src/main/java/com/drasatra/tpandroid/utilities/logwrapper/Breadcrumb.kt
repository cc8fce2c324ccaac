/*
 * Reports screen views and user actions to Firebase Analytics. Activity and Fragment screen views
 * share one private helper that sends the class's simple and fully qualified names. Login and
 * signup send a success flag as the number 1 or 0. The rest send custom events with fixed names
 * and no parameters. Each call goes straight to Firebase.analytics, and the object keeps no state,
 * so calls need no order.
 */
package com.drasatra.tpandroid.utilities.logwrapper

import android.app.Activity

import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

import kotlin.reflect.KClass

object Breadcrumb {
  fun logActivity(activityClass: KClass<out Activity>) {
    logInternally(activityClass.java.simpleName, activityClass.java.name)
  }

  fun logFragment(fragmentClass: KClass<out Fragment>) {
    logInternally(fragmentClass.java.simpleName, fragmentClass.java.name)
  }

  /**
   * Both screen-view entry points end here: for com.example.HomeActivity the event carries screen
   * name HomeActivity and screen class com.example.HomeActivity.
   */
  private fun logInternally(screenName: String, screenClass: String) {
    Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
      param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
      param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
    }
  }

  // METRICS
  fun login(isSuccessful: Boolean) {
    // Success is sent as the number 1 or 0, not as a boolean, and signup below does the same.
    Firebase.analytics.logEvent(FirebaseAnalytics.Event.LOGIN) {
      param(FirebaseAnalytics.Param.SUCCESS, if (isSuccessful) 1 else 0)
    }
  }

  fun signup(isSuccessful: Boolean) {
    Firebase.analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP) {
      param(
        FirebaseAnalytics.Param.SUCCESS, if (isSuccessful) {
          1
        } else {
          0
        }
      )
    }
  }

  fun refreshAccessTokenSuccess() {
    // The empty block sends the event with no parameters.
    Firebase.analytics.logEvent("refresh_token_success") {}
  }

  fun refreshAccessTokenFailure() {
    Firebase.analytics.logEvent("refresh_token_failure") {}
  }

  fun forceLogoutHandled() {
    Firebase.analytics.logEvent("force_logout_handled") {}
  }

  // The four answers to the price increase notice
  fun optInPriceIncreaseConfirmClicked() {
    Firebase.analytics.logEvent("opt_in_price_increase_confirm_clicked") {}
  }

  fun optInPriceIncreaseRemindMeClicked() {
    Firebase.analytics.logEvent("opt_in_price_increase_remind_me_clicked") {}
  }

  fun optOutPriceIncreaseOkayClicked() {
    Firebase.analytics.logEvent("opt_out_price_increase_okay_clicked") {}
  }

  fun optOutPriceIncreaseManagePlanClicked() {
    Firebase.analytics.logEvent("opt_out_price_increase_manage_plan_clicked") {}
  }
}
