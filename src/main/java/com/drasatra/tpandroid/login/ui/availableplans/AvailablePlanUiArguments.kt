/*
 * Carries one plan's id, title and formatted price to the plan screens as a Parcelable value. It
 * is built either from a purchasing-service plan or as an all-empty placeholder. Parceling is
 * written by hand: writeToParcel writes the three strings in a fixed order, and CREATOR reads them
 * back in that same order.
 */
package com.drasatra.tpandroid.login.ui.availableplans

import android.os.Parcel
import android.os.Parcelable

import com.drasatra.tpandroid.core.purchases.models.AvailablePlan

data class AvailablePlanUiArguments(
    val id: String,
    val title: String,
    val formattedPrice: String,
) : Parcelable {

    companion object {

        fun map(plan: AvailablePlan) =
            AvailablePlanUiArguments(
                id = plan.id,
                title = plan.title,
                formattedPrice = plan.formattedPrice,
            )

        /**
         * The view model pairs this placeholder with the free plan, which has no store plan behind
         * it.
         */
        fun empty() = AvailablePlanUiArguments(
            id = "",
            title = "",
            formattedPrice = "",
        )

        @JvmField
        val CREATOR: Parcelable.Creator<AvailablePlanUiArguments> =
            object : Parcelable.Creator<AvailablePlanUiArguments> {
                override fun createFromParcel(parcel: Parcel) =
                    AvailablePlanUiArguments(
                        id = parcel.readString() ?: "",
                        title = parcel.readString() ?: "",
                        formattedPrice = parcel.readString() ?: "",
                    )

                override fun newArray(size: Int): Array<AvailablePlanUiArguments?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    /**
     * This write order must match the read order in createFromParcel; reordering only one side
     * swaps the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(formattedPrice)
    }
}
