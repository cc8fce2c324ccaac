/*
 * Maps each FeatureIntroType to the resource ids the intro dialog shows: title and detail strings,
 * a header drawable, and three array resources for the feature rows (icons, texts and
 * descriptions). The view model holds no state, so each method is a pure lookup that the fragment
 * calls once while it builds its UI. getFeatures groups the three array ids into one FeatureHolder
 * for the list adapter. Every mapping is a when expression with no else branch, so adding a
 * FeatureIntroType case will not compile until each of the five mappings gets a branch.
 */
package com.drasatra.tpandroid.utilities.introdialog

import dagger.hilt.android.lifecycle.HiltViewModel
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.R
import javax.inject.Inject
import com.drasatra.tpandroid.core.ui.R as CoreUiR

/**
 * Nothing is injected. The annotation lets Hilt's view model factory, which the fragment's
 * ViewModelProvider uses, create the instance.
 */
@HiltViewModel
class IntroDialogViewModel @Inject constructor(

): BaseViewModel() {

    /**
     * This returns a string resource id rather than text, and the fragment resolves it with
     * getString.
     */
    fun getTitle(featureIntroType: FeatureIntroType) = when (featureIntroType) {
        FeatureIntroType.Vault -> R.string.feature_name_vault
        FeatureIntroType.InfoLibrary -> R.string.feature_name_info_library
        FeatureIntroType.AccountablePayments -> R.string.feature_name_accountable_payments
        FeatureIntroType.SecureMessaging -> R.string.feature_name_secure_messaging
        FeatureIntroType.SharedCalendar -> R.string.feature_name_shared_calendar
        FeatureIntroType.AttachmentLibrary -> R.string.feature_name_attachment_library
        FeatureIntroType.UnalterableRecords -> R.string.feature_name_records
        FeatureIntroType.Journal -> R.string.feature_name_journal
        FeatureIntroType.Calling -> R.string.feature_name_calling
    }

    /**
     * The three ids are looked up separately for the same type. For example, Vault yields
     * icon_vault as imageArray, vault_intro as textArray and vault_descriptions as
     * descriptionArray, which the fragment passes to IntroAdapter in that order.
     */
    fun getFeatures(featureIntroType: FeatureIntroType): FeatureHolder {
        val images = getFeatureImages(featureIntroType)
        val details = getFeatureArray(featureIntroType)
        val descriptions = getFeatureDescriptionArray(featureIntroType)

        return FeatureHolder(
            imageArray = images,
            textArray = details,
            descriptionArray = descriptions
        )
    }

    /**
     * These are array resource ids for the row icons. AttachmentLibrary reuses icon_messages, the
     * same array as SecureMessaging, and UnalterableRecords points at unalterable_records, which
     * has no icon_ prefix.
     */
    private fun getFeatureImages(featureIntroType: FeatureIntroType) = when (featureIntroType) {
        FeatureIntroType.Vault -> R.array.icon_vault
        FeatureIntroType.InfoLibrary -> R.array.icon_info_library
        FeatureIntroType.AccountablePayments -> R.array.icon_payments
        FeatureIntroType.SecureMessaging -> R.array.icon_messages
        FeatureIntroType.SharedCalendar -> R.array.icon_calendar
        FeatureIntroType.AttachmentLibrary -> R.array.icon_messages
        FeatureIntroType.UnalterableRecords -> R.array.unalterable_records
        FeatureIntroType.Journal -> R.array.icon_journal
        FeatureIntroType.Calling -> R.array.icon_calling
    }

    /**
     * Header drawables come from the core UI module's R, imported as CoreUiR. AttachmentLibrary
     * and Calling both map to ic_info_fragment, while the other types each have their own ic_intro
     * drawable.
     */
    fun getHeaderImage(featureIntroType: FeatureIntroType) = when (featureIntroType) {
        FeatureIntroType.Vault -> CoreUiR.drawable.ic_intro_vault
        FeatureIntroType.InfoLibrary -> CoreUiR.drawable.ic_intro_info_library
        FeatureIntroType.AccountablePayments -> CoreUiR.drawable.ic_intro_payments
        FeatureIntroType.SecureMessaging -> CoreUiR.drawable.ic_intro_messages
        FeatureIntroType.SharedCalendar -> CoreUiR.drawable.ic_intro_calendar
        FeatureIntroType.AttachmentLibrary -> CoreUiR.drawable.ic_info_fragment
        FeatureIntroType.UnalterableRecords -> CoreUiR.drawable.ic_intro_records
        FeatureIntroType.Journal -> CoreUiR.drawable.ic_intro_journal
        FeatureIntroType.Calling -> CoreUiR.drawable.ic_info_fragment
    }

    /**
     * These arrays hold the row texts, which go to the adapter as its second array after the
     * icons.
     */
    private fun getFeatureArray(featureIntroType: FeatureIntroType) = when (featureIntroType) {
        FeatureIntroType.Vault -> R.array.vault_intro
        FeatureIntroType.InfoLibrary -> R.array.info_library_intro
        FeatureIntroType.AccountablePayments -> R.array.accountable_payments_intro
        FeatureIntroType.SecureMessaging -> R.array.secure_messaging_intro
        FeatureIntroType.SharedCalendar -> R.array.shared_calendar_intro
        FeatureIntroType.AttachmentLibrary -> R.array.attachment_library_intro
        FeatureIntroType.UnalterableRecords -> R.array.records_intro
        FeatureIntroType.Journal -> R.array.journal_intro
        FeatureIntroType.Calling -> R.array.calling_intro
    }

    /**
     * These arrays hold the row descriptions, which go to the adapter third.
     */
    private fun getFeatureDescriptionArray(featureIntroType: FeatureIntroType) = when (featureIntroType) {
        FeatureIntroType.Vault -> R.array.vault_descriptions
        FeatureIntroType.InfoLibrary -> R.array.info_library_descriptions
        FeatureIntroType.AccountablePayments -> R.array.accountable_payments_descriptions
        FeatureIntroType.SecureMessaging -> R.array.secure_messaging_descriptions
        FeatureIntroType.SharedCalendar -> R.array.shared_calendar_descriptions
        FeatureIntroType.AttachmentLibrary -> R.array.attachment_library_descriptions
        FeatureIntroType.UnalterableRecords -> R.array.records_descriptions
        FeatureIntroType.Journal -> R.array.journal_descriptions
        FeatureIntroType.Calling -> R.array.calling_descriptions
    }

    /**
     * This returns the string id for the body text under the title, which the fragment resolves
     * into descriptionTextView. Some ids use shortened names, for example AccountablePayments maps
     * to feature_details_payments.
     */
    fun getFeatureDetails(featureIntroType: FeatureIntroType) = when (featureIntroType) {
        FeatureIntroType.Vault -> R.string.feature_details_vault
        FeatureIntroType.InfoLibrary -> R.string.feature_details_info_library
        FeatureIntroType.AccountablePayments -> R.string.feature_details_payments
        FeatureIntroType.SecureMessaging ->  R.string.feature_details_messaging
        FeatureIntroType.SharedCalendar -> R.string.feature_details_calendar
        FeatureIntroType.AttachmentLibrary -> R.string.feature_details_attachment_library
        FeatureIntroType.UnalterableRecords -> R.string.feature_details_records
        FeatureIntroType.Journal -> R.string.feature_details_journal
        FeatureIntroType.Calling -> R.string.feature_details_calling
    }
}
