/*
 * Holds three nullable resource ids, one drawable and two arrays; @field: puts the resource
 * annotations on the backing fields.
 */
package com.drasatra.tpandroid.utilities.introdialog

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes

data class FeatureHolder (
    @field:DrawableRes val imageArray: Int?,
    @field:ArrayRes val textArray: Int?,
    @field:ArrayRes val descriptionArray: Int?
)
