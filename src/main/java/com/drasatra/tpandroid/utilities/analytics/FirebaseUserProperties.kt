/*
 * Writes the user's feature tags to Firebase Analytics as one user property under a fixed key;
 * passing null clears that property.
 */
package com.drasatra.tpandroid.utilities.analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseUserProperties @Inject constructor() {
    private companion object {
        @Deprecated(
            "please conform to Firebase Analytics, which allows a finite amount of keys for it's User Properties and 25 chars",
            ReplaceWith("USER_FEATURE_TAGS")
        )
        /**
         * setUserFeatureTags still uses this key despite the deprecation, so it is the key
         * analytics receives.
         */
        const val USER_FEATURE_TAGS_PROPERTY = "userFeatureTags"
    }

    /**
     * Set user's feature tags
     */
    fun setUserFeatureTags(userFeatureTags: String?) {
        Firebase.analytics.setUserProperty(USER_FEATURE_TAGS_PROPERTY, userFeatureTags)
    }
}
