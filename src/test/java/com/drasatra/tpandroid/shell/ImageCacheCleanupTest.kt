/*
 * Checks the delayed image cache cleanup under WorkManager's test setup, which runs work on a
 * synchronous executor and lets the test declare an initial delay met. It signs in, sets the
 * user's message cache limit to 3,000, writes three 2,000-byte images with rising modification
 * times into the user's messaging folder, posts the event that schedules the cleanup and finds the
 * unique work by ImageCacheCleanupWorker.TAG. The work must sit enqueued with every image present
 * until the delay is met, then succeed leaving only the newest image. The finally block clears
 * WorkManager's delegate so this test instance does not carry into other tests.
 */
package com.drasatra.tpandroid.shell

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.drasatra.tpandroid.MainNavigationActivity
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs
import com.drasatra.tpandroid.messaging.ui.messagelist.MessageListFragment
import com.drasatra.tpandroid.testing.AppDriver
import com.drasatra.tpandroid.testing.Session
import com.drasatra.tpandroid.utilities.work.ScheduleCacheCleanupWorkEvent
import com.drasatra.tpandroid.work.ImageCacheCleanupWorker
import host.HostRunner
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Once images are cached, a cleanup runs 15 minutes later and trims the user's image cache to its limit. */
@RunWith(HostRunner::class)
class ImageCacheCleanupTest {
    /**
     * A getter, so each use asks ApplicationProvider afresh.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun theCleanupQueuedAfterCachingAnImageDropsTheOldestImagesPastTheLimit() {
        // The test WorkManager is set up before sign-in, so whatever the app enqueues later goes
        // to it.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        try {
            val (parent) = Session.matchedPair()
            val app = Session.signIn(parent) as MainNavigationActivity
            ShellDriver.waitForScreen<MessageListFragment>(app)
            AppSharedPrefs(context).setMessageCacheLimit(parent.id, 3_000)
            val cache = File(context.getExternalFilesDir(null), "${parent.id}/messaging").apply { mkdirs() }
            // Three images of 2,000 bytes make 6,000 against a 3,000 limit; modification times of
            // 1,000,000, 2,000,000 and 3,000,000 ms make image1 the oldest and image3 the newest.
            val images = (1..3).map { i -> File(cache, "image$i.jpg").apply { writeBytes(ByteArray(2_000)); setLastModified(1_000_000L * i) } }

            // an image was cached (the messaging service then posts this event): the cleanup is queued for later
            runBlocking { app.workScheduler.postWorkEvent(ScheduleCacheCleanupWorkEvent) }
            val workManager = WorkManager.getInstance(context)
            var work: WorkInfo? = null
            // singleOrNull treats more than one queued cleanup as none, so a duplicate would make
            // this wait time out.
            AppDriver.waitUntil { workManager.getWorkInfosForUniqueWork(ImageCacheCleanupWorker.TAG).get().singleOrNull()?.also { work = it } != null }
            assertEquals(WorkInfo.State.ENQUEUED, work!!.state)
            // Nothing may be deleted while the work is still waiting on its delay.
            assertTrue(images.all { it.exists() })

            // 15 minutes pass
            WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(work!!.id)
            AppDriver.waitUntil { workManager.getWorkInfoById(work!!.id).get()?.state == WorkInfo.State.SUCCEEDED }
            // Dropping the oldest first, removing image1 leaves 4,000 bytes, still over, and
            // removing image2 leaves 2,000, within 3,000, so image3 alone stays.
            assertEquals(listOf(images[2]), cache.listFiles()!!.toList())
        } finally {
            // Runs even when an assertion fails, undoing initializeTestWorkManager.
            WorkManagerImpl.setDelegate(null)
        }
    }
}
