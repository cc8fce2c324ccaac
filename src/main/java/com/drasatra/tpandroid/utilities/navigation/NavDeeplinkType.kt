/*
 * Names the kinds of screen a NavDeeplink can target; the constants carry no data, only identity.
 */
package com.drasatra.tpandroid.utilities.navigation

/**
 * Enum of the types of deep links used throughout the app.
 */
enum class NavDeeplinkType {
    /**
     * Declaration order sets each ordinal, so inserting an entry shifts the ordinals below it.
     */
    CallSettings,
    CreateThread,
    ContactUs,
    DebugSettings,
    EditPhoneNumber,
    ForceLogout,
    Home,
    InfoLibrary,
    JoinActiveVideoCall,
    Journal,
    Calling,
    Messages,
    PrivacyPolicy,
    Records,
    RestartApp,
    StartPhoneCall,
    StartVideoCall,
    TermsOfService,
    Vault,
    CallDetails,
    DeepLinkBack,
    Settings,
    PlanDetails,
    AccountInfo,
    Appearance,
    Notifications,
    Password,
    About,
    ConversationFromPaymentDetails
}
