/*
 * Converts the upsell dialog's single string argument between a navigation Bundle, a
 * SavedStateHandle and this typed value. Both readers fall back to "writing_assist" when the key
 * is missing but throw when the key is present with a null value. The writers always store the
 * key, so reading back what they wrote gives an equal object.
 */
package com.drasatra.tpandroid.messaging.ui.messagingupsell

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MessagingUpsellDialogFragmentArgs(
    val upsellType: String = "writing_assist"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("upsellType", this.upsellType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessagingUpsellDialogFragmentArgs {
            // The bundle is pointed at this class's class loader before any value is read from it.
            bundle.setClassLoader(MessagingUpsellDialogFragmentArgs::class.java.classLoader)
            val upsellType: String
            // A missing key and a null value are treated differently: only a missing key gets the
            // default.
            if (bundle.containsKey("upsellType")) {
                val value = bundle.getString("upsellType")
                if (value != null) {
                    upsellType = value
                } else {
                    throw IllegalArgumentException("Argument \"upsellType\" is marked as non-null but was passed a null value.")
                }
            } else {
                upsellType = "writing_assist"
            }
            return MessagingUpsellDialogFragmentArgs(upsellType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MessagingUpsellDialogFragmentArgs {
            val upsellType: String
            // This follows the same missing-versus-null rule as fromBundle, applied to the
            // saved-state handle.
            if (savedStateHandle.contains("upsellType")) {
                val value = savedStateHandle.get<String?>("upsellType")
                if (value != null) {
                    upsellType = value
                } else {
                    throw IllegalArgumentException("Argument \"upsellType\" is marked as non-null but was passed a null value")
                }
            } else {
                upsellType = "writing_assist"
            }
            return MessagingUpsellDialogFragmentArgs(upsellType)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("upsellType", this.upsellType)
        return result
    }
}
