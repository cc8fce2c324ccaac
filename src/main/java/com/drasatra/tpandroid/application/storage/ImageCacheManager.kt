/*
 * Trims the signed-in user's messaging image cache down to that user's configured size limit and
 * logs the outcome; without an account it does nothing.
 */
package com.drasatra.tpandroid.application.storage

import com.drasatra.tpandroid.core.messaging.repository.MessagingImageCache
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImageCacheManager @Inject constructor(
    private val messagingImageCache: MessagingImageCache,
    private val prefs: SharedPrefs,
    private val appPrefs: AppSharedPrefs,
) {
    fun trimCachesToSizeLimit() {
        val userId = prefs.accountInfo?.userId
        if (userId == null) {
            Logger.i { "No active user. Skipping cache clean up." }
            return
        }

        val freedBytes = messagingImageCache.trimCacheToSize(userId, appPrefs.getMessagingCacheLimit(userId))
        // trimCacheToSize signals failure with a negative value; zero or more is the number of
        // bytes freed.
        if (freedBytes < 0) {
            Logger.i { "Unable to clean messaging cache" }
        } else {
            Logger.i { "$freedBytes bytes cleared from messaging cache" }
        }
    }
}
