/*
 * Carries the values shown in one records list row, tied to a RecordsListItemType, with alertText
 * defaulting to a string resource.
 */
package com.drasatra.tpandroid.records.ui.recordsList

import com.drasatra.tpandroid.records.R

data class RecordsListItem(
    var image: Int,
    var title: Int,
    var infoText1: Int,
    var infoText2: Int,
    var infoText3: Int?,
    var showAlert: Boolean,
    var alertText: Int = R.string.new_activity_error,
    val type: RecordsListItemType
)
