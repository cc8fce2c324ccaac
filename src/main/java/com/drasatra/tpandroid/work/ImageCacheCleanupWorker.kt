/*
 * Runs as a WorkManager coroutine job that trims the image caches to their size limit. Each run
 * fills imageCacheManager from the Hilt singleton graph, logs the start, trims on the IO
 * dispatcher, then reports success.
 */
package com.drasatra.tpandroid.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.drasatra.tpandroid.application.storage.ImageCacheManager
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageCacheCleanupWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    //region Properties
    @Inject
    lateinit var imageCacheManager: ImageCacheManager
    //endregion

    //region Overrides
    override suspend fun doWork(): Result {
        /*
        Dependencies are injected manually through the entry point
        before imageCacheManager is used.
         */
        WorkerEntryPoint.resolve(applicationContext).inject(this)

        Logger.i { "Beginning image cache cleanup" }

        withContext(Dispatchers.IO) {
            // The trim runs on Dispatchers.IO to keep its disk work off the dispatcher that
            // started doWork; any exception it throws is not caught here.
            imageCacheManager.trimCachesToSizeLimit()
        }

        return Result.success()
    }
    //endregion

    //region Companions
    companion object {
        const val TAG = "com.drasatra.tpandroid.work.ImageCacheCleanupWorker"

        /**
         * Together with DEFAULT_DELAY_UNIT, this gives a delay of 15 minutes.
         */
        const val DEFAULT_DELAY_TIME = 15L
        val DEFAULT_DELAY_UNIT = TimeUnit.MINUTES
    }
    //endregion
}
