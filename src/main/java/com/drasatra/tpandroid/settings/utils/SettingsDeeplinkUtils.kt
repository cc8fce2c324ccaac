/*
 * Supplies fixed navigation targets for the settings screens. These are navigation deep-link URIs
 * for the contact and agreement screens, NavGraphContainer pairs of the settings graph with a
 * destination id, and ACTION_VIEW intents that open external subscription management pages. All
 * members are stateless companion functions, so each call builds a new Uri, container or Intent.
 */
package com.drasatra.tpandroid.settings.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.drasatra.tpandroid.settings.R
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer

class SettingsDeeplinkUtils {

    companion object {
        fun getContactUsUri() = Uri.parse("android-app://androidx.navigation/tp://contactUs")
        /**
         * The two agreement URIs differ only in their trailing path segment.
         */
        fun getPrivacyPolicyUri() = Uri.parse("android-app://androidx.navigation/tp://showAgreement/1")
        fun getTermsOfServiceUri() = Uri.parse("android-app://androidx.navigation/tp://showAgreement/2")

        // Navigation
        fun getCallSettingsContainer() = NavGraphContainer(
                R.navigation.settings_graph,
                R.id.CallSettingsFragment,
            )

        fun getContactUsContainer() = NavGraphContainer(
                R.navigation.settings_graph,
                R.id.ContactUsFragment,
            )

        fun getEditPhoneNumberContainer() = NavGraphContainer(
                R.navigation.settings_graph,
                R.id.EditPhoneNumberFragment,
            )

        /**
         * Delegates to the String overload using the app's own package name.
         */
        fun getSubscriptionIntent(context: Context) = getSubscriptionIntent(context.packageName)

        /**
         * The package name is inserted into the query string as given, without escaping.
         */
        fun getSubscriptionIntent(packageName: String) = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                "https://play.google.com/store/account/subscriptions?package=$packageName"
            ),
        )

        fun getStripeSubscriptionIntent() = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://webapp.example/login"),
        )

        fun getPrivacyPolicyContainer() = NavGraphContainer(
                R.navigation.settings_graph,
                R.id.ShowAgreementFragment,
            )
    }
}
