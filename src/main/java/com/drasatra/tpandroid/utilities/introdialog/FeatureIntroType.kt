/*
 * Nine intro feature kinds; declaration order fixes each constant's ordinal value.
 */
package com.drasatra.tpandroid.utilities.introdialog

enum class FeatureIntroType {
    AccountablePayments,
    AttachmentLibrary,
    Calling,
    InfoLibrary,
    Journal,
    SecureMessaging,
    SharedCalendar,
    UnalterableRecords,
    Vault
}
