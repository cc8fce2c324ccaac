/*
 * Wraps an AddFundingSourceArgs as a navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "args". The writers choose Parcelable or Serializable
 * storage by checking the type at runtime. The readers throw on a missing key, an unsupported type
 * or a null value. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, so the key must match within each pair.
 */
package com.drasatra.tpandroid.accountablepayments.ui.addfundingsource

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddFundingSourceDialogFragmentArgs(
    val args: AddFundingSourceArgs
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // AddFundingSourceArgs implements Parcelable, so this check passes and the value is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(AddFundingSourceArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddFundingSourceArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(AddFundingSourceArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddFundingSourceArgs::class.java)) {
            // As in toBundle, the Parcelable branch is the one taken for this type.
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddFundingSourceArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(AddFundingSourceArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddFundingSourceDialogFragmentArgs {
            // The loader is set before reading so that unparceling can load AddFundingSourceArgs
            // and the FundingSourceInfo nested in it.
            bundle.classLoader = AddFundingSourceDialogFragmentArgs::class.java.classLoader
            // This argument has no default, so an absent key is an error rather than a fallback.
            if (!bundle.containsKey("args")) {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(AddFundingSourceArgs::class.java) &&
                !Serializable::class.java.isAssignableFrom(AddFundingSourceArgs::class.java)
            ) {
                throw UnsupportedOperationException(AddFundingSourceArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but mapped to null passes the containsKey check, so that case
            // is caught here instead.
            val args = bundle.get("args") as AddFundingSourceArgs?
                ?: throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
            return AddFundingSourceDialogFragmentArgs(args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddFundingSourceDialogFragmentArgs {
            // Runs the same checks as fromBundle in the same order: missing key, then unsupported
            // type, then null value.
            if (!savedStateHandle.contains("args")) {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(AddFundingSourceArgs::class.java) &&
                !Serializable::class.java.isAssignableFrom(AddFundingSourceArgs::class.java)
            ) {
                throw UnsupportedOperationException(AddFundingSourceArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val args = savedStateHandle.get<AddFundingSourceArgs?>("args")
            if (args == null) {
                throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
            }
            return AddFundingSourceDialogFragmentArgs(args)
        }
    }
}
