/*
 * Builds the navigation actions that lead from the funding-sources screen to the add and remove
 * dialogs. Each companion factory wraps its argument object in a private NavDirections class. That
 * class pairs a fixed action id with a Bundle holding the object under the key "args". The bundle
 * is rebuilt on each read of arguments. It uses putParcelable when the argument type implements
 * Parcelable, otherwise putSerializable, and throws if the type is neither.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fundingsources

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.accountablepayments.ui.addfundingsource.AddFundingSourceArgs
import com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceArgs
import java.io.Serializable

class ShowFundingSourcesFragmentDirections private constructor() {
    private data class OpenAddFundingSourceDialog(
        val args: AddFundingSourceArgs
    ) : NavDirections {
        override val actionId: Int = R.id.openAddFundingSourceDialog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not the instance, and Parcelable is tried
                // first, so a type implementing both is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(AddFundingSourceArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddFundingSourceArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    // This is thrown only when arguments is read during navigation, not when the
                    // direction object is created.
                    throw UnsupportedOperationException(AddFundingSourceArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class OpenRemoveFundingSourceDialog(
        val args: RemoveFundingSourceArgs
    ) : NavDirections {
        override val actionId: Int = R.id.openRemoveFundingSourceDialog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RemoveFundingSourceArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RemoveFundingSourceArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    throw UnsupportedOperationException(RemoveFundingSourceArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Callers receive only the NavDirections interface; the concrete classes stay private to
         * this file.
         */
        fun openAddFundingSourceDialog(args: AddFundingSourceArgs): NavDirections =
                OpenAddFundingSourceDialog(args)

        fun openRemoveFundingSourceDialog(args: RemoveFundingSourceArgs): NavDirections =
                OpenRemoveFundingSourceDialog(args)
    }
}
