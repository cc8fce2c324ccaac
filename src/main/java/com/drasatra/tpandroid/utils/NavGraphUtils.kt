/*
 * Resolves each navigation deep link type to a NavGraphContainer made of a graph resource and, in
 * some cases, a destination id and an argument bundle. getNavGraphContainer hands most types to
 * each feature module's deeplink helper. It builds the payment conversation and the settings
 * subscreens inline, and for any type it does not handle it logs and returns null. The three
 * predicates compare nullable destination ids with fixed fragment ids and treat a null id as
 * false. All members sit in a companion object, so callers use them without an instance.
 */
package com.drasatra.tpandroid.utils

import com.drasatra.tpandroid.calling.utils.CallingDeeplinkUtils
import com.drasatra.tpandroid.core.tracking.constants.NavigationLocation
import com.drasatra.tpandroid.core.tracking.service.TrackingService
import com.drasatra.tpandroid.infolibrary.utils.InfoLibraryDeeplinkUtils
import com.drasatra.tpandroid.journal.utils.JournalDeeplinkUtils
import com.drasatra.tpandroid.messaging.ui.utils.MessagesDeeplinkUtils
import com.drasatra.tpandroid.records.utils.RecordsDeeplinkUtils
import com.drasatra.tpandroid.settings.utils.SettingsDeeplinkUtils
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.navigation.NavGraphContainer
import com.drasatra.tpandroid.utilities.navigation.arg.ConversationDeepLinkingBundleHelper
import com.drasatra.tpandroid.vault.R
import com.drasatra.tpandroid.vault.utils.VaultDeeplinkUtils

/**
 * Holds no state; the class serves only as a namespace for its companion.
 */
class NavGraphUtils {

    companion object {

        /**
         * Callers must handle a null result, which means the type has no mapping here and nothing
         * was tracked.
         */
        fun getNavGraphContainer(
            navDeeplinkType: NavDeeplinkType,
            trackingService: TrackingService
        ): NavGraphContainer? {
            // Only the InfoLibrary, Journal, Records, Settings and Vault types send a navigation event, and
            // they send it before the container is built. Every other type returns its container
            // without tracking.
            return when (navDeeplinkType) {
                /**
                 * ================================================================================
                 * Calling Module Deeplinks
                 * ================================================================================
                 */

                NavDeeplinkType.JoinActiveVideoCall -> {
                    // All four calling types defer entirely to CallingDeeplinkUtils, and this
                    // method passes them no arguments.
                    CallingDeeplinkUtils.getJoinActiveCallContainer()
                }

                NavDeeplinkType.StartPhoneCall -> {
                    CallingDeeplinkUtils.getStartPhoneCallContainer()
                }

                NavDeeplinkType.StartVideoCall -> {
                    CallingDeeplinkUtils.getStartVideoCallContainer()
                }

                NavDeeplinkType.CallDetails -> {
                    CallingDeeplinkUtils.getCallDetailsContainer()
                }

                /**
                 * ================================================================================
                 * InfoLibrary Module Deeplinks
                 * ================================================================================
                 */

                NavDeeplinkType.InfoLibrary -> {
                    // Because tracking runs first, the event is still sent if building the
                    // container then throws.
                    trackingService.trackNavigationEvent(NavigationLocation.InfoLibrary)
                    InfoLibraryDeeplinkUtils.getInfoLibraryContainer()
                }

                /**
                 * ================================================================================
                 * Journal Module Deeplinks
                 * ================================================================================
                 */

                NavDeeplinkType.Journal -> {
                    trackingService.trackNavigationEvent(NavigationLocation.Journal)
                    JournalDeeplinkUtils.getJournalContainer()
                }

                /**
                 * ================================================================================
                 * Messages Module Deeplinks
                 * ================================================================================
                 */

                NavDeeplinkType.Home -> {
                    // Home resolves through the messaging module's list helper and, unlike the
                    // tracked types, sends no navigation event.
                    MessagesDeeplinkUtils.getMessageListContainer()
                }

                NavDeeplinkType.CreateThread -> {
                    MessagesDeeplinkUtils.getCreateThreadContainer()
                }

                NavDeeplinkType.Messages -> {
                    MessagesDeeplinkUtils.getJournalEntryContainer()
                }

                // Unlike the other messaging types, this container is built here from the
                // messaging graph, ConversationFragment as the target, and the default
                // payments-to-thread bundle.
                NavDeeplinkType.ConversationFromPaymentDetails -> {
                    // The payment gives the thread; the conversation's other arguments take their defaults
                    // (the graph's displayedItemId is an integer: a null there fails the navigation)
                    NavGraphContainer(
                        R.navigation.messaging_graph,
                        R.id.ConversationFragment,
                        ConversationDeepLinkingBundleHelper().buildDefaultPaymentsToThreadBundle().apply { remove("displayedItemId") }
                    )
                }

                /**
                 *================================================================================
                 * Records Module Deeplinks
                 * ================================================================================
                 */

                NavDeeplinkType.Records -> {
                    trackingService.trackNavigationEvent(NavigationLocation.Records)
                    RecordsDeeplinkUtils.getRecordsContainer()
                }

                /**
                 * ================================================================================
                 * Settings Module Deeplinks
                 * ================================================================================
                 */

                NavDeeplinkType.CallSettings -> {
                    // These settings types go through SettingsDeeplinkUtils, while the settings
                    // root and its other subscreens are built inline further down.
                    SettingsDeeplinkUtils.getCallSettingsContainer()
                }

                NavDeeplinkType.ContactUs -> {
                    SettingsDeeplinkUtils.getContactUsContainer()
                }

                NavDeeplinkType.EditPhoneNumber -> {
                    SettingsDeeplinkUtils.getEditPhoneNumberContainer()
                }

                NavDeeplinkType.PrivacyPolicy -> {
                    SettingsDeeplinkUtils.getPrivacyPolicyContainer()
                }

                NavDeeplinkType.TermsOfService -> {
                    SettingsDeeplinkUtils.getPrivacyPolicyContainer()
                }

                NavDeeplinkType.Settings -> {
                    trackingService.trackNavigationEvent(NavigationLocation.Settings)
                    // Only the graph is given here, so no destination id or bundle is supplied.
                    // The subscreen cases below add a destination id inside the same settings
                    // graph.
                    NavGraphContainer(R.navigation.settings_graph)
                }

                NavDeeplinkType.AccountInfo -> {
                    // None of these subscreen types tracks a navigation event or passes arguments.
                    NavGraphContainer(R.navigation.settings_graph, R.id.AccountInfoFragment)
                }

                NavDeeplinkType.Appearance -> {
                    NavGraphContainer(R.navigation.settings_graph, R.id.appearanceFragment)
                }

                NavDeeplinkType.Notifications -> {
                    NavGraphContainer(R.navigation.settings_graph, R.id.notificationsFragment)
                }

                NavDeeplinkType.Password -> {
                    NavGraphContainer(R.navigation.settings_graph, R.id.resetPasswordFragment)
                }

                NavDeeplinkType.PlanDetails -> {
                    NavGraphContainer(R.navigation.settings_graph, R.id.PlanDetailsFragment)
                }

                NavDeeplinkType.About -> {
                    NavGraphContainer(R.navigation.settings_graph, R.id.aboutFragment)
                }

                /**
                 * ================================================================================
                 * Vault Module Deeplinks
                 * ================================================================================
                 */

                NavDeeplinkType.Vault -> {
                    trackingService.trackNavigationEvent(NavigationLocation.Vault)
                    VaultDeeplinkUtils.getVaultContainer()
                }

                else -> {
                    // Any type without its own branch lands here, including entries added to
                    // NavDeeplinkType later, because the else keeps the when compiling. The case
                    // is logged at info level, not as an error.
                    Logger.i { "Unsupported NavGraphContainer: ${navDeeplinkType.name}" }
                    null
                }
            }
        }

        /**
         * For example, MessageListFragment's id gives true, while null or any other id, such as
         * another messaging screen, gives false.
         */
        fun isCurrentDestinationOnMessages(currentDestinationId: Int?): Boolean {
            val currentDestinationRootId = currentDestinationId ?: return false
            return currentDestinationRootId == R.id.MessageListFragment
        }

        /**
         * True only when the vault screen was reached directly from the create-thread screen, and
         * both ids must be present. The vault id comes from this file's vault R import, while the
         * thread id comes from the messaging module's R.
         */
        fun isVaultItemSelection(currentDestinationId: Int?, previousDestinationId: Int?): Boolean {
            currentDestinationId ?: return false
            previousDestinationId ?: return false

            return currentDestinationId == R.id.vaultFragment &&
                    previousDestinationId == com.drasatra.tpandroid.messaging.R.id.CreateThreadFragment
        }

        /**
         * Matches four fixed settings screens, and null gives false. The subscreens built above,
         * such as AccountInfoFragment or aboutFragment, are not in this set and also give false.
         */
        fun isChildOfSettings(currentDestinationId: Int?): Boolean {
            currentDestinationId ?: return false

            return currentDestinationId == R.id.CallSettingsFragment ||
                currentDestinationId == R.id.EditPhoneNumberFragment ||
                currentDestinationId == R.id.ShowAgreementFragment ||
                currentDestinationId == R.id.ContactUsFragment
        }
    }
}
