/*
 * Names each user action the app can report, each paired with the lowercase string that
 * ActionTrackingEvent writes under its name key.
 */
package com.drasatra.tpandroid.core.tracking.constants

enum class ActionEvent(val action: String) {
    BankAdded("bank_added"),
    BiometricsDisabled("biometrics_disabled"),
    BiometricsEnabled("biometrics_enabled"),
    CreateCard("created_card"),
    CreateEntry("created_entry"),
    CreateTab("created_tab"),
    FeedbackButton("feedback_button"),
    MessagesAttachmentUploaded("attachment_uploaded"),
    MessagesConversationStarted("created_conversation"),
    /**
     * NavigationTrackingEvent always uses this value as its name, so navigation events share the
     * app_action type with other actions.
     */
    Navigation("navigation"),
    EmailVerified("email_verified"),
    PhoneCallingEnabled("phone_calling_enabled"),
    PhoneCallingDisabled("phone_calling_disabled"),
    PhoneVerified("phone_verified"),
    VideoCallingEnabled("video_calling_enabled"),
    VideoCallingDisabled("video_calling_disabled"),
    SuccessfulTransfer("successful_transfer"),
    VaultItemUpload("item_uploaded"),
    VideoCallCompleted("video_completed")
}
