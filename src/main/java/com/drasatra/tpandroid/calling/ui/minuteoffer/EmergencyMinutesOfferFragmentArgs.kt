/*
 * Carries one optional minute product into a navigation destination and reads it back. toBundle
 * and toSavedStateHandle write it under the key emergencyMinuteProduct, and fromBundle and
 * fromSavedStateHandle read that same key, so the key string must match in all four methods. Which
 * storage call is used depends on whether MinuteProduct is Parcelable or Serializable, checked by
 * reflection at run time. A missing key reads back as a null product.
 */
package com.drasatra.tpandroid.calling.ui.minuteoffer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.core.purchases.MinuteProduct
import java.io.Serializable

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
data class EmergencyMinutesOfferFragmentArgs(
    val emergencyMinuteProduct: MinuteProduct? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both is stored as Parcelable; if it
        // implements neither, the bundle is returned empty.
        if (Parcelable::class.java.isAssignableFrom(MinuteProduct::class.java)) {
            result.putParcelable("emergencyMinuteProduct", this.emergencyMinuteProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MinuteProduct::class.java)) {
            result.putSerializable("emergencyMinuteProduct", this.emergencyMinuteProduct as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MinuteProduct::class.java)) {
            result.set("emergencyMinuteProduct", this.emergencyMinuteProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MinuteProduct::class.java)) {
            result.set("emergencyMinuteProduct", this.emergencyMinuteProduct as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmergencyMinutesOfferFragmentArgs {
            // Setting the class loader before reading lets the bundle unmarshal MinuteProduct
            // using the app's classes.
            bundle.classLoader = EmergencyMinutesOfferFragmentArgs::class.java.classLoader
            val __emergencyMinuteProduct : MinuteProduct?
            if (bundle.containsKey("emergencyMinuteProduct")) {
                if (Parcelable::class.java.isAssignableFrom(MinuteProduct::class.java) ||
                    Serializable::class.java.isAssignableFrom(MinuteProduct::class.java)) {
                    __emergencyMinuteProduct = bundle.get("emergencyMinuteProduct") as MinuteProduct?
                } else {
                    // This throws only when the key is present but the type is neither Parcelable
                    // nor Serializable; an absent key still yields null.
                    throw UnsupportedOperationException(MinuteProduct::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __emergencyMinuteProduct = null
            }
            return EmergencyMinutesOfferFragmentArgs(__emergencyMinuteProduct)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EmergencyMinutesOfferFragmentArgs {
            val __emergencyMinuteProduct : MinuteProduct?
            if (savedStateHandle.contains("emergencyMinuteProduct")) {
                if (Parcelable::class.java.isAssignableFrom(MinuteProduct::class.java) ||
                    Serializable::class.java.isAssignableFrom(MinuteProduct::class.java)) {
                    __emergencyMinuteProduct =
                        savedStateHandle.get("emergencyMinuteProduct") as MinuteProduct?
                } else {
                    throw UnsupportedOperationException(MinuteProduct::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __emergencyMinuteProduct = null
            }
            return EmergencyMinutesOfferFragmentArgs(__emergencyMinuteProduct)
        }
    }
}
