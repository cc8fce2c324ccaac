/*
 * Lets a worker reach the app's singleton Hilt component: resolve looks up this entry point, then
 * inject fills the worker's @Inject fields.
 */
package com.drasatra.tpandroid.work

import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface WorkerEntryPoint {
    companion object {
        fun resolve(context: Context): WorkerEntryPoint {
            // A null application context fails here with IllegalStateException rather than inside
            // the lookup.
            val appContext = context.applicationContext ?: throw IllegalStateException()
            return EntryPointAccessors.fromApplication(appContext, WorkerEntryPoint::class.java)
        }
    }

    fun inject(worker: ImageCacheCleanupWorker)
}
