/*
 * Builds navigation actions from the records list to the email dialog and the success dialog, each
 * carrying its arguments in a Bundle built on demand. The receiving destination must read the same
 * keys, "selectedTimeZone" and "args".
 */
package com.drasatra.tpandroid.records.ui.recordsList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.records.R
import java.io.Serializable

/**
 * @hide
 */
public class RecordsListFragmentDirections private constructor() {
  public companion object {
    public fun openEmailDialog(selectedTimeZone: String): NavDirections =
        OpenEmailDialog(selectedTimeZone)

    public fun openSuccessDialog(args: SendRecordsSuccessArgs): NavDirections =
        OpenSuccessDialog(args)
  }

  private data class OpenEmailDialog(
    public val selectedTimeZone: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.openEmailDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("selectedTimeZone", this.selectedTimeZone)
        return result
      }
  }

  private data class OpenSuccessDialog(
    public val args: SendRecordsSuccessArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.openSuccessDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both Parcelable and Serializable is
        // always stored as Parcelable. A type that is neither throws only when arguments is read,
        // not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(SendRecordsSuccessArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SendRecordsSuccessArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(SendRecordsSuccessArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
