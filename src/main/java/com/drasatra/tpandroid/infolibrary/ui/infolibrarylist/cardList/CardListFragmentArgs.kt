/*
 * Carries the card list screen's three navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "tabName", "tabId" and "customTabInfo". The instance
 * methods write those keys, and the companion readers rebuild an instance from them. When a key is
 * absent, the readers fill in the constructor defaults: null, 0 and null. The tab object is stored
 * as Parcelable if its class implements Parcelable, and otherwise as Serializable. If it
 * implements neither, the writers leave the key out, and the readers throw whenever the key is
 * present.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryTab
import java.io.Serializable

data class CardListFragmentArgs(
    val tabName:String?=null,
    val tabId:Int=0,
    val customTabInfo: TPInfoLibraryTab?=null
):NavArgs {

    fun toBundle():Bundle {
        val result=Bundle()
        result.putString("tabName",this.tabName)
        result.putInt("tabId",this.tabId)
        // Parcelable is checked first, so a tab type implementing both interfaces is always
        // written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryTab::class.java)) {
            result.putParcelable("customTabInfo", this.customTabInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TPInfoLibraryTab::class.java)) {
            result.putSerializable("customTabInfo", this.customTabInfo as java.io.Serializable?)
        }
        return result
    }

    fun toSavedStateHandle():SavedStateHandle {
        val result=SavedStateHandle()
        result.set("tabName",this.tabName)
        result.set("tabId",this.tabId)
        if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryTab::class.java)) {
            result.set("customTabInfo", this.customTabInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TPInfoLibraryTab::class.java)) {
            result.set("customTabInfo", this.customTabInfo as java.io.Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle:Bundle):CardListFragmentArgs {
            // The class loader is set before reading so that a Parcelable tab stored in the bundle
            // can be unmarshalled with this app's classes.
            bundle.setClassLoader(CardListFragmentArgs::class.java.classLoader)
            var tmpTabName:String?
            if (bundle.containsKey("tabName")) {
                tmpTabName=bundle.getString("tabName")
            } else {
                tmpTabName=null
            }
            val tmpTabId:Int
            if (bundle.containsKey("tabId")) {
                // A missing "tabId" key falls back to 0, the same default the constructor uses.
                tmpTabId=bundle.getInt("tabId")
            } else {
                tmpTabId=0
            }
            val tmpCustomTabInfo:TPInfoLibraryTab?
            if (bundle.containsKey("customTabInfo")) {
                if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryTab::class.java) ||
                        Serializable::class.java.isAssignableFrom(TPInfoLibraryTab::class.java)) {
                    // Bundle.get returns the stored object whether it went in as Parcelable or
                    // Serializable, and the cast restores the tab type; a stored null stays null.
                    tmpCustomTabInfo=bundle.get("customTabInfo") as TPInfoLibraryTab?
                } else {
                    // This is reached only when the key exists but the tab type is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(TPInfoLibraryTab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpCustomTabInfo=null
            }
            return CardListFragmentArgs(tmpTabName, tmpTabId, tmpCustomTabInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle:SavedStateHandle):CardListFragmentArgs {
            val tmpTabName:String?
            if (savedStateHandle.contains("tabName")) {
                tmpTabName=savedStateHandle["tabName"]
            } else {
                tmpTabName=null
            }
            // This is declared nullable because the handle returns null both for a stored null and
            // for a missing value, which the check below separates from an absent key.
            val tmpTabId:Int?
            if (savedStateHandle.contains("tabId")) {
                tmpTabId=savedStateHandle["tabId"]
                if (tmpTabId==null) {
                    // A key that is present but null is rejected, because the Int field cannot
                    // hold null, while an absent key still yields 0.
                    throw IllegalArgumentException("Argument \"tabId\" of type integer does not support null values")
                }
            } else {
                tmpTabId=0
            }
            val tmpCustomTabInfo:TPInfoLibraryTab?
            if (savedStateHandle.contains("customTabInfo")) {
                if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryTab::class.java) ||
                        Serializable::class.java.isAssignableFrom(TPInfoLibraryTab::class.java)) {
                    // The handle lookup returns the object as stored, with no conversion between
                    // Parcelable and Serializable forms.
                    tmpCustomTabInfo=savedStateHandle["customTabInfo"]
                } else {
                    throw UnsupportedOperationException(TPInfoLibraryTab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpCustomTabInfo=null
            }
            return CardListFragmentArgs(tmpTabName, tmpTabId, tmpCustomTabInfo)
        }
    }
}
