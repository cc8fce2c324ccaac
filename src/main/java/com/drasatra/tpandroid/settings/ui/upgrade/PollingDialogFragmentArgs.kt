/*
 * Carries the polling dialog's navigation arguments (purchase mode and two baseline numbers) and
 * converts them to and from a Bundle or a SavedStateHandle. The writer and the reader in each pair
 * must use the same string keys, because a reader that does not find a key quietly uses its
 * default. Defaults are SUBSCRIPTION for mode and -1 for both baselines. A key that is present but
 * holds null throws instead of falling back to the default.
 */
package com.drasatra.tpandroid.settings.ui.upgrade

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.settings.ui.upgrade.model.PollingPurchaseMode
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The constructor defaults match the fallbacks in fromBundle and fromSavedStateHandle, so a round
 * trip through either container leaves a default-built instance unchanged.
 */
data class PollingDialogFragmentArgs(
        val mode: PollingPurchaseMode = PollingPurchaseMode.SUBSCRIPTION,
        val baselineTierRanking: Int = -1,
        val baselineMinutes: Int = -1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // PollingPurchaseMode is a Kotlin enum, so it extends java.lang.Enum, which is
        // Serializable but not Parcelable. This check is therefore false, and mode is stored
        // through putSerializable, so CALLING_MINUTES is written as a serializable value under
        // "mode".
        if (Parcelable::class.java.isAssignableFrom(PollingPurchaseMode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PollingPurchaseMode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        // These keys must match the ones read in fromBundle. If one side is renamed, the reader
        // falls back to -1 without any error.
        result.putInt("baselineTierRanking", this.baselineTierRanking)
        result.putInt("baselineMinutes", this.baselineMinutes)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The type check works the same way as in toBundle, so the enum is stored through the
        // Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(PollingPurchaseMode::class.java)) {
            result.set("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PollingPurchaseMode::class.java)) {
            result.set("mode", this.mode as Serializable)
        }
        result.set("baselineTierRanking", this.baselineTierRanking)
        result.set("baselineMinutes", this.baselineMinutes)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PollingDialogFragmentArgs {
            // Setting the class loader first lets the enum stored under "mode" be read back with
            // the app's classes rather than the framework's default loader.
            bundle.classLoader = PollingDialogFragmentArgs::class.java.classLoader
            val __mode : PollingPurchaseMode
            // An absent key gives the default. A key that is present but null is rejected by the
            // elvis throw below.
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(PollingPurchaseMode::class.java) || Serializable::class.java.isAssignableFrom(PollingPurchaseMode::class.java)) {
                    __mode = bundle.get("mode") as PollingPurchaseMode?
                            ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                } else {
                    // This is reached only for a type that is neither Parcelable nor Serializable,
                    // which an enum never is.
                    throw UnsupportedOperationException(PollingPurchaseMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __mode = PollingPurchaseMode.SUBSCRIPTION
            }
            val __baselineTierRanking : Int
            if (bundle.containsKey("baselineTierRanking")) {
                // The containsKey check is needed because getInt returns 0 for a missing key,
                // which would hide the -1 default.
                __baselineTierRanking = bundle.getInt("baselineTierRanking")
            } else {
                __baselineTierRanking = -1
            }
            val __baselineMinutes : Int
            if (bundle.containsKey("baselineMinutes")) {
                __baselineMinutes = bundle.getInt("baselineMinutes")
            } else {
                __baselineMinutes = -1
            }
            return PollingDialogFragmentArgs(__mode, __baselineTierRanking, __baselineMinutes)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PollingDialogFragmentArgs {
            val __mode : PollingPurchaseMode?
            if (savedStateHandle.contains("mode")) {
                if (Parcelable::class.java.isAssignableFrom(PollingPurchaseMode::class.java) || Serializable::class.java.isAssignableFrom(PollingPurchaseMode::class.java)) {
                    __mode = savedStateHandle.get<PollingPurchaseMode?>("mode") ?:
                            throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(PollingPurchaseMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __mode = PollingPurchaseMode.SUBSCRIPTION
            }
            val __baselineTierRanking : Int?
            if (savedStateHandle.contains("baselineTierRanking")) {
                // Unlike an absent key, a key that is present but holds null is an error for this
                // integer argument.
                __baselineTierRanking = savedStateHandle["baselineTierRanking"]
                if (__baselineTierRanking == null) {
                    throw IllegalArgumentException("Argument \"baselineTierRanking\" of type integer does not support null values")
                }
            } else {
                __baselineTierRanking = -1
            }
            val __baselineMinutes : Int?
            if (savedStateHandle.contains("baselineMinutes")) {
                __baselineMinutes = savedStateHandle["baselineMinutes"]
                if (__baselineMinutes == null) {
                    throw IllegalArgumentException("Argument \"baselineMinutes\" of type integer does not support null values")
                }
            } else {
                __baselineMinutes = -1
            }
            return PollingDialogFragmentArgs(__mode, __baselineTierRanking, __baselineMinutes)
        }
    }
}
