/*
 * Carries the newsletter page's url between navigation and the fragment or its view model, as a
 * Bundle or as a SavedStateHandle. The two writers store the value under "url", and fromBundle and
 * fromSavedStateHandle read it from that same key. A reader that finds the key absent, or holding
 * null, throws IllegalArgumentException instead of building the args.
 */
package com.drasatra.tpandroid.settings.ui.account

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the newsletter page; url is required and never null.
 */
data class NewsletterWebViewFragmentArgs(
    val url: String
) : NavArgs {
    /**
     * The key must match the one fromBundle reads and the one goToEmailNewsletters writes.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The saved state uses the same key as the Bundle, so fromSavedStateHandle reads back what
        // this writes.
        result.set("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsletterWebViewFragmentArgs {
            // Sets the class loader before any read, so the Bundle unparcels with this module's
            // classes.
            bundle.setClassLoader(NewsletterWebViewFragmentArgs::class.java.classLoader)
            // The key is tested before the value, so a missing url and a url stored as null fail
            // with different messages.
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // Reached only with a non-null url, so the value is a String here.
            return NewsletterWebViewFragmentArgs(__url)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewsletterWebViewFragmentArgs {
            // Follows the same order as fromBundle: a missing key and a stored null both throw,
            // with different messages.
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return NewsletterWebViewFragmentArgs(__url)
        }
    }
}
