/*
 * Parcelable wrapper that carries a nullable SubscriptionType into the manage-subscription dialog.
 * writeToParcel hands the value to writeParcelable, which can also write null. The Creator reads
 * it back with this class's class loader, so a null written here comes back as null.
 */
package com.drasatra.tpandroid.settings.ui.plandetails

import android.os.Parcel
import android.os.Parcelable
import com.drasatra.tpandroid.core.storage.model.SubscriptionType

class ManageSubscriptionArgs(val subscriptionType: SubscriptionType?) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(subscriptionType, flags)
  }

  class Creator : Parcelable.Creator<ManageSubscriptionArgs> {
    override fun createFromParcel(parcel: Parcel): ManageSubscriptionArgs {
      // The class loader lets readParcelable find SubscriptionType's creator when the parcel is
      // read.
      return ManageSubscriptionArgs(parcel.readParcelable(ManageSubscriptionArgs::class.java.classLoader))
    }

    override fun newArray(size: Int): Array<ManageSubscriptionArgs?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ManageSubscriptionArgs> = Creator()
  }
}
