/*
 * Holds the actions for the invalid-version screen. contactUs goes out through a ContactUs
 * deeplink, and updateApp opens the app's store listing as an external intent.
 */
package com.drasatra.tpandroid.login.ui.invalidversion

import android.content.Intent
import android.net.Uri

import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InvalidVersionViewModel @Inject constructor() : BaseViewModel() {

  fun contactUs() {
    deeplinkTo(NavDeeplinkType.ContactUs)
  }

  /**
   * setPackage limits the ACTION_VIEW intent to the Play Store app, so no other app can handle the
   * listing URI.
   */
  fun updateApp() {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.drasatra.tpandroid"))
    intent.setPackage("com.android.vending")
    launchExternalTo(intent)
  }

  fun goToDebugSettings() {
  }
}
