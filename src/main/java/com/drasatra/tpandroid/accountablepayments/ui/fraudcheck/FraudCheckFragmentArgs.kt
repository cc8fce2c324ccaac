/*
 * Carries the fraud-check screen's single boolean navigation argument and converts it to and from
 * a Bundle or a SavedStateHandle under the key "openAddBankAccountFlow". Writers and readers must
 * use that exact key. Both read paths treat a missing key as false.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fraudcheck

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FraudCheckFragmentArgs(
    val openAddBankAccountFlow: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("openAddBankAccountFlow", this.openAddBankAccountFlow)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("openAddBankAccountFlow", this.openAddBankAccountFlow)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FraudCheckFragmentArgs {
            // Sets the class loader before any read, so unparcelling the Bundle resolves classes
            // through this class's loader.
            bundle.setClassLoader(FraudCheckFragmentArgs::class.java.classLoader)
            val __openAddBankAccountFlow : Boolean
            // A missing key falls back to false, matching the constructor default, so a screen
            // opened without arguments still gets a valid instance.
            if (bundle.containsKey("openAddBankAccountFlow")) {
                __openAddBankAccountFlow = bundle.getBoolean("openAddBankAccountFlow")
            } else {
                __openAddBankAccountFlow = false
            }
            return FraudCheckFragmentArgs(__openAddBankAccountFlow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FraudCheckFragmentArgs {
            val __openAddBankAccountFlow : Boolean?
            if (savedStateHandle.contains("openAddBankAccountFlow")) {
                __openAddBankAccountFlow = savedStateHandle["openAddBankAccountFlow"]
                // A key that is present but mapped to null is rejected rather than defaulted,
                // because the property is non-null. For example, handle["openAddBankAccountFlow"]
                // = null throws here, while an absent key yields false.
                if (__openAddBankAccountFlow == null) {
                    throw IllegalArgumentException("Argument \"openAddBankAccountFlow\" of type boolean does not support null values")
                }
            } else {
                __openAddBankAccountFlow = false
            }
            return FraudCheckFragmentArgs(__openAddBankAccountFlow)
        }
    }
}
